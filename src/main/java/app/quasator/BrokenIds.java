/*
 * Holds the resource id that CrackView passes to SoundPool.load on each touch.
 */
package app.quasator;

public final class BrokenIds {
    public static final int broken = 0x7f0c0000;
}
