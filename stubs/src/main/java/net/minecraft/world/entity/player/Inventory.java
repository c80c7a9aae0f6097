// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    /**
     * Never merges into existing stacks, unlike the game's add.
     */
    public boolean m_36054_(ItemStack stack) { return items.size() < 36 && items.add(stack); }
}
