// Stand-in for Ars Nouveau's mod class.
package com.hollingsworth.arsnouveau;

import net.minecraft.world.item.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ArsNouveau {
    public ArsNouveau() {
        // Registers only mob_jar and source_gem, unlike the full mod.
        DeferredRegister<Item> items = DeferredRegister.create(ForgeRegistries.ITEMS, "ars_nouveau");
        items.register("mob_jar", () -> new Item(new Item.Properties()));
        items.register("source_gem", () -> new Item(new Item.Properties()));
        items.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
