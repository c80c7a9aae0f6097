// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private Component customName;
    private boolean removed;
    private Entity vehicle;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public boolean m_6084_() { return !removed; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20188_() { return y + 0.85 * type.height; }
    public float m_20206_() { return type.height; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public Component m_5446_() { return customName != null ? customName : Component.literal(type.name); }
    public void setCustomName(Component name) { customName = name; }
    /**
     * Only records the vehicle, whereas the game's startRiding checks and returns whether riding
     * began.
     */
    public void startRiding(Entity vehicle) { this.vehicle = vehicle; }

    public void m_146870_() { removed = true; level.getEntities().remove(this); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot;
    }

    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean m_20223_(CompoundTag tag) {
        if (removed || vehicle != null) return false;
        tag.m_128359_("id", EntityType.m_20613_(type).toString());
        m_20240_(tag);
        return true;
    }

    /**
     * Writes only CustomName, as plain text. The game's version also stores position, rotation,
     * motion, UUID and more, with the name as JSON.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        return tag;
    }

    public void load(CompoundTag tag) {
        if (tag.m_128441_("CustomName")) customName = Component.literal(tag.m_128461_("CustomName"));
    }
}
