package app.lib.core.gl.android;

/**
 * Stand-in for the GL engine's Android configuration (not served under these names): surface bits
 * and the accelerometer switch; the stand-in renders nothing, so they are only kept.
 */
public class GlConfig {
    public int alphaBits;
    public int blueBits;
    public int greenBits;
    public int redBits;
    public boolean useAccelerometer;
}
