/*
 * Phone-dialog callback that receives a number, a code and a country, or a cancel. It extends
 * Parcelable.
 */
package ru.velbefen.buses.ui.main.changeuserphone;

import android.os.Parcelable;

public interface ChangeUserPhoneDialogFragmentOnClickListener extends Parcelable {
    /**
     * The implementation names these parameters newPhone and newPhoneCode. Java matches overrides
     * by type, so the different names do not matter.
     */
    void onPhoneChange(String phone, String phoneCode, String newPhoneCountry);
    void onCancel();
}
