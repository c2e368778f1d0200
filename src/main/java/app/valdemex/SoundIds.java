package app.valdemex;

/**
 * Raw sound resource ids of the electric screen
 */
public final class SoundIds {
    /**
     * Raw sound resource id. It must match the packaged resource and is inlined into callers at
     * compile time.
     */
    public static final int sound1 = 0x7f0c0001;
}
