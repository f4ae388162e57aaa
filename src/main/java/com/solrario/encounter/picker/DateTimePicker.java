/*
 * Year-month-day picker on top of WheelPicker. The range and initial date from the setters are
 * handed to a WheelMain only when makeCenterView runs inside showAtBottom, so they must be set
 * before showing. On submit, the wheel's text is parsed back into a Date.
 */
package com.solrario.encounter.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.solrario.encounter.activity.mine_fragment.myRent.wheelview.WheelMain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择器（年月日），确定时回调所选日期
 */
public class DateTimePicker extends WheelPicker<Date> {

    public enum Mode {
        YEAR_MONTH_DAY
    }

    private Mode mode = Mode.YEAR_MONTH_DAY;
    private int startYear = 1900;
    private int endYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * With no setSelectedDate call, January 1 of the current year is preselected.
     */
    private int selectedYear = endYear, selectedMonth = 1, selectedDay = 1;
    private WheelMain wheelMain;

    public DateTimePicker(Activity activity) {
        super(activity);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * 年份范围（含两端）
     */
    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /**
     * @param month 从1开始
     */
    public void setSelectedDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        // 只有 YEAR_MONTH_DAY 一种模式：不选时分
        wheelMain = new WheelMain(layout, mode != Mode.YEAR_MONTH_DAY);
        wheelMain.setRange(startYear, endYear);
        // selectedMonth is 1-based and is passed minus one, so March (3) goes in as 2; hour and
        // minute are fixed at 0.
        wheelMain.initDateTimePicker(selectedYear, selectedMonth - 1, selectedDay, 0, 0);
        return layout;
    }

    @Override
    protected Date getSelected() {
        try {
            // wheelMain exists here because showAtBottom builds the centre view before the submit
            // button can be tapped. If the wheel's text does not parse as yyyy-MM-dd, the listener
            // receives null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(wheelMain.getTime());
        } catch (ParseException e) {
            return null;
        }
    }
}
