// Minecraft stand-in for DeadyPooly.
package net.minecraft.util;

import java.util.Random;

public final class RandomSource extends Random {
    public static RandomSource create() { return new RandomSource(); }
}
