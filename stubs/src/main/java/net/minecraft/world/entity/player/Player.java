// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Hands start as null rather than Minecraft's empty stack, and dropping a stack only adds it to
 * dropped instead of spawning it in the world.
 */
public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = new EntityType<>(new ResourceLocation("minecraft", "player"), "Player", 1.8F, null);
    public final List<ItemStack> dropped = new ArrayList<>();
    private final ItemStack[] hands = new ItemStack[2];
    private final Inventory inventory = new Inventory();
    private boolean shiftKeyDown;
    private Component message;

    public Player(Level level) { super(TYPE, level); }

    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public Inventory m_150109_() { return inventory; }
    public void m_36176_(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }
    public void m_5661_(Component message, boolean actionBar) { this.message = message; }
    public Component getMessage() { return message; }
}
