/*
 * Keeps a search history of city pairs and dates in the default Realm as HistoryRealm rows, split
 * into favourites and recent entries by the isFavourite flag. Each add or remove call runs an
 * asynchronous Realm transaction. The transaction body builds the row key from the two city keys
 * and the short-formatted date, deletes any row with that key, and inserts a replacement linked to
 * CityRealm records. Recent entries are trimmed by dropping the oldest once more than four exist,
 * while getHistory reads both groups synchronously. Every completion, success or failure, ends in
 * HistoryListener.onComplete, and failures are also recorded to Crashlytics.
 */
package ru.velbefen.buses.realm.realmstorages;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import ru.velbefen.buses.model.History;
import ru.velbefen.buses.swagger.model.City;

import unnamed.CityRealm;
import unnamed.DateUtils;
import unnamed.HistoryRealm;
import unnamed.LifecycleHandler;

public final class HistoryStorage extends CustomRealmStorageSingle {
    /**
     * Read only when a transaction finishes and set to null by closeRealms, so completions after
     * closing notify nobody.
     */
    private HistoryListener listener;

    public interface HistoryListener {
        void onComplete();
    }

    public HistoryStorage(@NonNull LifecycleHandler realmObserver) {
        super(realmObserver);
    }

    @NotNull
    @Override
    public KClass getRealmModelClass() {
        return Reflection.getOrCreateKotlinClass(HistoryRealm.class);
    }

    @NotNull
    @Override
    public RealmResultsSort getSort() {
        return RealmResultsSort.DESCENDING;
    }

    protected void closeRealms() {
        super.closeRealms();
        listener = null;
    }

