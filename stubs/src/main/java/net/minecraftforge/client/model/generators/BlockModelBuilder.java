// Stand-in for Forge's BlockModelBuilder.
package net.minecraftforge.client.model.generators;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.data.*;

public class BlockModelBuilder extends ModelFile {
    final Map<String, Object> json = new LinkedHashMap<>();
    private final Map<String, Object> textures = new LinkedHashMap<>();
    private final List<Object> elements = new ArrayList<>();
    private final ExistingFileHelper existingFileHelper;
    private Map<String, Object> element, faces, face;

    BlockModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location);
        this.existingFileHelper = existingFileHelper;
        json.put("textures", textures);
        json.put("elements", elements);
    }

    public BlockModelBuilder parent(ModelFile parent) { json.put("parent", parent.getLocation().toString()); return this; }
    public BlockModelBuilder renderType(String renderType) { json.put("render_type", renderType); return this; }

    public BlockModelBuilder texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture)) throw new IllegalArgumentException("Texture " + texture + " does not exist");
        textures.put(key, texture.toString());
        return this;
    }

    // Each call below fills the latest element, or the latest face of it; end() closes either.
    public BlockModelBuilder element() { elements.add(element = new LinkedHashMap<>()); faces = new LinkedHashMap<>(); return this; }
    public BlockModelBuilder from(float x, float y, float z) { element.put("from", List.of(x, y, z)); return this; }
    /**
     * Faces join the element only through to(), so an element without to() writes no faces;
     * Forge's element builder writes them regardless.
     */
    public BlockModelBuilder to(float x, float y, float z) { element.put("to", List.of(x, y, z)); element.put("faces", faces); return this; }
    public BlockModelBuilder face(Direction direction) { faces.put(direction.name().toLowerCase(), face = new LinkedHashMap<>()); return this; }
    public BlockModelBuilder texture(String texture) { face.put("texture", texture); return this; }
    public BlockModelBuilder uvs(float u1, float v1, float u2, float v2) { face.put("uv", List.of(u1, v1, u2, v2)); return this; }
    public BlockModelBuilder end() { return this; }
}
