/*
 * Supplies a minimum and maximum rating to a registered callback, taken either from the Remote
 * Config keys minRating and maxRating or from the defaults 1 and 5. setEnabled starts an
 * asynchronous chain of steps: apply settings, fetch, activate, then read the values. The
 * companion callbacks pass the instance from step to step and share remoteConfig and isFetching
 * with it. A failure while applying settings or fetching is logged to Crashlytics and reported as
 * the default range. A lifecycle observer drops the callback, so results that arrive later reach
 * no one.
 */
package ru.velbefen.buses.firebaseremoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import unnamed.LifecycleHandler

class FirebaseRemoteConfigRatingManager(lifecycleHandler: LifecycleHandler) {
    // region settings
    interface RatingCallback {
        fun onRatingRangeReady(isEnabled: Boolean, minRating: Int, maxRating: Int)

        /**
         * Rating range is not obtained from FRC and default values are used.
         */
        fun onDefaultRating(isEnabled: Boolean, minRating: Int, maxRating: Int)
    }
    // endregion settings

    // region internal vars
    private var ratingCallback: RatingCallback? = null

    /**
     * Only forwarded to the callbacks; it does not decide whether a fetch happens.
     */
    private var isEnabled: Boolean = false

    /**
     * Set in setEnabled and reset to null after the values are read, so the !! uses in the chain
     * rely on it staying set until applyRemoteConfigRating runs.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Stops a repeated setEnabled from starting an overlapping chain; every step that ends the
     * chain resets it.
     */
    private var isFetching = false
    // endregion internal vars

    // region interface methods and properties
    fun setEnabled(value: Boolean) {
        isEnabled = value
        // When both cached values exist, they are reported at once with the new flag instead of
        // fetching.
        val minRating = this.minRatingValue
        val maxRating = this.maxRatingValue
        if (minRating != null && maxRating != null) {
            ratingCallback?.onRatingRangeReady(value, minRating, maxRating)
            isFetching = false
        } else if (!isFetching) {
            isFetching = true
            // Reuses an instance left by an unfinished chain, otherwise takes the shared Remote
            // Config instance.
            remoteConfig = remoteConfig ?: FirebaseRemoteConfig.getInstance()
            // With a one-hour minimum interval, Remote Config may answer fetches within that hour
            // from its cache instead of the network.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            remoteConfig!!.setConfigSettingsAsync(configSettings)
                .addOnCompleteListener { onSettingsComplete(this, it) }
        }
    }

    /**
     * Returns this so the call can follow construction directly.
     */
    fun setRatingCallback(callback: RatingCallback): FirebaseRemoteConfigRatingManager {
        ratingCallback = callback
        return this
    }
    // endregion interface methods and properties

    // region lifecycle methods
    init {
        // The observer only clears the callback, so a chain already running still completes but
        // delivers nothing.
        lifecycleHandler.addObserver { releaseCallback(this) }
    }
    // endregion lifecycle methods

    // region private methods
    private fun clearCallback() {
        ratingCallback = null
    }

    private fun notifyDefaultRating() {
        ratingCallback?.onDefaultRating(
            isEnabled,
            minRatingDefaultValue,
            maxRatingDefaultValue
        )
    }

    /**
     * A failing getString becomes null and leads to the defaults; remoteConfig is released before
     * the callback so a later setEnabled starts fresh.
     */
    private fun applyRemoteConfigRating() {
        val minRatingString =
            try {
                remoteConfig!!.getString("minRating")
            } catch (e: Exception) {
                null
            }
        val maxRatingString =
            try {
                remoteConfig!!.getString("maxRating")
            } catch (e: Exception) {
                null
            }
        remoteConfig = null
        // Both strings must parse as Int; for example "2" and "4" give the range 2 to 4, while "2"
        // and "abc" give the defaults 1 and 5.
        if (minRatingString != null
            && maxRatingString != null
            && minRatingString.toIntOrNull() != null
            && maxRatingString.toIntOrNull() != null
        ) {
            ratingCallback?.onRatingRangeReady(
                isEnabled,
                minRatingString.toInt(),
                maxRatingString.toInt()
            )
        } else {
            ratingCallback?.onDefaultRating(
                isEnabled,
                minRatingDefaultValue,
                maxRatingDefaultValue
            )
        }
    }
    // endregion private methods

    companion object {
        // region callbacks
        private fun releaseCallback(instance: FirebaseRemoteConfigRatingManager) {
            instance.clearCallback()
        }

        private fun onSettingsComplete(instance: FirebaseRemoteConfigRatingManager, task: Task<*>) {
            if (!task.isSuccessful) {
                // Reading result on a failed task throws, so runCatching embeds that exception in
                // the logged message.
                FirebaseCrashlytics.getInstance().recordException(
                    Exception("Non fatal error. FirebaseRemoteConfigRatingManager. !setConfigSettingsTask.isSuccessful. e: ${task.runCatching { result }}")
                )
                instance.notifyDefaultRating()
                instance.isFetching = false
                return
            }

            // A fetch only downloads the values; they become readable after activate.
            instance.remoteConfig!!.fetch().addOnCompleteListener { onFetchComplete(instance, it) }
        }

        private fun onFetchComplete(instance: FirebaseRemoteConfigRatingManager, task: Task<*>) {
            if (!task.isSuccessful) {
                FirebaseCrashlytics.getInstance().recordException(
                    Exception(
                        "Non fatal error. FirebaseRemoteConfigRatingManager. !fetchTask.isSuccessful. e: ${
                            task.runCatching { result }
                        }"
                    )
                )
                instance.notifyDefaultRating()
                instance.isFetching = false
                return
            }

            // The values are read whatever the activation outcome, and applyRemoteConfigRating
            // falls back to the defaults if they do not parse.
            instance.remoteConfig!!.activate().addOnCompleteListener {
                instance.applyRemoteConfigRating()
                // Reset only after the callback has run, so a setEnabled made from inside the
                // callback still sees a fetch in progress.
                instance.isFetching = false
            }
        }
        // endregion callbacks
    }

    // region setup
    private val minRatingDefaultValue = 1
    private val maxRatingDefaultValue = 5
    // endregion setup

    // region internal vars
    private var minRatingValue: Int? = null
    private var maxRatingValue: Int? = null
    // endregion internal vars
}
