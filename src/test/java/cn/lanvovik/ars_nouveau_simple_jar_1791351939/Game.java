/*
 * Harness for the tests and for main. load optionally builds Ars Nouveau, builds the mod, then
 * posts the block, item and block-entity register events, so it must run before anything reads
 * ModItems. generateData posts GatherDataEvent with both the client and server flags set, so the
 * mod adds both providers, then runs them into the given folder. type, mob and player create
 * entities at fixed places, and seen renders a level's entities as text for comparison. main walks
 * through one capture, one tooltip and one release, printing each result.
 */
package cn.lanvovik.ars_nouveau_simple_jar_1791351939;

import cn.lanvovik.ars_nouveau_simple_jar_1791351939.registry.ModItems;
import com.hollingsworth.arsnouveau.ArsNouveau;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

/** The game's part, for the tests and the example (main). */
public final class Game {
    /**
     * type also files the new type under minecraft:<name> in EntityType's lookup map, so a later
     * type with the same name replaces it there.
     */
    static final EntityType<LivingEntity> COW = type("cow");
    static final IEventBus BUS = FMLJavaModLoadingContext.get().getModEventBus();

    /**
     * Pass false to leave Ars Nouveau's mob_jar and source_gem unregistered, as the missing-item
     * test does; the mod itself must exist before the register events are posted.
     */
    static void load(boolean withArsNouveau) {
        if (withArsNouveau) new ArsNouveau();
        new ArsNouveauSimpleJar();
        BUS.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        BUS.post(new RegisterEvent(ForgeRegistries.ITEMS));
        BUS.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
    }

    static void generateData(Path folder) throws Exception {
        DataGenerator generator = new DataGenerator(folder);
        BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        generator.run();
    }

    static EntityType<LivingEntity> type(String name) {
        // Every type made here has height 1.5, which Entity's height getters use, e.g. eye y = y +
        // 0.85 × 1.5 = y + 1.275.
        return new EntityType<>(new ResourceLocation("minecraft", name), name, 1.5F, LivingEntity::new);
    }

    static LivingEntity mob(EntityType<LivingEntity> type, Level level, String name) {
        LivingEntity mob = type.create(level);
        mob.setCustomName(Component.literal(name));
        mob.m_7678_(3, 64, 5, 0, 0);
        level.m_7967_(mob);
        return mob;
    }

    static Player player(Level level, boolean sneaking, ItemStack held) {
        Player player = new Player(level);
        player.setShiftKeyDown(sneaking);
        player.setItemInHand(MAIN_HAND, held);
        player.m_7678_(0, 64, 0, 0, 0);
        return player;
    }

    static String seen(Level level) {
        // Gives one entry per entity: name, then x, y and z to two decimals, then yaw and pitch
        // rounded to whole degrees, e.g. [Bessie 3.00 64.00 5.00 0 0].
        return level.getEntities().stream().map(e -> String.format("%s %.2f %.2f %.2f %.0f %.0f", e.m_5446_(),
                e.m_20185_(), e.m_20186_(), e.m_20189_(), e.m_146908_(), e.m_146909_())).toList().toString();
    }

    public static void main(String[] args) throws Exception {
        load(true);
        generateData(Path.of("target/generated"));
        ServerLevel level = new ServerLevel();
        LivingEntity cow = mob(COW, level, "Bessie");
        Item jar = ModItems.SIMPLE_CONTAINMENT_JAR.get();
        Player player = player(level, true, new ItemStack(jar));
        ItemStack held = player.m_21120_(MAIN_HAND);
        // String concatenation evaluates left to right, so the capture runs before seen lists the
        // level.
        System.out.println("Capture: " + jar.m_6880_(held, player, cow, MAIN_HAND) + " " + seen(level));
        List<Component> tooltip = new ArrayList<>();
        jar.m_7373_(held, level, tooltip, TooltipFlag.NORMAL);
        System.out.println("Tooltip: " + tooltip.get(0));
        System.out.println("Release: " + jar.m_7203_(level, player, MAIN_HAND).m_19089_() + " " + seen(level));
    }
}
