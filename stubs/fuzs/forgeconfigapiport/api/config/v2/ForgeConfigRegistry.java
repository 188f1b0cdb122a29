// Stand-in for Forge Config API Port's registry: reads config/<mod>-<type>.toml.
package fuzs.forgeconfigapiport.api.config.v2;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ForgeConfigRegistry
{
    public static final ForgeConfigRegistry INSTANCE = new ForgeConfigRegistry();

    public void register(String modId, ModConfig.Type type, ForgeConfigSpec spec)
    {
        new File("config").mkdir();
        var config = CommentedFileConfig.builder(new File("config", modId + "-" + type.name().toLowerCase() + ".toml"), TomlFormat.instance()).sync().build();
        config.load();
        // What the file lacks is written there as its default.
        spec.config.valueMap().forEach(config::add);
        config.save();
        spec.config = config;
    }
}
