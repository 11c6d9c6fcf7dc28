/*
 * Picks the grammatical form of a counted word for days, minutes, remaining, passengers, seats and
 * trips, and returns the matching string resource. Each of the six methods applies the same rule:
 * counts 1, 2 to 4 and 5 to 20 map directly to the one, few and many resources, and any other
 * count is decided by its last two digits. All go through ContextExtensionsKt.getStringResource,
 * so the Context must resolve those ids.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.content.Context;

public abstract class RussianPlurals {

    /**
     * Chooses among day_one, day_few and day_many; for example 3 is matched directly, while 104
     * falls through to the digit rule, where 104 % 10 = 4 gives day_few.
     */
    public static final String pluralWordOne(int count, Context context) {
        // The direct ranges cover 1 to 20 in full, 11 to 14 included, so the digit rule is only
        // needed above 20 and for zero or negative counts.
        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.day_one);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.day_few);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, R.string.day_many);
        } else {
            // Above 20, or at or below zero, the last digit decides, except that last two digits
            // 11 to 14 take the third form. So 21 takes the first form, 23 the second, and 25, 30
            // and 111 the third. Java's % keeps the sign,
            // so 0, -1 and -3 all reach the third form.
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, R.string.day_one);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, R.string.day_few);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, R.string.day_many);
            } else {
                // Reached for a last digit of 0, for a negative remainder and for the 11 to 14
                // override that sets plural to 0; it returns the same resource as the branch
                // above.
                return ContextExtensionsKt.getStringResource(context, R.string.day_many);
            }
        }
    }

    /**
     * Minute word: 45 gives minute_many through 45 % 10 = 5, and 112 has 112 % 100 = 12, so
     * minute_many is used even though its last digit is 2.
     */
    public static final String pluralWordTwo(int count, Context context) {
        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.minute_one);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.minute_few);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, R.string.minute_many);
        } else {
            // Setting plural to 0 for remainders 11 to 14 sends those counts to the final many
            // branch, since 0 matches none of the earlier ranges.
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, R.string.minute_one);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, R.string.minute_few);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, R.string.minute_many);
            } else {
                return ContextExtensionsKt.getStringResource(context, R.string.minute_many);
            }
        }
    }

    /**
     * Remaining word: 21 gives remaining_one because 21 % 100 = 21 lies outside 11 to 14 and 21 %
     * 10 = 1, while 211 gives remaining_many because 211 % 100 = 11.
     */
    public static final String pluralWordThree(int count, Context context) {
        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.remaining_one);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.remaining_few);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, R.string.remaining_many);
        } else {
            // For a negative count both remainders are zero or negative, e.g. -22 % 100 = -22 and
            // -22 % 10 = -2, so no positive range matches and the many form is returned.
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, R.string.remaining_one);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, R.string.remaining_few);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, R.string.remaining_many);
            } else {
                return ContextExtensionsKt.getStringResource(context, R.string.remaining_many);
            }
        }
    }


    /**
     * Passenger word: 0 misses the direct ranges and ends with plural 0, so zero passengers take
     * passenger_many.
     */
    public static final String pluralWordFour(int count, Context context) {

        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.passenger_one);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.passenger_few);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, R.string.passenger_many);
        } else {
            // Example: 1000 has remainder 0 and gives passenger_many, while 1002 ends in 2 and
            // gives passenger_few.
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, R.string.passenger_one);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, R.string.passenger_few);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, R.string.passenger_many);
            } else {
                return ContextExtensionsKt.getStringResource(context, R.string.passenger_many);
            }
        }
    }

    /**
     * Seat word: 32 gives seat_few through 32 % 10 = 2, and 50 gives seat_many through remainder
     * 0.
     */
    public static final String pluralWordFive(int count, Context context) {

        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.seat_one);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.seat_few);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, R.string.seat_many);
        } else {
            // Example: 113 has 113 % 100 = 13, so plural becomes 0 and seat_many is returned
            // instead of the few form its last digit 3 would select.
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, R.string.seat_one);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, R.string.seat_few);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, R.string.seat_many);
            } else {
                return ContextExtensionsKt.getStringResource(context, R.string.seat_many);
            }
        }
    }


    /**
     * Trip word: 20 is still inside the direct 5 to 20 range and gives trip_many, while 22 goes to
     * the digit rule and gives trip_few.
     */
    public static final String pluralWordSix(int count, Context context) {

        if (count == 1) {
            return ContextExtensionsKt.getStringResource(context, R.string.trip_one);
        } else if (2 <= count && count < 5) {
            return ContextExtensionsKt.getStringResource(context, R.string.trip_few);
        } else if (5 <= count && count < 21) {
            return ContextExtensionsKt.getStringResource(context, R.string.trip_many);
        } else {
            // Example: 101 has 101 % 100 = 1, outside 11 to 14, and ends in 1, so it gives
            // trip_one.
            int plural = (count % 100 >= 11 && count % 100 <= 14) ? 0 : count % 10;
            if (plural == 1) {
                return ContextExtensionsKt.getStringResource(context, R.string.trip_one);
            } else if (2 <= plural && plural < 5) {
                return ContextExtensionsKt.getStringResource(context, R.string.trip_few);
            } else if (5 <= plural && plural < 10) {
                return ContextExtensionsKt.getStringResource(context, R.string.trip_many);
            } else {
                return ContextExtensionsKt.getStringResource(context, R.string.trip_many);
            }
        }
    }
}
