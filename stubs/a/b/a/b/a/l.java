package a.b.a.b.a;

/**
 * Stand-in for the GL engine's graphics (not served under these names): c() the height, k_2 the
 * last frame's delta in seconds, o the mean of the last deltas.
 */
public abstract class l {
    public final Mean o = new Mean(5);
    public float k_2;

    public abstract int c();

    /**
     * Mean of the last values; 0 until the window is full.
     */
    public static class Mean {
        private final float[] values;
        private int added;

        public Mean(int size) {
            values = new float[size];
        }

        public void add(float value) {
            values[added++ % values.length] = value;
        }

        public float a() {
            if (added < values.length) return 0;
            float sum = 0;
            for (float value : values) sum += value;
            return sum / values.length;
        }
    }
}
