// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
    protected Level level;
    private final BlockEntityType<?> type;
    private final BlockPos pos;

    /**
     * The state argument is dropped here; Minecraft keeps it as the block entity's state.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.pos = pos; }

    public BlockEntityType<?> m_58903_() { return type; }
    public BlockPos getBlockPos() { return pos; }
    public void setLevel(Level level) { this.level = level; }
    public void load(CompoundTag tag) {}
}
