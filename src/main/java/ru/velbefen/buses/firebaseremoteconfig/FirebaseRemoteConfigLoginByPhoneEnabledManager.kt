/*
 * Reads a boolean login-by-phone flag from Firebase Remote Config and reports it to a listener.
 * fetchLoginByPhoneFlag applies settings with a one-hour minimum fetch interval, then calls
 * fetchAndActivate, then reads the string value. Each step runs inside the completion callback of
 * the one before. The fetching flag ignores calls made while a request is in flight. Every failure
 * reports the fixed fallback false through onLoginByPhoneFallback.
 */
package ru.velbefen.buses.firebaseremoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.Locale
import unnamed.LifecycleHandler

class FirebaseRemoteConfigLoginByPhoneEnabledManager(lifecycleHandler: LifecycleHandler) {

    init {
        // The registered lambda clears the listener, so any later result is dropped.
        lifecycleHandler.addObserver {
            detachListener()
        }
    }

    private var listener: Listener? = null

    /**
     * This value is reported whenever the flag cannot be fetched or read. Nothing in this class
     * changes it from false.
     */
    private var loginByPhoneFallback = false
    /**
     * Set when a request starts and reset on every completion path, both failure and success.
     */
    private var fetching: Boolean = false
    private val key = "is_login_by_phone_enabled"
    /**
     * Because of lazy, getInstance runs only on first use, when the first fetch starts.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }


    /**
     * Колбек загрузки [firebaseRemoteConfig]
     */
    private fun onSetConfigSettingsComplete(
        manager: FirebaseRemoteConfigLoginByPhoneEnabledManager, setConfigSettingsTask: Task<*>
    ) {

        // fetchAndActivate both downloads and activates the values, so the flag can be read as
        // soon as the task succeeds.
        if (setConfigSettingsTask.isSuccessful) {
            manager.firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                onFetchComplete(manager, fetchTask = it)
            }
        } else {
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "Non fatal error. FirebaseRemoteConfigLoginByPhoneEnabled. !setConfigSettingsTask.isSuccessful. e: ${
                        runCatching {
                            setConfigSettingsTask.result
                        }.exceptionOrNull()
                    }"
                )
            )
            // The fallback is reported before fetching is cleared, so a new request can start only
            // after the listener has a value.
            manager.applyFallback()
            fetching = false
        }
    }

    /**
     * Колбек загрузки значений с сервера
     */
    private fun onFetchComplete(
        manager: FirebaseRemoteConfigLoginByPhoneEnabledManager, fetchTask: Task<*>
    ) {

        if (fetchTask.isSuccessful) {
            manager.readLoginByPhoneFlag()
        } else {
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "Non fatal error. FirebaseRemoteConfigLoginByPhoneEnabled. !fetchTask.isSuccessful. e: ${
                        runCatching {
                            fetchTask.result
                        }.exceptionOrNull()
                    }"
                )
            )
            manager.applyFallback()
        }
        // The flag is reset on both branches, so a failed fetch doesn't block later requests.
        fetching = false
    }

    private fun applyFallback() {
        listener?.onLoginByPhoneFallback(loginByPhoneFallback)
    }

    private fun readLoginByPhoneFlag() {
        val flagValueStr: String? = try {
            firebaseRemoteConfig.getString(key)
        } catch (_: Exception) {
            null
        }
        // toBoolean returns true only for "true" in any letter case, so "TRUE" gives true and
        // "yes" gives false. flagValue is null only when getString threw.
        val flagValue = flagValueStr?.lowercase(Locale.US)?.toBoolean()
        if (flagValue != null) {
            listener?.onLoginByPhoneEnabled(flagValue)
        } else {
            listener?.onLoginByPhoneFallback(loginByPhoneFallback)
        }
    }

    fun fetchLoginByPhoneFlag() {
        // A call made during an active request returns here, without any callback.
        if (fetching) return
        fetching = true
        firebaseRemoteConfig.apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600)
                .build()
            this.setConfigSettingsAsync(configSettings).addOnCompleteListener {
                onSetConfigSettingsComplete(
                    manager = this@FirebaseRemoteConfigLoginByPhoneEnabledManager,
                    setConfigSettingsTask = it
                )
            }
        }
    }

    fun detachListener() {
        this.listener = null
    }

    fun setListener(listener: Listener?): FirebaseRemoteConfigLoginByPhoneEnabledManager {
        this.listener = listener
        return this
    }

    /**
     * Each completed fetch produces exactly one callback. onLoginByPhoneEnabled carries the remote
     * value, and onLoginByPhoneFallback carries the default.
     */
    interface Listener {

        fun onLoginByPhoneEnabled(enabled: Boolean)

        fun onLoginByPhoneFallback(fallback: Boolean)

    }
}
