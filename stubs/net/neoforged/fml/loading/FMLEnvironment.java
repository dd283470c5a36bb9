// NeoForge stand-in for DeadyPooly.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    /**
     * Server until setDist; NeoForge sets it at launch.
     */
    private static Dist dist = Dist.DEDICATED_SERVER;
    public static Dist getDist() { return dist; }
    public static void setDist(Dist newDist) { dist = newDist; }
    private FMLEnvironment() { }
}
