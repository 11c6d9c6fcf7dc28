/*
 * Adapts a list of search rows to a RecyclerView, using each row's type raw value as its view
 * type. onCreateViewHolder makes a CityViewHolder for the CITY value and a BindingViewHolder2 for
 * any other value. onBindViewHolder then fills city rows and attaches click handlers that report
 * to the Listener: onCitySelected for a city row, onActionClicked for any other row. updateItems
 * changes the contents of the same list the adapter reads and redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.CitySearchTableItem;
import ru.velbefen.buses.model.CitySearchTableItemType;
import ru.velbefen.buses.swagger.model.City;

public final class CitySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Listener listener;
    /**
     * Assigned only in the constructor, so updateItems hands this same list object to
     * replaceAllItems rather than swapping in a new one.
     */
    private ArrayList<CitySearchTableItem> cities;

    public interface Listener {
        void onCitySelected(City city);

        void onActionClicked();
    }

    public CitySearchAdapter(Listener listener, ArrayList<CitySearchTableItem> list) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(list, "list");
        this.listener = listener;
        this.cities = list;
    }

    /**
     * Called from the click lambda with the City captured when the row was bound, so a click
     * reports that bind's city even after the holder is reused.
     */
    private static final void dispatchCityClick(CitySearchAdapter this$0, City city, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(city, "$city");
        this$0.listener.onCitySelected(city);
    }

    private static final void dispatchActionClick(CitySearchAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onActionClicked();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.cities.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The value returned here is what onCreateViewHolder receives as viewType and compares
        // with CITY's raw value.
        return this.cities.get(position).getType().getRawValue();
    }

    public final void updateItems(List<CitySearchTableItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ExtensionsKt.replaceAllItems(this.cities, list);
        // notifyDataSetChanged rebinds every visible row, because no per-item change is worked
        // out.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof CityViewHolder) {
            City city = this.cities.get(position).getCity();
            // A row that is bound as a city must carry a City; a null one throws here before
            // anything is bound.
            Intrinsics.checkNotNull(city);
            ((CityViewHolder) holder).bind(city);
            // The listener is set again on every bind because recycled holders still carry the
            // listener from their previous position.
            holder.itemView.setOnClickListener(view -> dispatchCityClick(this, city, view));
            return;
        }
        // Action rows bind no data; only the click handler is attached.
        if (holder instanceof BindingViewHolder2) {
            holder.itemView.setOnClickListener(view -> dispatchActionClick(this, view));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than CITY's raw value falls through to the action layout below.
        if (viewType == CitySearchTableItemType.CITY.getRawValue()) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            CityItemBinding recyclerViewAdapterItemBinding = CityItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(recyclerViewAdapterItemBinding, "recyclerViewAdapterItemBinding(...)");
            return new CityViewHolder(recyclerViewAdapterItemBinding);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        LayoutBinding recyclerViewAdapterItemBinding = LayoutBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(recyclerViewAdapterItemBinding, "recyclerViewAdapterItemBinding(...)");
        return new BindingViewHolder2(recyclerViewAdapterItemBinding);
    }
}
