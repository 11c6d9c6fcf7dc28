/*
 * Binds one ticket of an order to a recycled RecyclerView row. bind fills the passenger name,
 * document line, seat and share button, resets the refund and promo views, then runs the price,
 * price-component, expand, refund and barcode binders in that order, with later steps overriding
 * earlier visibility choices for the expand button. The priceExpanded flag is the shared state:
 * bind resets it to false, the expand button toggles it, and updatePriceVisibility swaps the
 * collapsed price summary for the component breakdown. Injected helpers are reached through
 * getters that throw until the constructor's injection has run.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.extension.DrawablePosition;
import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.BarcodeTypeEnum;
import ru.velbefen.buses.realm.realmstorages.CountryStorage;
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage;
import ru.velbefen.buses.swagger.model.Barcode;
import ru.velbefen.buses.swagger.model.BarcodeType;
import ru.velbefen.buses.swagger.model.Money;
import ru.velbefen.buses.swagger.model.Passenger;
import ru.velbefen.buses.swagger.model.PriceComponent;
import ru.velbefen.buses.swagger.model.Ticket;
import ru.velbefen.buses.swagger.model.TicketOrder;
import ru.velbefen.buses.swagger.model.TicketRefund;
import ru.velbefen.buses.ui.main.orderdetails.recyclerview.OrderDetailsTicketsAdapter;
import ru.velbefen.buses.ui.components.price_underlined.PriceUnderlinedBody3Body2View;
import ru.velbefen.buses.ui.components.price_underlined.PriceUnderlinedBodySubheadView;
import ru.velbefen.buses.R;

public final class TicketViewHolder2 extends RecyclerView.ViewHolder {
    @Inject
    public PriceFormatter stringUtils;

    @Inject
    public ColorUtils colorUtils;

    @Inject
    public DrawableUtils drawableUtils;

    @Inject
    public AuthSessionManager authorizationManager;

    private final ItemTicketBinding2 binding;

    /**
     * Whether the price breakdown is open; it is reset to false on each bind so a recycled row
     * does not inherit the previous ticket's expanded state, and it is toggled only by the expand
     * button's listener.
     */
    private boolean priceExpanded;

    /**
     * Builds one full-width (MATCH_PARENT by WRAP_CONTENT) title and price row for the component
     * list; createSubheadPriceRow does the same with the subhead style that is used for the total.
     */
    private final PriceUnderlinedBody3Body2View createPriceRow(String title, Money money) {
        final Context context = ContextHelper.getContext(this);

        final PriceUnderlinedBody3Body2View row;
        //noinspection UnnecessaryLocalVariable
        {
            final PriceUnderlinedBody3Body2View view = new PriceUnderlinedBody3Body2View(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            view.setTitleAndPrice(title, money);
            row = view;
        }
        return row;
    }

    private final PriceUnderlinedBodySubheadView createSubheadPriceRow(String title, Money money) {
        final Context context = ContextHelper.getContext(this);

        final PriceUnderlinedBodySubheadView row;
        //noinspection UnnecessaryLocalVariable
        {
            final PriceUnderlinedBodySubheadView view = new PriceUnderlinedBodySubheadView(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            view.setTitleAndPrice(title, money);
            row = view;
        }
        return row;
    }

    /**
     * Builds a full-width row titled with the ticket_price string and the given text, used for the
     * tariff name at the top of the breakdown.
     */
    private final PriceUnderlinedBody3Body2View createPriceNote(String text) {
        final Context context = ContextHelper.getContext(this);

        final PriceUnderlinedBody3Body2View note;
        //noinspection UnnecessaryLocalVariable
        {
            final PriceUnderlinedBody3Body2View view = new PriceUnderlinedBody3Body2View(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            String title = getStringUtils().getStringResource(R.string.ticket_price);
            // A null text is shown as empty rather than passed on to setTitleAndText.
            if (text == null) {
                text = "";
            }
            view.setTitleAndText(title, text);
            note = view;
        }
        return note;
    }

    /**
     * Applies priceExpanded to the row: when collapsed it shows the price and the "including" note
     * and hides the details and components; when expanded it does the reverse and also hides the
     * note. The arrow icon switches between down and up, tinted with primaryColor.
     */
    private final void updatePriceVisibility() {
        final ItemTicketBinding2 binding = this.binding;

        View priceView = binding.textViewTicketPrice;
        priceView.setVisibility(!this.priceExpanded ? 0 : 8);
        View includingView = binding.textViewTicketPriceIncluding;
        boolean hasIncludingText;
        // The note shows only when collapsed and its current text is non-empty, so whatever
        // bindTicketPrice wrote into it decides; e.g. null text keeps it hidden.
        if (!this.priceExpanded) {
            CharSequence text = binding.textViewTicketPriceIncluding.getText();
            CharSequence includingText = text != null ? text.toString() : null;
            hasIncludingText = includingText != null && includingText.length() != 0;
        } else {
            hasIncludingText = false;
        }
        includingView.setVisibility(hasIncludingText ? 0 : 8);
        View detailsView = binding.textViewPriceDetails;
        detailsView.setVisibility(this.priceExpanded ? 0 : 8);
        View componentsLayout = binding.layoutTicketPriceComponents;
        componentsLayout.setVisibility(this.priceExpanded ? 0 : 8);
        int imageRes = this.priceExpanded ? R.drawable.arrow_up : R.drawable.arrow_down;
        binding.imageButtonTicketPriceExpand.setImageDrawable(ContextExtensionsKt.getTintedDrawable(ContextHelper.getContext(this), imageRes, ContextExtensionsKt.getColorCompat(ContextHelper.getContext(this), R.color.primaryColor)));
    }

    /**
     * Shows the barcode button only for a PAID order with no refund and a barcode image URL;
     * otherwise it hides the button and clears its listener so a recycled row cannot open an
     * earlier ticket's URL.
     */
    private final void bindBarcodeButton(OrderDetailsTicketsAdapter.Listener listener, Barcode barcode, TicketOrder.StatusEnum orderType, TicketRefund refund) {
        final ItemTicketBinding2 binding = this.binding;
        String barcodeUrl = barcode != null ? barcode.getImageUrl() : null;
        BarcodeType barcodeType;
        String rawType;
        if (barcode != null && (barcodeType = barcode.getType()) != null) {
            rawType = barcodeType.getCode();
        } else {
            rawType = null;
        }
        final BarcodeTypeEnum barcodeTypeEnum = BarcodeTypeEnum.Companion.fromRawValue(rawType);
        // An unknown or missing type code is reported to Crashlytics as a non-fatal exception, but
        // binding continues and such a barcode is labelled as a plain barcode below.
        if (barcodeTypeEnum == null) {
            BarcodeType reportedType;
            String reportedRawType;
            if (barcode != null && (reportedType = barcode.getType()) != null) {
                reportedRawType = reportedType.getCode();
            } else {
                reportedRawType = null;
            }
            FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. setBarcode unknown barcode type enum raw value: " + reportedRawType));
        }

        if (orderType == TicketOrder.StatusEnum.PAID && refund == null && barcodeUrl != null) {
            final View button = binding.buttonTicketBarcode;
            ExtensionsKt.setViewVisible(button, true);
            // Captured in a final local so the click lambda keeps the URL that was checked
            // non-null above.
            final String url = barcodeUrl;
            button.setOnClickListener(view -> {
                Intrinsics.checkNotNull(url);
                listener.openBarcode(url);
            });
            final TextView label = binding.textViewTicketBarcode;
            // Only QR gets the QR text and icon; every other enum value, and null, falls back to
            // the barcode text and ic_barcode.
            label.setText(barcodeTypeEnum == BarcodeTypeEnum.QR ? R.string.barcode_type_qr : R.string.barcode_type_barcode);
            final DrawablePosition position = DrawablePosition.START;
            int iconRes = barcodeTypeEnum == BarcodeTypeEnum.QR ? R.drawable.ic_qr_code : R.drawable.ic_barcode;
            int tintRes = R.color.colorAccent;
            // The icon tint and the text color both come from colorAccent, passed here as a
            // resource id.
            Drawable drawable = this.getDrawableUtils().getTintedDrawable(iconRes, tintRes);
            Intrinsics.checkNotNull(drawable);
            TextViewExtensionsKt.setCompoundDrawable(label, position, drawable);
            label.setTextColor(getColorUtils().getColor(tintRes));
        } else {
            final View button = binding.buttonTicketBarcode;
            ExtensionsKt.setViewVisible(button, false);
            button.setOnClickListener(null);
        }
    }

    /**
     * Collapses the breakdown and decides whether it can be expanded, which needs a price and a
     * non-empty component list. Because bind calls this after bindPriceComponents, the visibility
     * it sets for the expand button is the final one.
     */
    private final void bindPriceExpand(Money price, boolean isPriceComponentsEmpty) {
        ItemTicketBinding2 binding = this.binding;

        this.priceExpanded = false;
        final boolean canExpand = price != null && !isPriceComponentsEmpty;
        View expandButton = binding.imageButtonTicketPriceExpand;
        expandButton.setVisibility(canExpand ? 0 : 8);
        // Taps on the details text are forwarded to the expand button, so they reach whatever
        // listener is set below; with a null listener the tap changes no state.
        binding.textViewPriceDetails.setOnClickListener(view -> {
            binding.imageButtonTicketPriceExpand.performClick();
        });
        // Runs before the listener is attached so the row starts in its collapsed layout.
        this.updatePriceVisibility();
        View.OnClickListener listener;
        if (canExpand) {
            listener = view -> {
                // Each tap flips the flag, e.g. false to true on the first tap, then reapplies the
                // visibility rules.
                this.priceExpanded ^= true;
                this.updatePriceVisibility();
            };
        } else {
            listener = null;
        }
        binding.imageButtonTicketPriceExpand.setOnClickListener(listener);
    }

    /**
     * Styles and shows the promo label; bind hides it first, so it stays visible only when
     * bindRefundStatus calls this for a completed refund on an order that is not RETURNED.
     */
    private final void showPromoLabel() {
        this.binding.textViewTicketPromo.setBackground(this.getDrawableUtils().getDrawable(R.drawable.bg_promo_label));
        this.binding.textViewTicketPromo.setText(ContextExtensionsKt.getStringResource(ContextHelper.getContext(this), R.string.promo_ticket));
        this.binding.textViewTicketPromo.setVisibility(0);
    }

    /**
     * Shows the price block with its divider when there is a price and either
     * isPriceComponentsEmpty is set or the breakdown is collapsed; otherwise it hides both. A tap
     * on the block is forwarded to the expand button unless isPriceComponentsEmpty is set.
     */
    private final void bindTicketPrice(Context context, boolean isPriceComponentsEmpty, Money price, TicketRefund refund, boolean isInsuranceVisible, boolean isBaggageVisible) {
        ItemTicketBinding2 binding = this.binding;

        if (price != null && (isPriceComponentsEmpty || !this.priceExpanded)) {
            binding.layoutTicketPrice.setVisibility(0);
            binding.dividerTicketPrice.setVisibility(0);
            final View priceLayout = binding.layoutTicketPrice;
            priceLayout.setOnClickListener(isPriceComponentsEmpty ? null : (view -> {
                binding.imageButtonTicketPriceExpand.performClick();
            }));
            // When the params are ConstraintLayout params, the including note's start margin
            // becomes dpToPxInt(0) with a refund and dpToPxInt(32) without one.
            if (refund != null) {
                View marginView = binding.textViewTicketPriceIncluding;
                ViewGroup.LayoutParams layoutParams = marginView.getLayoutParams();
                ViewGroup.MarginLayoutParams params;
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    params = (ConstraintLayout.LayoutParams) layoutParams;
                } else {
                    params = null;
                }
                if (params != null) {
                    params.setMarginStart(ExtensionsKt.dpToPxInt(0));
                }
                marginView.setLayoutParams(params);
            } else {
                View marginView = binding.textViewTicketPriceIncluding;
                ViewGroup.LayoutParams layoutParams = marginView.getLayoutParams();
                ViewGroup.MarginLayoutParams params;
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    params = (ConstraintLayout.LayoutParams) layoutParams;
                } else {
                    params = null;
                }
                if (params != null) {
                    params.setMarginStart(ExtensionsKt.dpToPxInt(32));
                }
                marginView.setLayoutParams(params);
            }

            AppCompatTextView priceView = binding.textViewTicketPrice;
            Intrinsics.checkNotNullExpressionValue(priceView, "textViewTicketPrice");
            String priceText = this.getStringUtils().formatMoney(price);
            String currencyCode = price.getCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
            // The amount and the currency code are passed separately, colored from the
            // themeSupportedPriceColor attribute.
            TextViewExtensionsKt.setPriceText$default(priceView, context, priceText, currencyCode, getColorUtils().getColorFromAttr(context, R.attr.themeSupportedPriceColor), null, null, null, false, null, 496, null);
            String includingText = null;
            // Picks one note: both flags give including_insurance_and_baggage, then insurance
            // alone, then baggage alone, each wrapped in parentheses; with neither, the note stays
            // null and is hidden below.
            if (isInsuranceVisible && isBaggageVisible) {
                includingText = String.format("(%s)", Arrays.copyOf(new Object[]{getStringUtils().getStringResource(R.string.including_insurance_and_baggage)}, 1));
                Intrinsics.checkNotNullExpressionValue(includingText, "format(...)");
            } else if (isInsuranceVisible) {
                includingText = String.format("(%s)", Arrays.copyOf(new Object[]{getStringUtils().getStringResource(R.string.including_insurance)}, 1));
                Intrinsics.checkNotNullExpressionValue(includingText, "format(...)");
            } else if (isBaggageVisible) {
                includingText = String.format("(%s)", Arrays.copyOf(new Object[]{getStringUtils().getStringResource(R.string.including_baggage)}, 1));
                Intrinsics.checkNotNullExpressionValue(includingText, "format(...)");
            }

            binding.textViewTicketPriceIncluding.setText(includingText);
            View includingView = binding.textViewTicketPriceIncluding;
            includingView.setVisibility(includingText != null ? 0 : 8);
        } else {
            binding.dividerTicketPrice.setVisibility(8);
            binding.layoutTicketPrice.setVisibility(8);
        }
    }

    /**
     * Rebuilds the breakdown from scratch: it clears the old rows, adds the tariff note if the
     * title is non-empty, adds one row per component in list order, then a total row when
     * totalPrice is set. Clearing first stops rows from a recycled ticket piling up; e.g. a title,
     * two components and a total give four child views.
     */
    private final void bindPriceComponents(String tariffTitle, Money totalPrice, List components) {
        ItemTicketBinding2 binding = this.binding;

        binding.layoutTicketPriceComponents.removeAllViews();
        View componentsLayout = binding.layoutTicketPriceComponents;
        componentsLayout.setVisibility(8);
        View expandButton = binding.imageButtonTicketPriceExpand;
        expandButton.setVisibility(0);
        // With nothing to show the expand button is hidden here, although bindPriceExpand later
        // sets its final visibility.
        if (components.isEmpty() && tariffTitle.length() == 0) {
            binding.imageButtonTicketPriceExpand.setVisibility(8);
        } else {
            if (tariffTitle.length() > 0) {
                binding.layoutTicketPriceComponents.addView(this.createPriceNote(tariffTitle));
                binding.layoutTicketPriceComponents.setVisibility(this.priceExpanded ? 0 : 8);
            }

            Iterable<PriceComponent> priceComponents = (Iterable<PriceComponent>) components;
            // Presizes the list to the collection's size, or to 10 when the iterable is not a
            // Collection.
            ArrayList<PriceUnderlinedBody3Body2View> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(priceComponents, 10));
            for (PriceComponent component : priceComponents) {
                rows.add(this.createPriceRow(component.getTitle(), component.getPrice()));
            }

            for (PriceUnderlinedBody3Body2View row : rows) {
                binding.layoutTicketPriceComponents.addView(row);
            }

            if (totalPrice != null) {
                PriceUnderlinedBodySubheadView subhead = this.createSubheadPriceRow(this.getStringUtils().getStringResource(R.string.total_price), totalPrice);
                binding.layoutTicketPriceComponents.addView(subhead);
            }

            // Layout visibility follows priceExpanded, which bind has reset to false, so the
            // breakdown starts hidden.
            binding.layoutTicketPriceComponents.setVisibility(this.priceExpanded ? 0 : 8);
        }

    }

    /**
     * Shows one of three refund states: a completed refund with its sum, date and possibly the
     * promo label; a pending refund with the awaited sum; or, with no refund but a workflow id,
     * the refund request number. With neither, the wait layout is hidden; bind has already hidden
     * the other refund views.
     */
    private final void bindRefundStatus(TicketRefund refund, Long ticketStatus, TicketOrder.StatusEnum orderStatus) {
        ItemTicketBinding2 binding = this.binding;

        if (refund != null) {
            final Money money = refund.getSum();
            Intrinsics.checkNotNullExpressionValue(money, "getSum(...)");
            final String moneyText = this.getStringUtils().formatMoney(money);
            final Boolean isCompleted = refund.getIsCompleted();
            Intrinsics.checkNotNullExpressionValue(isCompleted, "isIsCompleted(...)");
            // The Boolean is unboxed here; the intrinsic check above throws first if it is null.
            if (isCompleted) {
                binding.layoutTicketRefundCompleted.setVisibility(0);
                AppCompatTextView returnedSumView = binding.textViewReturnedSum;
                Intrinsics.checkNotNullExpressionValue(returnedSumView, "textViewReturnedSum");
                Context context = ContextHelper.getContext(this);
                String currencyCode = money.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                TextViewExtensionsKt.setPriceText$default(returnedSumView, context, moneyText, currencyCode, getColorUtils().getColorFromAttr(ContextHelper.getContext(this), R.attr.themeSupportedPriceColor), null, null, null, false, null, 496, null);
                // The promo label appears for a completed refund unless the whole order is
                // RETURNED.
                if (orderStatus != TicketOrder.StatusEnum.RETURNED) {
                    this.showPromoLabel();
                }

                final String refundDateTime = refund.getDateTime();
                Intrinsics.checkNotNullExpressionValue(refundDateTime, "getDateTime(...)");
                // An empty refund date hides the date view instead of formatting an empty string.
                if (refundDateTime.length() > 0) {
                    binding.textViewReturnedSumDate.setVisibility(0);
                    binding.textViewReturnedSumDate.setText(DateUtils.Companion.formatTimeAndDate(refundDateTime));
                } else {
                    binding.textViewReturnedSumDate.setVisibility(8);
                }
            } else {
                binding.layoutWaitForReturnSum.setVisibility(0);
                AppCompatTextView waitIconView = binding.textViewWaitForReturnSum;
                Intrinsics.checkNotNullExpressionValue(waitIconView, "textViewWaitForReturnSum");
                TextViewExtensionsKt.setCompoundDrawable(waitIconView, DrawablePosition.START, this.getDrawableUtils().getDrawable(R.drawable.ic_download_disabled));
                AppCompatTextView waitView = binding.textViewWaitForReturnSum;
                Intrinsics.checkNotNullExpressionValue(waitView, "textViewWaitForReturnSum");
                Context context = ContextHelper.getContext(this);
                // Joins the waiting_for_refund text and the formatted sum with one space, then
                // styles the result as a price in the secondary text color.
                String waitText = String.format("%s %s", Arrays.copyOf(new Object[]{getStringUtils().getStringResource(R.string.waiting_for_refund), moneyText}, 2));
                Intrinsics.checkNotNullExpressionValue(waitText, "format(...)");
                String currencyCode = money.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                TextViewExtensionsKt.setPriceText$default(waitView, context, waitText, currencyCode, getColorUtils().getColorFromAttr(ContextHelper.getContext(this), R.attr.themeSupportedTextSecondaryColor), null, null, null, false, null, 496, null);
            }
        } else if (ticketStatus != null) {
            binding.layoutWaitForReturnSum.setVisibility(0);
            AppCompatTextView waitIconView = binding.textViewWaitForReturnSum;
            Intrinsics.checkNotNullExpressionValue(waitIconView, "textViewWaitForReturnSum");
            TextViewExtensionsKt.setCompoundDrawable(waitIconView, DrawablePosition.START, this.getDrawableUtils().getDrawable(R.drawable.ic_wait));
            TextView waitView = binding.textViewWaitForReturnSum;
            // No separator is added, so the resource text must carry any spacing; e.g. request
            // number 123 is appended directly after it.
            String statusText = String.format("%s%s", Arrays.copyOf(new Object[]{getStringUtils().getStringResource(R.string.refund_request_number), ticketStatus.toString()}, 2));
            Intrinsics.checkNotNullExpressionValue(statusText, "format(...)");
            waitView.setText(statusText);
        } else {
            binding.layoutWaitForReturnSum.setVisibility(8);
        }

    }

    /**
     * Called by the adapter for each ticket; the Kotlin null checks reject null arguments before
     * any view is touched.
     */
    public final void bind(OrderDetailsTicketsAdapter.Listener listener, Ticket ticket, CountryStorage countriesStorage, IdentityCardTypeStorage identityCardTypesStorage, TicketOrder.StatusEnum orderType) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        Intrinsics.checkNotNullParameter(countriesStorage, "countriesStorage");
        Intrinsics.checkNotNullParameter(identityCardTypesStorage, "identityCardTypesStorage");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        final ItemTicketBinding2 binding = this.binding;
        final Context context = itemView.getContext();

        Passenger passenger = ticket.getPassenger();
        Intrinsics.checkNotNullExpressionValue(passenger, "getPassenger(...)");

        TextView nameView = binding.textViewPassengerName;
        // The name is last name, then first name and patronymic each passed through
        // formatNamePart, and the result is trimmed so empty outer parts leave no leading or
        // trailing spaces.
        Object[] nameParts = new Object[]{passenger.getLastName(), SpannableStringUtilsKt.formatNamePart(passenger.getFirstName()), SpannableStringUtilsKt.formatNamePart(passenger.getPatronymic())};
        String fullName = String.format("%s %s %s", Arrays.copyOf(nameParts, 3));
        Intrinsics.checkNotNullExpressionValue(fullName, "format(...)");
        nameView.setText(StringsKt.trim(fullName).toString());

        Number cardTypeId = passenger.getIdentityCardType().getId();
        Intrinsics.checkNotNullExpressionValue(cardTypeId, "getId(...)");
        String idCardName = ExtensionsKt.formatPassengerName(identityCardTypesStorage.findByIdentityCardId(cardTypeId.intValue()), countriesStorage, passenger, this.getStringUtils());
        TextView documentView = binding.textViewPassengerDocument;
        Object[] documentParts = new Object[]{DateUtils.Companion.convertIsoToRu(passenger.getBirthDate()), idCardName, passenger.getIdentityCardNumber()};
        // The document line is the birth date, a bullet, then the card type name and the card
        // number, e.g. "date  •  name number".
        String documentText = String.format("%s  \u2022  %s %s", Arrays.copyOf(documentParts, 3));
        Intrinsics.checkNotNullExpressionValue(documentText, "format(...)");
        documentView.setText(documentText);
        final Integer seat = ticket.getSeat();

        // The seat is optional: null hides the seat view, otherwise the seat_number format
        // receives the seat.
        if (seat != null) {
            binding.textViewTicketSeat.setVisibility(0);
            TextView seatView = binding.textViewTicketSeat;
            String seatText = String.format(this.getStringUtils().getStringResource(R.string.seat_number), Arrays.copyOf(new Object[] { seat }, 1));
            Intrinsics.checkNotNullExpressionValue(seatText, "format(...)");
            seatView.setText(seatText);
        } else {
            binding.textViewTicketSeat.setVisibility(8);
        }

        final String shareUrl;
        // Sharing is offered only for PAID orders that have a share URL; in every other case the
        // button is hidden and its listener cleared.
        if (orderType == TicketOrder.StatusEnum.PAID) {
            shareUrl = ticket.getShareUrl();
        } else {
            shareUrl = null;
        }
        if (shareUrl != null) {
            binding.buttonTicketSharing.setVisibility(0);
            binding.buttonTicketSharing.setOnClickListener(view -> listener.shareUrl(shareUrl));
        } else {
            binding.buttonTicketSharing.setVisibility(8);
            binding.buttonTicketSharing.setOnClickListener(null);
        }

        // Resets the refund and promo views before bindRefundStatus, which only turns on the views
        // it needs; without this a recycled row could keep showing the previous ticket's refund.
        binding.textViewTicketPromo.setVisibility(8);
        binding.textViewReturnedSumDate.setVisibility(8);
        binding.layoutTicketRefundCompleted.setVisibility(8);
        binding.layoutWaitForReturnSum.setVisibility(8);

        final String tariffName = ticket.getTariffName();
        String tariffTitle = tariffName != null ? tariffName : "";
        // A null or empty tariff name falls back to the generic tariff string, so the breakdown
        // still has a title note.
        if (tariffTitle.length() == 0) {
            tariffTitle = this.getStringUtils().getStringResource(R.string.tariff);
        }

        final TicketRefund refund = ticket.getRefund();
        final List priceComponents = ticket.getPriceComponents();
        Intrinsics.checkNotNullExpressionValue(priceComponents, "getPriceComponents(...)");
        Intrinsics.checkNotNull(context);
        // True only when there are no components and the tariff title is still empty after the
        // fallback.
        boolean isPriceComponentsEmpty = priceComponents.isEmpty() && tariffTitle.length() == 0;
        Money price = ticket.getPrice();
        Boolean insure = ticket.getInsure();
        Intrinsics.checkNotNullExpressionValue(insure, "isInsure(...)");
        boolean isInsured = insure;
        Collection baggage = (Collection) ticket.getBaggage();
        // Baggage counts only when the list is non-null and non-empty.
        boolean hasBaggage = !(baggage == null || baggage.isEmpty());
        // Reset before the binders, since bindTicketPrice reads the flag and bindPriceComponents
        // sets the layout visibility from it.
        this.priceExpanded = false;
        this.bindTicketPrice(context, isPriceComponentsEmpty, price, refund, isInsured, hasBaggage);
        this.bindPriceComponents(tariffTitle, ticket.getPrice(), priceComponents);
        this.bindPriceExpand(ticket.getPrice(), priceComponents.isEmpty());
        // When there is no refund, the workflow id is shown as the refund request number.
        this.bindRefundStatus(refund, ticket.getWorkflowId(), orderType);
        this.bindBarcodeButton(listener, ticket.getBarcode(), orderType, refund);
    }

    /**
     * Returns the injected ColorUtils or throws UninitializedPropertyAccessException if it was
     * never set; getDrawableUtils and getStringUtils follow the same pattern.
     */
    public final ColorUtils getColorUtils() {
        ColorUtils utils = this.colorUtils;
        if (utils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorUtils");
            utils = null;
        }

        return utils;
    }

    public final DrawableUtils getDrawableUtils() {
        DrawableUtils utils = this.drawableUtils;
        if (utils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawableUtils");
            utils = null;
        }

        return utils;
    }

    public final PriceFormatter getStringUtils() {
        PriceFormatter utils = this.stringUtils;
        if (utils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stringUtils");
            utils = null;
        }

        return utils;
    }

    public TicketViewHolder2(ItemTicketBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Fields are injected through the application component here; before this returns, the
        // getters would throw.
        VelbefenApplication.Companion.getAppComponent().injectTicketViewHolder2(this);
    }
}
