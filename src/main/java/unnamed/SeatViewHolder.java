package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.velbefen.buses.swagger.model.BusLayoutCell;

/**
 * One cell of the bus layout grid, a TextView showing the seat number: BusLayoutGridView reads the
 * number of a tapped cell back from its text. A cell without a seat stays empty and cannot be
 * used; a taken seat is disabled and a chosen one selected.
 */
public final class SeatViewHolder {
    private final TextView view;

    public SeatViewHolder(View view) {
        this.view = (TextView) view;
    }

    public final void bind(BusLayoutCell cell, List<Integer> selectedSeats, List<Integer> freeSeats) {
        Integer number = cell != null ? cell.getNumber() : null;
        if (number == null) {
            view.setText(null);
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(String.valueOf(number));
        view.setSelected(selectedSeats.contains(number));
        view.setEnabled(freeSeats.contains(number) || selectedSeats.contains(number));
    }
}
