// Stand-in for Minecraft's ResourceLocation.
package net.minecraft;

public record class_2960(String id)
{
    /**
     * Ids are not checked for invalid characters here, unlike Minecraft, which rejects them.
     */
    public class_2960 { id = id.contains(":") ? id : "minecraft:" + id; }
    public String toString() { return id; }
}
