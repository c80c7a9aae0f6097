package cn.lanvovik.ars_nouveau_simple_jar_1791351939.block;

import cn.lanvovik.ars_nouveau_simple_jar_1791351939.registry.ModBlockEntities;

import com.hollingsworth.arsnouveau.common.block.tile.MobJarTile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Tile entity for the jar. Inherits all storage behavior from MobJarTile —
 * this only supplies the correct BlockEntityType.
 */
public class SimpleContainmentJarTile extends MobJarTile {
    public SimpleContainmentJarTile(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    /**
     * Without this override the inherited tile would report the base jar's type.
     */
    @Override
    public BlockEntityType<?> m_58903_() {
        // Must match the type this block creates so saved data reloads into this class.
        return ModBlockEntities.SIMPLE_CONTAINMENT_JAR.get();
    }
}
