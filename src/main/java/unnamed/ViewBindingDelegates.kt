package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.velbefen.buses.viewbinding.ViewGroupViewBindingDelegate

/**
 * Binding of a custom view whose layout is inflated into it on first access; the inflating
 * factory comes first.
 */
fun <T : ViewBinding> viewBinding(
    viewInflateFactory: (LayoutInflater, ViewGroup?, Boolean) -> T,
    viewBindingFactory: (View) -> T
): ViewGroupViewBindingDelegate<T> = ViewGroupViewBindingDelegate(viewBindingFactory, viewInflateFactory, null)
