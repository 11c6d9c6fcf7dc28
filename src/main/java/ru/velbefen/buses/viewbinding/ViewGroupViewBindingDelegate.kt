/*
 * A delegate for a custom ViewGroup that inflates the layout into the group itself on first read,
 * attaching it, and caches the resulting binding. Caching matters because each inflation adds
 * children to the group, so repeated reads must not inflate again. Destruction comes from the
 * handler's observer or from release(). Both clear the cache and make later reads throw.
 */
package ru.velbefen.buses.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import unnamed.LifecycleHandler

class ViewGroupViewBindingDelegate<T : ViewBinding>(
  private val viewBindingFactory: (View) -> T,
  private val viewInflateFactory: (LayoutInflater, ViewGroup?, Boolean) -> T,
  private val lifecycleHandler: LifecycleHandler?
) : ReadOnlyProperty<ViewGroup, T> {

  private var binding: T? = null
  private var destroyed = false

  init {
    lifecycleHandler?.addObserver {
      binding = null
      destroyed = true
    }
  }

  /**
   * Reflects only this delegate's flag, not the handler's own isDestroyed.
   */
  fun isDestroyed(): Boolean {
    return destroyed
  }

  fun getBinding(
    thisRef: ViewGroup,
    property: KProperty<*>
  ): T {
    var currentBinding = binding
    if (currentBinding != null) {
      return currentBinding
    }

    if (!destroyed && lifecycleHandler?.isDestroyed() != true) {
      val inflater = LayoutInflater.from(thisRef.context)

      // Inflate into the view group, then bind to the inflated root
      val rootView = viewInflateFactory(inflater, thisRef, true)
      // The binding kept is the one built from the inflated binding's root, not the inflated
      // binding itself.
      currentBinding = viewBindingFactory(rootView.root)

      binding = currentBinding
      return currentBinding
    }

    throw IllegalStateException("${thisRef.javaClass.name} Should not attempt to get bindings when ViewGroup views are destroyed.")
  }

  /**
   * Stops later reads without removing the views already inflated into the group.
   */
  fun release() {
    binding = null
    destroyed = true
  }

  override fun getValue(
    thisRef: ViewGroup,
    property: KProperty<*>
  ): T = getBinding(thisRef, property)
}
