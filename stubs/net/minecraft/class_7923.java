// Stand-in for Minecraft's registries: a few blocks.
package net.minecraft;

import java.util.HashMap;

public class class_7923 extends HashMap<class_2960, class_2248>
{
    public static final class_7923 field_41175 = new class_7923();

    static
    {
        for (String id : "air stone dirt grass tall_grass fern dandelion".split(" "))
        {
            field_41175.put(new class_2960(id), new class_2248(id));
        }
    }

    /**
     * An unknown id gives null here, whereas Minecraft's block registry falls back to air.
     */
    public class_2248 method_10223(class_2960 id) { return get(id); }
    public boolean method_10250(class_2960 id) { return containsKey(id); }
}
