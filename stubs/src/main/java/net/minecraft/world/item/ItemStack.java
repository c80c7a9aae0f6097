// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.*;

public class ItemStack {
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag != null ? tag : (tag = new CompoundTag()); }
    public int m_41613_() { return count; }
    /**
     * Count may go to zero or below here, while Minecraft treats such a stack as empty.
     */
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_150930_(Item item) { return this.item == item; }
    public int getMaxStackSize() { return item.getMaxStackSize(this); }

    public void m_41749_(String key) {
        if (tag == null) return;
        tag.remove(key);
        if (tag.m_128456_()) tag = null;
    }
}
