// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;

public interface DataProvider {
    void run() throws IOException;

    /**
     * Writes keys unsorted and uncached, unlike the game's saveStable.
     */
    static void saveStable(Object json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json));
    }
}
