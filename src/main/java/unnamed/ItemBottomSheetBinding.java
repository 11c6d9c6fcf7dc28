/*
 * View binding for the item_bottom_sheet layout, which holds an icon, a title, a subtitle, a price
 * and a divider under a ConstraintLayout root. inflate builds the layout and hands it to bind,
 * which finds every child by ID and fails if any one is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.velbefen.buses.R;

public final class ItemBottomSheetBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final AppCompatImageView icon;
   public final AppCompatTextView price;
   public final AppCompatTextView subtitle;
   public final AppCompatTextView title;
   public final View viewWdDividerBottomSheet;

   /**
    * Parameters arrive in title, subtitle, price order, unlike the field declarations; each is
    * assigned by name.
    */
   private ItemBottomSheetBinding(ConstraintLayout rootView, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView price, View viewWdDividerBottomSheet) {
      this.rootView = rootView;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.price = price;
      this.viewWdDividerBottomSheet = viewWdDividerBottomSheet;
   }

   public static ItemBottomSheetBinding bind(View rootView) {
      // Lookups run in a fixed order, and id is updated before each one, so on failure it names
      // the first missing view.
      int id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (icon != null) {
         id = R.id.title;
         AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
         if (title != null) {
            id = R.id.subtitle;
            AppCompatTextView subtitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
               id = R.id.price;
               AppCompatTextView price = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
               if (price != null) {
                  id = R.id.view_wd_divider_bottom_sheet;
                  View viewWdDividerBottomSheet = ViewBindings.findChildViewById(rootView, id);
                  if (viewWdDividerBottomSheet != null) {
                     // The root must be a ConstraintLayout, or this cast throws.
                     return new ItemBottomSheetBinding((ConstraintLayout)rootView, icon, title, subtitle, price, viewWdDividerBottomSheet);
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the resource name of that ID goes into the
      // exception message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflated unattached so the parent can supply layout params; parent must be non-null
      // when attachToParent is true.
      View view = inflater.inflate(R.layout.item_bottom_sheet, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
