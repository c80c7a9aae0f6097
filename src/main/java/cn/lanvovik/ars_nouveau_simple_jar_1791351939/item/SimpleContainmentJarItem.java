/*
 * Item form of the jar, which keeps a captured entity as NBT under BlockEntityTag → entityTag in
 * the stack tag. m_6880_ (only when m_6144_ holds) and onLeftClickEntity both lead into
 * attemptCapture. That method serializes the target, stores the tag, discards the entity and calls
 * JarFeedback.capture. m_7203_ and m_6225_ both lead into releaseStored, which respawns the entity
 * 1.5 blocks along the player's m_20154_ vector and deletes the tag. readStoredEntity is shared by
 * release and the tooltip, and hasStoredEntity decides the stack limit.
 */
package cn.lanvovik.ars_nouveau_simple_jar_1791351939.item;

import cn.lanvovik.ars_nouveau_simple_jar_1791351939.util.JarFeedback;

import com.hollingsworth.arsnouveau.common.block.tile.MobJarTile;
import com.hollingsworth.arsnouveau.common.lib.EntityTags;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

/**
 * Portable jar item. Captures a living entity into the stack's block entity data,
 * releases it again in front of the player, plays feedback via {@link JarFeedback},
 * shows a contained-entity tooltip and is unstackable while occupied.
 */
public class SimpleContainmentJarItem extends BlockItem {
    public static final String BLOCK_ENTITY_TAG = "BlockEntityTag";
    /**
     * Names the nested compound holding the serialized entity; attemptCapture also copies its "id"
     * string beside it as "entityId".
     */
    public static final String ENTITY_TAG = "entityTag";

    public SimpleContainmentJarItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    // ------------------------------------------------------------------------
    // Occupied jars are unstackable
    // ------------------------------------------------------------------------

    private static boolean hasStoredEntity(ItemStack stack) {
        // Missing keys read back as empty compounds, so a stack whose tag has no jar data counts
        // as empty instead of throwing.
        CompoundTag tag = stack.m_41783_();
        if (tag == null) return false;
        CompoundTag blockEntityTag = tag.m_128469_(BLOCK_ENTITY_TAG);
        return !blockEntityTag.m_128469_(ENTITY_TAG).m_128456_();
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // Filled jars are limited to one per stack, while empty jars stack to 64.
        return hasStoredEntity(stack) ? 1 : 64;
    }

    // ------------------------------------------------------------------------
    // Entity storage accessors
    // ------------------------------------------------------------------------

