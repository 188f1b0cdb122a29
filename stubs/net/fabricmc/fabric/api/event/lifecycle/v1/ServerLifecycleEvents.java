// Stand-in for Fabric API's server lifecycle events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public interface ServerLifecycleEvents
{
    Event<Consumer<MinecraftServer>> SERVER_STARTING = new Event<>();
}
