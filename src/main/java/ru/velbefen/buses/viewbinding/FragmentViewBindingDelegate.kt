/*
 * A read-only delegate that creates a Fragment's view binding from requireView on first read and
 * caches it. The observer added at construction clears the cache and marks the delegate destroyed.
 * After that, every read throws. With a null handler nothing ever marks it destroyed, so only the
 * cache applies.
 */
package ru.velbefen.buses.viewbinding

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import unnamed.LifecycleHandler

class FragmentViewBindingDelegate<T : ViewBinding>(
  private val viewBindingFactory: (View) -> T,
  private val lifecycleHandler: LifecycleHandler?
) : ReadOnlyProperty<Fragment, T> {

  private var binding: T? = null
  private var destroyed = false

  init {
    lifecycleHandler?.addObserver {
      binding = null
      destroyed = true
    }
  }

  fun getBinding(
    thisRef: Fragment,
    property: KProperty<*>
  ): T {
    var currentBinding = binding
    if (currentBinding != null) {
      return currentBinding
    }

    // A null handler compares as not true and counts as alive; requireView itself throws if the
    // fragment has no view yet.
    if (!destroyed && lifecycleHandler?.isDestroyed() != true) {
      currentBinding = viewBindingFactory(thisRef.requireView())
      binding = currentBinding
      return currentBinding
    }

    throw IllegalStateException("${thisRef.javaClass.name} Should not attempt to get bindings when Fragment views are destroyed.")
  }

  override fun getValue(
    thisRef: Fragment,
    property: KProperty<*>
  ): T = getBinding(thisRef, property)
}
