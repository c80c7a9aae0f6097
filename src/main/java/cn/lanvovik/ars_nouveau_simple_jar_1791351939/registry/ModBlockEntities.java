/*
 * Registers the containment jar's block entity type under the mod id through a deferred register
 * attached to the mod event bus. The type supplier runs only during registration and reads the jar
 * block from ModBlocks then, so that block must already be registered.
 */
package cn.lanvovik.ars_nouveau_simple_jar_1791351939.registry;

import cn.lanvovik.ars_nouveau_simple_jar_1791351939.block.SimpleContainmentJarTile;

import com.hollingsworth.arsnouveau.common.block.tile.MobJarTile;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "ars_nouveau_simple_jar_1791351939");

    /**
     * Declared with MobJarTile as its type, so SimpleContainmentJarTile must be a subtype of it
     * for the constructor reference to compile.
     */
    public static final RegistryObject<BlockEntityType<MobJarTile>> SIMPLE_CONTAINMENT_JAR =
            BLOCK_ENTITIES.register("simple_containment_jar", () ->
                    BlockEntityType.Builder.<MobJarTile>m_155273_(SimpleContainmentJarTile::new,
                            ModBlocks.SIMPLE_CONTAINMENT_JAR.get()).m_58966_(null));

    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }
}
