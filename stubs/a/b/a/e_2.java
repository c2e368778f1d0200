package a.b.a;

import a.b.a.b.a.i;
import a.b.a.b.a.j;
import a.b.a.b.a.l;

import app.lib.core.gl.android.GlInput;

/**
 * Stand-in for the GL engine's statics (not served under these names), set when the view is made:
 * b_4 graphics, c input, d files, e gl.
 */
public class e_2 {
    public static l b_4;
    public static GlInput c;
    public static i d;
    public static j e;
}
