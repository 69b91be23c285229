// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a dialog with one
// NumberPicker for each shown field in place of the wheels.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Picks a date in the range; confirming hands it to the listener. */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final String title;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final OnTimeSelectListener listener;
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];
    private final Calendar date = Calendar.getInstance();
    private AlertDialog dialog;

    public TimePickerView(Context context, String title, boolean[] type, Calendar start, Calendar end,
                          OnTimeSelectListener listener) {
        this.context = context;
        this.title = title;
        this.type = type;
        this.start = start;
        this.end = end;
        this.listener = listener;
        for (int i = 0; i < FIELDS.length; i++) {
            columns[i] = new NumberPicker(context);
            final int field = FIELDS[i];
            columns[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                date.set(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                fill();
            });
        }
    }

    public void setDate(Calendar date) {
        this.date.setTimeInMillis(date.getTimeInMillis());
    }

    public void show() {
        fill();
        LinearLayout layout = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                layout.addView(columns[i], new LinearLayout.LayoutParams(0, -2, 1f));
            }
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok,
                        (d, which) -> listener.onTimeSelect(date.getTime(), layout))
                .show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Keeps the date inside the range and sets each column's bounds and value from it. */
    private void fill() {
        if (start != null && date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = date.getActualMinimum(field);
            int max = date.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = start != null ? start.get(Calendar.YEAR) : 1900;
                max = end != null ? end.get(Calendar.YEAR) : 2100;
            }
            columns[i].setMinValue(min + offset);
            columns[i].setMaxValue(max + offset);
            columns[i].setValue(date.get(field) + offset);
        }
    }
}
