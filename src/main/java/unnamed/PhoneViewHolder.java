/*
 * Shows one phone number with its description in a RecyclerView row and passes taps on the row to
 * a listener. Call bind for every position a row is reused for: it replaces the row's click
 * handler and sets the icon, hint and value on the row's support info view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.PhoneWithDescription;
import ru.velbefen.buses.ui.components.SupportInfoView;
import ru.velbefen.buses.R;

public final class PhoneViewHolder extends RecyclerView.ViewHolder {
    private final PhoneItemBinding binding;

    public PhoneViewHolder(PhoneItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The click lambda captures this item, so rebinding a recycled row also redirects its clicks.
     * The return value is whatever the last setter in the chain returns.
     */
    public SupportInfoView bind(final PhoneClickListener listener, final PhoneWithDescription phoneWithDescription) {

        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(phoneWithDescription, "phoneWithDescription");

        final PhoneItemBinding binding = this.binding;

        itemView.setOnClickListener(view -> onPhoneClicked(listener, phoneWithDescription, view));

        return binding.supportInfoView
                .setIconResource(R.drawable.ic_phone)
                .setHint(phoneWithDescription.getDescription())
                .setValueText(phoneWithDescription.getPhone());
    }

    private static void onPhoneClicked(PhoneClickListener listener, PhoneWithDescription phoneWithDescription, View view) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(phoneWithDescription, "$phoneWithDescription");
        // Only the phone string reaches the listener, not its description.
        listener.onPhoneClick(phoneWithDescription.getPhone());
    }
}
