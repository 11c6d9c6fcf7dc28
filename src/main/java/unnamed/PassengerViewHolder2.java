/*
 * Shows one saved passenger as an expandable card in a RecyclerView list. bind hides the row when
 * the item has no passenger; otherwise it draws the expanded or collapsed state from the item,
 * fills in the name, wires the toggle and detail clicks, and calls bindPassengerData for gender,
 * birth date, country, document and the edit and delete actions. The expanded flag lives on the
 * adapter item, not in the holder, so a recycled holder is redrawn from whichever item it is bound
 * to. Click handlers report passenger ids to the PassengerActionListener passed into bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

import ru.velbefen.buses.R;
import ru.velbefen.buses.model.UserPassengersPassengerAdapterItem;
import ru.velbefen.buses.realm.realmstorages.CountryStorage;
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage;
import ru.velbefen.buses.swagger.model.PassengerWithSeatFlag;
import ru.velbefen.buses.ui.base.BaseView;

public final class PassengerViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * View binding whose root becomes this holder's itemView through the superclass constructor.
     */
    private final AbuseCardBinding binding;

    public PassengerViewHolder2(AbuseCardBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Flips the item's expanded flag, then reports the passenger id to the listener: selected when
     * now expanded, deselected when now collapsed. A null id fails the checkNotNull call and is
     * never sent. The view is redrawn last, from the new flag.
     */
    private static final void onItemClick(UserPassengersPassengerAdapterItem item, UserPassengersAdapter.PassengerActionListener listener, PassengerRealm passenger, PassengerViewHolder2 holder, View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(holder, "this$0");

        item.setExpanded(!item.isExpanded());
        if (item.isExpanded()) {
            Long sle_code = passenger.getId();
            Intrinsics.checkNotNull(sle_code);
            listener.onPassengerSelected(sle_code);
        } else {
            Long sle_code = passenger.getId();
            Intrinsics.checkNotNull(sle_code);
            listener.onPassengerDeselected(sle_code);
        }

        holder.updateExpansion(item.isExpanded());
    }

    /**
     * Forwards a tap on the secondary layout to actionButton, so both run the same toggle in
     * onItemClick.
     */
    private static final void onDetailsClick(AbuseCardBinding binding, View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        binding.actionButton.performClick();
    }

    /**
     * Collapsed state: down arrow, passenger data hidden with GONE so it takes no space, and the
     * name limited to one line.
     */
    private final void showCollapsed() {
        AbuseCardBinding binding = this.binding;
        binding.cardContainer.setImageDrawable(ContextExtensionsKt.getDrawableOrNull(ContextHelper.getContext(this), R.drawable.ic_arrow_drop_down_black_24dp));
        View layoutPassengerData = binding.layoutPrimary;
        Intrinsics.checkNotNullExpressionValue(layoutPassengerData, "layoutPassengerData");
        layoutPassengerData.setVisibility(View.GONE);
        AppCompatTextView textViewPassengerName = binding.labelNumber;
        Intrinsics.checkNotNullExpressionValue(textViewPassengerName, "textViewPassengerName");
        TextViewExtensionsKt.setSingleLine(textViewPassengerName);
    }

    /**
     * Mirror of showCollapsed: up arrow, data layout visible and the name allowed to wrap over
     * several lines.
     */
    private final void showExpanded() {
        AbuseCardBinding binding = this.binding;
        binding.cardContainer.setImageDrawable(ContextExtensionsKt.getDrawableOrNull(ContextHelper.getContext(this), R.drawable.ic_arrow_drop_up_black_24dp));
        View layoutPassengerData = binding.layoutPrimary;
        Intrinsics.checkNotNullExpressionValue(layoutPassengerData, "layoutPassengerData");
        layoutPassengerData.setVisibility(View.VISIBLE);
        AppCompatTextView textViewPassengerName = binding.labelNumber;
        Intrinsics.checkNotNullExpressionValue(textViewPassengerName, "textViewPassengerName");
        TextViewExtensionsKt.setMultiLine(textViewPassengerName);
    }

    /**
     * Both branches set the arrow, the data layout and the name, so calling this on a recycled
     * holder replaces all of the earlier expansion state.
     */
    private final void updateExpansion(boolean isExpanded) {
        if (isExpanded) {
            showExpanded();
        } else {
            showCollapsed();
        }
    }

    /**
     * Fills the detail labels and sets the edit and delete handlers; bind calls it only after
     * confirming the passenger is non-null.
     */
    private final void bindPassengerData(UserPassengersAdapter.PassengerActionListener listener, PassengerRealm passenger, CountryStorage countriesStorage, IdentityCardTypeStorage identityCardTypesStorage, BaseView interactableActionable) {
        AbuseCardBinding binding = this.binding;
        String gender = passenger.getGender();
        // A null gender is passed to fromValue as an empty string.
        PassengerWithSeatFlag.GenderEnum genderEnum = PassengerWithSeatFlag.GenderEnum.fromValue(gender == null ? "" : gender);

        // Any value other than MALE shows the female label.
        binding.labelComplaint.setText(genderEnum == PassengerWithSeatFlag.GenderEnum.MALE ? R.string.v_male : R.string.v_female);
        binding.labelTitle.setText(DateUtils.Companion.convertIsoToRu(passenger.getBirthDate()));

        TextView textView = binding.labelDate;
        Integer citizenship = passenger.getCountryId();
        // A missing country id is looked up as -1; if the lookup finds nothing the label is given
        // null text and shows empty.
        int i = citizenship != null ? citizenship : -1;
        CountryEntity findByCountryId = countriesStorage.findByCountryId(i);
        textView.setText(findByCountryId == null ? null : findByCountryId.getShortName());

        TextView textView2 = binding.labelReporter;
        Integer identityCardType = passenger.getIdentityCardId();
        // Identity card type follows the same rule: a null id becomes -1 and a type that is not
        // found leaves the label empty.
        int i2 = identityCardType != null ? identityCardType : -1;
        RealmRecord2 findByIdentityCardId = identityCardTypesStorage.findByIdentityCardId(i2);
        textView2.setText(findByIdentityCardId == null ? null : findByIdentityCardId.getTitle());

        binding.labelReason.setText(passenger.getDocumentNumber());

        // Edit on the header and delete on the footer; each new bind replaces the listeners set
        // for the previous passenger.
        binding.cardHeader.setOnClickListener(view -> onEditClick(interactableActionable, listener, passenger, view));
        binding.cardFooter.setOnClickListener((View.OnClickListener)((view) -> {
            onDeleteClick(interactableActionable, listener, passenger, view);
        }));
    }

    /**
     * Acts only while the view reports isRefreshable(); it then calls setRefreshing(false) before
     * asking the listener to edit, passing -1 when the passenger has no id.
     */
    private static final void onEditClick(BaseView interactableActionable, UserPassengersAdapter.PassengerActionListener listener, PassengerRealm passengerRealm, View view) {
        Intrinsics.checkNotNullParameter(interactableActionable, "$interactableActionable");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(passengerRealm, "$passengerRealm");
        if (interactableActionable.isRefreshable()) {
            interactableActionable.setRefreshing(false);
            Long sle_code = passengerRealm.getId();
            long longValue = sle_code == null ? -1L : sle_code.longValue();
            listener.onPassengerEdit(longValue);
        }
    }

    /**
     * Same guard and -1 fallback as onEditClick, but it also passes getPassengerId(), so the
     * listener receives both identifiers for the removal request.
     */
    private static final void onDeleteClick(BaseView interactableActionable, UserPassengersAdapter.PassengerActionListener listener, PassengerRealm passengerRealm, View view) {
        Intrinsics.checkNotNullParameter(interactableActionable, "$interactableActionable");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(passengerRealm, "$passengerRealm");
        if (interactableActionable.isRefreshable()) {
            interactableActionable.setRefreshing(false);
            Long sle_code = passengerRealm.getId();
            long longValue = sle_code != null ? sle_code : -1L;
            listener.onPassengerRemoveRequested(longValue, passengerRealm.getPassengerId());
        }
    }

    public final void bind(UserPassengersAdapter.PassengerActionListener listener, BaseView interactableActionable, CountryStorage countriesStorage, IdentityCardTypeStorage identityCardTypesStorage, UserPassengersPassengerAdapterItem item) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(interactableActionable, "interactableActionable");
        Intrinsics.checkNotNullParameter(countriesStorage, "countriesStorage");
        Intrinsics.checkNotNullParameter(identityCardTypesStorage, "identityCardTypesStorage");
        Intrinsics.checkNotNullParameter(item, "item");

        AbuseCardBinding binding = this.binding;
        PassengerRealm passenger = item.getPassenger();

        // A null passenger hides the row and leaves early; a non-null one must set VISIBLE again
        // because an earlier bind may have hidden this recycled holder.
        if (passenger == null) {
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            itemView.setVisibility(View.GONE);
            return;
        } else {
            View itemView2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
            itemView2.setVisibility(View.VISIBLE);
        }

        updateExpansion(item.isExpanded());

        TextView textView = binding.labelNumber;
        StringCompanionObject localeAwareStringFormatter = StringCompanionObject.INSTANCE;
        String lastName = passenger.getLastName();
        String firstName = passenger.getFirstName();
        String patronymic = passenger.getPatronymic();
        // Builds "last first patronymic"; a null patronymic becomes empty and trim removes the
        // trailing space, so LAST, FIRST and null give "LAST FIRST". A null last or first name is
        // printed by String.format as the text null.
        String format = String.format("%s %s %s", Arrays.copyOf(new Object[]{lastName, firstName, patronymic == null ? "" : patronymic}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(StringsKt.trim(format).toString());

        // actionButton toggles expansion; the lambda captures this item and passenger, so each
        // bind points it at the current row.
        binding.actionButton.setOnClickListener((View.OnClickListener) (view) -> {
            onItemClick(item, listener, passenger, this, view);
        });
        binding.layoutSecondary.setOnClickListener((View.OnClickListener) (view) -> {
            onDetailsClick(binding, view);
        });

        // Called last, after the early return for a null passenger has been passed.
        bindPassengerData(listener, passenger, countriesStorage, identityCardTypesStorage, interactableActionable);
    }
}
