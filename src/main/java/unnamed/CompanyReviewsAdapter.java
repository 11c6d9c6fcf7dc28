/*
 * Shows reviews plus an optional trailing progress row. Every public mutator strips all progress
 * rows, applies its change, adds one progress row back when asked, and then calls
 * notifyDataSetChanged. The view type is the item type's raw value: PROGRESS gets a progress
 * holder, and any other value gets a review holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.velbefen.buses.model.CompanyReviewsAdapterItem;
import ru.velbefen.buses.model.CompanyReviewsAdapterItemType;
import ru.velbefen.buses.swagger.model.Review;

/**
 * A company's reviews, page after page, with at most one progress row, always last, while the
 * next page loads. A review's report button asks the listener to open the complaint dialog.
 */
public final class CompanyReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Listener listener;
    private final ArrayList<CompanyReviewsAdapterItem> items;

    public interface Listener {
        void showAbuseDialog(long reviewId);
    }

    public CompanyReviewsAdapter(Listener listener, ArrayList<CompanyReviewsAdapterItem> items) {
        this.listener = listener;
        // The list is not copied, so the adapter's changes also show up in the caller's list.
        this.items = items;
    }

    /**
     * Replaces every row, then adds or drops the progress row.
     */
    public final void setItems(List<CompanyReviewsAdapterItem> newItems, boolean needProgress) {
        items.clear();
        items.addAll(newItems);
        // setProgress also removes any PROGRESS items that came in newItems, so at most one is
        // left, at the end.
        setProgress(needProgress);
        notifyDataSetChanged();
    }

    /**
     * Adds a page after the rows already shown, then adds or drops the progress row.
     */
    public final void appendItems(List<CompanyReviewsAdapterItem> newItems, boolean needProgress) {
        // Removing the progress row first makes the new page follow the last review and not the
        // spinner.
        removeProgress();
        items.addAll(newItems);
        setProgress(needProgress);
        notifyDataSetChanged();
    }

    public final void showProgressCell() {
        // setProgress removes before adding, so calling this twice still leaves one progress row.
        setProgress(true);
        notifyDataSetChanged();
    }

    public final void hideProgressCell() {
        removeProgress();
        notifyDataSetChanged();
    }

    private void setProgress(boolean needProgress) {
        removeProgress();
        if (needProgress) {
            items.add(new CompanyReviewsAdapterItem(CompanyReviewsAdapterItemType.PROGRESS));
        }
    }

    private void removeProgress() {
        // Walks backwards so that removing index i does not shift indexes still to be checked.
        // Every PROGRESS item is removed, not only the last.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getType() == CompanyReviewsAdapterItemType.PROGRESS) {
                items.remove(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getRawValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than PROGRESS's raw value gets a review row.
        if (viewType == CompanyReviewsAdapterItemType.PROGRESS.getRawValue()) {
            return new ProgressHolder(ProgressItemBinding.inflate(inflater, parent, false));
        }
        return new ReviewHolder(ItemRatingBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows carry no data, so only review holders are bound.
        if (holder instanceof ReviewHolder) {
            ((ReviewHolder) holder).bind(listener, items.get(position).getReview());
        }
    }

    /**
     * One review: author, stars and comment, with a button to report it.
     */
    static final class ReviewHolder extends RecyclerView.ViewHolder {
        private final ItemRatingBinding binding;

        ReviewHolder(ItemRatingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Listener listener, Review review) {
            binding.titleView.setText(review.getUserName());
            binding.subtitleView.setText(review.getComment());
            Integer rating = review.getRating();
            // A null rating shows as zero stars.
            binding.ratingBar.setRating(rating != null ? rating : 0);
            // The item_rating layout has a price view that reviews do not use, so it is hidden on
            // every bind.
            binding.priceView.setVisibility(View.GONE);
            // The lambda captures this review, so a recycled holder gets a fresh click listener on
            // each bind.
            binding.actionButton.setOnClickListener(view -> listener.showAbuseDialog(review.getId()));
        }
    }
}
