/*
 * View binding for the fragment_browser_type_choose layout: a ScrollView root holding three text
 * views, a radio group and two radio buttons, exposed as final fields. inflate builds the view
 * tree and passes it to bind, which looks up each child by ID and throws a NullPointerException
 * naming the first one it cannot find. The root ScrollView is stored twice, as the private root
 * that getRoot returns and as the public contentScroll.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollLayoutBinding implements ViewBinding {
    public final RadioButton firstOption;
    public final AppCompatTextView firstTextView;
    public final RadioGroup optionGroup;
    public final ScrollView contentScroll;
    private final ScrollView root;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final RadioButton secondOption;

    /**
     * Arguments map in order to the root, cancellationText, contentText, radioGroupOptions,
     * radioOptionFirst, radioOptionSecond, the root again and titleText.
     */
    private ScrollLayoutBinding(ScrollView root, AppCompatTextView textView, AppCompatTextView textView2, RadioGroup radioGroup,
            RadioButton radioButton, RadioButton radioButton2, ScrollView scrollView, AppCompatTextView textView3) {
        this.root = root;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.optionGroup = radioGroup;
        this.firstOption = radioButton;
        this.secondOption = radioButton2;
        this.contentScroll = scrollView;
        this.thirdTextView = textView3;
    }

    public static ScrollLayoutBinding bind(View view) {
        // Holds the ID of the current lookup so each throw can name the view that is missing; the
        // first two failures set it just before throwing instead of before the lookup.
        int id;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cancellationText);
        if (appCompatTextView != null) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.contentText);
            if (appCompatTextView2 != null) {
                id = R.id.radioGroupOptions;
                RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroupOptions);
                if (radioGroup2 != null) {
                    id = R.id.radioOptionFirst;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioOptionFirst);
                    if (radioButton != null) {
                        id = R.id.radioOptionSecond;
                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioOptionSecond);
                        if (radioButton2 != null) {
                            // The passed view itself is cast, so it must be a ScrollView; this
                            // happens only after both radio buttons are found, and a root of any
                            // other type fails with ClassCastException.
                            ScrollView scrollView = (ScrollView) view;
                            id = R.id.titleText;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                            if (appCompatTextView3 != null) {
                                return new ScrollLayoutBinding(scrollView, appCompatTextView, appCompatTextView2, radioGroup2, radioButton, radioButton2, scrollView, appCompatTextView3);
                            }
                            // Every throw uses getResourceName, so the message shows the
                            // resource's name rather than its numeric ID.
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            id = R.id.contentText;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.cancellationText;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ScrollLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view; when z is true the view is added explicitly, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_browser_type_choose, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.root;
    }
}
