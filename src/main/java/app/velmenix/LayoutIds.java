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
    public static final int activity_home = 2131427328;
    public static final int activity_transparent = 2131427329;
    public static final int dialog_tips = 2131427330;
}
