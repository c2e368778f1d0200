package a.b.a.d.a;

import a.b.a.d.b.k;

import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for the GL engine's sprite batch (not served under these names). Nothing is drawn:
 * f_3 drawing, d pending sprites, r flushes, o/p default and custom shader, g/h/i transform,
 * projection and combined matrix, e last texture, j blending off.
 */
public class f {
    public boolean f_3;
    public int d;
    public int r;
    public k o = new k();
    public k p;
    public Matrix4 g = new Matrix4();
    public Matrix4 h = new Matrix4();
    public Matrix4 i = new Matrix4();
    public Object e;
    public boolean j;
    private int source = -1;
    private int destination = -1;

    /**
     * Sets the blend function; a change flushes what is pending first.
     */
    public void a(int sourceFactor, int destinationFactor) {
        if (sourceFactor == source && destinationFactor == destination) return;
        a();
        source = sourceFactor;
        destination = destinationFactor;
    }

    /**
     * Counts a flush in r even when d is already 0, unlike libGDX's SpriteBatch.flush, which
     * returns early with nothing pending.
     */
    public void a() {
        d = 0;
        r++;
    }
}
