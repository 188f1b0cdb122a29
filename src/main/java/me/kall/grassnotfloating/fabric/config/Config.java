package me.kall.grassnotfloating.fabric.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public final class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Ids of the blocks removed where world generation leaves them above air.
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> UNFLOATABLE = BUILDER.defineList("unfloatable",
            List.of("minecraft:grass", "minecraft:tall_grass", "minecraft:fern"), entry -> entry instanceof String);

    public static final ForgeConfigSpec INSTANCE = BUILDER.build();
}
