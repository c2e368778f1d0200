package a.b.a.d.a;

import java.util.ArrayList;

/**
 * Stand-in for the GL engine's particle effect pool (not served under these names): b() hands out
 * a started copy of the effect, a_2.a() takes it back, keeping at most max free ones.
 */
public class c_2 {
    public final b_2 effect;
    public final int max;
    private final ArrayList<a_2> free;

    public c_2(b_2 effect, int initialCapacity, int max) {
        this.effect = effect;
        this.max = max;
        this.free = new ArrayList<>(initialCapacity);
    }

    public a_2 b() {
        a_2 pooled = free.isEmpty() ? new a_2(this) : free.remove(free.size() - 1);
        pooled.reset();
        return pooled;
    }

    public class a_2 extends b_2 {
        a_2(c_2 pool) {
            super(pool.effect);
        }

        @Override
        public void a() {
            if (free.size() < max) free.add(this);
        }
    }
}
