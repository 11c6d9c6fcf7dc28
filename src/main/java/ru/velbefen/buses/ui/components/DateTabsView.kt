/*
 * Shows four checkable tabs for choosing a day (all days, today, tomorrow, a picked date) and
 * keeps one current date with a matching range mode. Every selection path sets currentDate and
 * dataRange together, then refreshes the date tab's text and the checked states. Tapping the date
 * tab opens the picker at once with a cached hour and minute, or else asks
 * FirebaseRemoteConfigIntervalsManager to fetch intervals, whose callbacks cache those values and
 * open the picker. attachListener must be called before the picker can appear, and the lifecycle
 * observer it registers later calls release.
 */
package ru.velbefen.buses.ui.components

import android.content.Context
import android.content.DialogInterface
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velbefen.buses.ui.components.DatePickerDialog
import java.util.Date
import ru.velbefen.buses.R
import ru.velbefen.buses.databinding.ViewDateTabsBinding
import ru.velbefen.buses.extension.DrawablePosition
import ru.velbefen.buses.extension.pxToDp
import ru.velbefen.buses.extension.viewBinding
import ru.velbefen.buses.firebaseremoteconfig.FirebaseRemoteConfigIntervalsManager
import ru.velbefen.buses.realm.realmstorages.DateIntervalsStorage
import ru.velbefen.buses.ui.base.BaseView
import unnamed.DateUtils
import unnamed.LifecycleHandler
import unnamed.ContextExtensionsKt
import unnamed.TextViewExtensionsKt

class DateTabsView : ConstraintLayout, FirebaseRemoteConfigIntervalsManager.Listener {

    private var currentDate: Date? = null

    /**
     * Setting null switches to the all-days mode. Any other date becomes SELECTED_DATE, even if it
     * equals today or tomorrow.
     */
    var selectedDate: Date?
        get() = currentDate
        set(date) {
            if (date != null) {
                selectDate(date)
            } else {
                showAllDays()
            }
        }

    private var listener: DateSelectionListener? = null
    private var baseListener: BaseView? = null

    private var realmStorage: DateIntervalsStorage? = null
    /**
     * Cached by onIntervalsLoaded so that later taps on the date tab skip the fetch. Both must be
     * non-null for the cache to be used.
     */
    private var pickerHour: Int? = null
    private var pickerMinute: Int? = null

    private var dataRange = DateRange.ALL_DAYS

    private val bindingDelegate = viewBinding(ViewDateTabsBinding::bind, ViewDateTabsBinding::inflate)
    private val binding by bindingDelegate

    /**
     * Created on the first date-tab tap that finds no cached time, registering this view for the
     * loading callbacks.
     */
    private val firebaseManagerLazy = lazy {
        FirebaseRemoteConfigIntervalsManager(null).setListener(this@DateTabsView)
    }

    enum class DateRange {
        ALL_DAYS, TODAY, TOMORROW, SELECTED_DATE
    }

    interface DateSelectionListener {
        val pickerDate: Date?
        fun onPickerReset()
        fun showDatePicker(sourceClass: DatePickerDialog.ParentSource, date: Date?, showAllShops: Boolean, hour: Int, minute: Int, disableActions: Boolean, vibrate: Boolean, dismissListener: DialogInterface.OnDismissListener?, cancelListener: DialogInterface.OnCancelListener?)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // ViewGroups skip onDraw by default, and the width check in onDraw depends on it running.
        setWillNotDraw(false)
        if (realmStorage == null) {
            realmStorage = DateIntervalsStorage(null)
        }
        showAllDays()
        binding.textAllDays.setOnClickListener { onAllDaysClick(it) }
        binding.textToday.setOnClickListener { onTodayClick(it) }
        binding.textTomorrow.setOnClickListener { onTomorrowClick(it) }
        binding.textSelectedDate.setOnClickListener { view -> onSelectedDateClick(view) }
        updateRadioButtons()
    }

    private fun onAllDaysClick(view: View) {
        showAllDays()
    }

    private fun onTodayClick(view: View) {
        selectToday()
    }

    private fun onTomorrowClick(view: View) {
        selectTomorrow()
    }

    private fun onSelectedDateClick(view: View) {
        pickerHour?.let { hour ->
            pickerMinute?.let { minute ->
                showTimePicker(hour, minute)
                return
            }
        }

        // The result arrives through the Listener callbacks below rather than as a return value.
        firebaseManagerLazy.value.fetchIntervals(realmStorage!!, listener?.pickerDate)
    }

    private fun release() {
        bindingDelegate.release()

        listener = null
        baseListener = null

        // Checked first so that release does not create a manager only to detach it.
        if (firebaseManagerLazy.isInitialized()) {
            firebaseManagerLazy.value.detachListener()
        }

        realmStorage?.reset()
    }

