/*
 * Displays one expandable FAQ row in a RecyclerView. The constructor pulls its helpers from the
 * application component, so they exist before any click. bind resets the row to collapsed, shows
 * the title and installs a click listener. The listener calls onToggleClick, which uses the
 * FaqItem's expanded flag to either hide the description or show and fade it in. On the first
 * expansion it loads the description text asynchronously. It then inverts the flag on the item, so
 * the open state lives on the FaqItem, not on the holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.extension.DrawablePosition;
import ru.velbefen.buses.support.CoroutinesAsyncTask;
import ru.velbefen.buses.ui.components.faqsview.FaqItem;
import ru.velbefen.buses.R;

public final class FaqViewHolder extends RecyclerView.ViewHolder {

    /**
     * The injected fields stay null until injectFaqViewHolder runs in the constructor; code reads
     * them through the getters below, which throw if a field is still null.
     */
    @Inject
    public PriceFormatter stringUtils;
    @Inject
    public DrawableUtils drawableUtils;
    @Inject
    public ColorUtils colorUtils;

    /**
     * Holds the row's views; a holder is reused for different items, so bind must reset everything
     * it changes here.
     */
    private final FaqItemViewBinding binding;

    public FaqViewHolder(FaqItemViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        VelbefenApplication.Companion.getAppComponent().injectFaqViewHolder(this);
    }

    /**
     * The branch follows the item's flag before the click: if it is expanded the row collapses,
     * otherwise it expands. The flag is flipped only at the end.
     */
    private static final void onToggleClick(FaqItem faqItem, FaqItemViewBinding binding,
                                            FaqViewHolder viewHolder, Context context, View view) {
        Intrinsics.checkNotNullParameter(faqItem, "$faqItem");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        if (faqItem.isExpanded()) {
            binding.descriptionView.setVisibility(View.GONE);
            AppCompatTextView nameView = binding.nameView;
            Intrinsics.checkNotNullExpressionValue(nameView, "nameView");
            // The collapsed arrow uses the plain drawable; only the expanded arrow is tinted with
            // the theme colour.
            TextViewExtensionsKt.setCompoundDrawable(nameView, DrawablePosition.END, viewHolder.getDrawableUtils().getDrawable(R.drawable.arrow_down));
        } else {
            binding.descriptionView.setVisibility(View.VISIBLE);
            AppCompatTextView nameView = binding.nameView;
            Intrinsics.checkNotNullExpressionValue(nameView, "nameView");
            TextViewExtensionsKt.setCompoundDrawable(nameView, DrawablePosition.END,
                    viewHolder.getDrawableUtils().getTintedDrawable(R.drawable.arrow_up, viewHolder.getColorUtils().getColorFromAttr(context, R.attr.themeSupportedFaqArrowColor)));
            CharSequence text = binding.descriptionView.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // The content is loaded only the first time the item is expanded
            if (text.length() == 0) {
                AppCompatTextView descriptionView = binding.descriptionView;
                Intrinsics.checkNotNullExpressionValue(descriptionView, "descriptionView");
                PriceFormatter stringUtils = viewHolder.getStringUtils();
                // The empty-text test relies on bind clearing the text, so a recycled row shown
                // for a new item loads that item's description again on its first expansion.
                CoroutinesAsyncTask task = new FaqDescriptionTask(context, descriptionView, stringUtils, faqItem);
                List content = faqItem.getDocument().getText();
                // The document's text list must be non-null here, or checkNotNull throws before
                // the task starts.
                Intrinsics.checkNotNull(content);
                // The whole list is passed to execute as its single argument.
                task.execute(new List[]{content});
            }
            AppCompatTextView descriptionView = binding.descriptionView;
            Intrinsics.checkNotNullExpressionValue(descriptionView, "descriptionView");
            // The fade-in runs on every expansion, including while the description is still empty
            // and loading.
            ViewExtensions.fadeIn(descriptionView, descriptionView.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        }
        faqItem.setExpanded(!faqItem.isExpanded());
    }

    public final void bind(FaqItem faqItem) {
        Intrinsics.checkNotNullParameter(faqItem, "faqItem");

        FaqItemViewBinding itemBinding = binding;
        Context context = itemView.getContext();
        Intrinsics.checkNotNull(context);

        // Clearing visibility and text undoes any state left by a previous item that used this
        // holder.
        itemBinding.descriptionView.setVisibility(View.GONE);
        itemBinding.descriptionView.setText(null);
        itemBinding.nameView.setText(faqItem.getDocument().getTitle());
        // The lambda captures this item, binding and context; rebinding replaces the listener, so
        // clicks always act on the current item.
        itemBinding.nameView.setOnClickListener(view -> onToggleClick(faqItem, itemBinding, this, context, view));
    }

    /**
     * All three getters follow one pattern: return the injected helper, or call
     * throwUninitializedPropertyAccessException with the field name. That call always throws, so
     * the trailing return null is never reached.
     */
    public final DrawableUtils getDrawableUtils() {
        DrawableUtils drawableUtils = this.drawableUtils;
        if (drawableUtils != null)
            return drawableUtils;
        else
            Intrinsics.throwUninitializedPropertyAccessException("drawableUtils");
        return null;
    }

    public final PriceFormatter getStringUtils() {
        PriceFormatter priceFormatter = this.stringUtils;
        if (priceFormatter != null)
            return priceFormatter;
        else
            Intrinsics.throwUninitializedPropertyAccessException("stringUtils");
        return null;
    }

    public final ColorUtils getColorUtils() {
        ColorUtils colorUtils = this.colorUtils;
        if (colorUtils != null)
            return colorUtils;
        else
            Intrinsics.throwUninitializedPropertyAccessException("colorUtils");
        return null;
    }
}
