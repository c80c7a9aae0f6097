/*
 * Mod entry point. Its constructor attaches the block, item and block-entity registers to the mod
 * event bus and listens for data generation. During data generation it adds a recipe provider,
 * gated on the server-data flag, and a block-state provider, gated on the client-data flag. Both
 * providers write into the generator's pack output.
 */
package cn.lanvovik.ars_nouveau_simple_jar_1791351939;

import cn.lanvovik.ars_nouveau_simple_jar_1791351939.datagen.ModBlockStateProvider;
import cn.lanvovik.ars_nouveau_simple_jar_1791351939.datagen.ModRecipeProvider;
import cn.lanvovik.ars_nouveau_simple_jar_1791351939.registry.ModBlockEntities;
import cn.lanvovik.ars_nouveau_simple_jar_1791351939.registry.ModBlocks;
import cn.lanvovik.ars_nouveau_simple_jar_1791351939.registry.ModItems;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the game constructs: registers the mod's entries and its data providers.
 */
@Mod("ars_nouveau_simple_jar_1791351939")
public class ArsNouveauSimpleJar {
    public ArsNouveauSimpleJar() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each register call hands the bus to that class. The entries appear only when the bus
        // fires the registry events, which Game.load does for blocks, then items, then block
        // entities.
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        modEventBus.addListener(this::gatherData);
    }

    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(event.includeServer(), new ModRecipeProvider(generator.getPackOutput()));
        generator.addProvider(event.includeClient(),
                new ModBlockStateProvider(generator.getPackOutput(), event.getExistingFileHelper()));
    }
}