    private fun updateRadioButtons() {
        binding.textAllDays.isChecked = false
        binding.textToday.isChecked = false
        binding.textTomorrow.isChecked = false
        binding.textSelectedDate.isChecked = false

        when(dataRange) {
            DateRange.ALL_DAYS -> binding.textAllDays.isChecked = true
            // Today and tomorrow also check the date tab, because their date is shown as its text.
            DateRange.TODAY -> {
                binding.textToday.isChecked = true
                binding.textSelectedDate.isChecked = true
            }
            DateRange.TOMORROW -> {
                binding.textTomorrow.isChecked = true
                binding.textSelectedDate.isChecked = true
            }
            DateRange.SELECTED_DATE -> binding.textSelectedDate.isChecked = true
        }

        // Triggers onDraw, which repeats the narrow-width check.
        invalidate()
    }

    private fun showAllDays() {
        currentDate = null
        dataRange = DateRange.ALL_DAYS
        updateDateBtnText()
        updateRadioButtons()
    }

    private fun selectDate(date: Date) {
        currentDate = date
        dataRange = DateRange.SELECTED_DATE
        updateDateBtnText()
        updateRadioButtons()
    }

    private fun updateDateBtnText() {
        // After release has destroyed the binding, the text is left as it is.
        if (!bindingDelegate.isDestroyed()) {
            val selectedDate = currentDate
            // For example, after selectToday the tab shows the formatted day and month with no
            // icon. With no date it shows the on_date string with a calendar icon at the start.
            if (selectedDate != null) {
                binding.textSelectedDate.text = DateUtils.Companion.formatDayMonth(selectedDate)
                TextViewExtensionsKt.clearCompoundDrawables(binding.textSelectedDate)
            } else {
                binding.textSelectedDate.text = context.resources.getString(R.string.on_date)
                TextViewExtensionsKt.setCompoundDrawable(binding.textSelectedDate, DrawablePosition.START, ContextExtensionsKt.getDrawableOrNull(context, R.drawable.ic_calendar))
            }
        }
    }

    private fun selectToday() {
        currentDate = DateUtils.Companion.getCurrentDate()
        dataRange = DateRange.TODAY
        updateDateBtnText()
        updateRadioButtons()
    }

    private fun selectTomorrow() {
        currentDate = DateUtils.Companion.getTomorrow()
        dataRange = DateRange.TOMORROW
        updateDateBtnText()
        updateRadioButtons()
    }

    private fun showTimePicker(hour: Int, minute: Int) {
        // Nothing opens while no BaseView is attached or it is not refreshable. Refreshing is
        // turned off while the picker is shown and turned back on by onPickerDismiss.
        if (baseListener != null && baseListener!!.isRefreshable) {
            baseListener?.setRefreshing(false)

            if (realmStorage == null) {
                realmStorage = DateIntervalsStorage(null)
            }

            // With no current date the picker starts at today and gets its actions disabled.
            listener?.showDatePicker(DatePickerDialog.ParentSource.SEARCH, currentDate ?: DateUtils.Companion.getCurrentDate(), false, hour, minute,
                    currentDate == null, false, dismissListener = { onPickerDismiss(it) }, cancelListener = null)
        }
    }

    private fun onPickerDismiss(di: DialogInterface) {
        baseListener?.setRefreshing(true)
    }

    /**
     * Opens the picker without caching the time, so the next tap fetches again.
     */
    override fun onFallback(hour: Int, minute: Int) {
        showTimePicker(hour, minute)
    }

    override fun onLoadingStarted() {
        // do nothing
    }

    override fun onIntervalsLoaded(hour: Int, minute: Int, isFallbackMode: Boolean) {
        // In fallback mode the listener's picker is reset before the new time is cached and shown.
        if (isFallbackMode) {
            listener?.onPickerReset()
        }

        pickerHour = hour
        pickerMinute = minute
        showTimePicker(hour, minute)
    }

    override fun onFinished() {
        // do nothing
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val widthDp = pxToDp(width.toFloat())

        // A zero width, before layout, is skipped. Below 302 dp the tomorrow tab is hidden, and
        // nothing here makes it visible again.
        if (widthDp > 0f && BREAK_POINT_SIZE > widthDp) {
            binding.textTomorrow.visibility = GONE
        }
    }

    fun attachListener(lifecycleHandler: LifecycleHandler, listener: DateSelectionListener): DateTabsView {
        this.listener = listener
        // The listener must also implement BaseView, or this cast throws ClassCastException.
        baseListener = listener as BaseView

        lifecycleHandler.addObserver { release() }

        return this
    }

    companion object {
        private const val BREAK_POINT_SIZE = 302f
    }
}
