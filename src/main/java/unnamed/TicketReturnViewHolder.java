/*
 * Fills one card of the refund list from a TicketReturnAdapterItem: selection checkbox, passenger,
 * status, price, seat, projected refund amount, tariff info icon, server message with tappable
 * links, and refund outcome. The constructor has the application component inject a
 * PriceFormatter, which every text builder reads through getStringUtils. bind sets the card's own
 * fields and listeners, then hands the parts with several cases to bindReturnPrice, bindContact
 * and bindRefundResult. User actions go back out only through the RefundListener passed to bind.
 * Because holders are reused for other items, each branch sets visibility, checked state and
 * listeners explicitly instead of relying on earlier values.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.TicketReturnAdapterItem;
import ru.velbefen.buses.swagger.model.Money;
import ru.velbefen.buses.swagger.model.NewRefundResult;
import ru.velbefen.buses.swagger.model.RefundCheckResponse;
import ru.velbefen.buses.swagger.model.RefundProjectedInfo;
import ru.velbefen.buses.swagger.model.ShortTicketInfo;
import ru.velbefen.buses.swagger.model.TicketRefund;
import ru.velbefen.buses.R;

public final class TicketReturnViewHolder extends RecyclerView.ViewHolder {
    private final ItemTicketReturnBinding binding;
    /**
     * Set by injection in the constructor and read through getStringUtils, which fails loudly if
     * it is still unset.
     */
    @Inject
    public PriceFormatter stringUtils;

    public TicketReturnViewHolder(ItemTicketReturnBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        VelbefenApplication.Companion companion = VelbefenApplication.Companion;
        // Injecting here puts the formatter in place before the first bind call.
        companion.getAppComponent().injectTicketReturnViewHolder(this);
    }

    /**
     * A card tap asks for the opposite of the selection captured at bind time; for example,
     * isSelected true reports false.
     */
    private static final void onRootClick(RefundAdapter.RefundListener listener, RefundCheckResponse refundCheckResponse, boolean isSelected, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(refundCheckResponse, "$refundCheckResponse");
        listener.onRefundChecked(refundCheckResponse, !isSelected);
    }

    /**
     * The checkbox reports its new state as is, unlike the card tap, which inverts it.
     */
    private static final void onCheckedChange(RefundAdapter.RefundListener listener, RefundCheckResponse refundCheckResponse, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(refundCheckResponse, "$refundCheckResponse");
        listener.onRefundChecked(refundCheckResponse, isChecked);
    }

    /**
     * Hands the tariff text to onRefundFailed; the icon that triggers this is visible only when
     * that text is non-empty.
     */
    private static final void onTariffClick(RefundAdapter.RefundListener listener, String tariffDescription, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(tariffDescription, "$tariffDescription");
        listener.onRefundFailed(tariffDescription);
    }

    /**
     * Maps each of the four ticket statuses to its label resource; any other constant throws
     * NoWhenBranchMatchedException.
     */
    private final int getStatusTextRes(ShortTicketInfo.StatusEnum statusEnum) {
        switch (statusEnum) {
            case BOOKED:
                return R.string.ticket_status_booked;
            case PAID:
                return R.string.ticket_status_paid;
            case RETURNED:
                return R.string.ticket_status_returned;
            case CANCELED:
                return R.string.ticket_status_canceled;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A null or empty message hides the view; otherwise the HTML is parsed and phone numbers,
     * emails and URL-pattern matches are turned into links.
     */
    private final void bindContact(String message) {
        boolean isEmpty;
        AppCompatTextView messageView = this.binding.textViewMessage;
        Intrinsics.checkNotNull(messageView);
        if (message != null && message.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        // 8 and 0 are View.GONE and View.VISIBLE, used the same way throughout this class.
        messageView.setVisibility(isEmpty ? 8 : 0);
        if (message != null && message.length() != 0) {
            messageView.setText(SpannableStringUtilsKt.parseHtml(message));
            Linkify.addLinks(messageView, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
            Linkify.addLinks(messageView, Patterns.EMAIL_ADDRESS, "mailto:");
            Linkify.addLinks(messageView, ExtensionsKt.getUrlPattern(), "");
            // Without LinkMovementMethod the link spans are drawn, but taps do not open them.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Picks one of three outcomes: a refund result in a success or failure colour, else a request
     * number when a workflow id exists, else the view is hidden.
     */
    private final void bindRefundResult(NewRefundResult newRefundResult, Long workflowId) {
        AppCompatTextView resultView = this.binding.textViewRefundResult;
        if (newRefundResult != null) {
            String message = newRefundResult.getMessage();
            TicketRefund refund = newRefundResult.getRefund();
            Money sum = refund != null ? refund.getSum() : null;
            Context context = resultView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Boolean isSuccess = newRefundResult.isSuccess();
            Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess(...)");
            // The result's success flag alone chooses between the two theme colours; a null flag
            // fails the check above.
            int resolveThemeInt = ContextExtensionsKt.resolveThemeInt(context, isSuccess.booleanValue() ? R.attr.themeSupportedRefundSuccessColor : R.attr.themeSupportedRefundFailedColor);
            resultView.setTextColor(resolveThemeInt);
            // With no refund or no sum, the server message is shown plainly in that colour.
            if (sum == null) {
                resultView.setText(message);
            } else {
                Intrinsics.checkNotNull(resultView);
                Context context2 = resultView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // refund_sum is a format string whose single placeholder receives the formatted
                // money; the currency code goes to setPriceText separately.
                String format = String.format(getStringUtils().getStringResource(R.string.refund_sum), Arrays.copyOf(new Object[]{getStringUtils().formatMoney(sum)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String currencyCode = sum.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                TextViewExtensionsKt.setPriceText$default(resultView, context2, format, currencyCode, resolveThemeInt, null, null, null, false, null, 496, null);
            }
            Intrinsics.checkNotNull(resultView);
            // Made visible for the result case; returning then skips the workflow-id case.
            resultView.setVisibility(0);
            return;
        }
        if (workflowId != null) {
            StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
            // Label and id are joined with no separator; for example, a label L and workflow id
            // 123 give "L123".
            String format2 = String.format("%s%d", Arrays.copyOf(new Object[]{getStringUtils().getStringResource(R.string.refund_request_number), workflowId}, 2));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            resultView.setText(format2);
            Context context3 = resultView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            // A request number always uses the success colour.
            resultView.setTextColor(ContextExtensionsKt.resolveThemeInt(context3, R.attr.themeSupportedRefundSuccessColor));
            Intrinsics.checkNotNull(resultView);
            resultView.setVisibility(0);
            return;
        }
        Intrinsics.checkNotNull(resultView);
        // With no result and no workflow id, the view is hidden so recycled cards show nothing.
        resultView.setVisibility(8);
    }

    /**
     * Shows the amount to return only when money is known, the item is selected and user refund
     * may be tried; if any one is missing, the view is hidden.
     */
    private final void bindReturnPrice(Money money, boolean isSelected, boolean canTryUserRefund) {
        AppCompatTextView returnPriceView = this.binding.textViewReturnPrice;
        if (money != null && isSelected && canTryUserRefund) {
            Intrinsics.checkNotNull(returnPriceView);
            Context context = returnPriceView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format(getStringUtils().getStringResource(R.string.amount_to_return), Arrays.copyOf(new Object[]{getStringUtils().formatMoney(money)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            String currencyCode = money.getCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
            Context context2 = returnPriceView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // The text uses the amount_to_return format with the secondary text colour from the
            // theme.
            TextViewExtensionsKt.setPriceText$default(returnPriceView, context, format, currencyCode, ContextExtensionsKt.resolveThemeInt(context2, R.attr.themeSupportedTextSecondaryColor), null, null, null, false, null, 496, null);
            returnPriceView.setVisibility(0);
        } else {
            Intrinsics.checkNotNull(returnPriceView);
            returnPriceView.setVisibility(8);
        }
    }

    /**
     * Returns the injected formatter; if injection has not run, the Kotlin call throws
     * UninitializedPropertyAccessException, so the null return is never reached.
     */
    public final PriceFormatter getStringUtils() {
        PriceFormatter priceFormatter = this.stringUtils;
        if (priceFormatter != null) {
            return priceFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringUtils");
        return null;
    }

    /**
     * Reads the item once, sets selection state and listeners first, then the ticket fields, and
     * finally delegates the price, message and result parts.
     */
    public final void bind(TicketReturnAdapterItem adapterItem, final RefundAdapter.RefundListener listener) {
        Money money;
        boolean hideTariffInfo;
        Intrinsics.checkNotNullParameter(adapterItem, "adapterItem");
        Intrinsics.checkNotNullParameter(listener, "listener");
        ItemTicketReturnBinding binding = this.binding;
        final RefundCheckResponse refundCheckResponse = adapterItem.getRefundCheckResponse();
        final boolean isSelected = adapterItem.isSelected();
        boolean isCanTryUserRefund = adapterItem.isCanTryUserRefund();
        NewRefundResult newRefundResult = adapterItem.getNewRefundResult();
        View checkbox = binding.checkbox;
        Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
        // The checkbox shows only when the server allows refund by the user; a null flag fails the
        // check.
        Boolean isPossibleRefundByUser = refundCheckResponse.getPossibleRefundByUser();
        Intrinsics.checkNotNullExpressionValue(isPossibleRefundByUser, "isPossibleRefundByUser(...)");
        int tariffInfoVisibility = 8;
        checkbox.setVisibility(isPossibleRefundByUser.booleanValue() ? 0 : 8);
        // The old listener is removed before setChecked, so restoring this item's state cannot
        // fire a callback meant for the previously bound item.
        binding.checkbox.setOnCheckedChangeListener(null);
        Boolean isPossibleRefundByUser2 = refundCheckResponse.getPossibleRefundByUser();
        Intrinsics.checkNotNullExpressionValue(isPossibleRefundByUser2, "isPossibleRefundByUser(...)");
        // Selectable cards toggle on tap, mirror isSelected in the checkbox and get a stroke of
        // width 5 while selected.
        if (isPossibleRefundByUser2.booleanValue()) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    TicketReturnViewHolder.onRootClick(listener, refundCheckResponse, isSelected, view);
                }
            });
            binding.checkbox.setChecked(isSelected);
            binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    TicketReturnViewHolder.onCheckedChange(listener, refundCheckResponse, compoundButton, isChecked);
                }
            });
            binding.card.setStrokeWidth(isSelected ? 5 : 0);
        } else {
            // Non-selectable cards drop the tap listener and are shown unchecked without a stroke,
            // clearing any state left from reuse.
            binding.getRoot().setOnClickListener(null);
            binding.checkbox.setChecked(false);
            binding.card.setStrokeWidth(0);
        }
        ShortTicketInfo shortTicketInfo = refundCheckResponse.getShortTicketInfo();
        Intrinsics.checkNotNullExpressionValue(shortTicketInfo, "getShortTicketInfo(...)");
        RefundProjectedInfo refundProjectedInfo = refundCheckResponse.getRefundProjectedInfo();
        binding.textViewPassengerName.setText(shortTicketInfo.getPassengerName());
        TextView statusView = binding.textViewStatus;
        Context context = ContextHelper.getContext(this);
        ShortTicketInfo.StatusEnum status = shortTicketInfo.getStatus();
        Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
        // A status outside the four mapped values throws while binding.
        statusView.setText(context.getText(getStatusTextRes(status)));
        Money price = shortTicketInfo.getPrice();
        Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
        AppCompatTextView appCompatTextView = binding.textViewPrice;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textViewPrice");
        Context context2 = ContextHelper.getContext(this);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Builds "<price label>: <formatted money>" and lets setPriceText style it with the
        // currency code and price colour.
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{getStringUtils().getStringResource(R.string.price), getStringUtils().formatMoney(price)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String currencyCode = price.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
        TextViewExtensionsKt.setPriceText$default(appCompatTextView, context2, format, currencyCode, ContextExtensionsKt.resolveThemeInt(ContextHelper.getContext(this), R.attr.themeSupportedPriceColor), null, null, null, false, null, 496, null);
        Integer seatNumber = shortTicketInfo.getSeatNumber();
        TextView textView = binding.textViewSeat;
        String seatText;
        // With a seat number, the seat_number format fills it in; without one, a plain seat label
        // is used.
        if (seatNumber != null) {
            seatText = String.format(getStringUtils().getStringResource(R.string.seat_number), Arrays.copyOf(new Object[]{seatNumber}, 1));
            Intrinsics.checkNotNullExpressionValue(seatText, "format(...)");
        } else {
            seatText = getStringUtils().getStringResource(R.string.seat);
        }
        textView.setText(seatText);
        // Missing projected info leaves money null, which hides both the return price and the
        // tariff icon.
        if (refundProjectedInfo != null) {
            money = refundProjectedInfo.getRefundSum();
        } else {
            money = null;
        }
        bindReturnPrice(money, isSelected, isCanTryUserRefund);
        // A missing description becomes empty, so the length check below needs no null check.
        String tariffDescription = refundProjectedInfo != null ? refundProjectedInfo.getTariffDescription() : null;
        if (tariffDescription == null) {
            tariffDescription = "";
        }
        // The icon shows only when all four hold: selected, user refund allowed, sum known and
        // description non-empty; for example, selected true, allowed true, sum present and
        // description "" hide it.
        if (!isSelected || !isCanTryUserRefund || money == null || tariffDescription.length() <= 0) {
            hideTariffInfo = true;
        } else {
            hideTariffInfo = false;
        }
        View imageView = binding.imageReturnTariffInfo;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageReturnTariffInfo");
        if (!hideTariffInfo) {
            tariffInfoVisibility = 0;
        }
        imageView.setVisibility(tariffInfoVisibility);
        final String tariffText = tariffDescription;
        // The listener is set even when the icon is hidden; it captures the final copy of the
        // text.
        binding.imageReturnTariffInfo.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TicketReturnViewHolder.onTariffClick(listener, tariffText, view);
            }
        });
        bindContact(refundCheckResponse.getMessage());
        // The workflow id is shown only when the item has no refund result.
        bindRefundResult(newRefundResult, shortTicketInfo.getWorkflowId());
    }
}
