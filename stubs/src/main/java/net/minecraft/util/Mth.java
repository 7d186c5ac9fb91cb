// Stand-in for Minecraft's Mth: the maths helpers the mod calls.
package net.minecraft.util;

public class Mth {
    /**
     * These are exact Math.sin and Math.cos here; Minecraft's sin and cos read a lookup table, so
     * results differ slightly.
     */
    public static float m_14031_(float radians) {
        return (float) Math.sin(radians);
    }

    public static float m_14089_(float radians) {
        return (float) Math.cos(radians);
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }

    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    public static double m_216263_(RandomSource random, double min, double max) {
        return min + random.nextDouble() * (max - min);
    }

    public static int m_216271_(RandomSource random, int min, int max) {
        return min + random.nextInt(max - min + 1);
    }
}
