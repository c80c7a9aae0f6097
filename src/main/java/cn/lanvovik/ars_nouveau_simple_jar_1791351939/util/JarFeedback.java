package cn.lanvovik.ars_nouveau_simple_jar_1791351939.util;

import com.hollingsworth.arsnouveau.client.particle.ColorParticleTypeData;
import com.hollingsworth.arsnouveau.client.particle.ParticleColor;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

/**
 * Shared capture/release feedback: {@link ColorParticleTypeData} bursts plus a sound.
 */
public final class JarFeedback {

    /**
     * Static helpers only, so no instances are made.
     */
    private JarFeedback() {}

    /** Plays the white capture burst and sound at the given position. */
    public static void capture(ServerLevel level, double x, double y, double z) {
        // Server-side spawn that is sent to clients: 24 particles spread 0.35/0.45/0.35 around the
        // point with speed 0.02.
        level.m_8767_(
                new ColorParticleTypeData(ParticleColor.WHITE, false, 0.3F, 1.0F, 22),
                x,
                y,
                z,
                24,
                0.35,
                0.45,
                0.35,
                0.02);
        // A null player means every nearby player hears it, including whoever triggered it.
        level.m_6263_(null, x, y, z, SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0F, 1.2F);
    }

    /** Plays the purple release burst at the given position and a sound at the block. */
    public static void release(ServerLevel level, BlockPos pos, double x, double y, double z) {
        // The release burst is larger than the capture burst: 28 particles with a wider spread of
        // 0.4/0.5/0.4.
        level.m_8767_(
                new ColorParticleTypeData(ParticleColor.PURPLE, false, 0.3F, 1.0F, 24),
                x,
                y,
                z,
                28,
                0.4,
                0.5,
                0.4,
                0.02);
        // The sound plays at the block position, not at x/y/z, under the BLOCKS sound category.
        level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
    }
}
