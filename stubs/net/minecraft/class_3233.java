// Stand-in for Minecraft's WorldGenRegion.
package net.minecraft;

public record class_3233(class_3218 level)
{
    /**
     * This always returns true, whereas Minecraft's refuses writes outside the region.
     */
    public boolean setBlock(class_2338 pos, class_2680 state, int flags, int recursionLeft) { level.blocks.put(pos.method_10063(), state); return true; }
}
