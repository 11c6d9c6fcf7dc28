package unnamed;

import ru.velbefen.buses.swagger.model.AbuseListResponse;

/**
 * What AbusesListPresenter hands to the complaints list screen: the loaded list, or that none came.
 */
public interface AbusesListView {
    void onLoadEmpty();

    void onAbusesLoaded(AbuseListResponse abusesListResponse);
}
