// Minecraft stand-in.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import net.minecraft.ChatFormatting;

public class Component {
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) { this.key = key; this.args = args; }

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public Component withStyle(ChatFormatting style) { return this; }

    public String getString() {
        String lang = "assets/" + this.key.split("\\.")[1] + "/lang/en_us.json";
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(lang)) {
            return String.format(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get(this.key).getAsString(), this.args);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
