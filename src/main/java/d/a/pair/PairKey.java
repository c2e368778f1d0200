/*
 * Holds an object and a Descriptor as a lookup key; equality compares the object by identity and
 * the descriptor by equals, and the active flag is ignored.
 */
package d.a.pair;

public final class PairKey {

    public final Object value;
    public final Descriptor key;

    public volatile boolean active;

    public PairKey(Object value, Descriptor key) {
        this.value = value;
        this.key = key;
        this.active = true;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PairKey
                && value == ((PairKey) obj).value
                && key.equals(((PairKey) obj).key);
    }

    @Override
    public int hashCode() {
        // The hash combines the value's own hashCode with only the descriptor's signature hash.
        return value.hashCode() + key.signature.hashCode();
    }
}
