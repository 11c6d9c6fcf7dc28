package ru.velbefen.buses.ui.main.authorizationphoneverification;

import android.os.Parcelable;

import ru.velbefen.buses.swagger.model.TokenResponse;

/**
 * Parcelable so an implementation can travel in a Bundle, such as fragment arguments.
 */
public interface AuthorizationPhoneVerificationOnClickListener extends Parcelable {
  /**
   * Called with the received token response.
   *
   * @param tokenResponse received token response.
   */
  void onTokenReceived(TokenResponse tokenResponse);
}
