/*
 * View binding for an app bar whose root view is itself the AppBarLayout. bind looks up the
 * toolbar, the content layout and the two text views under that root and keeps them in public
 * fields. It fails at once if any of them is absent.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import ru.velbefen.buses.R;

/**
 View binding for the app bar layout with its toolbar and title views.
*/
public final class AppBarBinding implements ViewBinding {
  private final AppBarLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both fields.
   */
  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final RelativeLayout contentLayout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  private AppBarBinding(AppBarLayout rootView, AppBarLayout appBar,
      Toolbar toolbar, RelativeLayout contentLayout,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * The root view must be an AppBarLayout, or the cast throws ClassCastException.
   */
  public static AppBarBinding bind(View rootView) {
    AppBarLayout appBar = (AppBarLayout) rootView;

    // id always holds the id of the lookup in progress, so when a lookup finds nothing and breaks
    // out of the labeled block, id names the missing view for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new AppBarBinding((AppBarLayout) rootView, appBar, toolbar, contentLayout, titleView,
          subtitleView);
    }
    // For example, a layout without the subtitle view fails with a NullPointerException whose
    // message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
