// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<String, Object> keys = new LinkedHashMap<>(), criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, Item result) { this.category = category; this.result = result; }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, Item result) { return new ShapedRecipeBuilder(category, result); }

    public ShapedRecipeBuilder m_126130_(String row) { rows.add(row); return this; }

    public ShapedRecipeBuilder m_126127_(char symbol, Item item) {
        keys.put(String.valueOf(symbol), Map.of("item", ForgeRegistries.ITEMS.getKey(item).toString()));
        return this;
    }

    public ShapedRecipeBuilder m_126132_(String name, Map<String, Object> criterion) { criteria.put(name, criterion); return this; }

    /**
     * Builds with no checks, while the game's builder throws when there are no criteria or a
     * pattern symbol has no key. The result count is also never written.
     */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        writer.accept(new FinishedRecipe(id, category,
                Map.of("type", "minecraft:crafting_shaped", "category", category.name().toLowerCase(), "pattern", rows,
                        "key", keys, "result", Map.of("item", id.toString())),
                Map.of("parent", "minecraft:recipes/root", "criteria", criteria, "rewards", Map.of("recipes", List.of(id.toString())))));
    }
}
