package me.kall.grassnotfloating;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

// Packed positions shared by the mixins and the entrypoint; POSITIONS and TO_REMOVE are locked on themselves.
public final class GrassNotFloating
{
    public static final LongSet LOADED_CHUNKS = new LongOpenHashSet();
    public static final Long2ObjectMap<LongSet> POSITIONS = new Long2ObjectOpenHashMap<>();
    public static final LongSet TO_REMOVE = new LongOpenHashSet();
}
