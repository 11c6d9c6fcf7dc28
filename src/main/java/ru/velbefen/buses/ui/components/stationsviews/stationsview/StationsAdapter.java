/*
 * Drives a RecyclerView of route stations mixed with "more" and "less" rows. Each item's type raw
 * value becomes the view type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder hands station rows the display flags, the section bounds and the row position
 * so they can colour the active part of the route. The "more" and "less" rows only get the shared
 * listener. Setters and updateItems change adapter state and then redraw every row.
 */
package ru.velbefen.buses.ui.components.stationsviews.stationsview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.StationModel;
import ru.velbefen.buses.model.StationsViewAdapterItem;
import ru.velbefen.buses.model.StationsViewAdapterItemType;
import ru.velbefen.buses.swagger.model.TicketOrder;

import unnamed.DatePickerDialogBinding;
import unnamed.ItemLessBinding;
import unnamed.ItemStationBinding;
import unnamed.StationsDiffCallback;

public final class StationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private StationsAdapter.ItemListener listener;
    private ArrayList<StationsViewAdapterItem> items;
    private boolean nightMode;
    private TicketOrder.StatusEnum status;
    private boolean showDateTime;
    /**
     * Index of the first station in the highlighted section; passed to each station row unchanged.
     */
    private int sectionStart;
    /**
     * Base end of the highlighted section; each station bind adds the current count of LESS items
     * to it.
     */
    private int sectionOffset;
    private boolean showCalendarEvent;

    /**
     * The list is kept by reference, not copied, and updateItems clears and refills it, so the
     * caller's list changes along with the adapter.
     */
    public StationsAdapter(StationsAdapter.ItemListener listener, ArrayList list, int sectionStart, int sectionOffset,
                           boolean showDateTime, boolean showCalendarEvent, TicketOrder.StatusEnum status, boolean nightMode) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.listener = listener;
        this.items = list;
        this.sectionStart = sectionStart;
        this.sectionOffset = sectionOffset;
        this.showDateTime = showDateTime;
        this.showCalendarEvent = showCalendarEvent;
        this.status = status;
        this.nightMode = nightMode;
    }


    /**
     * Counts LESS items with a linear scan into a temporary list. It runs on every station bind,
     * so binding costs grow with the list size.
     */
    private int countLessItems() {
        ArrayList<StationsViewAdapterItem> arrayList = items;
        Collection<StationsViewAdapterItem> collection = (Collection<StationsViewAdapterItem>)(new ArrayList<StationsViewAdapterItem>());
        int size = arrayList.size();
        int i = 0;

        while (i < size) {
            Object element = arrayList.get(i++);
            if (((StationsViewAdapterItem)element).getType() == StationsViewAdapterItemType.LESS) {
                collection.add((StationsViewAdapterItem)element);
            }
        }

        List<StationsViewAdapterItem> lessItems = (List<StationsViewAdapterItem>)collection;
        return lessItems.size();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw value of the item type is the view type; onCreateViewHolder compares it against
        // the MORE and LESS raw values to pick a holder.
        return this.items.get(position).getType().getRawValue();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof StationsStationHolder) {
            final StationsStationHolder h = (StationsStationHolder) holder;
            final StationsAdapter.ItemListener itListener = this.listener;
            // A station row must carry a StationModel; checkNotNull throws if the item has none.
            final StationModel stm = this.items.get(position).getItem();
            Intrinsics.checkNotNull(stm);
            // The section end is shifted by the number of "less" items in the list
            int theEndToUse = this.sectionOffset + this.countLessItems();
            int tot = this.items.size();
            int pos = position;
            // Example: sectionStart 0, sectionOffset 3 and one LESS item in the list give a
            // section end of 4.
            h.bind(itListener, stm, showDateTime, showCalendarEvent, status, sectionStart, theEndToUse, pos, tot, nightMode);
        } else {
            if (holder instanceof MoreItemHolder) {
                ((MoreItemHolder) holder).bindListener(listener);
            } else if (holder instanceof LessItemHolder) {
                ((LessItemHolder) holder).bindListener(listener);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // MORE rows use the DatePickerDialogBinding layout. Any view type that is neither MORE nor
        // LESS falls through to a station row.
        if (viewType == StationsViewAdapterItemType.MORE.getRawValue()) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
            DatePickerDialogBinding binding = DatePickerDialogBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "recyclerViewAdapterItemBinding(...)");
            return new MoreItemHolder(binding);
        } else if (viewType == StationsViewAdapterItemType.LESS.getRawValue()) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
            ItemLessBinding binding = ItemLessBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "recyclerViewAdapterItemBinding(...)");
            return new LessItemHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
            ItemStationBinding binding = ItemStationBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "recyclerViewAdapterItemBinding(...)");
            return new StationsStationHolder(binding);
        }
    }

    /**
     * Each setter stores its value and then rebinds every row with notifyDataSetChanged, since the
     * flag or status affects every station row.
     */
    public final void setShowCalendarEvent(boolean showCalendarEvent) {
        this.showCalendarEvent = showCalendarEvent;
        this.notifyDataSetChanged();
    }

    public final void setStatus(TicketOrder.StatusEnum status) {
        this.status = status;
        this.notifyDataSetChanged();
    }

    /**
     * The diff is computed while this.items still holds the old entries, because
     * StationsDiffCallback receives that same list object. Clearing it first would compare the new
     * list against an empty one.
     */
    public final void updateItems(List newList, boolean nightMode) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.nightMode = nightMode;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff((DiffUtil.Callback) (new StationsDiffCallback(this.items, newList)));
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(...)");
        this.items.clear();
        this.items.addAll((Collection) newList);
        diffResult.dispatchUpdatesTo((RecyclerView.Adapter) this);
        // The full rebind after the diff dispatch also redraws rows the diff reports as unchanged,
        // so a changed nightMode reaches them too.
        this.notifyDataSetChanged();
    }

    /**
     * Callbacks from the rows: onItemClick comes from a station's location view,
     * onAddCalendarClick from the first station, and onMoreClick and onLessClick from the button
     * rows.
     */
    public interface ItemListener {
        void onItemClick(int position);

        void onAddCalendarClick();

        void onMoreClick();

        void onLessClick();
    }
}
