/*
 * Data generator that writes one block model named simple_containment_jar, plus a blockstate and
 * an item model that point at it. The model is stacked from three cuboid elements (top cap, body
 * and neck). Every face draws a rectangle from the same mod texture through the #jar variable,
 * with cutout rendering. registerStatesAndModels builds the model first and then binds it to the
 * registered block.
 */
package cn.lanvovik.ars_nouveau_simple_jar_1791351939.datagen;

import cn.lanvovik.ars_nouveau_simple_jar_1791351939.registry.ModBlocks;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Emits the blockstate, block model and item model for the jar, built from three
 * elements mapped onto its own simple_containment_jar texture.
 */
public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper helper) {
        // modLoc resolves against this namespace, so "block/simple_containment_jar" becomes
        // ars_nouveau_simple_jar_1791351939:block/simple_containment_jar.
        super(output, "ars_nouveau_simple_jar_1791351939", helper);
    }

    @Override
    protected void registerStatesAndModels() {
        // get() requires the block to be registered before data generation runs this method.
        Block jar = ModBlocks.SIMPLE_CONTAINMENT_JAR.get();

        // Coordinates are in sixteenths of a block and the parts touch without gaps: the body
        // spans y 0–13, the neck 13–14 and the cap 14–16. Widths are 14, 8 and 10 units centred on
        // 8. The particle texture uses the same file so break particles match the jar. The uvs
        // values pick each face's region from that one texture.
        ModelFile model = models()
                .getBuilder("simple_containment_jar")
                .parent(new ModelFile.UncheckedModelFile(mcLoc("block/block")))
                .texture("particle", modLoc("block/simple_containment_jar"))
                .texture("jar", modLoc("block/simple_containment_jar"))
                .renderType("cutout")

                // top cap
                .element().from(3, 14, 3).to(13, 16, 13)
                    .face(Direction.NORTH).texture("#jar").uvs(9.0f, 5.0f, 11.5f, 7.0f).end()
                    .face(Direction.EAST).texture("#jar").uvs(9.0f, 5.0f, 11.5f, 7.0f).end()
                    .face(Direction.SOUTH).texture("#jar").uvs(9.0f, 5.0f, 11.5f, 7.0f).end()
                    .face(Direction.WEST).texture("#jar").uvs(9.0f, 5.0f, 11.5f, 6.5f).end()
                    .face(Direction.UP).texture("#jar").uvs(7.0f, 0.0f, 9.5f, 2.5f).end()
                    .face(Direction.DOWN).texture("#jar").uvs(7.0f, 2.75f, 9.5f, 5.0f).end()
                .end()

                // body: the glass jar itself
                .element().from(1, 0, 1).to(15, 13, 15)
                    .face(Direction.NORTH).texture("#jar").uvs(0.0f, 0.0f, 3.5f, 3.5f).end()
                    .face(Direction.EAST).texture("#jar").uvs(0.0f, 3.25f, 3.5f, 7.0f).end()
                    .face(Direction.SOUTH).texture("#jar").uvs(0.0f, 7.0f, 3.5f, 10.25f).end()
                    .face(Direction.WEST).texture("#jar").uvs(0.0f, 0.0f, 3.5f, 3.5f).end()
                    .face(Direction.UP).texture("#jar").uvs(3.5f, 6.5f, 7.0f, 9.75f).end()
                    .face(Direction.DOWN).texture("#jar").uvs(3.5f, 0.0f, 7.0f, 3.25f).end()
                .end()

                // neck between the body and the top cap
                .element().from(4, 13, 4).to(12, 14, 12)
                    .face(Direction.NORTH).texture("#jar").uvs(0.0f, 6.75f, 3.5f, 7.25f).end()
                    .face(Direction.EAST).texture("#jar").uvs(0.0f, 3.25f, 3.5f, 3.75f).end()
                    .face(Direction.SOUTH).texture("#jar").uvs(0.0f, 6.75f, 3.25f, 7.25f).end()
                    .face(Direction.WEST).texture("#jar").uvs(0.25f, 3.25f, 3.5f, 3.75f).end()
                    .face(Direction.UP).texture("#jar").uvs(7.0f, 2.5f, 9.5f, 5.0f).end()
                    .face(Direction.DOWN).texture("#jar").uvs(7.0f, 0.0f, 9.5f, 2.25f).end()
                .end();

        // Writes a single-variant blockstate using this model and an item model that inherits from
        // it.
        simpleBlockWithItem(jar, model);
    }
}
