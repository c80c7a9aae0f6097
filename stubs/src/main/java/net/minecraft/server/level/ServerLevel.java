// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public final List<List<Object>> particles = new ArrayList<>();
    public final List<List<Object>> sounds = new ArrayList<>();

    public ServerLevel() { super(false); }

    /**
     * Returns count, where the game's version returns how many players the particle packet
     * reached.
     */
    public int m_8767_(Object data, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(List.of(data, x, y, z, count));
        return count;
    }

    public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(List.of(sound, List.of(x, y, z), source));
    }

    public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(List.of(sound, pos, source));
    }
}
