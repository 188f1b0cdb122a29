// Stand-in for Minecraft's ServerPlayer.
package net.minecraft;

public record class_3222(class_1937 method_37908)
{
}
