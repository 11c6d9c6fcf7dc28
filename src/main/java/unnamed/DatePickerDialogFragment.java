/*
 * Dialog fragment that hosts a date picker with confirm and cancel actions. A caller configures
 * it, typically through Companion.newInstance, with a listener, a starting date and optional upper
 * and lower bounds. These values are kept in fields and pushed into the picker by applyDateLimits,
 * once after the view is created and again on every resume. Confirm formats the picker's day,
 * month and year through DateUtils, passes the string to the listener and dismisses. Dismissal
 * forwards to an optional dismiss listener and then drops both listeners. The binding exists only
 * between onCreateView and onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.time.LocalDate;
import java.time.Month;
import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.R;

public final class DatePickerDialogFragment extends AppDialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private DatePickerBinding binding;
    private DateSelectListener listener;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * The starting date for the picker. When it is null, applyDateLimits uses the moment it runs
     * instead.
     */
    private Calendar currentDate;
    /**
     * An optional upper bound. When it is set, the picker's max becomes the start of that calendar
     * day, converted to epoch millis.
     */
    private Calendar maxDate;
    private Calendar minDate;

    /**
     * Reads the picker's day, month and year in that order. DatePicker months are zero-based, so
     * formatDateParts receives January as 0.
     */
    private static void onConfirmClicked(DatePickerDialogFragment this$0, DatePickerBinding binding, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        DateSelectListener listener = this$0.listener;
        if (listener != null) {
            DateUtils.Formats companion = DateUtils.Companion;
            DatePicker datePicker = binding.datePicker;
            listener.onDateSelected(companion.formatDateParts(
                    datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear()));
        }
        // Dismisses even when no listener is set, and that dismissal also runs the cleanup in
        // onDismiss.
        this$0.dismiss();
    }

    private static void onNeutralClicked(View v) {
    }

    private static void onCancelClicked(DatePickerDialogFragment this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    @Override
    public String getScreenName() {
        return "DatePickerDialogFragmentApi21";
    }

    @Override
    public String getFragmentTag() {
        // The fully qualified class name serves as the fragment tag.
        String name = DatePickerDialogFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The window background is replaced with the drawable resolved from the theme attribute.
        // This step is skipped when there is no dialog or no window yet.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                window.setBackgroundDrawable(ContextExtensionsKt.resolveThemeDrawable(
                        requireContext, R.attr.themeSupportedDialogBackground));
            }
        }
        // Inflated without attaching, because the fragment framework attaches the returned root
        // itself.
        DatePickerBinding inflate = DatePickerBinding.inflate(inflater, container, false);
        binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clears the binding before the view goes away. This is why applyDateLimits checks for
        // null.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DatePickerBinding datePickerBinding = this.binding;
        // The binding was assigned in onCreateView, which runs before this callback.
        Intrinsics.checkNotNull(datePickerBinding);
        applyDateLimits();

        final DatePickerDialogFragment this$0 = this;

        // Confirm reports the date and dismisses, header clicks are consumed without any action,
        // and clicks on the content layout dismiss without reporting.
        datePickerBinding.button.setOnClickListener(v -> onConfirmClicked(this$0, datePickerBinding, v));
        datePickerBinding.headerLayout.setOnClickListener(v -> onNeutralClicked(v));
        datePickerBinding.contentLayout.setOnClickListener(v -> onCancelClicked(this$0, v));
    }

    /**
     * After this call, confirm still dismisses but notifies no one.
     */
    public final void clearListeners() {
        this.listener = null;
        this.dismissListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The dismiss listener is called before clearListeners runs, so it sees this dismissal.
        // Later dismissals reach no listener unless one is set again.
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
        clearListeners();
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on resume, so setters called after the view was created take effect the next
        // time the dialog resumes.
        applyDateLimits();
    }

    private void applyDateLimits() {
        DatePickerBinding datePickerBinding;
        DatePicker datePicker;
        // Does nothing while there is no view. The chain also guards against a missing picker
        // child.
        if (this.binding != null && (datePickerBinding = this.binding) != null
                && (datePicker = datePickerBinding.datePicker) != null) {

            Calendar date = this.currentDate;
            if (date == null) {
                date = Calendar.getInstance();
            }
            // A null max skips the call, so it never resets a max already applied to the picker.
            Calendar maxDate = this.maxDate;
            if (maxDate != null) {
                LocalDate maxDate2 = ExtensionsKt.toLocalDate(maxDate);
                datePicker.setMaxDate(ExtensionsKt.toEpochMillisStartOfDay(maxDate2));
            }
            // Any minimum date set clamps the picker to 1 January 1910
            if (this.minDate != null) {
                LocalDate minDate2 = LocalDate.of(1910, Month.JANUARY, 1);
                Intrinsics.checkNotNullExpressionValue(minDate2, "of(...)");
                datePicker.setMinDate(ExtensionsKt.toEpochMillisStartOfDay(minDate2));
            }
            // Calendar.MONTH is zero-based, which matches the month argument of
            // DatePicker.updateDate.
            int year = date.get(Calendar.YEAR);
            int month = date.get(Calendar.MONTH);
            int day = date.get(Calendar.DAY_OF_MONTH);
            datePicker.updateDate(year, month, day);
        }
    }

    /**
     * A null calendar is ignored, so any previously set date is kept.
     */
    public final void setCurrentDate(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        this.currentDate = calendar;
    }

    public final void setListener(DateSelectListener dateSelectListener) {
        Intrinsics.checkNotNullParameter(dateSelectListener, "listener");
        this.listener = dateSelectListener;
    }

    public final void setMaxDate(Calendar calendar) {
        this.maxDate = calendar;
    }

    public final void setMinDate(Calendar calendar) {
        this.minDate = calendar;
    }

    public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        Intrinsics.checkNotNullParameter(onDismissListener, "onDismissListener");
        this.dismissListener = onDismissListener;
    }

    /**
     * Receives the string that DateUtils builds from the picker's day, zero-based month and year.
     */
    public interface DateSelectListener {
        void onDateSelected(String formattedDate);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The listener and current date are required. The third argument becomes the max bound and
         * the fourth the min bound, and either may be null.
         */
        public static DatePickerDialogFragment newInstance(
                DateSelectListener dateSelectListener,
                Calendar calendar,
                Calendar calendar2,
                Calendar calendar3) {
            Intrinsics.checkNotNullParameter(dateSelectListener, "listener");
            Intrinsics.checkNotNullParameter(calendar, "currentDate");

            DatePickerDialogFragment fragment = new DatePickerDialogFragment();
            fragment.setListener(dateSelectListener);
            fragment.setCurrentDate(calendar);
            fragment.setMaxDate(calendar2);
            fragment.setMinDate(calendar3);
            return fragment;
        }
    }
}
