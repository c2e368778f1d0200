package a.b.a.d.a;

import a.b.a.b.a.i;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/**
 * Stand-in for the GL engine's particle effect (not served under these names): a_4 its emitters,
 * read by a(effectFile, imagesDir) from "key: value" lines, one block per emitter (see
 * data/start.p).
 */
public class b_2 {
    public final Emitters a_4 = new Emitters();

    public b_2() {
    }

    /**
     * A copy with fresh emitters of the same settings.
     */
    public b_2(b_2 effect) {
        for (d_2 emitter : effect.a_4.items) a_4.add(new d_2(emitter));
    }

    public void a(i.FileHandle effectFile, i.FileHandle imagesDir) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(effectFile.read()))) {
            d_2 emitter = null;
            for (String line; (line = reader.readLine()) != null; ) {
                String[] pair = line.split(":", 2);
                if (pair.length < 2) continue;
                String key = pair[0].trim();
                String[] values = pair[1].trim().split("\\s+");
                if (key.equals("name")) {
                    emitter = new d_2();
                    a_4.add(emitter);
                } else {
                    emitter.set(key, values);
                }
                if (key.equals("image")) {
                    try (InputStream image = imagesDir.child(values[0]).read()) {
                        image.read();
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Disposes the effect; nothing is held here. A pooled effect goes back to its pool.
     */
    public void a() {
    }

    /**
     * Restarts every emitter.
     */
    public void reset() {
        for (d_2 emitter : a_4.items) emitter.start();
    }

    /**
     * The emitters, b of them.
     */
    public static class Emitters {
        public final ArrayList<d_2> items = new ArrayList<>();
        public int b;

        public void add(d_2 emitter) {
            items.add(emitter);
            b = items.size();
        }

        public d_2 get(int index) {
            return items.get(index);
        }
    }
}
