package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's plain dialogs; each names itself as the screens do.
 */
abstract class AppDialogFragment : DialogFragment() {

    /** The dialog's class name: its fragment tag. */
    abstract val fragmentTag: String

    /** The plain dialog name, for logs. */
    abstract val screenName: String
}
