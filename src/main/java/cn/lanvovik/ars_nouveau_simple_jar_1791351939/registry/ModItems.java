/*
 * Registers the containment jar's block item under the mod id, wrapping the block from ModBlocks.
 * The supplier runs at item registration, which Forge performs after blocks, so the block's get()
 * succeeds then.
 */
package cn.lanvovik.ars_nouveau_simple_jar_1791351939.registry;

import cn.lanvovik.ars_nouveau_simple_jar_1791351939.item.SimpleContainmentJarItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ars_nouveau_simple_jar_1791351939");

    /**
     * Uses the same name as the block, so the block and its item share the id
     * simple_containment_jar. The item is also given Rarity.UNCOMMON.
     */
    public static final RegistryObject<Item> SIMPLE_CONTAINMENT_JAR = ITEMS.register("simple_containment_jar",
            () -> new SimpleContainmentJarItem(ModBlocks.SIMPLE_CONTAINMENT_JAR.get(),
                    new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON)));

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
