package ru.velbefen.buses

import android.app.Application
import android.content.Intent
import com.google.android.gms.security.ProviderInstaller
import io.realm.Realm
import unnamed.ContextModule
import unnamed.DaggerAppComponent
import unnamed.NetworkState
import unnamed.ViewInjector

class VelbefenApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Realm.init(this)
        appComponent = DaggerAppComponent.builder().applicationModule(ContextModule(this)).build()
        // CapabilityChecker reads the connection state that this callback keeps.
        NetworkState.start(this)
    }

    /**
     * A handshake fails on devices whose security provider is out of date: Play services installs
     * a newer one, and the next request can succeed.
     */
    fun handleSslHandshakeError() {
        ProviderInstaller.installIfNeededAsync(this, object : ProviderInstaller.ProviderInstallListener {
            override fun onProviderInstalled() {}

            override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {}
        })
    }

    companion object {
        /**
         * The Dagger graph every screen, presenter and helper injects itself through, built in
         * onCreate.
         */
        lateinit var appComponent: ViewInjector
            private set
    }
}
