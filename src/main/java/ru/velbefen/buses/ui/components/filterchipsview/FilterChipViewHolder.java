/*
 * Binds one FilterItem to a chip, a CheckedTextView, and reports clicks on it. bind sets the label
 * from the item's name, or from its string resource when the name is null, and shows the checked
 * state. It then installs a click handler that passes the item type's name and position to the
 * optional listener.
 */
package ru.velbefen.buses.ui.components.filterchipsview;

import ru.velbefen.buses.R;
import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FilterItem;

public final class FilterChipViewHolder extends RecyclerView.ViewHolder {
    public FilterChipViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    private static final void bind$ignoreClick(View view) {
    }

    private static final void bind$handleClick(FilterChipsView.OnChipClickListener onChipClickListener, FilterItem filterItem, int i, View view) {
        Intrinsics.checkNotNullParameter(filterItem, "$model");
        // A click does not toggle the chip or change the model here; the listener decides which
        // chips end up checked, and with a null listener a click does nothing.
        if (onChipClickListener != null) {
            onChipClickListener.onChipClick(filterItem.getItemType().getName(), i);
        }
    }

    public final void bind(final FilterChipsView.OnChipClickListener onChipClickListener, final int i, final FilterItem filterItem) {
        Intrinsics.checkNotNullParameter(filterItem, "model");
        View view = this.itemView;
        // chip view id
        View found = view.findViewById(R.id.chip);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        CheckedTextView checkedTextView = (CheckedTextView) found;
        // This no-op handler is replaced at the end of bind, so it is only in place while the
        // label and checked state are set.
        checkedTextView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                FilterChipViewHolder.bind$ignoreClick(view2);
            }
        });
        String text = filterItem.getName();
        if (text == null) {
            Context context = view.getContext();
            Intrinsics.checkNotNull(context);
            text = context.getResources().getString(filterItem.getTextId());
        }
        checkedTextView.setText(text);
        checkedTextView.setChecked(filterItem.isChecked());
        checkedTextView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                FilterChipViewHolder.bind$handleClick(onChipClickListener, filterItem, i, view2);
            }
        });
    }
}
