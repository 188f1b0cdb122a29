/*
 * Keeps a set of long values for each dimension key and saves it with a server level's data. get
 * returns the level's single instance stored under DATA_NAME, loading it through load or creating
 * an empty one. save and load convert between the map and one NBT list of longs for each key
 * string.
 */
package me.kall.grassnotfloating.data;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;
import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.NotNull;

public class PendingRemoval extends SavedData {
    private static final String DATA_NAME = "grassnotfloating_pending_removal";

    public final Object2ObjectMap<ResourceLocation, LongSet> positions = new Object2ObjectOpenHashMap<>();

    public static @NotNull PendingRemoval get(final @NotNull ServerLevel level) {
        // The loader ignores the holder lookup, since load reads only plain tags.
        return level.getDataStorage().computeIfAbsent(new Factory<>(PendingRemoval::new, (nbt, r) -> load(nbt)), DATA_NAME);
    }

    @Override
    public @NotNull CompoundTag save(final @NotNull CompoundTag tag, final HolderLookup.@NotNull Provider provider) {
        for (final var entry : positions.entrySet()) {
            final var list = new ListTag();
            for (final var pos : entry.getValue()) {
                list.add(LongTag.valueOf(pos));
            }
            // Map keys are distinct, so each dimension writes its own entry in the tag.
            tag.put(entry.getKey().toString(), list);
        }
        return tag;
    }

    public static @NotNull PendingRemoval load(final @NotNull CompoundTag tag) {
        final var pr = new PendingRemoval();
        for (final var roughDim : tag.getAllKeys()) {
            final var dim = ResourceLocation.tryParse(roughDim);
            // Keys that do not parse as resource locations are skipped, and their values are
            // dropped.
            if (dim == null) continue;
            // 4 is the NBT type id of LongTag
            final var list = tag.getList(roughDim, 4);
            final var longs = new LongOpenHashSet();
            for (final var value : list) {
                longs.add(((LongTag) value).getAsLong());
            }
            // An empty list still loads, as an empty set for that dimension.
            pr.positions.put(dim, longs);
        }
        return pr;
    }
}
