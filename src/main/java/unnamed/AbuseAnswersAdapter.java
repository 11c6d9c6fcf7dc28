/*
 * Feeds a RecyclerView with abuse answers. The list size sets the row count. Each row is inflated
 * from item_abuse_answer and bound to its answer, together with the one sender name that every row
 * shares. updateAnswers changes the contents of the list the adapter already holds and then asks
 * for a full redraw.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.swagger.model.AbuseAnswer;
import ru.velbefen.buses.ui.main.abusedetails.recyclerview.AbuseAnswersHolder;

public final class AbuseAnswersAdapter extends RecyclerView.Adapter<AbuseAnswersHolder> {
    private ArrayList<AbuseAnswer> answers;
    private String senderName;

    public AbuseAnswersAdapter(ArrayList<AbuseAnswer> answers, String senderName) {
        this.answers = answers;
        this.senderName = senderName;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public void onBindViewHolder(AbuseAnswersHolder holder, int position) {
        bindAnswer(holder, position);
    }

    public void bindAnswer(AbuseAnswersHolder abuseAnswersHolder, int position) {
        abuseAnswersHolder.bind(answers.get(position), senderName);
    }

    @Override
    public AbuseAnswersHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_abuse_answer, parent, false);
        return new AbuseAnswersHolder(v);
    }

    public final void updateAnswers(ArrayList<AbuseAnswer> newList) {
        // The field keeps pointing at the same list. The notify call must come after the update so
        // that rebinding reads the new contents, and it redraws every row because no per-row
        // change is reported.
        ExtensionsKt.replaceAllItems(answers, newList);
        notifyDataSetChanged();
    }
}
