/*
 * Binds one FilterItem to a row holding a CheckBox and reports the user's toggles. bind shows the
 * item's name, or its string resource when the name is null, and restores the checked state. It
 * then routes later changes to handleCheck, which updates the model before telling the optional
 * listener.
 */
package ru.velbefen.buses.ui.components.filtercheckboxesview;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FilterItem;

public final class FilterCheckboxViewHolder extends RecyclerView.ViewHolder {
    public FilterCheckboxViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    private static final void bind$ignoreCheck(CompoundButton compoundButton, boolean z) {
    }

    private static final void bind$handleCheck(FilterItem filterCheckboxItem, FilterCheckboxesView.OnCheckChangedListener onCheckChangedListener, int i, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(filterCheckboxItem, "$model");
        // The model is updated even when there is no listener, so the checked state survives
        // rebinding. The listener gets the item type's name, the adapter position and the new
        // state.
        filterCheckboxItem.setChecked(z);
        if (onCheckChangedListener != null) {
            onCheckChangedListener.onCheckChanged(filterCheckboxItem.getItemType().getName(), i, z);
        }
    }

    public final void bind(final FilterCheckboxesView.OnCheckChangedListener onCheckChangedListener, final int i, final FilterItem filterCheckboxItem) {
        Intrinsics.checkNotNullParameter(filterCheckboxItem, "model");
        View view = this.itemView;
        View found = view.findViewById(R.id.checkbox);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        CheckBox checkBox = (CheckBox) found;
        // A no-op listener goes in first because setChecked below fires whatever listener the
        // recycled view still carries. Without it, restoring this item's state would be reported
        // as a toggle of the item bound before.
        checkBox.setOnCheckedChangeListener(FilterCheckboxViewHolder::bind$ignoreCheck);
        String text = filterCheckboxItem.getName();
        if (text == null) {
            Context context = view.getContext();
            Intrinsics.checkNotNull(context);
            text = context.getResources().getString(filterCheckboxItem.getTextId());
        }
        checkBox.setText(text);
        checkBox.setChecked(filterCheckboxItem.isChecked());
        checkBox.setOnCheckedChangeListener((button, checked) -> bind$handleCheck(filterCheckboxItem, onCheckChangedListener, i, button, checked));
    }
}
