// Stand-in for Minecraft's ChunkMap.
package net.minecraft;

import org.apache.commons.lang3.mutable.MutableObject;

public class class_3898
{
    /**
     * The body is empty, whereas Minecraft's sends the chunk to the player.
     */
    public void playerLoadedChunk(class_3222 player, MutableObject<class_2672> packetCache, class_2818 chunk) { }
}
