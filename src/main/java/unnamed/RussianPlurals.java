package unnamed;

import android.content.Context;

/**
 * Each method picks one of three string resources by count, with the same rule and its own
 * resource ids.
 */
public abstract class RussianPlurals {

    public static final String pluralWordOne(int count, Context context) {
        // A count of 1 takes the first form, 2 to 4 the second, and 5 to 20 the third.
        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, 2131820806);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, 2131820807);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, 2131820808);
        } else {
            // Above 20, or at or below zero, the last digit decides, except that last two digits
            // 11 to 14 take the third form. So 21 takes the first form, 23 the second, and 25, 30
            // and 111 the third. Java's % keeps the sign,
            // so 0, -1 and -3 all reach the third form.
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, 2131820806);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, 2131820807);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, 2131820808);
            } else {
                // A last digit of 0 uses the same form as 5 to 9.
                return ContextExtensionsKt.getStringResource(context, 2131820808);
            }
        }
    }

    /**
     * Same rule as pluralWordOne, with different resources.
     */
    public static final String pluralWordTwo(int count, Context context) {
        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, 2131820989);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, 2131820991);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, 2131820993);
        } else {
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, 2131820989);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, 2131820991);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, 2131820993);
            } else {
                return ContextExtensionsKt.getStringResource(context, 2131820993);
            }
        }
    }

    /**
     * Same rule as pluralWordOne, with different resources.
     */
    public static final String pluralWordThree(int count, Context context) {
        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, 2131820988);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, 2131820990);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, 2131820992);
        } else {
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, 2131820988);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, 2131820990);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, 2131820992);
            } else {
                return ContextExtensionsKt.getStringResource(context, 2131820992);
            }
        }
    }


    /**
     * Same rule as pluralWordOne, with different resources.
     */
    public static final String pluralWordFour(int count, Context context) {

        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, 2131821089);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, 2131821091);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, 2131821093);
        } else {
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, 2131821089);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, 2131821091);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, 2131821093);
            } else {
                return ContextExtensionsKt.getStringResource(context, 2131821093);
            }
        }
    }

    /**
     * Same rule as pluralWordOne, with different resources.
     */
    public static final String pluralWordFive(int count, Context context) {

        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, 2131821369);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, 2131821370);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, 2131821371);
        } else {
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, 2131821369);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, 2131821370);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, 2131821371);
            } else {
                return ContextExtensionsKt.getStringResource(context, 2131821371);
            }
        }
    }


    /**
     * Same rule as pluralWordOne, with different resources.
     */
    public static final String pluralWordSix(int count, Context context) {

        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, 2131821502);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, 2131821503);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, 2131821504);
        } else {
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, 2131821502);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, 2131821503);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, 2131821504);
            } else {
                return ContextExtensionsKt.getStringResource(context, 2131821504);
            }
        }
    }
}
