package a.b.a.d.a;

/**
 * Stand-in for the GL engine's particle emitter (not served under these names). Settings from the
 * effect file: aa delay, Y duration (ms), A/B min/max particles, N/O emission per second and its
 * added range, life (ms), da continuous. State: ba delay timer, Z duration timer, P emission
 * timer, w unspent ms, G active count, H/z active flags and particles, I first update, M allow
 * completion; ga, ha, ia blending flags.
 */
public class d_2 {
    public float aa;
    public float Y;
    public int A;
    public int B;
    public float N;
    public float O;
    public int life;
    public boolean da;
    public int ba;
    public int Z;
    public float P;
    public float w;
    public int G;
    public boolean[] H = new boolean[0];
    public c_2[] z = new c_2[0];
    public boolean I;
    public boolean M;
    public boolean ga;
    public boolean ha;
    public boolean ia;
    public final Value e = new Value();
    public float x;
    public float y;

    public d_2() {
    }

    public d_2(d_2 emitter) {
        aa = emitter.aa;
        Y = emitter.Y;
        A = emitter.A;
        N = emitter.N;
        O = emitter.O;
        life = emitter.life;
        da = emitter.da;
        ga = emitter.ga;
        setMax(emitter.B);
    }

    void set(String key, String[] values) {
        switch (key) {
            case "delay": aa = Float.parseFloat(values[0]); break;
            case "duration": Y = Float.parseFloat(values[0]); break;
            case "count": A = Integer.parseInt(values[0]); setMax(Integer.parseInt(values[1])); break;
            case "emission": N = Float.parseFloat(values[0]); O = Float.parseFloat(values[1]); break;
            case "life": life = Integer.parseInt(values[0]); break;
            case "continuous": da = Boolean.parseBoolean(values[0]); break;
            case "additive": ga = Boolean.parseBoolean(values[0]); break;
        }
    }

    private void setMax(int max) {
        B = max;
        H = new boolean[max];
        z = new c_2[max];
        for (int index = 0; index < max; index++) z[index] = new c_2();
    }

    void start() {
        I = true;
        M = false;
        ba = 0;
        Z = 0;
        P = 0;
        w = 0;
        G = 0;
        java.util.Arrays.fill(H, false);
    }

    /**
     * Moves the emitter to (x, y).
     */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Starts particle index at the emitter with its full life.
     */
    public void a(int index) {
        z[index].life = life;
        z[index].x = x;
        z[index].y = y;
    }

    /**
     * Starts up to count more particles in free slots.
     */
    public void b(int count) {
        for (int index = 0; index < B && count > 0; index++) {
            if (!H[index]) {
                a(index);
                H[index] = true;
                G++;
                count--;
            }
        }
    }

    /**
     * Ages a particle by deltaMillis and lets it rise; false once its life is spent.
     */
    public boolean a(c_2 particle, float delta, int deltaMillis) {
        particle.life -= deltaMillis;
        if (particle.life <= 0) return false;
        particle.y += 60 * delta;
        return true;
    }

    /**
     * Runs the duration again (a continuous emitter).
     */
    public void h() {
        Z = 0;
    }

    /**
     * A particle: its remaining life (ms) and place.
     */
    public static class c_2 {
        public int life;
        public float x;
        public float y;

        /**
         * Drawing does nothing visible: no renderer is rebuilt.
         */
        public void a(f batch) {
        }
    }

    /**
     * The emission's scale over the duration: constant here.
     */
    public static class Value {
        public float a(float percent) {
            return 1;
        }
    }
}
