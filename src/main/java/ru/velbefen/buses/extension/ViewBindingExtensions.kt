@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package ru.velbefen.buses.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.velbefen.buses.viewbinding.FragmentViewBindingDelegate
import ru.velbefen.buses.viewbinding.ViewGroupViewBindingDelegate
import unnamed.LifecycleHandler

/**
 * The binding of a custom view's layout, inflated into the view on first use and dropped when
 * [lifecycleHandler] reports destruction.
 */
@JvmOverloads
fun <T : ViewBinding> viewBinding(
    bind: (View) -> T,
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
    lifecycleHandler: LifecycleHandler? = null
): ViewGroupViewBindingDelegate<T> = ViewGroupViewBindingDelegate(bind, inflate, lifecycleHandler)

/** The binding of a fragment's view, dropped when [lifecycleHandler] reports destruction. */
fun <T : ViewBinding> viewBinding(bind: (View) -> T, lifecycleHandler: LifecycleHandler?): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(bind, lifecycleHandler)
