/*
 * Splash screen that sets up its dependencies, applies the stored night mode and then replaces
 * itself with the next screen. On a first run it opens onboarding. On later runs it refreshes the
 * auth session and opens the main screen, carrying over either a VIEW intent's URI, action, data
 * and type or a push payload's extras. Injection must happen first in onCreate, because both
 * getters throw until their fields are set.
 */
package ru.velbefen.buses.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Set;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.model.push.PushDataType;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.onboarding.OnBoardingActivity;

import unnamed.AuthSessionManager;
import unnamed.ContextExtensionsKt;
import unnamed.PreferenceStore;

public final class LaunchActivity extends AppCompatActivity {
	@Inject
	public PreferenceStore preferences;
	@Inject
	public AuthSessionManager authorizationManager;

	private final Intent buildLaunchIntent(Intent source) {
		// REORDER_TO_FRONT brings an existing main screen forward instead of stacking a new one. A
		// null source, or one that is neither VIEW nor a push payload, gets this bare intent back.
		Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
		if (Intrinsics.areEqual(source != null ? source.getAction() : null, "android.intent.action.VIEW")) {
			Uri data = source.getData();
			if (data != null) {
				String uri = data.toString();
				// The URI is passed both as a string extra and as the intent data, so the main
				// screen can read it either way. A VIEW intent without data still has its action
				// and type copied.
				intent.putExtra("EXTRA_CUSTOM_URI", uri);
			}
			intent = intent.setAction(source.getAction()).setDataAndType(source.getData(), source.getType());
			Intrinsics.checkNotNullExpressionValue(intent, "setData(...)");
			return intent;
		}
		if (source != null) {
			Bundle extras = source.getExtras();
			if (extras != null) {
				Set<String> keys = extras.keySet();
				// push notification payload is forwarded to the main screen
				if (keys != null && keys.contains(PushDataType.EVENT.getKey())) {
					intent = intent.setAction(source.getAction()).setDataAndType(source.getData(), source.getType());
					Bundle extras2 = source.getExtras();
					Intrinsics.checkNotNull(extras2);
					intent = intent.putExtras(extras2);
					Intrinsics.checkNotNullExpressionValue(intent, "putExtras(...)");
				}
			}
		}
		return intent;
	}

	private final void openNextScreen(Intent starterIntent) {
		Intent launchIntent;
		// The night mode is set before the next screen is started, so that screen is created with
		// it.
		applyNightMode();
		PreferenceStore prefs = getPreferences();
		if (prefs.getIsFirst()) { // чистая установка
			PreferenceStore prefs2 = getPreferences();
			prefs2.setIsFirst();
			Intent intent = starterIntent;
			if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")) {
				// A deep link or shortcut on a first run is not forwarded; it is only reported as
				// a non-fatal error, and onboarding starts without that data.
				FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. SplashActivity openActivity try to open deep link or shortcut before OnBoardingActivity was previewed"));
			}
			launchIntent = new Intent(this, OnBoardingActivity.class);
		}
		else {
			// уже запускали раньше
			getAuthorizationManager().refreshSession();
			launchIntent = buildLaunchIntent(starterIntent);
		}
		// Finishing right after the start removes this screen from the task, so Back from the next
		// screen does not return here.
		ContextExtensionsKt.startActivitySafely(this, launchIntent);
		finish();
	}

	private final void applyNightMode() {
		// -1 and -100 are AppCompatDelegate's MODE_NIGHT_FOLLOW_SYSTEM and MODE_NIGHT_UNSPECIFIED,
		// so the auto-theme preference makes the app follow the system setting.
		AppCompatDelegate.setDefaultNightMode(getPreferences().isAutoThemeMode() ? -1 : -100);
	}

	/**
	 * Returns the injected manager, or throws UninitializedPropertyAccessException if called
	 * before injection in onCreate.
	 */
	public final AuthSessionManager getAuthorizationManager() {
		AuthSessionManager authSessionManager = this.authorizationManager;
		if (authSessionManager != null) {
			return authSessionManager;
		}
		Intrinsics.throwUninitializedPropertyAccessException("authorizationManager");
		return null;
	}

	public final PreferenceStore getPreferences() {
		PreferenceStore preferenceStore = this.preferences;
		if (preferenceStore != null) {
			return preferenceStore;
		}
		Intrinsics.throwUninitializedPropertyAccessException("preferences");
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VelbefenApplication.Companion.getAppComponent().injectLaunchActivity(this);
		AuthSessionManager.subscribeToFirebaseDefaults(getAuthorizationManager(), null, null, 3, null);
		openNextScreen(getIntent());
	}
}
