/*
 * Shows a list of settings as full-width switches, one per item, and each switch writes the user's
 * choice straight into its UserSettingBoolModel through setValue. update compares the new list
 * with the held copy, replaces the contents and then sends only the changes to the RecyclerView.
 * The list is typed as Object, but binding casts every item to UserSettingBoolModel.
 */
package ru.velbefen.buses.ui.main.usersettings.recycleriew;

import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.velbefen.buses.model.UserSettingBoolModel;

import unnamed.UserSettingDiffCallback;

/**
 * The user's yes/no settings, one switch each. A switch writes its state into its setting, which
 * is the caller's own object, so saving reads what the user chose.
 */
public final class UserSettingsAdapter extends RecyclerView.Adapter<UserSettingsAdapter.SettingHolder> {
    private final List<Object> items;

    public UserSettingsAdapter(List<Object> items) {
        // Copies the list, so later changes to the caller's list reach the screen only through
        // update.
        this.items = new ArrayList<>(items);
    }

    public final void update(List<Object> newItems) {
        // The diff has to run before clear, because it reads the old contents. The new list is
        // passed first and the held list second.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new UserSettingDiffCallback((List) newItems, (List) items));
        items.clear();
        items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SettingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SwitchCompat view = new SwitchCompat(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SettingHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingHolder holder, int position) {
        // An item that is not a UserSettingBoolModel throws ClassCastException here.
        holder.bind((UserSettingBoolModel) items.get(position));
    }

    static final class SettingHolder extends RecyclerView.ViewHolder {
        private final SwitchCompat view;

        SettingHolder(SwitchCompat view) {
            super(view);
            this.view = view;
        }

        void bind(UserSettingBoolModel setting) {
            // The old listener comes off before setChecked. Otherwise, restoring the state on a
            // recycled switch would fire the previous row's listener and overwrite that row's
            // setting.
            view.setOnCheckedChangeListener(null);
            view.setText(setting.getLabel());
            view.setChecked(setting.getValue());
            // Attached last, so only toggles made after binding reach the setting.
            view.setOnCheckedChangeListener((button, isChecked) -> setting.setValue(isChecked));
        }
    }
}
