/*
 * Builds one FAQ document from JSON with Gson and hands it to MainActivity.openPassengers. It then
 * checks the first row of the FAQ list: the row shows the document's title with the description
 * hidden. After a tap the description must show both entries, starting with the first question.
 */
package ru.velbefen.buses.ui.main.faqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.Document;
import ru.velbefen.buses.ui.main.MainActivity;

/**
 * The FAQ list, opened by the booking screen's FAQ menu through MainActivity.openPassengers
 * with the ride's faq documents: each question opens its answers when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqsFragmentTest {

    @Test
    public void faqTitleOpensItsAnswersWhenTapped() throws Exception {
        MainActivity activity = AppHarness.startMain();
        // One document whose title is the group name and whose text holds two question-and-answer
        // entries.
        Document faq = new Gson().fromJson("{\"type\":\"text\",\"title\":\"Вопросы о поездке\",\"text\":["
                + "{\"title\":\"Можно ли везти велосипед?\",\"value\":\"Да, в багажном отделении.\"},"
                + "{\"title\":\"Нужно ли печатать билет?\",\"value\":\"Нет, достаточно показать билет на экране.\"}]}", Document.class);

        // The one-element list is copied into an ArrayList before being passed.
        activity.openPassengers(new ArrayList<>(List.of(faq)));
        FaqsFragment faqs = AppHarness.waitForFragment(activity, FaqsFragment.class);
        // Idles so the list has bound its first row before it is read.
        AppHarness.idle();
        RecyclerView list = faqs.requireView().findViewById(R.id.faqsRecyclerView);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView name = row.findViewById(R.id.nameView);
        TextView description = row.findViewById(R.id.descriptionView);
        // The row's name is the document title, not one of the questions.
        assertEquals("Вопросы о поездке", name.getText().toString());
        assertEquals(View.GONE, description.getVisibility());

        name.performClick();
        // Waits for the second entry's answer to appear after the tap; the whole text must then
        // begin with the first question.
        AppHarness.waitFor(() -> description.getText().toString().contains("Нет, достаточно показать билет на экране."));
        assertEquals(View.VISIBLE, description.getVisibility());
        assertTrue(description.getText().toString().startsWith("Можно ли везти велосипед?"));
    }
}
