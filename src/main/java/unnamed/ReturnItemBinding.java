/*
 * Typed holder for the view_return_item layout: inflate builds the layout, and bind finds its
 * three required children by id and wraps them with the root. The root ConstraintLayout serves as
 * both root and contentLayout, and titleView, subtitleView and contentView hold the
 * textViewProgress, textViewSubtitleSecond and viewConfirm views.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReturnItemBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final View contentView;
    private final ConstraintLayout root;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    private ReturnItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.contentView = view;
    }

    public static ReturnItemBinding bind(View view) {
        // Throws ClassCastException unless the layout's root is a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the id being looked up, so the error names the first missing child.
        int i = R.id.textViewProgress;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewProgress);
        if (appCompatTextView != null) {
            i = R.id.textViewSubtitleSecond;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewSubtitleSecond);
            if (appCompatTextView2 != null) {
                i = R.id.viewConfirm;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.viewConfirm);
                if (findChildViewById != null) {
                    return new ReturnItemBinding(constraintLayout, constraintLayout, appCompatTextView, appCompatTextView2, findChildViewById);
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ReturnItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false returns the new view rather than the parent, so bind always
        // receives the item root; attaching is done by hand.
        View inflate = layoutInflater.inflate(R.layout.view_return_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
