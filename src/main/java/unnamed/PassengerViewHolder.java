/*
 * Binds one passenger row in a selection list. bind fills the name, expand state, check state and
 * details from a TicketBookPassengerChooseAdapterItem, and installs click listeners that report
 * back through ItemActionListener. The item object stores the checked and expanded state: each
 * listener writes the expanded flag into it and then redraws through setExpanded, so a recycled
 * row shows the same state when bound again. Checking the box first asks canSelectItem with the
 * passenger's country id before onSelectPassenger is called. Every check change ends with
 * setRefreshing(true) on the BaseView, and name clicks proceed only while that view reports
 * isRefreshable.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import ru.velbefen.buses.model.TicketBookPassengerChooseAdapterItem;
import ru.velbefen.buses.realm.realmstorages.CountryStorage;
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage;
import ru.velbefen.buses.swagger.model.PassengerWithSeatFlag;
import ru.velbefen.buses.ui.base.BaseView;

public final class PassengerViewHolder extends RecyclerView.ViewHolder
{

    private final PassengerViewHolderBinding binding;

    /**
     * A tap anywhere on the row is forwarded to the check box, so a row click fires the same
     * check-change listener as a direct tap.
     */
    private static final void clickCheckBox(PassengerViewHolderBinding $this_with, View view)
    {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        $this_with.checkBox.performClick();
    }

    private static final void onSeatCheckedChanged(unnamed.PassengerAdapter.ItemActionListener listener, PassengerRealm passenger, PassengerViewHolderBinding binding, TicketBookPassengerChooseAdapterItem item, PassengerViewHolder holder, BaseView interactableActionable, CompoundButton buttonView, boolean isChecked)
    {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(interactableActionable, "$interactableActionable");
        // Unchecking always deselects, removes the highlight stroke and collapses the row, both in
        // the item and on screen.
        if (!isChecked)
        {
            java.lang.Long long2 = passenger.getId();
            // A null id or country id makes checkNotNull throw, so selectable passengers must
            // carry both.
            Intrinsics.checkNotNull(long2);
            listener.onDeselectPassenger(long2);
            binding.cardView.setStrokeWidth(0);
            item.setExpanded(false);
            holder.setExpanded(false);
        } else
        {
            Integer number = passenger.getCountryId();
            Intrinsics.checkNotNull(number);
            // The listener may refuse a passenger by country; in that case the box is reverted and
            // the row is drawn collapsed.
            if (listener.canSelectItem(number))
            {
                java.lang.Long long1 = passenger.getId();
                Intrinsics.checkNotNull(long1);
                listener.onSelectPassenger(long1);
                binding.cardView.setStrokeWidth(5);
                item.setExpanded(true);
                holder.setExpanded(true);
            } else
            {
                // The box was just checked, so unchecking it here fires this listener again with
                // isChecked false, which runs the deselect branch and its onDeselectPassenger
                // call.
                binding.checkBox.setChecked(false);
                binding.cardView.setStrokeWidth(0);
                holder.setExpanded(item.isExpanded());
                holder.setExpanded(false);
            }
        }
        // Runs after every branch, the refused one included.
        interactableActionable.setRefreshing(true);
    }

    private static final void onItemClicked(TicketBookPassengerChooseAdapterItem item, unnamed.PassengerAdapter.ItemActionListener listener, PassengerRealm passenger, PassengerViewHolder holder, View view)
    {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The icon toggles the expand state independently of the check box: expanding registers
        // the passenger as pending and collapsing removes it.
        item.setExpanded(!item.isExpanded());
        if (item.isExpanded())
        {
            java.lang.Long long2 = passenger.getId();
            Intrinsics.checkNotNull(long2);
            listener.onAddPendingPassenger(long2);
        } else
        {
            java.lang.Long long1 = passenger.getId();
            Intrinsics.checkNotNull(long1);
            listener.onRemovePendingPassenger(long1);
        }
        holder.setExpanded(item.isExpanded());
    }

    private final void collapse()
    {
        // Hides the detail block (GONE) and limits the name to a single line, using a different
        // icon drawable from the one expand uses.
        binding.expandIcon.setImageDrawable(ContextExtensionsKt.getDrawableOrNull(ContextHelper.getContext(this), 0x7f07005b));
        View view = binding.layoutPassengerData;
        Intrinsics.checkNotNullExpressionValue(view, "layoutPassengerData");
        view.setVisibility(8);
        AppCompatTextView appcompattextview = binding.textViewPassengerName;
        Intrinsics.checkNotNullExpressionValue(appcompattextview, "textViewPassengerName");
        TextViewExtensionsKt.setSingleLine(appcompattextview);
    }

    private final void expand()
    {
        // Shows the detail block (VISIBLE) and lets the name wrap over several lines.
        binding.expandIcon.setImageDrawable(ContextExtensionsKt.getDrawableOrNull(ContextHelper.getContext(this), 0x7f07005c));
        View view = binding.layoutPassengerData;
        Intrinsics.checkNotNullExpressionValue(view, "layoutPassengerData");
        view.setVisibility(0);
        AppCompatTextView appcompattextview = binding.textViewPassengerName;
        Intrinsics.checkNotNullExpressionValue(appcompattextview, "textViewPassengerName");
        TextViewExtensionsKt.setMultiLine(appcompattextview);
    }

    private final void setExpanded(boolean isExpanded)
    {
        if (isExpanded)
        {
            expand();
        } else
        {
            collapse();
        }
    }

    private final void bindDetails(unnamed.PassengerAdapter.ItemActionListener listener, PassengerRealm passenger, CountryStorage countriesStorage, IdentityCardTypeStorage identityCardTypesStorage, BaseView interactableActionable)
    {
        String genderValue = passenger.getGender();
        // A missing gender is passed to fromValue as an empty string; any result other than MALE
        // gets the first of the two string resources.
        PassengerWithSeatFlag.GenderEnum gender = PassengerWithSeatFlag.GenderEnum.fromValue(genderValue == null ? "" : genderValue);
        binding.textGender.setText(gender != PassengerWithSeatFlag.GenderEnum.MALE ? 0x7f110194 : 0x7f110195);
        binding.textBirthDate.setText(DateUtils.Companion.convertIsoToRu(passenger.getBirthDate()));
        TextView textview = binding.textCountry;
        Integer countryId = passenger.getCountryId();
        // A missing country id is looked up as -1; when no country is found the text is set to
        // null, which leaves the view empty.
        CountryEntity country = countriesStorage.findByCountryId(countryId != null ? countryId.intValue() : -1);
        textview.setText(country != null ? country.getShortName() : null);
        textview = binding.textIdentityType;
        Integer number1 = passenger.getIdentityCardId();
        // The identity card type uses the same -1 lookup and null text fallback as the country.
        RealmRecord2 identityCardType = identityCardTypesStorage.findByIdentityCardId(number1 != null ? number1.intValue() : -1);
        textview.setText(identityCardType != null ? (CharSequence)identityCardType.getTitle() : null);
        binding.textIdentityNumber.setText(passenger.getDocumentNumber());
        binding.layoutPassengerName.setOnClickListener(view -> onNameClicked(interactableActionable, listener, passenger, view));
    }

    private static final void onNameClicked(BaseView interactableActionable, unnamed.PassengerAdapter.ItemActionListener listener, PassengerRealm passenger, View view)
    {
        Intrinsics.checkNotNullParameter(interactableActionable, "$interactableActionable");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(passenger, "$passengerRealm");
        // Editing is ignored unless the view reports isRefreshable. The refreshing flag is cleared
        // first, and a passenger without an id is passed as -1.
        if (interactableActionable.isRefreshable())
        {
            interactableActionable.setRefreshing(false);
            Long long1 = passenger.getId();
            long delta = -1L;
            if (long1 != null)
            {
                delta = long1.longValue();
            }
            listener.onEditPassenger(delta);
        }
    }

    public final void bind(unnamed.PassengerAdapter.ItemActionListener listener, BaseView interactableActionable, CountryStorage countriesStorage, IdentityCardTypeStorage identityCardTypesStorage, TicketBookPassengerChooseAdapterItem item)
    {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(interactableActionable, "interactableActionable");
        Intrinsics.checkNotNullParameter(countriesStorage, "countriesStorage");
        Intrinsics.checkNotNullParameter(identityCardTypesStorage, "identityCardTypesStorage");
        Intrinsics.checkNotNullParameter(item, "item");
        final PassengerViewHolderBinding binding = this.binding;
        PassengerRealm passenger = item.getPassenger();
        // Rows without a passenger are hidden (GONE) and get no listeners.
        if (passenger == null)
        {
            itemView.setVisibility(8);
            return;
        }
        boolean flag = item.isChecked();
        // A checked item is always shown expanded, and that value is stored back into the item:
        // checked true with expanded false becomes expanded true.
        item.setExpanded(item.isExpanded() || flag);
        // Visibility is reset because a recycled holder may have been hidden by an earlier item
        // that had no passenger.
        itemView.setVisibility(0);
        setExpanded(item.isExpanded());
        binding.cardView.setStrokeWidth(flag ? 5 : 0);
        itemView.setOnClickListener(view -> clickCheckBox(binding, view));
        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not fire selection callbacks meant for the previous binding.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(flag);
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSeatCheckedChanged(listener, passenger, binding, item, this, interactableActionable, buttonView, isChecked));
        TextView textview = binding.textViewPassengerName;

        StringCompanionObject sc = StringCompanionObject.INSTANCE;

        String last = passenger.getLastName();
        String first = passenger.getFirstName();
        String patr = passenger.getPatronymic();

        // A null patronymic is formatted as an empty string, and trim drops the trailing space:
        // last name A, first name B and no patronymic give "A B " and then "A B".
        String content = StringsKt.trim(String.format("%s %s %s", Arrays.copyOf(new Object[]{ last, first, patr == null ? "" : patr }, 3))).toString();

        textview.setText((CharSequence)content);

        // Only the expand icon toggles expansion; the rest of the row toggles the check box.
        binding.expandIcon.setOnClickListener(view -> onItemClicked(item, listener, passenger, this, view));
        bindDetails(listener, passenger, countriesStorage, identityCardTypesStorage, interactableActionable);
    }

    public PassengerViewHolder(PassengerViewHolderBinding binding)
    {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
