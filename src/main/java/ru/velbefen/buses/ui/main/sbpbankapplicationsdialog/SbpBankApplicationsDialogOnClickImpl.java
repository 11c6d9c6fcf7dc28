/*
 * Default callbacks for a dialog that offers apps from a ResolveInfo or a full list: whatever is
 * chosen, the dialog is dismissed and the app, URL and exclusions are not used. The class has no
 * state, so its parcel form is empty. The parcel constructor reads nothing, and CREATOR simply
 * builds a new instance.
 */
package ru.velbefen.buses.ui.main.sbpbankapplicationsdialog;

import android.annotation.NonNull;
import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.KParcelable;


/**
 * Keep stops code shrinking from removing or renaming the class, which matters because the
 * platform looks up CREATOR by reflection when it unparcels.
 */
@Keep
public class SbpBankApplicationsDialogOnClickImpl implements SbpBankApplicationsDialogOnClickListener, KParcelable {
  public static final CompanionMarker Companion = new CompanionMarker(null);
  /**
   * createFromParcel throws if the parcel is null. newArray returns an array of nulls of the given
   * size.
   */
  public static final Parcelable.Creator<SbpBankApplicationsDialogOnClickImpl> CREATOR = new Parcelable.Creator<SbpBankApplicationsDialogOnClickImpl>() {
    @Override
    public SbpBankApplicationsDialogOnClickImpl createFromParcel(Parcel source) {
      Intrinsics.checkNotNullParameter(source,"source");
      return new SbpBankApplicationsDialogOnClickImpl(source);
    }

    @Override
    public SbpBankApplicationsDialogOnClickImpl[] newArray(int size) {
      return new SbpBankApplicationsDialogOnClickImpl[size];
    }
  };

  public SbpBankApplicationsDialogOnClickImpl(){
  }

  public SbpBankApplicationsDialogOnClickImpl(Parcel parcel){
    Intrinsics.checkNotNullParameter(parcel,"parcel");
  }

  @Override
  public int describeContents() {
    return KParcelable.DefaultImpls.describeContents(this);
  }

  // Default behaviour only closes the dialog.
  @Override
  public void onItemSelected(DialogFragment dialog, ResolveInfo resolveInfo, String urlString){
    Intrinsics.checkNotNullParameter(dialog,"dialog");
    Intrinsics.checkNotNullParameter(resolveInfo,"resolveInfo");
    Intrinsics.checkNotNullParameter(urlString,"urlString");
    // dismissAllowingStateLoss does not throw when the host has already saved its state, but the
    // dismissal itself may then be lost on restore.
    dialog.dismissAllowingStateLoss();
  }

  @Override
  public void onBanksListFullSelected(DialogFragment dialog, String urlString, List<ComponentName> excludedComponentNames){
    Intrinsics.checkNotNullParameter(dialog,"dialog");
    Intrinsics.checkNotNullParameter(urlString,"urlString");
    Intrinsics.checkNotNullParameter(excludedComponentNames,"excludedComponentNames");
    // As in onItemSelected, the URL and the excluded components are only checked for null.
    dialog.dismissAllowingStateLoss();
  }

  @Override
  public void writeToParcel(@NonNull Parcel parcel, int flags) {
    KParcelable.DefaultImpls.writeToParcel(this, parcel, flags);
  }

  public static final class CompanionMarker {
    private CompanionMarker(){
    }

    public CompanionMarker(DefaultConstructorMarker constructorMarker){
      this();
    }
  }
}
