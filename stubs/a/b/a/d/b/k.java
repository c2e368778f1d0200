package a.b.a.d.b;

import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for the GL engine's shader (not served under these names): no renderer is rebuilt, so
 * bind, unbind and uniforms do nothing.
 */
public class k {
    public void f() {
    }

    public void h() {
    }

    public void a(String name, Matrix4 matrix) {
    }

    public void a(String name, int value) {
    }
}
