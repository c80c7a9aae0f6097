// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    private static final Map<String, EntityType<?>> BY_KEY = new HashMap<>();
    private final ResourceLocation key;
    final String name;
    final float height;
    private final BiFunction<EntityType<T>, Level, T> factory;

    public EntityType(ResourceLocation key, String name, float height, BiFunction<EntityType<T>, Level, T> factory) {
        this.key = key;
        this.name = name;
        this.height = height;
        this.factory = factory;
        BY_KEY.put(key.toString(), this);
    }

    /**
     * Returns null for an unknown key, where the game's byString returns an empty Optional.
     */
    public static EntityType<?> byString(String key) { return BY_KEY.get(key); }
    public static ResourceLocation m_20613_(EntityType<?> type) { return type.key; }
    public boolean m_204039_(Set<EntityType<?>> tag) { return tag.contains(this); }
    public T create(Level level) { return factory.apply(this, level); }
}
