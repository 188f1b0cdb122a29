// Stand-in for Minecraft's Block.
package net.minecraft;

/**
 * Each block has exactly one state here, whereas in Minecraft a block's properties can give it
 * several.
 */
public class class_2248
{
    public final class_2960 id;
    public final class_2680 state = new class_2680(this);

    public class_2248(String id) { this.id = new class_2960(id); }
}
