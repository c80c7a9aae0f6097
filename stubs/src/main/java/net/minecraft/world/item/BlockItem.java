// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // Always places one block above the clicked block, whatever face was hit, without
        // Minecraft's placement checks.
        BlockPos pos = context.getClickedPos().above();
        BlockState state = new BlockState(block);
        level.setBlock(pos, state);
        CompoundTag tag = context.m_43722_().m_41783_();
        if (block instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            level.setBlockEntity(blockEntity);
            if (tag != null) blockEntity.load(tag.m_128469_("BlockEntityTag"));
        }
        context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
