// Stand-in for Minecraft's LevelChunk.
package net.minecraft;

public record class_2818(class_1923 method_12004)
{
}
