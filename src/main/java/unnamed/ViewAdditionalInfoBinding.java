/*
 * Binds the views of the view_additional_info layout to typed fields. The static bind looks up
 * each required child of the given root by resource ID in a fixed order and builds the binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first ID
 * it could not find. inflate creates the layout from resources, adds it to a parent if asked, and
 * then goes through bind, so both entry points give a fully populated binding or fail. getRoot
 * hands back the root view that the binding was built on.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every view field is final and set once, and each is non-null because
 * the constructor is reached only after all lookups in bind have succeeded.
 */
public final class ViewAdditionalInfoBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; unlike the child views it is private and
     * reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView surnameText;
    @NonNull
    public final AppCompatTextView patronymicText;
    @NonNull
    public final AppCompatTextView birthDateText;
    @NonNull
    public final AppCompatTextView countryText;
    @NonNull
    public final AppCompatTextView documentTypeText;
    @NonNull
    public final AppCompatTextView documentNumberText;
    @NonNull
    public final AppCompatTextView documentExpiryText;
    @NonNull
    public final AppCompatTextView seatText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView detailsText;
    @NonNull
    public final AppCompatTextView actionText;
    /**
     * A child container found by R.id.viewContent, separate from the root layout itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Private, so bind is the only place instances are made; the arguments of the call in bind
     * must stay in the same order as these parameters, since most of them share one type and a
     * swap would still compile.
     */
    private ViewAdditionalInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView surnameText, @NonNull AppCompatTextView patronymicText, @NonNull AppCompatTextView birthDateText, @NonNull AppCompatTextView countryText, @NonNull AppCompatTextView documentTypeText, @NonNull AppCompatTextView documentNumberText, @NonNull AppCompatTextView documentExpiryText, @NonNull AppCompatTextView seatText, @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView detailsText, @NonNull AppCompatTextView actionText, @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.nameView = nameView;
        this.surnameText = surnameText;
        this.patronymicText = patronymicText;
        this.birthDateText = birthDateText;
        this.countryText = countryText;
        this.documentTypeText = documentTypeText;
        this.documentNumberText = documentNumberText;
        this.documentExpiryText = documentExpiryText;
        this.seatText = seatText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.detailsText = detailsText;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The same object bind received as rootView, so callers that inflate through this class
        // add or display this view, not a child.
        return this.rootLayout;
    }

    @NonNull
    public static ViewAdditionalInfoBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup about to run and is updated before each lookup, so
        // when any lookup returns null the code after the nesting reports that view. For example,
        // if imageViewIcon and nameText are found but textViewBaggageAndAnimal is not, id is left
        // at R.id.textViewBaggageAndAnimal and the exception names that resource.
        int id = R.id.imageViewIcon;
        // findChildViewById searches the children of rootView; the Java cast throws
        // ClassCastException if a view of another type carries this ID, so the layout's view types
        // must match these fields.
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewIcon);
        if (icon != null) {
            id = R.id.nameText;
            AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nameText);
            if (nameView != null) {
                id = R.id.textViewBaggageAndAnimal;
                AppCompatTextView surnameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewBaggageAndAnimal);
                if (surnameText != null) {
                    id = R.id.textViewBaggageAndAnimalTitle;
                    AppCompatTextView patronymicText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewBaggageAndAnimalTitle);
                    if (patronymicText != null) {
                        id = R.id.textViewBusInfo;
                        AppCompatTextView birthDateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewBusInfo);
                        if (birthDateText != null) {
                            id = R.id.textViewBusInfoTitle;
                            AppCompatTextView countryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewBusInfoTitle);
                            if (countryText != null) {
                                id = R.id.textViewComfort;
                                AppCompatTextView documentTypeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewComfort);
                                if (documentTypeText != null) {
                                    id = R.id.textViewConditioner;
                                    AppCompatTextView documentNumberText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewConditioner);
                                    if (documentNumberText != null) {
                                        id = R.id.textViewRoute;
                                        AppCompatTextView documentExpiryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewRoute);
                                        if (documentExpiryText != null) {
                                            id = R.id.textViewRouteNumber;
                                            AppCompatTextView seatText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewRouteNumber);
                                            if (seatText != null) {
                                                id = R.id.textViewRouteNumberTitle;
                                                AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewRouteNumberTitle);
                                                if (priceText != null) {
                                                    id = R.id.textViewRouteTitle;
                                                    AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewRouteTitle);
                                                    if (statusText != null) {
                                                        id = R.id.textViewWc;
                                                        AppCompatTextView detailsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewWc);
                                                        if (detailsText != null) {
                                                            id = R.id.textViewWifi;
                                                            AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewWifi);
                                                            if (actionText != null) {
                                                                id = R.id.viewContent;
                                                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.viewContent);
                                                                if (contentLayout != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The root itself is cast to ConstraintLayout here,
                                                                    // so a root of another type fails only at this
                                                                    // point, after every child was found.
                                                                    return new ViewAdditionalInfoBinding((ConstraintLayout) rootView, icon, nameView, surnameText, patronymicText, birthDateText, countryText, documentTypeText, documentNumberText, documentExpiryText, seatText, priceText, statusText, detailsText, actionText, contentLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its full resource name so the message is
        // readable; the exception is thrown instead of returning null so that no binding is ever
        // built with a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the returned view is the layout's root rather
        // than the parent, which bind needs; a non-null parent still supplies the layout params
        // for the root.
        View root = inflater.inflate(R.layout.view_additional_info, parent, false);
        // Passing attachToParent as true requires a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }

        // The binding is built from the same inflated root whether or not it was added to the
        // parent, so a missing view still fails here after the add.
        return bind(root);
    }
}
