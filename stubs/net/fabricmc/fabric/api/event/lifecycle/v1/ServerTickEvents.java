// Stand-in for Fabric API's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;

import net.minecraft.class_3218;

public interface ServerTickEvents
{
    Event<Consumer<class_3218>> END_WORLD_TICK = new Event<>();
}
