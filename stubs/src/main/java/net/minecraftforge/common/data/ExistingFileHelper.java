// Stand-in for Forge's ExistingFileHelper.
package net.minecraftforge.common.data;

import net.minecraft.resources.*;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation texture) {
        String path = "assets/" + texture.getNamespace() + "/textures/" + texture.getPath() + ".png";
        return ExistingFileHelper.class.getClassLoader().getResource(path) != null;
    }
}
