/*
 * Records the packed position of each unfloatable block that world generation places, grouped
 * under the packed position of its chunk in the shared POSITIONS map, once the placement has
 * returned.
 */
package me.kall.grassnotfloating.mixin;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import me.kall.grassnotfloating.GrassNotFloating;
import me.kall.grassnotfloating.api.IBlock;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3233;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3233.class)
public abstract class WorldGenRegionMixin
{
    // Keeps each unfloatable block that world generation places, by chunk, for ChunkMapMixin.
    @Inject(method = "setBlock", at = @At("RETURN"))
    private void onSetBlock(class_2338 pos, class_2680 state, int flags, int recursionLeft, CallbackInfoReturnable<Boolean> cir)
    {
        // The cast works because BlockMixin makes every block implement IBlock, and the flag stays
        // false until it is set.
        if (((IBlock) state.method_26204()).grassnotfloating$unfloatable())
        {
            synchronized (GrassNotFloating.POSITIONS)
            {
                // Shifting by 4 rounds down, so x = -17 gives chunk -2, not -1. The set for a
                // chunk is created the first time that chunk is used.
                GrassNotFloating.POSITIONS.computeIfAbsent(class_1923.method_8331(pos.method_10263() >> 4, pos.method_10260() >> 4), chunk -> new LongOpenHashSet())
                        .add(pos.method_10063());
            }
        }
    }
}
