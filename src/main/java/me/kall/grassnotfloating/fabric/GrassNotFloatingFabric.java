/*
 * Fabric entry point. It registers the common config, and when a server starts it flags each
 * configured block id found in the registry as unfloatable through IBlock. After each world tick
 * it empties the shared TO_REMOVE queue filled by ChunkMapMixin and hands every queued position to
 * that level. The queue is read and cleared under its own lock.
 */
package me.kall.grassnotfloating.fabric;

import fuzs.forgeconfigapiport.api.config.v2.ForgeConfigRegistry;

import me.kall.grassnotfloating.GrassNotFloating;
import me.kall.grassnotfloating.api.IBlock;
import me.kall.grassnotfloating.fabric.config.Config;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraftforge.fml.config.ModConfig;

public final class GrassNotFloatingFabric implements ModInitializer
{
    @Override
    public void onInitialize()
    {
        ForgeConfigRegistry.INSTANCE.register("grassnotfloating", ModConfig.Type.COMMON, Config.INSTANCE);
        // Runs on every server start, after the config above has been registered, so the
        // configured ids can be read.
        ServerLifecycleEvents.SERVER_STARTING.register(server -> initConfig());
        // What ChunkMapMixin queued is removed once the level's tick ends.
        ServerTickEvents.END_WORLD_TICK.register(level ->
        {
            synchronized (GrassNotFloating.TO_REMOVE)
            {
                GrassNotFloating.TO_REMOVE.forEach((long pos) -> level.method_8650(class_2338.method_10092(pos), false));
                // Clearing inside the same lock as the drain means no position can be added
                // between the two steps and then lost.
                GrassNotFloating.TO_REMOVE.clear();
            }
        });
    }

    private static void initConfig() {
        // Ids rejected by the method_10250 filter are dropped before the lookup and cast, so those
        // config entries are ignored.
        Config.UNFLOATABLE.get().stream().map(class_2960::new).filter(class_7923.field_41175::method_10250).forEach((id) -> ((IBlock) class_7923.field_41175.method_10223(id)).grassnotfloating$setUnfloatable());
    }
}
