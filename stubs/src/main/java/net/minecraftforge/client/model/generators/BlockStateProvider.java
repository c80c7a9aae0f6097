// Stand-in for Forge's BlockStateProvider.
package net.minecraftforge.client.model.generators;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.data.*;
import net.minecraftforge.registries.*;

public abstract class BlockStateProvider implements DataProvider {
    private final Path assets;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<String, Object> files = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.assets = output.getOutputFolder().resolve("assets/" + modid);
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerStatesAndModels();

    /**
     * Hands back this provider itself, not a separate model provider as in Forge.
     */
    public BlockStateProvider models() { return this; }
    public ResourceLocation mcLoc(String path) { return new ResourceLocation("minecraft", path); }
    public ResourceLocation modLoc(String path) { return new ResourceLocation(modid, path); }

    public BlockModelBuilder getBuilder(String name) {
        BlockModelBuilder builder = new BlockModelBuilder(modLoc("block/" + name), existingFileHelper);
        files.put("models/block/" + name, builder.json);
        return builder;
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        String name = ForgeRegistries.BLOCKS.getKey(block).getPath(), location = model.getLocation().toString();
        files.put("blockstates/" + name, Map.of("variants", Map.of("", Map.of("model", location))));
        files.put("models/item/" + name, Map.of("parent", location));
    }

    @Override
    public void run() throws IOException {
        registerStatesAndModels();
        // Writes each file straight to disk and returns nothing, unlike Forge's provider, which
        // writes through a cached output and returns a future.
        for (Map.Entry<String, Object> file : files.entrySet()) DataProvider.saveStable(file.getValue(), assets.resolve(file.getKey() + ".json"));
    }
}
