// Stand-in for Minecraft's BlockPos: x in bits 38-63, z in 12-37, y in 0-11.
package net.minecraft;

/**
 * There is no equals or hashCode here, so positions compare by identity, unlike Minecraft's, which
 * compare coordinates.
 */
public class class_2338
{
    int x, y, z;

    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public long method_10063() { return (x & 0x3FFFFFFL) << 38 | (z & 0x3FFFFFFL) << 12 | y & 0xFFFL; }
    public static int method_10061(long packed) { return (int) (packed >> 38); }
    public static int method_10071(long packed) { return (int) (packed << 52 >> 52); }
    public static int method_10083(long packed) { return (int) (packed << 26 >> 38); }
    public static class_2338 method_10092(long packed) { return new class_2338(method_10061(packed), method_10071(packed), method_10083(packed)); }

    public static class class_2339 extends class_2338
    {
        public class_2339(int x, int y, int z) { super(x, y, z); }

        public void method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    }
}
