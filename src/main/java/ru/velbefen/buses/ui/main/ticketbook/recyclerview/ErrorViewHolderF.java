/*
 * Splits a passenger row's errors between two error text views looked up once in the row.
 * clearErrors empties both, and showErrors rebuilds both texts from the whole list on each call.
 */
package ru.velbefen.buses.ui.main.ticketbook.recyclerview;

import android.view.View;

import androidx.appcompat.widget.ErrorTextView;

import java.util.List;

import ru.velbefen.buses.R;

/**
 * The error texts of one passenger row: tariff errors under the tariff, all others under the
 * passenger, one per line.
 */
public final class ErrorViewHolderF {
    private final ErrorTextView passengerError;
    private final ErrorTextView tariffError;

    public ErrorViewHolderF(View itemView) {
        passengerError = itemView.findViewById(R.id.passengerError);
        tariffError = itemView.findViewById(R.id.tariffError);
    }

    public final void clearErrors() {
        passengerError.setError("");
        tariffError.setError("");
    }

    public final void showErrors(List<ErrorWithType> errors) {
        StringBuilder passengerText = new StringBuilder();
        StringBuilder tariffText = new StringBuilder();
        for (ErrorWithType error : errors) {
            // Only TARIFF errors go to the tariff view; every other type falls to the passenger
            // text. For example, errors of types other, TARIFF, other with texts a, b, c give the
            // passenger text "a\nc" and the tariff text "b".
            StringBuilder text = error.getType() == TicketBookPassengerSeatsAdapter.ErrorType.TARIFF ? tariffText : passengerText;
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(error.getText());
        }
        passengerError.setError(passengerText);
        tariffError.setError(tariffText);
    }
}
