/*
 * Generates one shaped crafting recipe: four ars_nouveau mob_jar items around a source_gem make
 * the jar item. The recipe unlocks once the player has a mob_jar. Both ingredients are looked up
 * by registry name through arsItem, so data generation stops with an error if either item is not
 * registered.
 */
package cn.lanvovik.ars_nouveau_simple_jar_1791351939.datagen;

import cn.lanvovik.ars_nouveau_simple_jar_1791351939.registry.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(PackOutput output) {
        super(output);
    }

    /**
     * A null lookup becomes an IllegalStateException naming the path, so no recipe is written with
     * a missing ingredient.
     */
    private static Item arsItem(String path) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ars_nouveau", path));
        if (item == null) {
            throw new IllegalStateException("Missing required ars_nouveau item: " + path);
        }
        return item;
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {
        Item baseJar = arsItem("mob_jar");
        Item sourceGem = arsItem("source_gem");
        // The pattern puts A in the four edge-centre slots and B in the middle, leaving the
        // corners empty; "has_mob_jar" is the unlock criterion fed by owning the base jar.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SIMPLE_CONTAINMENT_JAR.get())
                .m_126130_(" A ")
                .m_126130_("ABA")
                .m_126130_(" A ")
                .m_126127_('A', baseJar)
                .m_126127_('B', sourceGem)
                .m_126132_("has_mob_jar", m_125977_(baseJar))
                .m_176498_(writer);
    }
}
