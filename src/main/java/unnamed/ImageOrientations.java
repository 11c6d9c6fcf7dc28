/*
 * Constant integer lists and a log tag taken from the simple name of SubsamplingScaleImageView,
 * shared as static fields.
 */
package unnamed;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

import java.util.Arrays;
import java.util.List;

/** @noinspection SpellCheckingInspection*/
public class ImageOrientations {
    public static final String TAG = SubsamplingScaleImageView.class.getSimpleName();

    /**
     * Arrays.asList lists are fixed-size: add or remove throws, while set would change the shared
     * constant for every reader.
     */
    public static final List<Integer> ROTATIONS_ALL = Arrays.asList(0, 90, 180, 270, -1);

    public static final List<Integer> ROTATIONS_THREE = Arrays.asList(1, 2, 3);

    public static final List<Integer> ROTATIONS_TWO = Arrays.asList(2, 1);

    public static final List<Integer> ROTATIONS_THREE_ALT = Arrays.asList(1, 2, 3);

    public static final List<Integer> ROTATIONS_FOUR = Arrays.asList(2, 1, 3, 4);
}
