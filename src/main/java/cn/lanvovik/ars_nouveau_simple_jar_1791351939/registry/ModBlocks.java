/*
 * Keeps the block register for the mod id, holding the containment jar block that ModItems and
 * ModBlockEntities read when their own entries are built.
 */
package cn.lanvovik.ars_nouveau_simple_jar_1791351939.registry;

import cn.lanvovik.ars_nouveau_simple_jar_1791351939.block.SimpleContainmentJarBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "ars_nouveau_simple_jar_1791351939");

    /**
     * The constructor reference is called only when Forge fires block registration, not when this
     * class loads.
     */
    public static final RegistryObject<Block> SIMPLE_CONTAINMENT_JAR =
            BLOCKS.register("simple_containment_jar", SimpleContainmentJarBlock::new);

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
