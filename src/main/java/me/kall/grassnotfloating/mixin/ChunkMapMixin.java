/*
 * Runs when a player's chunk load finishes and scans the positions recorded for that chunk once.
 * For each position with air directly below, it walks upward while blocks report unfloatable and
 * queues each one in TO_REMOVE. The Fabric end-of-tick handler later removes them. LOADED_CHUNKS
 * stops a chunk from being scanned twice, and its POSITIONS entry is dropped after a non-empty
 * scan. POSITIONS and TO_REMOVE are used only inside blocks synchronized on themselves.
 */
package me.kall.grassnotfloating.mixin;

import it.unimi.dsi.fastutil.longs.LongSet;

import me.kall.grassnotfloating.GrassNotFloating;
import me.kall.grassnotfloating.api.IBlock;

import net.minecraft.class_2338;
import net.minecraft.class_2672;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3898;

import org.apache.commons.lang3.mutable.MutableObject;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3898.class)
public abstract class ChunkMapMixin
{
    @Inject(method = "playerLoadedChunk", at = @At("TAIL"))
    private void onPlayerLoadedChunk(class_3222 player, MutableObject<class_2672> packetCache, class_2818 chunk, CallbackInfo ci)
    {
        // Packed chunk coordinate, used as the key for both LOADED_CHUNKS and POSITIONS.
        long pos = chunk.method_12004().method_8324();

        if (!GrassNotFloating.LOADED_CHUNKS.contains(pos))
        {
            if (player.method_37908() instanceof class_3218 serverLevel)
            {
                // Marked before scanning, so the chunk is skipped on any later load, even one with
                // no recorded positions.
                GrassNotFloating.LOADED_CHUNKS.add(pos);

                final LongSet positions;
                synchronized (GrassNotFloating.POSITIONS)
                {
                    positions = GrassNotFloating.POSITIONS.get(pos);
                }

                if (positions != null && !positions.isEmpty())
                {
                    for (long position : positions)
                    {
                        // Starts one block below the stored position. For example, a stored y of
                        // 64 tests y 63 for air.
                        class_2338.class_2339 possibleAirPos = new class_2338.class_2339(class_2338.method_10061(position), class_2338.method_10071(position) - 1, class_2338.method_10083(position));

                        // Queue the unfloatable blocks stacked above an air gap for removal
                        if (serverLevel.method_8320(possibleAirPos).method_26215())
                        {
                            // Moves back to the stored position, which is the first block of the
                            // column to test.
                            possibleAirPos.method_10103(possibleAirPos.method_10263(), possibleAirPos.method_10264() + 1, possibleAirPos.method_10260());

                            while (((IBlock) serverLevel.method_8320(possibleAirPos)
                                    .method_26204()).grassnotfloating$unfloatable())
                            {
                                synchronized (GrassNotFloating.TO_REMOVE)
                                {
                                    GrassNotFloating.TO_REMOVE.add(possibleAirPos.method_10063());
                                }
                                // Steps up one block. The loop stops at the first block that is
                                // not flagged, so three flagged blocks stacked above air queue
                                // three positions.
                                possibleAirPos.method_10103(possibleAirPos.method_10263(), possibleAirPos.method_10264() + 1, possibleAirPos.method_10260());
                            }
                        }
                    }

                    synchronized (GrassNotFloating.POSITIONS)
                    {
                        GrassNotFloating.POSITIONS.remove(pos);
                    }
                }
            }
        }
    }
}
