// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public List<Entity> getEntities() { return entities; }
    /**
     * Positions never set give null here, where Minecraft returns an air state.
     */
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public boolean m_7967_(Entity entity) { entity.setLevel(this); return entities.add(entity); }

    public void setBlockEntity(BlockEntity blockEntity) { blockEntity.setLevel(this); blockEntities.put(blockEntity.getBlockPos(), blockEntity); }
}
