/*
 * Feeds a list of Discount items to a RecyclerView: each row is inflated from ItemDiscountBinding
 * into a DiscountsHolder, and binding hands the discount at that position to its holder. The
 * adapter keeps the list reference it was given rather than a copy, so getItemCount follows later
 * changes to that list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.Discount;

public final class DiscountAdapter extends RecyclerView.Adapter {

    private List<Discount> discounts;

    public DiscountAdapter(List<Discount> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.discounts = list;
    }

    /**
     * Reached through onBindViewHolder after its cast; position must lie within the list, or get
     * throws IndexOutOfBoundsException.
     */
    public void bindViewHolder(DiscountsHolder discountsHolder, int position) {
        Intrinsics.checkNotNullParameter(discountsHolder, "holder");
        Discount discount = this.discounts.get(position);
        discountsHolder.bind(discount);
    }

    @Override
    public DiscountsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflaterForParent = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflaterForParent, "from(...)");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemDiscountBinding binding = ItemDiscountBinding.inflate(inflaterForParent, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "recyclerViewAdapterItemBinding(...)");
        return new DiscountsHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.discounts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds as long as every holder comes from onCreateViewHolder, which only creates
        // DiscountsHolder.
        bindViewHolder((DiscountsHolder) holder, position);
    }
}
