/*
 * Labels chart x-axis values by truncating each value to an int and using it as an index into the
 * string array given at construction; the calendar helpers run, but the label comes only from the
 * array.
 */
package com.zalvolia.cg_notification_chat.robots;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;

public class DayAxisValueFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
    private String[] data;
    private final BarLineChartBase<?> chart;

    public DayAxisValueFormatter(BarLineChartBase<?> chart, String[] data) {
        this.chart = chart;
        this.data = data;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int days = (int) value;

        int year = determineYear(days);
        int month = determineMonth(days);

        // An index outside the array, a negative index or a null array throws and yields an empty
        // label; for example 2.7 reads data[2], and -0.5 truncates to 0 and reads data[0].
        try {
            return data[days];
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Leap years use the Julian rule before 1582 and the Gregorian rule after it; 1900 gives 28
     * days, 2000 gives 29, and 1582 itself always 28.
     */
    private int getDaysForMonth(int month, int year) {

        // month is 0-based

        if (month == 1) {
            boolean is29Feb = false;

            if (year < 1582)
                is29Feb = (year < 1 ? year + 1 : year) % 4 == 0;
            else if (year > 1582)
                is29Feb = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);

            return is29Feb ? 29 : 28;
        }

        if (month == 3 || month == 5 || month == 8 || month == 10)
            return 30;
        else
            return 31;
    }

    /**
     * Adds month lengths until the running total reaches dayOfYear: 40 gives 31 then 60 and
     * returns 1, while 0 skips the loop and returns 0.
     */
    private int determineMonth(int dayOfYear) {

        int month = -1;
        int days = 0;

        while (days < dayOfYear) {
            month = month + 1;

            if (month >= 12)
                month = 0;

            int year = determineYear(days);
            days += getDaysForMonth(month, year);
        }

        return Math.max(month, 0);
    }

    private int determineDayOfMonth(int days, int month) {

        int count = 0;
        int daysForMonths = 0;

        while (count < month) {

            int year = determineYear(daysForMonths);
            daysForMonths += getDaysForMonth(count % 12, year);
            count++;
        }

        return days - daysForMonths;
    }

    private int determineYear(int days) {

        int year;
        if (days <= 366) {
            year = 2016;
        } else if (days <= 730) {
            year = 2017;
        } else if (days <= 1094) {
            year = 2018;
        } else if (days <= 1458) {
            year = 2019;
        } else {
            year = 2020;
        }
        return year;
    }

}
