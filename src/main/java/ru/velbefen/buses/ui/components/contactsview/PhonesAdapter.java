/*
 * RecyclerView adapter that shows one row per Phone. Each row is inflated from a view binding and
 * wrapped in a PhoneViewHolder. Binding passes the holder the phone at that position together with
 * the selection listener. The list is kept by reference, so the item count always reflects its
 * current size, but RecyclerView only redraws after it is notified.
 */
package ru.velbefen.buses.ui.components.contactsview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.velbefen.buses.swagger.model.Phone;

import unnamed.RecyclerViewAdapterItemBinding2;

public final class PhonesAdapter extends RecyclerView.Adapter<PhoneViewHolder> {
    private List<Phone> phones;
    /**
     * The same listener instance is given to every bound row.
     */
    private PhoneSelectionListener listener;

    public PhonesAdapter(List<Phone> list, PhoneSelectionListener listener) {
        this.phones = list;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PhoneViewHolder holder, int position) {
        holder.bindPhone(phones.get(position), listener);
    }

    @Override
    public PhoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        RecyclerViewAdapterItemBinding2 binding =
                RecyclerViewAdapterItemBinding2.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
        return new PhoneViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return phones.size();
    }

    /**
     * Given a String for the phone the user picks; the holder receives it in bindPhone.
     */
    public interface PhoneSelectionListener {
        void onPhoneSelected(String phone);
    }

}
