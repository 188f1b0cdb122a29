// Stand-in for Minecraft's server: one level, driven by commands on standard input.
package net.minecraft.server;

import java.util.Scanner;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class MinecraftServer
{
    public static void main(String[] args) throws Exception
    {
        Loader.load();
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleEvents.SERVER_STARTING.forEach(listener -> listener.accept(server));
        class_3218 level = new class_3218();
        Scanner in = new Scanner(System.in);
        while (in.hasNext())
        {
            switch (in.next())
            {
                case "gen" -> new class_3233(level).setBlock(pos(in), class_7923.field_41175.method_10223(new class_2960(in.next())).state, 3, 512);
                case "join" -> new class_3898().playerLoadedChunk(new class_3222(level), null, new class_2818(new class_1923(in.nextInt(), in.nextInt())));
                // END_WORLD_TICK fires only on a tick command, whereas Minecraft's server fires it
                // every tick for each level.
                case "tick" -> ServerTickEvents.END_WORLD_TICK.forEach(listener -> listener.accept(level));
                case "show" -> System.out.println(level.method_8320(pos(in)).method_26204().id);
            }
        }
    }

    private static class_2338 pos(Scanner in) { return new class_2338(in.nextInt(), in.nextInt(), in.nextInt()); }
}
