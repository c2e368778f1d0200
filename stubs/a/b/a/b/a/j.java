package a.b.a.b.a;

/**
 * Stand-in for the GL engine's GL calls (not served under these names): no renderer is rebuilt,
 * so clear, clear colour, depth mask and disable do nothing.
 */
public class j {
    public void a(int mask) {
    }

    public void a(float red, float green, float blue, float alpha) {
    }

    public void a(boolean depthMask) {
    }

    public void e(int capability) {
    }
}
