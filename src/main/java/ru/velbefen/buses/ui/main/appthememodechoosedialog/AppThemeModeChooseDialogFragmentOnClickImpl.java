/*
 * A listener implementation that ignores every theme-mode change and carries no state. The
 * listener type must be Parcelable, so writeToParcel writes nothing, and CREATOR builds a fresh
 * instance from a parcel without reading from it. Every public entry point still rejects null
 * arguments through Kotlin's Intrinsics checks.
 */
package ru.velbefen.buses.ui.main.appthememodechoosedialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.AppThemeMode;


public class AppThemeModeChooseDialogFragmentOnClickImpl implements AppThemeModeChooseDialogFragmentOnClickListener {
	
	public static final Companion Companion = new Companion(null);
	
	/**
	 * createFromParcel reads nothing, which matches writeToParcel writing nothing. Any field added
	 * later must be written and read in the same order in both places.
	 */
	public static final Parcelable.Creator<AppThemeModeChooseDialogFragmentOnClickImpl> CREATOR = new Parcelable.Creator<AppThemeModeChooseDialogFragmentOnClickImpl>() {
		@Override
		public AppThemeModeChooseDialogFragmentOnClickImpl createFromParcel(Parcel source) {
			Intrinsics.checkNotNullParameter(source, "source");
			return new AppThemeModeChooseDialogFragmentOnClickImpl(source);
		}
		
		@Override
		public AppThemeModeChooseDialogFragmentOnClickImpl[] newArray(int size) {
			return new AppThemeModeChooseDialogFragmentOnClickImpl[size];
		}
	};
	
	public AppThemeModeChooseDialogFragmentOnClickImpl() {
	}
	
	// Default implementation does nothing
	@Override
	public void onModeChanged(AppThemeMode modePrevious, AppThemeMode modeNew) {
		// The checks throw for a null mode even though the method otherwise does nothing.
		Intrinsics.checkNotNullParameter(modePrevious, "modePrevious");
		Intrinsics.checkNotNullParameter(modeNew, "modeNew");
	}
	
	/**
	 * This constructor is used only by CREATOR and leaves the parcel's read position untouched.
	 */
	public AppThemeModeChooseDialogFragmentOnClickImpl(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
	}
	
	@Override
	public int describeContents() {
		// Zero declares that the parcel holds no file descriptors.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
	}
	
	/**
	 * Companion holds no members. Its public constructor takes a marker argument and just
	 * delegates to the private one.
	 */
	public static final class Companion {
		private Companion() {
		}
		
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
