/*
 * Keeps a set of long values per dimension id and stores it as level saved data: get fetches the
 * instance under DATA_NAME, the save override writes each set as a list of long tags keyed by the
 * id string, and load rebuilds the map from that layout.
 */
package me.kall.grassnotfloating.data;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;
import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.NotNull;

public class LoadedChunks extends SavedData {
    private static final String DATA_NAME = "grassnotfloating_loaded_chunks";
    /**
     * Callers change this map directly; set order is not kept across save and load.
     */
    public final Object2ObjectMap<ResourceLocation, LongSet> loadedChunks = new Object2ObjectOpenHashMap<>();

    @NotNull
    public static LoadedChunks get(@NotNull ServerLevel level) {
        // load reads existing data, and the constructor supplies an empty instance when none
        // exists.
        return level.m_8895_()
            .m_164861_(LoadedChunks::load, LoadedChunks::new, DATA_NAME);
    }

    @Override
    public @NotNull CompoundTag m_7176_(@NotNull CompoundTag tag) {
        for (var entry : this.loadedChunks.entrySet()) {
            ListTag list = new ListTag();
            for (long pos : entry.getValue()) {
                list.add(LongTag.m_128882_(pos));
            }
            // An empty set still writes an empty list, which load turns back into an empty set.
            tag.m_128365_(entry.getKey().toString(), list);
        }
        return tag;
    }

    @NotNull
    public static LoadedChunks load(@NotNull CompoundTag tag) {
        var data = new LoadedChunks();
        for (String dimKey : tag.m_128431_()) {
            ResourceLocation dim = ResourceLocation.m_135820_(dimKey);
            // shouldn't happen but we don't care
            if (dim == null) {
                continue;
            }
            // 4 is the NBT type id of long tags
            ListTag list = tag.m_128437_(dimKey, 4);
            LongSet set = new LongOpenHashSet();
            for (Tag value : list) {
                // The cast holds because the list was read filtered to type 4.
                set.add(((LongTag) value).m_7046_());
            }
            data.loadedChunks.put(dim, set);
        }
        return data;
    }
}
