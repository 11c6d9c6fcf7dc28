/*
 * View binding for the list_item2 layout, whose root must be a RelativeLayout. bind rejects null
 * with NullPointerException and then casts the view. inflate creates the view unattached and adds
 * it to parent only when attachToParent is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import ru.velbefen.buses.R;

public final class ListItemBinding2 implements ViewBinding {
  private final RelativeLayout rootView;

  private ListItemBinding2(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemBinding2 bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemBinding2((RelativeLayout) rootView);
  }

  public static ListItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
