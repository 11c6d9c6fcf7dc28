@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package ru.velbefen.buses.extension

import androidx.fragment.app.Fragment
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickListener
import unnamed.MessageDialogFragment

/**
 * Shows the message dialog with up to two buttons. The first button reports onNegativeClick, the
 * second onPositiveClick; an empty title hides it, an empty second button title hides the button.
 */
fun Fragment.showMessageWithListener(
    title: String,
    message: String?,
    okButtonTitle: String,
    cancelButtonTitle: String,
    listener: MessageDialogFragmentOnClickListener?
) = showMessageDialog(MessageDialogFragment.Companion.create(title, message, okButtonTitle, cancelButtonTitle, listener, false, false))

fun Fragment.showMessage(title: String, message: String?, okButtonTitle: String, cancelButtonTitle: String) =
    showMessageWithListener(title, message, okButtonTitle, cancelButtonTitle, null)

/** A long message whose phone numbers, addresses and links can be tapped. */
fun Fragment.showAutoLinksLongMessage(title: String, message: String?, okButtonTitle: String, cancelButtonTitle: String) =
    showMessageDialog(MessageDialogFragment.Companion.create(title, message, okButtonTitle, cancelButtonTitle, null, true, true))

private fun Fragment.showMessageDialog(dialog: MessageDialogFragment) = runIfViewAttached {
    // Allowing state loss keeps a message that arrives after onSaveInstanceState from throwing.
    it.supportFragmentManager.beginTransaction().add(dialog, MessageDialogFragment::class.java.name).commitAllowingStateLoss()
}
