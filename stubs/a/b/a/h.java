package a.b.a;

/**
 * Stand-in for the GL engine's input processor (not served under these names): a finger dragged
 * to (x, y).
 */
public interface h {
    boolean a(int screenX, int screenY, int pointer);
}
