package app.velmenix;

/**
 * Layout id class
 *
 */
public final class LayoutIds {
    /**
     * Must equal the packaged layout's id, and callers inline this constant.
     */
    public static final int broken = 2131492864;
}
