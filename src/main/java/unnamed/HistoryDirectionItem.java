package unnamed;

import java.util.Date;

import ru.velbefen.buses.model.History;
import ru.velbefen.buses.swagger.model.City;

/**
 * One search-history row: the two cities, the date searched (none for a favourite route) and
 * whether the route is a favourite.
 */
public final class HistoryDirectionItem {
    private final History history;

    public HistoryDirectionItem(History history) {
        this.history = history;
    }

    public final City getDeparture() {
        return history.getDeparture();
    }

    public final City getArrival() {
        return history.getArrival();
    }

    public final Date getDate() {
        return history.getDate();
    }

    public final boolean isFavorite() {
        return history.isFavourite();
    }
}
