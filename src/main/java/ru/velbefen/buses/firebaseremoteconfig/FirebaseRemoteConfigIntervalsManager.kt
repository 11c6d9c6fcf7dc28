/*
 * Supplies a schedule date interval (start and end day numbers) to a listener. fetchIntervals uses
 * values already stored in DateIntervalsStorage, but fetches from Firebase Remote Config when the
 * date is null, earlier than yesterday, or the cache has fewer than two entries. The remote path
 * chains three completion callbacks: settings, then fetch, then activate. It then registers itself
 * as the storage listener and saves the strings, so that onSuccess or onFailure report the
 * outcome. The loading flag blocks overlapping requests, and startDay/endDay keep the first parsed
 * pair. Failures send fallback values -1 and 90.
 */
package ru.velbefen.buses.firebaseremoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import ru.velbefen.buses.realm.realmstorages.DateIntervalsStorage
import unnamed.DateUtils
import unnamed.LifecycleHandler
import java.util.Date

class FirebaseRemoteConfigIntervalsManager(lifecycleHandler: LifecycleHandler?) :
    DateIntervalsStorage.DateIntervalsListener {

    init {
        // The lambda passed to addObserver drops the listener, so results that arrive afterwards
        // go nowhere.
        lifecycleHandler?.addObserver {
            detachListener()
        }
    }

    /**
     * Target of every progress and result callback. When it is null, all notifications are
     * silently skipped.
     */
    private var listener: Listener? = null

    /**
     * Данные дней уже получены
     */
    private var startDay: Int? = null
    /**
     * This is set together with startDay. Once both are non-null, fetchIntervals answers from them
     * without touching storage or the network.
     */
    private var endDay: Int? = null

    /**
     * Holds the instance only during a remote request. saveIntervals sets it back to null, and
     * fetchIntervals obtains it again when needed.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * While true, fetchIntervals returns early, unless startDay and endDay are already known.
     */
    private var loading = false
    /**
     * These strings serve both as Remote Config parameter names and as storage keys.
     */
    private val startKey = "start_schedule_date_interval"
    private val endKey = "end_schedule_date_interval"
    /**
     * These values are sent through onFallback whenever intervals cannot be obtained or parsed.
     */
    private var fallbackStart = -1
    private var fallbackEnd = 90

    /**
     * Колбек загрузки [remoteConfig]
     */
    private fun onSetConfigSettingsComplete(
        manager: FirebaseRemoteConfigIntervalsManager,
        dateIntervalsStorage: DateIntervalsStorage,
        setConfigSettingsTask: Task<*>
    ) {

        // The fetch starts only after the settings task succeeds, so the one-hour minimum fetch
        // interval applies to it.
        if (setConfigSettingsTask.isSuccessful) {
            manager.remoteConfig!!.fetch().addOnCompleteListener {
                onFetchComplete(manager, dateIntervalsStorage, fetchTask = it)
            }
        } else {
            // Reading result on a failed task throws. runCatching captures that exception so it
            // appears in the Crashlytics message.
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "Non fatal error. FirebaseRemoteConfigIntervalsManager. !setConfigSettingsTask.isSuccessful. e: ${
                        runCatching {
                            setConfigSettingsTask.result
                        }.exceptionOrNull()
                    }"
                )
            )
            // The fallback values are delivered before onFinished, so the listener already has
            // usable values when it is told loading ended.
            listener?.onFallback(fallbackStart, fallbackEnd)
            loading = false
            listener?.onFinished()
        }
    }

    /**
     * Колбек загрузки значений с сервера
     */
    private fun onFetchComplete(
        manager: FirebaseRemoteConfigIntervalsManager,
        dateIntervalsStorage: DateIntervalsStorage,
        fetchTask: Task<*>
    ) {

        if (fetchTask.isSuccessful) {
            // activate makes the fetched values visible to getString. This callback runs without
            // checking whether activate succeeded.
            manager.remoteConfig!!.activate().addOnCompleteListener {
                // The manager is registered as the storage listener before saveIntervals, so the
                // storage callbacks can reach it.
                dateIntervalsStorage.setListener(manager)
                manager.saveIntervals(dateIntervalsStorage)
                loading = false
                listener?.onFinished()
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "Non fatal error. FirebaseRemoteConfigIntervalsManager. !fetchTask.isSuccessful. e: ${
                        runCatching {
                            fetchTask.result
                        }.exceptionOrNull()
                    }"
                )
            )
            listener?.onFallback(fallbackStart, fallbackEnd)
            loading = false
            listener?.onFinished()
        }
    }

    /**
     * Values are saved only if both parse as integers. For example, "-5" and "60" are stored,
     * while "abc" for either one leads to onFallback.
     */
    private fun saveIntervals(dateIntervalsStorage: DateIntervalsStorage) {
        var start: String? = null
        var end: String? = null

        // Exceptions from getString are swallowed, which leaves the value null and so forces the
        // fallback branch.
        try {
            start = remoteConfig?.getString("$startKey")
        } catch (_: Exception) {

        }
        try {
            end = remoteConfig?.getString("$endKey")
        } catch (_: Exception) {

        }

        // The reference is cleared before validation, so the next remote request calls getInstance
        // again.
        remoteConfig = null

        // Проверяем корректность интервалов на стороне приложения
        if (start != null
            && end != null
            && start.toIntOrNull() != null
            && end.toIntOrNull() != null
        ) {
            dateIntervalsStorage.saveIntervals(
                startKey,
                endKey,
                start,
                end
            )
        } else {
            listener?.onFallback(fallbackStart, fallbackEnd)
        }
    }

    /**
     * Called after saving. The manager unregisters itself, reads both keys back and reports them
     * with fromCache = true. With fewer than two entries or an unparsable value, it reports the
     * fallback instead.
     */
    override fun onSuccess(dateIntervalsStorage: DateIntervalsStorage) {
        dateIntervalsStorage.setListener(null)
        val cachedDateIntervals =
            dateIntervalsStorage.findIntervals(startKey, endKey)

        if (cachedDateIntervals.size < 2) {
            listener?.onFallback(fallbackStart, fallbackEnd)
            loading = false
            return
        }

        // Index 0 is treated as start and index 1 as end.
        val start: Int? = cachedDateIntervals[0]!!.value.toIntOrNull()
        val end: Int? = cachedDateIntervals[1]!!.value.toIntOrNull()

        // Проверяем корректность интервалов на стороне приложения
        if (start != null && end != null) {
            // Storing these makes later fetchIntervals calls return immediately.
            startDay = start
            endDay = end
            // Отдаем значения из [Realm]
            listener?.onIntervalsLoaded(start, end, fromCache = true)
        } else {
            listener?.onFallback(fallbackStart, fallbackEnd)
        }
        loading = false
    }

    /**
     * The manager unregisters from storage and reports the fallback values.
     */
    override fun onFailure(dateIntervalsStorage: DateIntervalsStorage) {
        dateIntervalsStorage.setListener(null)
        listener?.onFallback(fallbackStart, fallbackEnd)
        loading = false
    }

    /**
     * Запрос интервала расписания
     */
    fun fetchIntervals(
        dateIntervalsStorage: DateIntervalsStorage,
        date: Date?
    ) {
        // Known values are returned without onLoadingStarted or onFinished, even while another
        // request is still loading.
        if (startDay != null && endDay != null) {
            listener?.onIntervalsLoaded(startDay!!, endDay!!, fromCache = false)
            loading = false
            return
        }

        if (loading) return

        listener?.onLoadingStarted()
        loading = true

        val cachedDateIntervals =
            dateIntervalsStorage.findIntervals(startKey, endKey)

        // For example, a date two days old, or only one cached entry, sends the request to Remote
        // Config.
        if (date == null
            || DateUtils.Companion.yesterday.after(date)
            || cachedDateIntervals.size < 2
        ) {
            // Данные дней просрочены

            if (remoteConfig == null) {
                remoteConfig = FirebaseRemoteConfig.getInstance()
            }
            remoteConfig?.apply {
                // With a 3600-second minimum interval, fetches within an hour of the last one are
                // served from Firebase's local cache.
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build()
                this.setConfigSettingsAsync(configSettings).addOnCompleteListener {
                    onSetConfigSettingsComplete(
                        manager = this@FirebaseRemoteConfigIntervalsManager,
                        dateIntervalsStorage = dateIntervalsStorage,
                        setConfigSettingsTask = it
                    )
                }
            }

            // On successful query reset value of [loading]
            // will be performed in [onFetchComplete] callback
        } else {
            // Данные дней не просрочены
            startDay = cachedDateIntervals[0]!!.value.toIntOrNull()
            endDay = cachedDateIntervals[1]!!.value.toIntOrNull()
            // Values read directly from storage here are reported with fromCache = false. Only
            // onSuccess passes true.
            listener?.onIntervalsLoaded(startDay!!, endDay!!, fromCache = false)
            loading = false
            listener?.onFinished()
        }
    }

    fun detachListener() {
        this.listener = null
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setListener(listener: Listener?): FirebaseRemoteConfigIntervalsManager {
        this.listener = listener
        return this
    }

    interface Listener {

        /**
         * Колбек, когда должна появиться прогрессбар на экране
         */
        fun onLoadingStarted()

        /**
         * Интервалам загружены
         */
        fun onIntervalsLoaded(
            start: Int, end: Int, fromCache: Boolean
        )

        /**
         * Колбек, когда необходимо скрыть прогрессбар
         */
        fun onFinished()

        /**
         * Receives fallbackStart and fallbackEnd, which are -1 and 90 in the shown code.
         */
        fun onFallback(fallbackStart: Int, fallbackEnd: Int)

    }
}
