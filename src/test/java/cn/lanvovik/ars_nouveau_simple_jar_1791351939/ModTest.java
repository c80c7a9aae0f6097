/*
 * Exercises the containment jar against the game classes. It covers capturing a mob into the held
 * stack, tooltips, releasing in the air or on a block, placing the jar and releasing from the
 * placed block, the refusal paths, and the generated recipe, advancement, block-state and model
 * files. Each test gets a fresh server level, client level, cow at (3, 64, 5) and sneaking player
 * holding one jar. The registries loaded in @BeforeAll and the EntityTags sets are shared, so
 * blacklist entries added by one test remain for later ones.
 */
package cn.lanvovik.ars_nouveau_simple_jar_1791351939;

import cn.lanvovik.ars_nouveau_simple_jar_1791351939.registry.*;
import com.google.gson.Gson;
import com.hollingsworth.arsnouveau.client.particle.*;
import com.hollingsworth.arsnouveau.common.block.tile.MobJarTile;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import static cn.lanvovik.ars_nouveau_simple_jar_1791351939.Game.*;
import static com.hollingsworth.arsnouveau.common.lib.EntityTags.*;
import static net.minecraft.sounds.SoundSource.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

class ModTest {
    /**
     * Placing against block (0, 63, 0) puts the jar here, one block up; placed-jar lookups and
     * release sounds use this spot.
     */
    static final BlockPos JAR = new BlockPos(0, 64, 0);
    static final String DENIED = "This creature can't be released. RED";
    static Item jar;
    final ServerLevel level = new ServerLevel();
    final Level client = new Level(true);
    final LivingEntity cow = mob(COW, level, "Bessie");
    final Player player = player(level, true, new ItemStack(jar));

    @BeforeAll
    static void load() {
        Game.load(true);
        jar = ModItems.SIMPLE_CONTAINMENT_JAR.get();
    }

    ItemStack held() { return player.m_21120_(MAIN_HAND); }
    InteractionResult capture(LivingEntity target) { return jar.m_6880_(held(), player, target, MAIN_HAND); }
    InteractionResult release(Level level) { return jar.m_7203_(level, player, MAIN_HAND).m_19089_(); }
    /**
     * Gson reads the single-quoted, bare-key text used in the expectations. Comparing maps ignores
     * key order and spacing, and numbers come back as Double.
     */
    static Map<?, ?> json(String text) { return new Gson().fromJson(text, Map.class); }
    static Map<?, ?> read(Path file) throws Exception { return json(Files.readString(file)); }

    /**
     * With a stack, gives the first tooltip line and its formatting; with null, gives the player's
     * last message. An empty tooltip, as with a null level, gives an empty string.
     */
    String shown(ItemStack stack, Level level) {
        List<Component> lines = new ArrayList<>(stack == null ? List.of(player.getMessage()) : List.of());
        if (stack != null) jar.m_7373_(stack, level, lines, TooltipFlag.NORMAL);
        return lines.isEmpty() ? "" : lines.get(0) + " " + lines.get(0).getStyle();
    }

    MobJarTile place(Level level) {
        // A fresh non-sneaking player does the placing, since a sneaking use on a block releases
        // the creature instead, as releaseInTheAirOrOnABlock shows.
        jar.m_6225_(new UseOnContext(player(level, false, held()), MAIN_HAND, new BlockHitResult(new BlockPos(0, 63, 0))));
        return (MobJarTile) level.m_7702_(JAR);
    }

    InteractionResult use(Level level, boolean sneaking, Item using) {
        player.setItemInHand(MAIN_HAND, new ItemStack(using));
        player.setShiftKeyDown(sneaking);
        return level.getBlockState(JAR).getBlock().m_6227_(level.getBlockState(JAR), level, JAR, player, MAIN_HAND, null);
    }

