// Stand-in for Minecraft's FinishedRecipe.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.resources.*;

public record FinishedRecipe(ResourceLocation getId, RecipeCategory category, Map<String, Object> recipe, Map<String, Object> advancement) {
}
