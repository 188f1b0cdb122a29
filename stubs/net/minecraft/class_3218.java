// Stand-in for Minecraft's ServerLevel: air where no block was placed.
package net.minecraft;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

public class class_3218 extends class_1937
{
    final Long2ObjectOpenHashMap<class_2680> blocks = new Long2ObjectOpenHashMap<>();

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos.method_10063(), class_7923.field_41175.method_10223(new class_2960("air")).state); }
    /**
     * isMoving is ignored and nothing is returned, unlike Minecraft's version, which returns
     * whether the block changed.
     */
    public void method_8650(class_2338 pos, boolean isMoving) { blocks.remove(pos.method_10063()); }
}
