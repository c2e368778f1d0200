package a.b.a;

/**
 * Stand-in for the GL engine's application listener (not served under these names): a() create,
 * a(int, int) resize, c() render once a frame, b() pause, d() resume.
 */
public interface b_2 {
    void a();

    void a(int width, int height);

    void c();

    void b();

    void d();
}
