package unnamed;

import android.content.Context;

import javax.inject.Inject;

import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.DetailResponseCommon;

/**
 * A trip's travel time and distance as one line for the trip details and route screens, for
 * example "5ч 30мин, 420 км". A part the answer lacks is left out; with neither the line is empty.
 */
public final class RouteUtils {
    @Inject
    public WordsFormatUtils wordsFormatUtils;

    private final Context context;

    public RouteUtils(Context context) {
        this.context = context;
    }

    public final String getDurationDistanceString(DetailResponseCommon common) {
        StringBuilder text = new StringBuilder();
        Integer duration = common == null ? null : common.getDuration();
        if (duration != null && duration > 0) {
            int hours = duration / 60;
            int minutes = duration % 60;
            if (hours > 0) {
                text.append(hours).append(context.getString(R.string.hour));
            }
            if (minutes > 0) {
                text.append(hours > 0 ? " " : "").append(minutes).append(context.getString(R.string.minute));
            }
        }
        Integer distance = common == null ? null : common.getDistance();
        if (distance != null && distance > 0) {
            text.append(text.length() > 0 ? ", " : "").append(distance).append(' ').append(context.getString(R.string.kilometer));
        }
        return text.toString();
    }
}
