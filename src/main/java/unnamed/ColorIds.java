/*
 * Color resource IDs kept as int constants so code can pass them where a @ColorRes value is
 * expected; the class cannot be instantiated.
 */
package unnamed;

import androidx.annotation.ColorRes;

/** @noinspection ALL*/
public final class ColorIds {

    @ColorRes
    public static final int colorTextPrimary = 2131100085;

    @ColorRes
    public static final int colorTextSecondary = 2131100086;

    @ColorRes
    public static final int colorAccent = 2131100088;

    @ColorRes
    public static final int colorDivider = 2131100089;

    private ColorIds() {}
}
