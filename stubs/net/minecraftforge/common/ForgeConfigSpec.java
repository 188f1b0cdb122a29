// Stand-in for Forge's config spec, as Forge Config API Port serves it.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;

import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec
{
    // The defaults, until the registry hands over the file's config.
    public Config config = Config.inMemory();

    public static class Builder
    {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator)
        {
            spec.config.set(path, defaultValue);
            return () -> (List<? extends T>) spec.config.<List<?>>get(path).stream().filter(elementValidator).toList();
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public interface ConfigValue<T>
    {
        T get();
    }
}
