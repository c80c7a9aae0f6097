// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path folder) { output = new PackOutput(folder); }

    public PackOutput getPackOutput() { return output; }

    public void addProvider(boolean run, DataProvider provider) { if (run) providers.add(provider); }

    public void run() throws IOException { for (DataProvider provider : providers) provider.run(); }
}
