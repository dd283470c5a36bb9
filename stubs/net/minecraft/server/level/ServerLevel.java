// Minecraft stand-in for DeadyPooly.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

/**
 * The server's level; the particles it sends are kept so they can be counted.
 */
public class ServerLevel extends Level {
    public final List<SentParticles> sentParticles = new ArrayList<>();
    public ServerLevel() { super(false); }

    public <T extends ParticleOptions> int sendParticles(T options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        sentParticles.add(new SentParticles(options, x, y, z, count));
        return count;
    }

    public record SentParticles(ParticleOptions options, double x, double y, double z, int count) { }
}
