// Stand-in for Minecraft's chunk packet.
package net.minecraft;

public class class_2672
{
}
