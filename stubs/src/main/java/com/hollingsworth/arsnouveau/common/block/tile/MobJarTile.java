// Stand-in for Ars Nouveau's MobJarTile.
package com.hollingsworth.arsnouveau.common.block.tile;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class MobJarTile extends BlockEntity {
    private CompoundTag entityTag = new CompoundTag();
    private Entity entity;

    public MobJarTile(BlockPos pos, BlockState state) { super(null, pos, state); }

    @Override
    public void load(CompoundTag tag) { entityTag = tag.m_128469_("entityTag"); entity = null; }

    public Entity getEntity() {
        if (entity == null && !entityTag.m_128456_()) entity = loadEntityFromTag(level, entityTag);
        return entity;
    }

    public void removeEntity() { entityTag = new CompoundTag(); entity = null; }

    public static Entity loadEntityFromTag(Level level, CompoundTag tag) {
        EntityType<?> type = EntityType.byString(tag.m_128461_("id"));
        if (type == null) return null;
        Entity entity = type.create(level);
        entity.load(tag);
        return entity;
    }
}
