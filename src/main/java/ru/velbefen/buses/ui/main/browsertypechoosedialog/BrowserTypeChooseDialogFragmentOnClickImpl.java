/*
 * Browser-type callback that does nothing beyond null checks and carries no state through a
 * Parcel. writeToParcel writes nothing, the Parcel constructor reads nothing, and CREATOR builds a
 * new instance from the parcel. Any instance passed this way therefore arrives as an equivalent
 * empty one. The static Companion has no members and is built once with a null marker.
 */
package ru.velbefen.buses.ui.main.browsertypechoosedialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.BrowserType;


public class BrowserTypeChooseDialogFragmentOnClickImpl
    implements BrowserTypeChooseDialogFragmentOnClickListener {
  @Override
  public void onBrowserTypeChanged(BrowserType typePrevious,
      BrowserType typeNew) {
    // Both types are passed to Intrinsics.checkNotNullParameter and otherwise unused. The class is not final, so a subclass
    // can override this.
    Intrinsics.checkNotNullParameter(typePrevious, "typePrevious");
    // Checks run in parameter order, so when both are null the exception names typePrevious.
    Intrinsics.checkNotNullParameter(typeNew, "typeNew");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
  }

  /**
   * createFromParcel only null-checks the source before delegating; newArray only allocates,
   * leaving every slot null.
   */
  public static final Parcelable.Creator<BrowserTypeChooseDialogFragmentOnClickImpl> CREATOR = new Creator<BrowserTypeChooseDialogFragmentOnClickImpl>()
      {
    @Override
    public BrowserTypeChooseDialogFragmentOnClickImpl createFromParcel(Parcel source) {
      Intrinsics.checkNotNullParameter(source, "source");
      return new BrowserTypeChooseDialogFragmentOnClickImpl(source);
    }

    @Override
    public BrowserTypeChooseDialogFragmentOnClickImpl[] newArray(int size) {
      return new BrowserTypeChooseDialogFragmentOnClickImpl[size];
    }
  };

  public BrowserTypeChooseDialogFragmentOnClickImpl() {
  }

  public BrowserTypeChooseDialogFragmentOnClickImpl(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
  }

  public static final Companion Companion = new Companion(null);


  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker oe) {
      this();
    }
  }
}
