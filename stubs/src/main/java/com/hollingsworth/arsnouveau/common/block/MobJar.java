// Stand-in for Ars Nouveau's MobJar.
package com.hollingsworth.arsnouveau.common.block;

import com.hollingsworth.arsnouveau.common.block.tile.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class MobJar extends Block implements EntityBlock {
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new MobJarTile(pos, state); }
}
