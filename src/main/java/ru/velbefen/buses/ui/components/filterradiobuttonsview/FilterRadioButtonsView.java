/*
 * Builds a titled group of options. The constructor inflates the layout into this view, keeps the
 * title TextView and the RecyclerView, and gives the list a FlexboxLayoutManager. bindModel must
 * run after construction; it sets the title and installs a FilterChipsAdapter over the model's
 * items that reports each choice to the given listener.
 */
package ru.velbefen.buses.ui.components.filterradiobuttonsview;

import ru.velbefen.buses.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.filterview.FilterElementViewModelImpl;
import ru.velbefen.buses.ui.components.filterchipsview.FilterChipsAdapter;
import unnamed.FilterItem;
import ru.velbefen.buses.extension.ExtensionsKt;

public final class FilterRadioButtonsView extends RelativeLayout {
    /**
     * Set once in initViews from the constructor; the uninitialized checks below throw only if
     * that lookup never ran.
     */
    private TextView nameView;
    private RecyclerView radioButtonsRecycler;

    public interface RadioOptionListener {
        void onOptionSelected(String value, int position);
    }

    public FilterRadioButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        initViews(context);
    }

    private final void initViews(Context context) {
        // Inflated with this as parent and attached, so the returned view is this layout and the
        // lookups search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_additional_info, this, true);
        View foundNameView = view.findViewById(R.id.identity_error);
        Intrinsics.checkNotNullExpressionValue(foundNameView, "view.findViewById(R.id.textViewName)");
        this.nameView = (TextView) foundNameView;
        View foundRecycler = view.findViewById(R.id.recyclerRadioButtons);
        Intrinsics.checkNotNullExpressionValue(foundRecycler, "view.findViewById(R.id.recyclerRadioButtons)");
        this.radioButtonsRecycler = (RecyclerView) foundRecycler;
        // Items are laid out in flexible rows that wrap, instead of a single scrolling line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(4);
        RecyclerView recyclerView = this.radioButtonsRecycler;
        RecyclerView checkedRecycler = null;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerRadioButtons");
            recyclerView = null;
        }
        recyclerView.setLayoutManager(flexboxLayoutManager);
        RecyclerView currentRecycler = this.radioButtonsRecycler;
        if (currentRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerRadioButtons");
        } else {
            checkedRecycler = currentRecycler;
        }
        // Receives the same recycler that was just given its layout manager.
        ExtensionsKt.setupDefaults(checkedRecycler);
    }

    /**
     * The listener must be non-null: the bound method reference throws NullPointerException when
     * it is created with a null receiver. Each call replaces the adapter, so earlier items and
     * listener are dropped.
     */
    public final <MODEL extends FilterItem> void bindModel(RadioOptionListener radioOptionListener, FilterElementViewModelImpl<MODEL> model) {
        Intrinsics.checkNotNullParameter(model, "model");
        TextView textView = this.nameView;
        RecyclerView recyclerView = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewName");
            textView = null;
        }
        String title = model.getTitle();
        // The model's own title wins. When it is null, the string resource from getSelectionLimit is
        // used instead.
        if (title == null) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            // getSelectionLimit is used here as a string resource id.
            title = context.getResources().getString(model.getSelectionLimit());
        }
        textView.setText(title);
        RecyclerView currentRecycler = this.radioButtonsRecycler;
        if (currentRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerRadioButtons");
        } else {
            recyclerView = currentRecycler;
        }
        // The adapter calls onOptionSelected(value, position) on the listener directly; this view
        // keeps no selection state.
        recyclerView.setAdapter(new FilterChipsAdapter(radioOptionListener::onOptionSelected, model.getItems()));
    }
}
