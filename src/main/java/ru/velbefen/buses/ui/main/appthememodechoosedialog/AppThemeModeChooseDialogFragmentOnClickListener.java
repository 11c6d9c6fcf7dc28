/*
 * Callback receiving the previous and newly chosen theme modes; extending Parcelable lets
 * implementations be written into a Parcel.
 */
package ru.velbefen.buses.ui.main.appthememodechoosedialog;

import android.os.Parcelable;

import ru.velbefen.buses.model.AppThemeMode;

public interface AppThemeModeChooseDialogFragmentOnClickListener extends Parcelable {
	void onModeChanged(AppThemeMode modePrevious, AppThemeMode modeNew);
}
