package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The word that follows a number, in the Russian plural form for that number ("1 место",
 * "2 места", "5 мест").
 */
public final class WordsFormatUtils {
    private final Context context;

    public WordsFormatUtils(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String formatDays(int count) {
        return RussianPlurals.pluralWordOne(count, this.context);
    }

    public final String formatDelay(int minutes) {
        return RussianPlurals.pluralWordTwo(minutes, this.context);
    }

    /**
     * The verb before a number of minutes, as in "осталась 1 минута", "остались 2 минуты".
     */
    public final String getRemainingWord(int minutes) {
        return RussianPlurals.pluralWordThree(minutes, this.context);
    }

    public final String getSeatsWord(int count) {
        return RussianPlurals.pluralWordFive(count, this.context);
    }

    public final String getSecondsWord(long seconds) {
        return PluralFormatter.formatPluralWord(seconds, this.context);
    }

    public final String formatCount(int trips) {
        return RussianPlurals.pluralWordSix(trips, this.context);
    }
}
