// Stand-in for Minecraft's Component; LANG holds the loaded lang files.
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.Stream;

public record Component(String text, Object... args) {
    public static final Map<String, String> LANG = new HashMap<>();

    public static Component literal(String text) { return new Component(text, (Object[]) null); }

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    /**
     * Formats with Java's String.format, so its specifier rules and exceptions apply here, unlike
     * Minecraft's own parsing.
     */
    public String getString() {
        return args == null ? text : String.format(LANG.getOrDefault(text, text),
                Stream.of(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
}
