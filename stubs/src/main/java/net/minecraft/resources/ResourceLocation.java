// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    @Override
    public String toString() { return getNamespace + ":" + getPath; }
}
