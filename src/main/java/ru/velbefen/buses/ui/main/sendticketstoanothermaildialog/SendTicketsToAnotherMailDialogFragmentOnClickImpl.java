/*
 * A listener whose callbacks do nothing: confirming only checks the entered text for null, and
 * cancelling has an empty body. With no fields, it parcels as nothing. writeToParcel writes no
 * data, the parcel constructor reads none, and CREATOR just makes a new instance.
 */
package ru.velbefen.buses.ui.main.sendticketstoanothermaildialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public class SendTicketsToAnotherMailDialogFragmentOnClickImpl implements SendTicketsToAnotherMailDialogFragmentOnClickListener {
  public static final CompanionMarker Companion = new CompanionMarker(null);
  public static final Parcelable.Creator<SendTicketsToAnotherMailDialogFragmentOnClickImpl> CREATOR = new Parcelable.Creator<SendTicketsToAnotherMailDialogFragmentOnClickImpl>() {
    @Override
    public SendTicketsToAnotherMailDialogFragmentOnClickImpl createFromParcel(Parcel source) {
      Intrinsics.checkNotNullParameter(source,"source");
      return new SendTicketsToAnotherMailDialogFragmentOnClickImpl(source);
    }

    @Override
    public SendTicketsToAnotherMailDialogFragmentOnClickImpl[] newArray(int size) {
      return new SendTicketsToAnotherMailDialogFragmentOnClickImpl[size];
    }
  };

  public SendTicketsToAnotherMailDialogFragmentOnClickImpl(){
  }

  public SendTicketsToAnotherMailDialogFragmentOnClickImpl(Parcel parcel){
    Intrinsics.checkNotNullParameter(parcel,"parcel");
  }

  /**
   * Zero means the parceled form holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void onConfirmClicked(String textInputValue){
    // Throws if the text is null. Any other value, including an empty one, is ignored.
    Intrinsics.checkNotNullParameter(textInputValue,"textInputValue");
  }

  @Override
  public void onCancelClicked(){
  }

  @Override
  public void writeToParcel(Parcel dest, int flags){
    // Writes nothing, which matches the parcel constructor reading nothing. A new field would have
    // to be written here and read there in the same order.
    Intrinsics.checkNotNullParameter(dest,"dest");
  }

  public static final class CompanionMarker {
    private CompanionMarker(){
    }

    public CompanionMarker(DefaultConstructorMarker constructorMarker){
      this();
    }
  }
}