    @Test
    void captureTooltipAndStackSize() {
        // An empty jar stacks to 64 and shows its hint in DARK_GRAY. After a capture, the limit
        // drops to 1 and the line turns GRAY.
        assertEquals("Sneak right-click to capture or release a creature. DARK_GRAY 64", shown(held(), level) + " " + held().getMaxStackSize());
        assertEquals(SUCCESS, capture(cow));
        var data = held().m_41783_().m_128469_("BlockEntityTag");
        assertEquals("minecraft:cow minecraft:cow", data.m_128469_("entityTag").m_128461_("id") + " " + data.m_128461_("entityId"));
        // The particle and the fill sound sit at (3, 64.75, 5), which is 0.75 above the cow's (3,
        // 64, 5).
        assertEquals(List.of(new ColorParticleTypeData(ParticleColor.WHITE, false, 0.3F, 1, 22), 3.0, 64.75, 5.0, 24), level.particles.get(0));
        assertEquals(List.of("item.bottle.fill", List.of(3.0, 64.75, 5.0), NEUTRAL), level.sounds.get(0));
        assertEquals("Contains: Bessie GRAY 1", shown(held(), level) + " " + held().getMaxStackSize());
        assertEquals("", shown(held(), null));
        // A left-click on a mob with a fresh jar reports true, and afterwards neither mob is left
        // in the level.
        assertTrue(jar.onLeftClickEntity(new ItemStack(jar), player, mob(COW, level, "Pig")));
        assertEquals("[]", seen(level));
    }

    @Test
    void releaseInTheAirOrOnABlock() {
        player.m_7678_(0, 64, 0, 90, 0);
        // Riding makes Entity.m_20223_ return false for the cow, yet the capture must still
        // succeed, as the release below proves.
        cow.startRiding(new LivingEntity(COW, level));
        capture(cow);
        assertEquals(CONSUME, release(level));
        assertNull(held().m_41783_());
        assertEquals(List.of("item.bottle.empty", JAR, BLOCKS), level.sounds.get(1));
        capture(mob(COW, level, "Pig"));
        assertEquals(CONSUME, jar.m_6225_(new UseOnContext(player, MAIN_HAND, new BlockHitResult(JAR))));
        // With yaw 90 and pitch 0, m_20154_ gives (-1, 0, 0). Both mobs appear 1.5 along it at x
        // -1.50, whether released in the air or against a block.
        assertEquals("[Bessie -1.50 65.53 0.00 90 0, Pig -1.50 65.53 0.00 90 0]", seen(level));
    }

    @Test
    void captureSkipsOrSplits() {
        // A non-sneaking user, or another player as the target, gives PASS.
        assertEquals(PASS, jar.m_6880_(held(), player(level, false, null), cow, MAIN_HAND));
        assertEquals(PASS, capture(player(level, true, null)));
        // Types in either blacklist can't be taken by left-click. Each pass makes a new kept type,
        // since the sets compare types by identity.
        for (Set<EntityType<?>> tag : List.of(JAR_BLACKLIST, JAR_RELEASE_BLACKLIST)) {
            EntityType<LivingEntity> type = type("kept");
            tag.add(type);
            assertFalse(jar.onLeftClickEntity(held(), player, mob(type, level, "Kept")));
        }
        // On the client the capture answers SUCCESS but stores nothing: after the removed cow is
        // refused, the jar's tag is still null.
        assertEquals(SUCCESS, jar.m_6880_(held(), player(client, true, null), cow, MAIN_HAND));
        cow.m_146870_();
        assertEquals(PASS, capture(cow));
        assertNull(held().m_41783_());
        player.setItemInHand(MAIN_HAND, new ItemStack(jar, 3));
        capture(mob(COW, level, "Pig"));
        while (player.m_150109_().m_36054_(held())) { }
        capture(mob(COW, level, "Daisy"));
        // Of three empty jars, Pig's went into the inventory, which had room for it. Daisy's was
        // dropped once the inventory's 36-entry cap was reached, leaving 3 − 2 = 1 empty jar in
        // hand.
        assertEquals("Contains: Pig GRAY Contains: Daisy GRAY 1", shown(player.m_150109_().items.get(0), level) + " " + shown(player.dropped.get(0), level) + " " + held().m_41613_());
        assertNull(held().m_41783_());
    }

