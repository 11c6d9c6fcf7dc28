/*
 * A callback that takes a user contact and a comment, and is also a Parcelable.
 */
package ru.velbefen.buses.ui.main.abusedialog;

import android.os.Parcelable;

public interface AbuseBottomSheetDialogFragmentOnClickListener extends Parcelable {
    void sendAbuseReport(String userContact, String comment);
}
