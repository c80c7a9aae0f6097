/*
 * Block for the jar that hands out SimpleContainmentJarTile as its block entity and adds one extra
 * use path for freeing the stored entity. When m_6144_ holds, the used hand's stack matches
 * Items.f_42398_, and the block entity is a MobJarTile holding an entity, the entity is either
 * refused (its type carries JAR_RELEASE_BLACKLIST) or moved to the top centre of the block, added
 * to the level, cleared from the tile and announced through JarFeedback.release. Every other use
 * falls through to MobJar unchanged.
 */
package cn.lanvovik.ars_nouveau_simple_jar_1791351939.block;

import cn.lanvovik.ars_nouveau_simple_jar_1791351939.util.JarFeedback;

import com.hollingsworth.arsnouveau.common.block.MobJar;
import com.hollingsworth.arsnouveau.common.block.tile.MobJarTile;
import com.hollingsworth.arsnouveau.common.lib.EntityTags;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Placeable jar that surfaces unified feedback when the player
 * sneak-releases the contained entity. All storage logic is inherited.
 */
public class SimpleContainmentJarBlock extends MobJar {
    /**
     * Returning SimpleContainmentJarTile ties this block to the block entity type that tile
     * reports through ModBlockEntities.SIMPLE_CONTAINMENT_JAR.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SimpleContainmentJarTile(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // All three conditions must hold together; the pattern match also binds the tile used
        // below, so a block entity of any other class skips straight to super.
        if (player.m_6144_()
                && player.m_21120_(hand).m_150930_(Items.f_42398_)
                && level.m_7702_(pos) instanceof MobJarTile tile) {
            // An empty jar gives null here and falls through to MobJar's own handling.
            Entity stored = tile.getEntity();
            if (stored != null) {
                // A blacklisted entity stays inside the jar, and the tile is left untouched.
                if (stored.m_6095_().m_204039_(EntityTags.JAR_RELEASE_BLACKLIST)) {
                    // The message is sent only when f_46443_ is false, so the refusal is reported
                    // once rather than from both sides.
                    if (!level.f_46443_) {
                        player.m_5661_(Component.m_237115_(
                                "message.ars_nouveau_simple_jar_1791351939.jar_release_denied"
                        ).m_130940_(ChatFormatting.RED), true);
                    }
                    // FAIL ends the interaction here, so MobJar never sees a refused release.
                    return InteractionResult.FAIL;
                }

                // All world changes sit behind this check, so a call with f_46443_ set only
                // computes the return value.
                if (!level.f_46443_) {
                    // The spawn point is the centre of the block's top face; for a jar at (10, 64,
                    // -3) it is (10.5, 65.0, -2.5).
                    double releaseX = pos.m_123341_() + 0.5;
                    double releaseY = pos.m_123342_() + 1.0;
                    double releaseZ = pos.m_123343_() + 0.5;
                    // The entity takes the player's m_146908_ value with a fixed 0 as its last
                    // argument.
                    stored.m_7678_(releaseX, releaseY, releaseZ, player.m_146908_(), 0);
                    level.m_7967_(stored);
                    // The tile is cleared only after the entity is in the level, so a later use on
                    // this jar finds nothing stored and goes to super.
                    tile.removeEntity();
                    if (level instanceof ServerLevel sl) {
                        JarFeedback.release(sl, pos, releaseX, releaseY, releaseZ);
                    }
                }
                // The result is chosen from f_46443_ and is returned on both sides, so a
                // successful release never reaches MobJar's handler.
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        // Reached when the player, item, tile or stored-entity conditions fail.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
