// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    protected static Map<String, Object> m_125977_(Item item) {
        List<?> items = List.of(Map.of("items", List.of(ForgeRegistries.ITEMS.getKey(item).toString())));
        return Map.of("trigger", "minecraft:inventory_changed", "conditions", Map.of("items", items));
    }

    @Override
    public void run() throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_245200_(recipes::add);
        // There is no duplicate-id check here: the game's RecipeProvider throws on a repeated
        // recipe id, while this one overwrites the files.
        for (FinishedRecipe recipe : recipes) {
            Path data = output.getOutputFolder().resolve("data/" + recipe.getId().getNamespace());
            String file = recipe.getId().getPath() + ".json", category = recipe.category().name().toLowerCase();
            DataProvider.saveStable(recipe.recipe(), data.resolve("recipes/" + file));
            DataProvider.saveStable(recipe.advancement(), data.resolve("advancements/recipes/" + category + "/" + file));
        }
    }
}
