// Stand-in for Minecraft's ChunkPos: x in the low 32 bits, z in the high 32.
package net.minecraft;

public record class_1923(int x, int z)
{
    public long method_8324() { return method_8331(x, z); }
    public static long method_8331(int x, int z) { return x & 0xFFFFFFFFL | (long) z << 32; }
}