    @NonNull
    public HistoryStorage setListener(HistoryListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    public ArrayList<History> getHistory() {
        // Favourites come first, newest made-favourite date first, then recent entries, newest
        // created date first. The two groups never mix because each query filters on isFavourite.
        return new ArrayList<>(CollectionsKt.plus(queryFavourites(getRealmDefault()), queryRecent(getRealmDefault())));
    }

    public void removeFavouriteItem(City departureCity, City arrivalCity, Date departureDate) {
        HistoryStorage storage = this;

        getRealmDefault().executeTransactionAsync(
                (Realm realm) -> clearFavouriteItem(departureCity, arrivalCity, departureDate, storage, realm),
                () -> HistoryStorage.notifyRemoveSuccess(storage),
                (Throwable error) -> HistoryStorage.notifyRemoveFailure(storage, error)
        );
    }

    public void removeOldItems() {
        HistoryStorage storage = this;
        getRealmDefault().executeTransactionAsync(
                (Realm realm) -> deleteOldRecords(storage, realm),
                () -> HistoryStorage.notifyRemoveOldSuccess(storage),
                (Throwable error) -> notifyRemoveOldFailure(storage, error)
        );

    }

    public void addFavouriteItem(City departureCity, City arrivalCity, Date departureDate) {
        HistoryStorage storage = this;

        getRealmDefault().executeTransactionAsync(
                (Realm realm) -> saveFavouriteItem(departureCity, arrivalCity, departureDate, storage, realm),
                () -> HistoryStorage.notifyAddFavouriteSuccess(storage),
                (Throwable error) -> HistoryStorage.notifyAddFavouriteFailure(storage, error)
        );
    }

    public void addHistoryItem(City departureCity, City arrivalCity, Date departureDate) {
        HistoryStorage storage = this;

        getRealmDefault().executeTransactionAsync(
                (Realm realm) -> saveHistoryItem(departureCity, arrivalCity, departureDate, storage, realm),
                () -> notifySuccess(storage),
                (Throwable error) -> notifyFailure(storage, error)
        );
    }

    private static final void notifySuccess(HistoryStorage this$0) {
        // Exceptions from onComplete are caught and ignored here and in each notify method below,
        // so a throwing listener does not propagate out of the Realm callback.
        try {
            HistoryListener it = this$0.listener;
            if (it != null) {
                it.onComplete();
            }
        } catch (Exception e) {
        }
    }

    private static final void notifyFailure(HistoryStorage this$0, Throwable throwable) {
        // onComplete carries no result, so the listener is told the same thing after success and
        // after failure; only the Crashlytics record marks the error.
        FirebaseCrashlytics.getInstance()
                .recordException(new Exception("Non fatal error. addHistoryItem onFailure error: " + throwable));
        try {
            HistoryListener it = this$0.listener;
            if (it != null) {
                it.onComplete();
            }
        } catch (Exception e) {
        }
    }

    @NotNull
    private final CityRealm updateCityRecord(
            @NotNull City city,
            @NonNull String key,
            @NonNull Realm realm,
            @NonNull String fieldName
    ) {
        // The city record is matched on fieldName, and every caller passes "key" together with
        // that city's own key.
        CityRealm realmItem = realm
                .where(CityRealm.class)
                .equalTo(fieldName, key)
                .findFirst();
        // A found record is refreshed from the City, with a null description stored as an empty
        // string, and written back inside the caller's transaction.
        if (realmItem != null) {
            String name = city.getName();
            realmItem.setKeyChecked(name);
            String desc = city.getDescription();
            realmItem.setDescriptionChecked(desc != null ? desc : "");
            String tz = city.getTimezone();
            realmItem.setTimeZoneChecked(tz);
            String tzd = city.getTimezoneDescription();
            realmItem.setTimeZoneDescriptionChecked(tzd);
            realm.insertOrUpdate(realmItem);
        } else {
            // An unknown city gets a new CityRealm built from the City. It is not inserted here
            // but returned to be linked from the history row that the caller inserts.
            realmItem = new CityRealm(city);
        }
        return realmItem;
    }

    private final List<History> queryFavourites(Realm realm) {
        RealmResults<HistoryRealm> entries = realm
                .where(HistoryRealm.class)
                .equalTo("isFavourite", Boolean.TRUE)
                .sort("madeFavouriteDate", Sort.DESCENDING)
                .findAll();

        ArrayList<History> histories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (HistoryRealm entry : entries) {
            histories.add(new History(entry));
        }
        return histories;
    }

    private final List<History> queryRecent(Realm realm) {
        RealmResults<HistoryRealm> entries = realm
                .where(HistoryRealm.class)
                .equalTo("isFavourite", Boolean.FALSE)
                .sort("createdDate", Sort.DESCENDING)
                .findAll();

        ArrayList<History> histories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (HistoryRealm entry : entries) {
            histories.add(new History(entry));
        }
        return histories;
    }

    private static final void clearFavouriteItem(
            City departureCity,
            City arrivalCity,
            Date departureDate,
            HistoryStorage this$0,
            Realm realm
    ) {
        // The key joins the departure key, the arrival key and the short-formatted date with
        // underscores, so cities keyed "A" and "B" on a date formatted as D give "A_B_D".
        String key = String.format(
                "%s_%s_%s",
                departureCity.getKey(),
                arrivalCity.getKey(),
                DateUtils.Companion.formatShortDate(departureDate));

        HistoryRealm existing = realm
                .where(HistoryRealm.class)
                .equalTo("key", key)
                .findFirst();

        // Deleting before inserting lets the replacement take fresh flags and timestamps instead
        // of keeping the old ones.
        if (existing != null) {
            existing.deleteFromRealm();
        }

        // The oldest recent entry is the last one in this descending createdDate order. Dropping
        // it when more than four exist means 5 entries become 4 before the insert and 5 after it.
        RealmResults<HistoryRealm> recentEntries = realm
                .where(HistoryRealm.class)
                .equalTo("isFavourite", Boolean.FALSE)
                .sort("createdDate", Sort.DESCENDING)
                .findAll();
        if (recentEntries.size() > 4) {
            HistoryRealm oldest = recentEntries.last();
            if (oldest != null) {
                oldest.deleteFromRealm();
            }
        }

        HistoryRealm historyItem = new HistoryRealm();
        historyItem.setKey(key);
        historyItem.setDeparture(
                this$0.updateCityRecord(departureCity, departureCity.getKey(), realm, "key")
        );
        historyItem.setArrival(this$0.updateCityRecord(arrivalCity, arrivalCity.getKey(), realm, "key"));
        // removeFavouriteItem therefore turns the route into a recent entry rather than dropping
        // it: no date, a new created date, not favourite.
        historyItem.setDate(null);
        historyItem.setCreatedDate(new Date());
        historyItem.setFavourite(false);
        historyItem.setMadeFavouriteDate(null);

        realm.insertOrUpdate(historyItem);
    }

    private static final void notifyRemoveSuccess(HistoryStorage this$0) {
        try {
            HistoryListener it = this$0.listener;
            if (it != null) {
                it.onComplete();
            }
        } catch (Exception e) {
        }
    }

    private static final void notifyRemoveFailure(HistoryStorage this$0, Throwable throwable) {
        FirebaseCrashlytics.getInstance()
                .recordException(new Exception("Non fatal error. removeFavouriteItem onFailure error: " + throwable));
        try {
            HistoryListener it = this$0.listener;
            if (it != null) {
                it.onComplete();
            }
        } catch (Exception e) {
        }
    }

    private static final void deleteOldRecords(HistoryStorage this$0, Realm realm) {
        // Only rows with a non-null date earlier than the cutoff from getDateAfterDays(-2) are
        // removed. Of the writers here, only saveHistoryItem stores a date, so favourites and rows
        // rewritten by clearFavouriteItem are kept.
        realm
                .where(HistoryRealm.class)
                .isNotNull("date")
                .lessThan("date", DateUtils.Companion.getDateAfterDays(-2))
                .findAll()
                .deleteAllFromRealm();
    }

    private static final void notifyRemoveOldSuccess(HistoryStorage this$0) {
        try {
            HistoryListener it = this$0.listener;
            if (it != null) {
                it.onComplete();
            }
        } catch (Exception e) {
        }
    }

    private static final void notifyRemoveOldFailure(HistoryStorage this$0, Throwable throwable) {
        FirebaseCrashlytics.getInstance()
                .recordException(new Exception("Non fatal error. removeOldItems onFailure error: " + throwable));
        try {
            HistoryListener it = this$0.listener;
            if (it != null) {
                it.onComplete();
            }
        } catch (Exception e) {
        }
    }

    private static final void saveFavouriteItem(
            City departureCity,
            City arrivalCity,
            Date departureDate,
            HistoryStorage this$0,
            Realm realm
    ) {
        String key = String.format(
                "%s_%s_%s",
                departureCity.getKey(),
                arrivalCity.getKey(),
                DateUtils.Companion.formatShortDate(departureDate));

        HistoryRealm existing = realm
                .where(HistoryRealm.class)
                .equalTo("key", key)
                .findFirst();

        // Any row with this key, favourite or recent, is replaced, so marking a recent route as
        // favourite moves it out of the recent group.
        if (existing != null) {
            existing.deleteFromRealm();
        }

        HistoryRealm historyItem = new HistoryRealm();
        historyItem.setKey(key);
        historyItem.setDeparture(
                this$0.updateCityRecord(departureCity, departureCity.getKey(), realm, "key"));
        historyItem.setArrival(this$0.updateCityRecord(arrivalCity, arrivalCity.getKey(), realm, "key"));
        historyItem.setDate(null);
        // The current madeFavouriteDate puts the new favourite first in getHistory. No trimming
        // happens here, so the number of favourites is not limited.
        historyItem.setCreatedDate(null);
        historyItem.setFavourite(true);
        historyItem.setMadeFavouriteDate(new Date());

        realm.insertOrUpdate(historyItem);
    }

    private static final void notifyAddFavouriteSuccess(HistoryStorage this$0) {
        try {
            HistoryListener it = this$0.listener;
            if (it != null) {
                it.onComplete();
            }
        } catch (Exception e) {
        }
    }

    private static final void notifyAddFavouriteFailure(HistoryStorage this$0, Throwable throwable) {
        FirebaseCrashlytics.getInstance()
                .recordException(new Exception("Non fatal error. addFavouriteItem onFailure error: " + throwable));
        try {
            HistoryListener it = this$0.listener;
            if (it != null) {
                it.onComplete();
            }
        } catch (Exception e) {
        }
    }

    private static final void saveHistoryItem(
            @NotNull City departureCity,
            @NotNull City arrivalCity,
            Date departureDate,
            @NotNull HistoryStorage this$0,
            @NotNull Realm realm
    ) {
        String key = String.format(
                "%s_%s_%s",
                departureCity.getKey(),
                arrivalCity.getKey(),
                DateUtils.Companion.formatShortDate(departureDate));

        HistoryRealm existing = realm
                .where(HistoryRealm.class)
                .equalTo("key", key)
                .findFirst();

        // An existing favourite wins: when the key matches a favourite, nothing is written and the
        // route stays only among favourites.
        boolean isFavourite = false;
        if (existing != null) {
            isFavourite = existing.isFavourite();
            if (!isFavourite) {
                // A recent row with the same key is deleted, so the new one rises to the top with
                // a fresh created date instead of duplicating the key.
                existing.deleteFromRealm();
            }
        }

        if (!isFavourite) {
            RealmResults<HistoryRealm> all = realm
                    .where(HistoryRealm.class)
                    .equalTo("isFavourite", Boolean.FALSE)
                    .sort("createdDate", Sort.DESCENDING)
                    .findAll();
            // This is the same trimming as clearFavouriteItem: with more than four recent entries
            // the last one goes, e.g. 5 become 4 before the new row makes 5 again.
            if (all.size() > 4) {
                HistoryRealm oldest = all.last();
                if (oldest != null) {
                    oldest.deleteFromRealm();
                }
            }

            HistoryRealm historyItem = new HistoryRealm();
            historyItem.setKey(key);
            historyItem.setDeparture(
                    this$0.updateCityRecord(departureCity, departureCity.getKey(), realm, "key"));
            historyItem.setArrival(
                    this$0.updateCityRecord(arrivalCity, arrivalCity.getKey(), realm, "key"));
            // The departure date is stored here, while the other writers put null in this field.
            historyItem.setDate(departureDate);
            historyItem.setCreatedDate(new Date());
            historyItem.setFavourite(false);
            historyItem.setMadeFavouriteDate(null);

            realm.insertOrUpdate(historyItem);
        }
    }
}
