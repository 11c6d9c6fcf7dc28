/*
 * Gives typed access to the views of the fragment_payment_form_web_view layout, including a
 * CustomWebView and a toolbar include that is wrapped in its own binding. inflate builds the view
 * tree and passes its root to bind. bind fetches nine required ids beneath the root in the order
 * written, then either returns the filled object or throws for the first absent id. That lookup
 * order therefore decides which id an error names when several are missing.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CustomWebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_payment_form_web_view layout. Every field is set once, in bind, and is
 * never null.
 */
public final class FragmentPaymentFormWebViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Wraps the view with id toolbarLayout through IncludedLayoutBinding.bind, so callers reach
     * the included views through this object rather than through a raw View.
     */
    public final IncludedLayoutBinding toolbarLayout;

    public final AppCompatImageView bookingTimeIcon;

    public final AppCompatTextView bookingTimeLeft;

    public final AppCompatTextView messageText;

    public final CustomWebView webView;

    public final LinearLayout progressBarContainer;

    public final AppCompatTextView loadingText;

    public final AppCompatTextView viewBackward;

    public final AppCompatTextView viewForward;

    private FragmentPaymentFormWebViewBinding(LinearLayout rootView, IncludedLayoutBinding toolbarLayout, AppCompatImageView bookingTimeIcon, AppCompatTextView bookingTimeLeft, AppCompatTextView messageText, CustomWebView webView, LinearLayout progressBarContainer, AppCompatTextView loadingText, AppCompatTextView viewBackward, AppCompatTextView viewForward) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.bookingTimeIcon = bookingTimeIcon;
        this.bookingTimeLeft = bookingTimeLeft;
        this.messageText = messageText;
        this.webView = webView;
        this.progressBarContainer = progressBarContainer;
        this.loadingText = loadingText;
        this.viewBackward = viewBackward;
        this.viewForward = viewForward;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentFormWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params, since attaching is done by hand below; it may be
        // null when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_payment_form_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws while the root is already attached
        // to parent.
        return bind(root);
    }

    public static FragmentPaymentFormWebViewBinding bind(View rootView) {
        int id;
        // A lookup that returns null leaves this block by break, and id keeps the value from that
        // failed lookup for the message below.
        missingId: {
            id = R.id.toolbarLayout;
            // Looked up as a plain View because it is handed to the included layout's own bind and
            // not stored directly.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

            id = R.id.bookingTimeIcon;
            AppCompatImageView bookingTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (bookingTimeIcon == null) {
                break missingId;
            }

            id = R.id.bookingTimeLeft;
            AppCompatTextView bookingTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (bookingTimeLeft == null) {
                break missingId;
            }

            id = R.id.messageText;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.webView;
            // The result type is inferred from the variable, so a view with id webView that is not
            // a CustomWebView throws ClassCastException here instead of the missing-view error.
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.progressBarContainer;
            LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.loadingText;
            AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.viewBackward;
            AppCompatTextView viewBackward = ViewBindings.findChildViewById(rootView, id);
            if (viewBackward == null) {
                break missingId;
            }

            id = R.id.viewForward;
            AppCompatTextView viewForward = ViewBindings.findChildViewById(rootView, id);
            if (viewForward == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the LinearLayout cast is the last
            // check, and it applies to the root.
            return new FragmentPaymentFormWebViewBinding((LinearLayout) rootView, binding_toolbarLayout, bookingTimeIcon, bookingTimeLeft, messageText, webView, progressBarContainer, loadingText, viewBackward, viewForward);
        }
        // Example: if both viewBackward and viewForward are absent, the break at viewBackward
        // stops the search, so only id/viewBackward appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
