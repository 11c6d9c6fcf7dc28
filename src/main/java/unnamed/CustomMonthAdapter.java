/*
 * Month adapter for the date picker that overrides the factory method b, so each month view it
 * creates is a CustomMonthView built from the dialog and the inherited field h.
 */
package unnamed;

import android.content.Context;

public class CustomMonthAdapter extends com.wdullaer.materialdatetimepicker.date.b
{

    public CustomMonthAdapter(Context context, com.wdullaer.materialdatetimepicker.date.a datePickerDialog, boolean showWeekNumber)
    {
        super(context, datePickerDialog, showWeekNumber);
    }

    @Override
    public com.wdullaer.materialdatetimepicker.date.c b(com.wdullaer.materialdatetimepicker.date.a datePickerDialog)
    {
        return new CustomMonthView(datePickerDialog, h);
    }
}
