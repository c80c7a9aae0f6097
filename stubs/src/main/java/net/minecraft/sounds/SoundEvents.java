// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_11770_ = "item.bottle.fill";
    public static final String f_11769_ = "item.bottle.empty";
}
