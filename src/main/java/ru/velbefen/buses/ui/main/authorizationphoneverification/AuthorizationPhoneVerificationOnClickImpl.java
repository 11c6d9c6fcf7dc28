/*
 * Stateless implementation of the phone-verification callback that can travel in a Parcel.
 * onTokenReceived only rejects a null token. writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so a round trip through CREATOR yields a new, equivalent empty
 * object.
 */
package ru.velbefen.buses.ui.main.authorizationphoneverification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.TokenResponse;


public class AuthorizationPhoneVerificationOnClickImpl
    implements AuthorizationPhoneVerificationOnClickListener {
  @Override
  public void onTokenReceived(TokenResponse tokenResponse) {
    Intrinsics.checkNotNullParameter(tokenResponse, "tokenResponse");
  }

  /**
   * Zero tells Android the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes no bytes, matching the Parcel constructor, which reads none; the two must change
    // together if state is added.
    Intrinsics.checkNotNullParameter(dest, "dest");
  }

  public static final Parcelable.Creator<AuthorizationPhoneVerificationOnClickImpl> CREATOR = new Creator<AuthorizationPhoneVerificationOnClickImpl>() {
    @Override
    public AuthorizationPhoneVerificationOnClickImpl createFromParcel(Parcel source) {
      Intrinsics.checkNotNullParameter(source, "source");
      return new AuthorizationPhoneVerificationOnClickImpl(source);
    }

    @Override
    public AuthorizationPhoneVerificationOnClickImpl[] newArray(int size) {
      return new AuthorizationPhoneVerificationOnClickImpl[size];
    }
  };

  public AuthorizationPhoneVerificationOnClickImpl() {
  }

  public AuthorizationPhoneVerificationOnClickImpl(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
  }

  /**
   * The public Companion constructor ignores its marker argument, so null is enough here.
   */
  public static final Companion Companion = new Companion(null);


  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker oe) {
      this();
    }
  }
}
