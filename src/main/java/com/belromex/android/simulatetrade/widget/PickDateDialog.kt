/*
 * Shows a full-screen dialog for picking a start date and an end date on a year-month-day wheel,
 * then hands the range to an OnDateSelectListener. The two tabs, tv_begin_time and tv_end_time,
 * share one TimePickerView. Tapping a tab re-shows the picker bound to that tab and loads that
 * tab's stored date. Each wheel change runs onTimeSelectChanged, which may pull the end date back
 * to the start. Then returnData() reports the date through onTimeSelect to updateTimeText, which
 * stores beginTime or endTime and refreshes the tab text. Confirm checks the range before it
 * notifies the listener.
 */
package com.belromex.android.simulatetrade.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.nortevio.appframework.StatusBarHelper
import com.nortevio.support.core.utils.ToastUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.util.DateFormatUtil
import java.util.Calendar
import java.util.Date

class PickDateDialog : DialogFragment(), View.OnClickListener, CustomListener,
    OnTimeSelectChangeListener, OnTimeSelectListener {
    /**
     * The tab the picker is bound to, which onTimeSelectChanged checks. It starts as the picker
     * container, so the end-date clamp applies only after the end tab has been tapped.
     */
    private lateinit var clickView: View
    private lateinit var timePickerView: TimePickerView

    /**
     * Epoch milliseconds, later passed to Date(...) and setTimeInMillis. Both default to today, so
     * confirming without touching the wheel reports the whole of today.
     */
    private var beginTime = DateFormatUtil.startOfDay(Date())
    private var endTime = DateFormatUtil.endOfDay(Date())

    private var listener: OnDateSelectListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_pick_date, container, false)
    }

    fun setListener(listener: OnDateSelectListener):PickDateDialog {
        this.listener = listener
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        initTimePicker()
        // The picker is first shown against the begin tab, so the first wheel changes go to the
        // begin date; clickView is not updated here.
        timePickerView.show(requireView().findViewById<TextView>(R.id.tv_begin_time),false)
        updateTabStyle(requireView().findViewById<TextView>(R.id.tv_begin_time))
        requireView().findViewById<TextView>(R.id.tv_begin_time).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_end_time).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btn_confirm).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_begin_time).setText(DateFormatUtil.formatDate(beginTime))
        requireView().findViewById<TextView>(R.id.tv_end_time).setText(DateFormatUtil.formatDate(endTime))
    }

    private fun initTimePicker() {
        //时间选择器
        clickView = requireView().findViewById<FrameLayout>(R.id.timepicker_container)
        //时间选择器
        val selectedDate = Calendar.getInstance()
        // Calendar months are zero-based, so the earliest selectable date is 1 February 2000; the
        // latest is the current moment.
        val startDate = Calendar.getInstance()
        startDate[2000, 1] = 1
        val endDate = Calendar.getInstance()
        // Passing this as both the select listener and the change listener wires
        // onTimeSelectChanged to returnData() to onTimeSelect. setDecorView draws the picker
        // inside the dialog's container, and setType shows only the year, month and day wheels.
        timePickerView = TimePickerBuilder(context, this)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setTimeSelectChangeListener(this)
            .setLayoutRes(R.layout.layout_pickview, this)
            .setDecorView(requireView().findViewById<FrameLayout>(R.id.timepicker_container))
            .setLineSpacingMultiplier(1.8f)
            .setTextXOffset(45, 0, -45, 0, 0, 0)
            .isAlphaGradient(true)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.parseColor("#EFEFEF"))
            .build()
    }

    /**
     * Needs the Dialog and its window to exist; if either is null the window setup is skipped, but
     * the status bar is still colored. Removing the dim and sizing the window to MATCH_PARENT lets
     * the dialog layout itself cover the screen.
     */
    private fun initWindow(){
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                setStyle(STYLE_NO_FRAME, 0)
                window.decorView.setPadding(0, 0, 0, 0)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 设置状态栏颜色为白色
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.setStatusBarColor(Color.WHITE)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 设置状态栏为完全透明
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                val wm = window.attributes
                wm.width = WindowManager.LayoutParams.MATCH_PARENT
                wm.height = WindowManager.LayoutParams.MATCH_PARENT
                wm.gravity = Gravity.TOP
                wm.windowAnimations = android.R.style.Animation_InputMethod
                window.attributes = wm
            }
        }
        //设置状态栏白色
        setStatusBarColor(Color.WHITE)
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * The picker passes in the view given to the latest show(), and that view decides whether the
     * date goes to the begin tab or the end tab.
     */
    override fun onTimeSelect(date: Date, v: View?) {
        updateTimeText(v, date)
    }


    /**
     * Highlights the chosen tab, greys the other, and moves the wheel to that tab's own stored
     * date. Any other view is ignored.
     */
    private fun updateTabStyle(v: View) {
        if (v == requireView().findViewById<TextView>(R.id.tv_begin_time)) {
            requireView().findViewById<TextView>(R.id.tv_begin_time).setBackgroundResource(R.drawable.shape_bottom_line_red)
            requireView().findViewById<TextView>(R.id.tv_begin_time).setTextColor(Color.parseColor("#FA2C2C"))
            requireView().findViewById<TextView>(R.id.tv_end_time).setBackgroundResource(R.drawable.shape_bottom_line_grey)
            requireView().findViewById<TextView>(R.id.tv_end_time).setTextColor(Color.parseColor("#333333"))
            val c = Calendar.getInstance()
            c.setTime(Date(beginTime))
            timePickerView.setDate(c)
        } else if (v == requireView().findViewById<TextView>(R.id.tv_end_time)) {
            requireView().findViewById<TextView>(R.id.tv_begin_time).setBackgroundResource(R.drawable.shape_bottom_line_grey)
            requireView().findViewById<TextView>(R.id.tv_begin_time).setTextColor(Color.parseColor("#333333"))
            requireView().findViewById<TextView>(R.id.tv_end_time).setBackgroundResource(R.drawable.shape_bottom_line_red)
            requireView().findViewById<TextView>(R.id.tv_end_time).setTextColor(Color.parseColor("#FA2C2C"))
            val c = Calendar.getInstance()
            c.setTime(Date(endTime))
            timePickerView.setDate(c)
            timePickerView.isLunarCalendar()
        }
    }

    /**
     * The begin date is stored as the start of its day and the end date as the end of its day.
     * Picking the same day for both therefore gives a valid range that spans the whole day.
     */
    private fun updateTimeText(v: View?, date: Date) {
        if (v == requireView().findViewById<TextView>(R.id.tv_begin_time)) {
            beginTime = DateFormatUtil.startOfDay(date)
            requireView().findViewById<TextView>(R.id.tv_begin_time).setText(
                DateFormatUtil.formatDate(
                    date.time
                )
            )
        } else if (v == requireView().findViewById<TextView>(R.id.tv_end_time)) {
            endTime = DateFormatUtil.endOfDay(date)
            requireView().findViewById<TextView>(R.id.tv_end_time).setText(
                DateFormatUtil.formatDate(
                    date.time
                )
            )
        }
    }

    override fun onClick(v: View) {
        if (v == requireView().findViewById<TextView>(R.id.tv_begin_time)) {
            clickView = v
            timePickerView.show(v, false)
            updateTabStyle(v)
        } else if (v == requireView().findViewById<TextView>(R.id.tv_end_time)) {
            clickView = v
            timePickerView.show(v, false)
            updateTabStyle(v)
        } else if (v == requireView().findViewById<TextView>(R.id.btn_cancel)) {
            timePickerView.dismiss()
            dismiss()
        } else if (v == requireView().findViewById<TextView>(R.id.btn_confirm)) {
            // Example: begin on 10 March and end on 9 March put endTime (end of 9 March) below
            // beginTime (start of 10 March). A toast is shown and the dialog stays open.
            if (isRangeInvalid()){
                ToastUtils.showToast(context, "结束时间不能早于起始时间")
                return
            }
            // The listener receives a two-element list, start of the begin day followed by end of
            // the end day.
            listener?.onDatesSelected(
                listOf(DateFormatUtil.startOfDay(Date(
                    beginTime
                )),DateFormatUtil.endOfDay(Date(
                    endTime
                )))
            )
            timePickerView.dismiss()
            dismiss()
        }
    }

    private fun isRangeInvalid() = endTime < beginTime


    interface OnDateSelectListener{
        fun onDatesSelected(list: List<Long>)
    }

    /**
     * While the end tab is active, a wheel date before beginTime snaps back to the begin date. For
     * example, with begin on 10 March, scrolling to 5 March resets the wheel to 10 March.
     * returnData() then pushes the wheel date into onTimeSelect, so the tab text updates on every
     * change.
     */
    override fun onTimeSelectChanged(date: Date) {
        if (clickView == requireView().findViewById<TextView>(R.id.tv_end_time)) {
            if(date.time < beginTime){
                val c = Calendar.getInstance()
                c.setTimeInMillis(beginTime)
                timePickerView.setDate(c)
            }
        }
        timePickerView.returnData()
    }

    /**
     * Required by CustomListener for the layout passed to setLayoutRes; nothing is bound here.
     */
    override fun customLayout(v: View?) {

    }

    /**
     * Colors the hosting activity's status bar. It uses StatusBarHelper's placeholder when the
     * helper is enabled, and otherwise sets the activity window color on Lollipop and later.
     */
    private fun setStatusBarColor(color: Int){
        val statusBarHelper = StatusBarHelper(activity, false)
        statusBarHelper.setPlaceholderVisible(true)
        if (statusBarHelper.isEnabled) {
            statusBarHelper.setPlaceholderColor(color)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity?.window?.statusBarColor = color
            }
        }
    }
}