    /** The entity currently stored in this jar, or null if empty. */
    @Nullable
    private static Entity readStoredEntity(ItemStack stack, Level level) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null) return null;
        CompoundTag blockEntityTag = tag.m_128469_(BLOCK_ENTITY_TAG);
        if (blockEntityTag.m_128456_()) return null;
        CompoundTag entityTag = blockEntityTag.m_128469_(ENTITY_TAG);
        if (entityTag.m_128456_()) return null;
        // Reached only when both compounds are non-empty; the entity built here is not added to
        // any level by this method.
        return MobJarTile.loadEntityFromTag(level, entityTag);
    }

    // ------------------------------------------------------------------------
    // Capture: sneak-right-click or left-click an entity
    // ------------------------------------------------------------------------

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Without m_6144_ the method returns PASS and leaves the entity interaction to other
        // handlers.
        if (!player.m_6144_()) return InteractionResult.PASS;
        return attemptCapture(stack, player, target);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity target) {
        if (target instanceof LivingEntity living) {
            // Only a SUCCESS result reports the click as handled; a non-living target is always
            // ignored.
            return attemptCapture(stack, player, living) == InteractionResult.SUCCESS;
        }
        return false;
    }

    private InteractionResult attemptCapture(ItemStack stack, Player player, LivingEntity target) {
        // Players and targets failing m_6084_ are never captured.
        if (target instanceof Player || !target.m_6084_()) return InteractionResult.PASS;
        // An occupied jar refuses a second capture, and the warning is sent only when f_46443_ is
        // false.
        if (readStoredEntity(stack, player.m_9236_()) != null) {
            if (!player.m_9236_().f_46443_) {
                player.m_5661_(
                        Component.m_237115_("message.ars_nouveau_simple_jar_1791351939.jar_occupied").m_130940_(ChatFormatting.YELLOW),
                        true
                );
            }
            return InteractionResult.FAIL;
        }
        // An entity tagged to block release is also refused at capture, so nothing can be taken in
        // that releaseStored would then keep locked inside.
        if (target.m_6095_().m_204039_(EntityTags.JAR_BLACKLIST)
                || target.m_6095_().m_204039_(EntityTags.JAR_RELEASE_BLACKLIST)) {
            return InteractionResult.PASS;
        }
        // With f_46443_ set, the method reports SUCCESS without touching the stack or the target.
        if (player.m_9236_().f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // Serialize the entity, adding its type id by hand when the save left it out.
        CompoundTag entityNbt = new CompoundTag();
        // If m_20223_ returns false, m_20240_ fills the same compound instead.
        if (!target.m_20223_(entityNbt)) {
            target.m_20240_(entityNbt);
        }
        if (!entityNbt.m_128441_("id")) {
            // The type key is written in namespace:path form, for example "minecraft:pig".
            entityNbt.m_128359_("id", EntityType.m_20613_(target.m_6095_()).toString());
        }
        CompoundTag blockEntityTag = new CompoundTag();
        blockEntityTag.m_128365_(ENTITY_TAG, entityNbt);
        blockEntityTag.m_128359_("entityId", entityNbt.m_128461_("id"));

        // From a stack of 5 empty jars, 4 stay where they are and one filled jar goes to the
        // inventory, or is dropped through m_36176_ when m_36054_ cannot place it.
        if (stack.m_41613_() <= 1) {
            stack.m_41784_().m_128365_(BLOCK_ENTITY_TAG, blockEntityTag);
        } else {
            // Stacked empty jars: split one off, fill it and give it to the player.
            ItemStack filled = new ItemStack(this);
            filled.m_41784_().m_128365_(BLOCK_ENTITY_TAG, blockEntityTag);
            stack.m_41774_(1);
            if (!player.m_150109_().m_36054_(filled)) {
                player.m_36176_(filled, false);
            }
        }

        double cx = target.m_20185_();
        // Feedback is centred at half the target's m_20206_ height; for a target at y 64 with
        // height 0.9 this is 64.45.
        double cy = target.m_20186_() + target.m_20206_() * 0.5;
        double cz = target.m_20189_();
        // Position values are read before the target is discarded, so JarFeedback still gets the
        // old location.
        target.m_146870_();
        if (player.m_9236_() instanceof ServerLevel sl) {
            JarFeedback.capture(sl, cx, cy, cz);
        }
        return InteractionResult.SUCCESS;
    }

    // ------------------------------------------------------------------------
    // Release: sneak right-click to free the contained entity in front of you
    // ------------------------------------------------------------------------

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        Entity stored = readStoredEntity(stack, level);
        // The stored entity is rebuilt before the m_6144_ check, so every use of a filled jar
        // deserializes it once.
        if (stored != null && player.m_6144_()) {
            return releaseStored(level, player, stack, stored);
        }
        return super.m_7203_(level, player, hand);
    }

    /** Sneak right-clicking a block with an occupied jar releases too. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();
        // A use without a player, or without m_6144_, goes to the normal block-placing path.
        if (player != null && player.m_6144_()) {
            Entity stored = readStoredEntity(stack, context.m_43725_());
            if (stored != null) {
                // m_19089_ unwraps the holder's result into the InteractionResult this override
                // must return.
                return releaseStored(context.m_43725_(), player, stack, stored).m_19089_();
            }
        }
        return super.m_6225_(context);
    }

    private static InteractionResultHolder<ItemStack> releaseStored(Level level, Player player, ItemStack stack, Entity stored) {
        // A refused release keeps the tag, so the entity stays in the jar and the stack is
        // returned inside m_19100_.
        if (stored.m_6095_().m_204039_(EntityTags.JAR_RELEASE_BLACKLIST)) {
            if (!level.f_46443_) {
                player.m_5661_(
                        Component.m_237115_("message.ars_nouveau_simple_jar_1791351939.jar_release_denied").m_130940_(ChatFormatting.RED),
                        true
                );
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        if (!level.f_46443_) {
            Vec3 look = player.m_20154_();
            // x and z start at m_20185_ and m_20189_, but y starts at m_20188_. Looking straight
            // along +z from (0, 64, 0) with m_20188_ at 65.6 gives (0, 65.6, 1.5).
            double rx = player.m_20185_() + look.f_82479_ * 1.5;
            double ry = player.m_20188_() + look.f_82480_ * 1.5;
            double rz = player.m_20189_() + look.f_82481_ * 1.5;
            // The entity takes both rotation values from the player, unlike the block release,
            // which uses 0 for the last one.
            stored.m_7678_(rx, ry, rz, player.m_146908_(), player.m_146909_());
            level.m_7967_(stored);
            // Removing the whole BlockEntityTag makes hasStoredEntity false again, so the stack
            // limit goes back to 64.
            stack.m_41749_(BLOCK_ENTITY_TAG);
            if (level instanceof ServerLevel sl) {
                JarFeedback.release(sl, player.m_20183_(), rx, ry, rz);
            }
        }
        // The result is chosen from f_46443_ and returned on both sides, whether or not this side
        // spawned anything.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    // ------------------------------------------------------------------------
    // Tooltip
    // ------------------------------------------------------------------------

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // Without a level no entity can be rebuilt, so only the lines added by super are shown.
        if (level == null) return;
        // The stored entity is deserialized again each time the tooltip is built.
        Entity stored = readStoredEntity(stack, level);
        if (stored != null) {
            tooltip.add(Component.m_237110_(
                    "tooltip.ars_nouveau_simple_jar_1791351939.contained", stored.m_5446_()
            ).m_130940_(ChatFormatting.GRAY));
        } else {
            // Empty jars show the hint line instead of a contained-entity line.
            tooltip.add(Component.m_237115_("tooltip.ars_nouveau_simple_jar_1791351939.hint")
                    .m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}
