package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Calendar;

/**
 * Stand-in for spinnerdatepicker's DatePicker (com.tsongkha.spinnerdatepicker), which is served by
 * no registry: year, month and day spinners, here the platform's DatePicker in its spinner mode.
 */
public class DatePicker extends FrameLayout {

    private final android.widget.DatePicker mPicker;

    DatePicker(Context context, boolean showDaySpinner) {
        super(context);
        // The Holo date picker style puts the platform picker in its spinner mode.
        mPicker = new android.widget.DatePicker(context, null, 0, android.R.style.Widget_Holo_DatePicker);
        mPicker.setCalendarViewShown(false);
        mPicker.setSpinnersShown(true);
        if (!showDaySpinner) {
            // Found by the platform's internal "day" id; if that is absent, the day spinner stays
            // shown.
            View day = mPicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (day != null) day.setVisibility(View.GONE);
        }
        addView(mPicker);
    }

    /**
     * Limits the spinners to minDate..maxDate (either may be null) and shows defaultDate.
     */
    void init(Calendar defaultDate, Calendar minDate, Calendar maxDate,
              android.widget.DatePicker.OnDateChangedListener onDateChangedListener) {
        if (minDate != null) mPicker.setMinDate(minDate.getTimeInMillis());
        if (maxDate != null) mPicker.setMaxDate(maxDate.getTimeInMillis());
        mPicker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH), onDateChangedListener);
    }

    int getYear() {
        return mPicker.getYear();
    }

    int getMonth() {
        return mPicker.getMonth();
    }

    int getDayOfMonth() {
        return mPicker.getDayOfMonth();
    }
}
