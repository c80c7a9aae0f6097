// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private final Object[] args;
    private ChatFormatting style;

    static {
        try {
            for (URL assets : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
                for (File namespace : new File(assets.toURI()).listFiles()) {
                    File file = new File(namespace, "lang/en_us.json");
                    if (file.exists()) LANGUAGE.putAll(new Gson().fromJson(Files.readString(file.toPath()), Map.class));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Component(String key, Object[] args) { this.key = key; this.args = args; }

    public static Component m_237115_(String key) { return new Component(key, new Object[0]); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
    public static Component literal(String text) { return new Component(text, null); }
    /**
     * Keeps only the last formatting passed, whereas the game's withStyle merges each format into
     * the existing Style.
     */
    public Component m_130940_(ChatFormatting style) { this.style = style; return this; }
    public ChatFormatting getStyle() { return style; }

    public String getString() { return args == null ? key : String.format(LANGUAGE.getOrDefault(key, key), args); }
    public String toString() { return getString(); }
}
