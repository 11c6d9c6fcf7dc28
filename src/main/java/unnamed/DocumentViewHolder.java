package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.DocumentItem;

/**
 * Row for one text document: its title. DocumentsAdapter wires the open button.
 */
public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public DocumentViewHolder(View view) {
        super(view);
    }

    public final void bind(DocumentItem item) {
        ((TextView) itemView.findViewById(R.id.textViewTitle)).setText(item.getTitle());
    }
}
