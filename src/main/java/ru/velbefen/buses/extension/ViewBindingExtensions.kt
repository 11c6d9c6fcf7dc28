package ru.velbefen.buses.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.velbefen.buses.viewbinding.FragmentViewBindingDelegate
import ru.velbefen.buses.viewbinding.ViewGroupViewBindingDelegate
import unnamed.LifecycleHandler

/**
 * Binding of a fragment's view, made on first access and dropped when the handler reports the
 * view destroyed.
 */
fun <T : ViewBinding> createFragmentBinding(
    viewBindingFactory: (View) -> T,
    lifecycleHandler: LifecycleHandler?
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(viewBindingFactory, lifecycleHandler)

fun <T : ViewBinding> viewBinding(
    viewBindingFactory: (View) -> T,
    lifecycleHandler: LifecycleHandler?
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(viewBindingFactory, lifecycleHandler)

/**
 * Binding of a custom view: its layout is inflated into the view on first access.
 */
fun <T : ViewBinding> viewBinding(
    viewBindingFactory: (View) -> T,
    viewInflateFactory: (LayoutInflater, ViewGroup?, Boolean) -> T
): ViewGroupViewBindingDelegate<T> = ViewGroupViewBindingDelegate(viewBindingFactory, viewInflateFactory, null)

fun <T : ViewBinding> viewGroupBinding(
    viewBindingFactory: (View) -> T,
    viewInflateFactory: (LayoutInflater, ViewGroup?, Boolean) -> T
): ViewGroupViewBindingDelegate<T> = ViewGroupViewBindingDelegate(viewBindingFactory, viewInflateFactory, null)

fun <T : ViewBinding> viewGroupViewBinding(
    viewBindingFactory: (View) -> T,
    viewInflateFactory: (LayoutInflater, ViewGroup?, Boolean) -> T
): ViewGroupViewBindingDelegate<T> = ViewGroupViewBindingDelegate(viewBindingFactory, viewInflateFactory, null)

fun <T : ViewBinding> createBindingDelegate(
    viewBindingFactory: (View) -> T,
    viewInflateFactory: (LayoutInflater, ViewGroup?, Boolean) -> T
): ViewGroupViewBindingDelegate<T> = ViewGroupViewBindingDelegate(viewBindingFactory, viewInflateFactory, null)
