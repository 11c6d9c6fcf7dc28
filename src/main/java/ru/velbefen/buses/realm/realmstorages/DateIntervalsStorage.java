/*
 * Keeps pairs of DateInterval records in the default Realm, looked up by key. findIntervals reads
 * a start and an end record synchronously, and saveIntervals writes a pair in an asynchronous
 * transaction, then reports the outcome to the single DateIntervalsListener. The listener field is
 * read when the transaction completes, not when it starts, so a listener set or cleared in between
 * is the one used. closeRealms, and reset through it, set the listener to null.
 */
package ru.velbefen.buses.realm.realmstorages;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateInterval;
import unnamed.LifecycleHandler;

public final class DateIntervalsStorage extends CustomRealmStorageSingle {

    @NotNull
    @Override
    public KClass getRealmModelClass() {
        return Reflection.getOrCreateKotlinClass(DateInterval.class);
    }

    @NotNull
    @Override
    public RealmResultsSort getSort() {
        return RealmResultsSort.ASCENDING;
    }

    public interface DateIntervalsListener {
        void onFailure(DateIntervalsStorage result);
        void onSuccess(DateIntervalsStorage result);
    }

    private DateIntervalsListener listener;

    public DateIntervalsStorage(@Nullable LifecycleHandler realmObserver) {
        super(realmObserver);
    }

    @NotNull
    public final DateIntervalsStorage setListener(@Nullable DateIntervalsStorage.DateIntervalsListener listener) {
        this.listener = listener;
        return this;
    }

    protected void closeRealms() {
        super.closeRealms();
        this.listener = null;
    }

    public final void reset() {
        this.closeRealms();
    }

    @NotNull
    public final List<DateInterval> findIntervals(@NotNull String start, @NotNull String end) {
        DateInterval startInterval = (DateInterval)this.getRealmDefault().where(DateInterval.class).equalTo("key", start).findFirst();
        DateInterval endInterval = (DateInterval)this.getRealmDefault().where(DateInterval.class).equalTo("key", end).findFirst();
        // Both records must exist: if either key has no match the result is an empty list,
        // otherwise a two-element list in start, end order.
        return startInterval != null && endInterval != null ? CollectionsKt.listOf(new DateInterval[]{startInterval, endInterval}) : CollectionsKt.emptyList();
    }

    public final void saveIntervals(@NotNull String startKey, @NotNull String endKey, @NotNull String rangeStart, @NotNull String rangeEnd) {
        DateInterval startInterval = new DateInterval(rangeStart, startKey);
        DateInterval endInterval = new DateInterval(rangeEnd, endKey);
        DateIntervalsStorage storage = this;
        // Both records are written in one transaction, so either both are stored or, on error,
        // neither is, and only callFailure runs.
        this.getRealmDefault().executeTransactionAsync((realm) -> {
            addIntervals(startInterval, endInterval, realm);
        }, () -> {
            callSuccess(storage);
        }, (Throwable error) -> {
            callFailure(storage, error);
        });
    }

    private static final void addIntervals(DateInterval startInterval, DateInterval endInterval, Realm realm) {
        realm.insertOrUpdate(CollectionsKt.listOf(startInterval, endInterval));
    }

    private static final void callSuccess(DateIntervalsStorage this$0) {
        // An exception thrown by the listener's onSuccess is caught and discarded, so it does not
        // escape the transaction's success callback.
        try {
            if (this$0.listener != null) {
                this$0.listener.onSuccess(this$0);
            }
        } catch (Exception e) {
        }
    }

    private static final void callFailure(DateIntervalsStorage this$0, Throwable throwable) {
        // The error is recorded to Crashlytics as a non-fatal before onFailure runs, and the
        // record is made even when no listener is set.
        FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DateIntervalsStorage setIntervals onFailure. " + throwable));
        if (this$0.listener != null) {
            this$0.listener.onFailure(this$0);
        }
    }
}
