/*
 * Builds a row of WheelView columns for year, month and day, plus hour and minute when
 * hasSelectTime is set, and appends it to the given view. initDateTimePicker must run after
 * construction, and after setRange and screenheight if they are used. It gives each wheel its
 * adapter and starting index and links year and month changes to updateDays, so the day range
 * follows the month. getTime turns the current indexes back into values by adding each adapter's
 * starting number.
 */
package com.solrario.encounter.activity.mine_fragment.myRent.wheelview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Locale;

/**
 * 年月日（时分）选择：在传入的布局末尾加上一排滚轮，getTime 返回 "yyyy-MM-dd HH:mm"（不选时间时为 "yyyy-MM-dd"）
 */
public class WheelMain {

    /**
     * Inclusive year bounds. The year wheel's index is year minus START_YEAR, so these must not
     * change once initDateTimePicker has run.
     */
    private int START_YEAR = 1900, END_YEAR = 2100;

    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    private WheelView wv_hours;
    private WheelView wv_mins;
    private boolean hasSelectTime;
    public int screenheight;

    public WheelMain(View view, boolean hasSelectTime) {
        this.hasSelectTime = hasSelectTime;
        LinearLayout wheels = new LinearLayout(view.getContext());
        wv_year = addWheel(wheels, "年");
        wv_month = addWheel(wheels, "月");
        wv_day = addWheel(wheels, "日");
        if (hasSelectTime) {
            wv_hours = addWheel(wheels, "时");
            wv_mins = addWheel(wheels, "分");
        }
        ((ViewGroup) view).addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private WheelView addWheel(LinearLayout wheels, String label) {
        WheelView wheel = new WheelView(wheels.getContext());
        wheel.setLabel(label);
        // Zero width with weight 1 splits the row equally among the wheels.
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * 年份范围（含两端），须在 initDateTimePicker 之前调用
     */
    public void setRange(int startYear, int endYear) {
        START_YEAR = startYear;
        END_YEAR = endYear;
    }

    /**
     * @param month 从0开始（与 Calendar.MONTH 相同）
     */
    public void initDateTimePicker(int year, int month, int day, int h, int m) {
        if (screenheight > 0) {
            // 字号按屏幕高度缩放
            int textSize = screenheight / 45;
            wv_year.setTextSize(textSize);
            wv_month.setTextSize(textSize);
            wv_day.setTextSize(textSize);
            if (hasSelectTime) {
                wv_hours.setTextSize(textSize);
                wv_mins.setTextSize(textSize);
            }
        }
        wv_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));
        // The year wheel is not cyclic, so an out-of-range year is clamped; e.g. 2025 gives index
        // 125.
        wv_year.setCurrentItem(year - START_YEAR);
        wv_month.setAdapter(new NumericWheelAdapter(1, 12));
        // Cyclic is set before setCurrentItem so later indexes wrap instead of clamping. Month
        // index 0 shows 01.
        wv_month.setCyclic(true);
        wv_month.setCurrentItem(month);
        wv_day.setCyclic(true);
        // The day adapter depends on the year and month already set. The index is day - 1 because
        // the day wheel starts at 1.
        updateDays();
        wv_day.setCurrentItem(day - 1);

        // 年或月变化时，日的范围跟着变（闰年、大小月）
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        // Added after the initial setCurrentItem calls, so those calls do not run updateDays.
        // Calling initDateTimePicker again adds a second listener pair.
        wv_year.addChangingListener(listener);
        wv_month.addChangingListener(listener);

        if (hasSelectTime) {
            wv_hours.setAdapter(new NumericWheelAdapter(0, 23));
            wv_hours.setCyclic(true);
            wv_hours.setCurrentItem(h);
            wv_mins.setAdapter(new NumericWheelAdapter(0, 59));
            wv_mins.setCyclic(true);
            wv_mins.setCurrentItem(m);
        }
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Takes the first day of the selected month in a cleared calendar to read its length; e.g.
        // February 2024 gives 29. If the new month is shorter, setAdapter pulls the day index
        // back, so day 31 in April becomes day 30.
        calendar.set(wv_year.getCurrentItem() + START_YEAR, wv_month.getCurrentItem(), 1);
        wv_day.setAdapter(new NumericWheelAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    public String getTime() {
        // Month and day indexes are zero-based, hence +1. The hour and minute adapters start at 0,
        // so their indexes are the values. Locale.US keeps the digits ASCII.
        String date = String.format(Locale.US, "%d-%02d-%02d", wv_year.getCurrentItem() + START_YEAR,
                wv_month.getCurrentItem() + 1, wv_day.getCurrentItem() + 1);
        if (hasSelectTime) {
            date += String.format(Locale.US, " %02d:%02d", wv_hours.getCurrentItem(), wv_mins.getCurrentItem());
        }
        return date;
    }

    /**
     * 连续整数的滚轮数据，两位补零
     */
    private static class NumericWheelAdapter implements WheelAdapter {

        private final int minValue;
        private final int maxValue;

        NumericWheelAdapter(int minValue, int maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        @Override
        public int getItemsCount() {
            // Inclusive range: 1 to 12 gives 12 items.
            return maxValue - minValue + 1;
        }

        @Override
        public String getItem(int index) {
            // Values are zero-padded to two digits, so minute 5 shows 05; years keep all four
            // digits.
            return String.format(Locale.US, "%02d", minValue + index);
        }

        @Override
        public int getMaximumLength() {
            // WheelView multiplies this by a digit's width to size the column. It is at least 2
            // because of the padding.
            return Math.max(String.valueOf(maxValue).length(), 2);
        }
    }
}