    @Test
    void failuresSayWhy() {
        EntityType<LivingEntity> type = type("stuck");
        capture(mob(type, level, "Stuck"));
        assertEquals(FAIL, capture(cow));
        assertEquals("This jar already holds a creature. YELLOW", shown(null, level));
        // The client release answers SUCCESS but releases nothing: the final seen(client) is empty
        // and the jar still holds Stuck.
        assertEquals(SUCCESS, release(client));
        JAR_RELEASE_BLACKLIST.add(type);
        assertEquals(FAIL, release(level));
        assertEquals(DENIED, shown(null, level));
        player.setShiftKeyDown(false);
        assertEquals(PASS, release(level));
        assertEquals("[Bessie 3.00 64.00 5.00 0 0] [] Contains: Stuck GRAY", seen(level) + " " + seen(client) + " " + shown(held(), level));
    }

    @Test
    void placeThenReleaseOnTopWithAStick() {
        player.m_7678_(0, 64, 0, 45, 30);
        capture(cow);
        MobJarTile tile = place(level);
        assertSame(ModBlockEntities.SIMPLE_CONTAINMENT_JAR.get(), tile.m_58903_());
        assertEquals(CONSUME, use(level, true, Items.f_42398_));
        assertNull(tile.getEntity());
        // The mob from the placed jar appears at (0, 64, 0) + (0.5, 1, 0.5) = (0.5, 65, 0.5). It
        // keeps the player's yaw of 45, but its pitch is 0, not the player's 30.
        assertEquals("[Bessie 0.50 65.00 0.50 45 0]", seen(level));
        // This is index 1 because the capture logged particle 0; the release burst is purple with
        // count 28.
        assertEquals(List.of(new ColorParticleTypeData(ParticleColor.PURPLE, false, 0.3F, 1, 24), 0.5, 65.0, 0.5, 28), level.particles.get(1));
        assertEquals(List.of("item.bottle.empty", JAR, BLOCKS), level.sounds.get(1));
    }

    @Test
    void thePlacedJarDeniesOrPasses() {
        EntityType<LivingEntity> type = type("stuck");
        capture(mob(type, level, "Stuck"));
        MobJarTile tile = place(level);
        player.setItemInHand(MAIN_HAND, new ItemStack(jar));
        capture(cow);
        place(client);
        assertEquals(SUCCESS, use(client, true, Items.f_42398_));
        JAR_RELEASE_BLACKLIST.add(type);
        // Once its type is release-blacklisted, the placed jar refuses with FAIL and the same red
        // message as the held jar.
        assertEquals(FAIL, use(level, true, Items.f_42398_));
        assertEquals(DENIED, shown(null, level));
        assertEquals(PASS, use(level, false, Items.f_42398_));
        assertEquals(PASS, use(level, true, jar));
        assertEquals("[] Stuck", seen(client) + " " + tile.getEntity().m_5446_());
        tile.removeEntity();
        assertEquals(PASS, use(level, true, Items.f_42398_));
    }

    @Test
    void dataGeneration(@TempDir Path out) throws Exception {
        generateData(out);
        String ns = "ars_nouveau_simple_jar_1791351939", jar = ns + ":simple_containment_jar", model = ns + ":block/simple_containment_jar";
        Path data = out.resolve("data/" + ns), assets = out.resolve("assets/" + ns);
        assertEquals(json("{type:'minecraft:crafting_shaped',category:misc,pattern:[' A ','ABA',' A '],key:{A:{item:'ars_nouveau:mob_jar'},"
                + "B:{item:'ars_nouveau:source_gem'}},result:{item:'" + jar + "'}}"), read(data.resolve("recipes/simple_containment_jar.json")));
        assertEquals(json("{has_mob_jar:{trigger:'minecraft:inventory_changed',conditions:{items:[{items:['ars_nouveau:mob_jar']}]}}}"),
                read(data.resolve("advancements/recipes/misc/simple_containment_jar.json")).get("criteria"));
        assertEquals(json("{variants:{'':{model:'" + model + "'}}}"), read(assets.resolve("blockstates/simple_containment_jar.json")));
        Map<?, ?> blockModel = read(assets.resolve("models/block/simple_containment_jar.json"));
        // elements is taken out before the map comparison, and only the third element's from
        // corner is checked; Gson's Double numbers print as 4.0.
        List<?> elements = (List<?>) blockModel.remove("elements");
        assertEquals(json("{parent:'minecraft:block/block',textures:{particle:'" + model + "',jar:'" + model + "'},render_type:cutout}"), blockModel);
        assertEquals("[4.0, 13.0, 4.0]", ((Map<?, ?>) elements.get(2)).get("from").toString());
    }
}
