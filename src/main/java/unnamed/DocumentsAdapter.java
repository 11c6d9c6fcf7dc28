/*
 * RecyclerView adapter that shows DocumentItem rows from a list, binding each row through
 * DocumentViewHolder and wiring its open button. A tap reaches the listener only through
 * handleItemClick. That method needs a loading host that reports itself refreshable, and it calls
 * setRefreshing(false) on that host first.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.DocumentItem;
import ru.velbefen.buses.ui.base.BaseView;

public final class DocumentsAdapter extends RecyclerView.Adapter {
    @NonNull
    private List documents;
    @Nullable
    private DocumentsAdapter.OnItemClickListener listener;
    @Nullable
    private BaseView loadingHost;

    public DocumentsAdapter(@NonNull List list, @Nullable DocumentsAdapter.OnItemClickListener listener, @Nullable BaseView loadingHost) {
        super();
        this.loadingHost = loadingHost;
        Intrinsics.checkNotNullParameter(list, "list");
        this.documents = list;
        this.listener = listener;
    }

    /**
     * With a null loadingHost, or one that is not refreshable, the tap is ignored even when a
     * listener is set.
     */
    private static final void handleItemClick(DocumentsAdapter this$0, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BaseView loadingHost = this$0.loadingHost;
        if (loadingHost != null && loadingHost.isRefreshable()) {
            BaseView host = this$0.loadingHost;
            if (host != null) {
                host.setRefreshing(false);
            }
            DocumentsAdapter.OnItemClickListener listener = this$0.listener;
            if (listener != null) {
                // Looks up the item by the position captured at bind time, so it relies on rows
                // being rebound whenever the list changes.
                listener.onItemClick((DocumentItem)this$0.documents.get(position));
            }
        }
    }

    public void bindItem(DocumentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((DocumentItem)this.documents.get(position));
        ((ImageView)holder.itemView.findViewById(R.id.openDocumentButton)).setOnClickListener((v) -> {
            handleItemClick(this, position, v);
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((DocumentViewHolder)holder, position);
    }

    @Override
    @NonNull
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated with attachToParent false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_text_document, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new DocumentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Follows the list passed to the constructor, including any later changes its owner makes
        // to that same list.
        return this.documents.size();
    }

    public interface OnItemClickListener {
        void onItemClick(DocumentItem item);
    }
}
