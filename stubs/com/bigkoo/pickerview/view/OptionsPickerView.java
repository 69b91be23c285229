// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a dialog with
// one NumberPicker a column in place of the wheels.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists up to three linked columns; each column shows the options under the choice on its left,
 * and confirming hands the chosen indices to the listener.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] columns = new NumberPicker[3];
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private AlertDialog dialog;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
        for (int i = 0; i < columns.length; i++) {
            columns[i] = new NumberPicker(context);
            columns[i].setWrapSelectorWheel(false);
            final int column = i;
            columns[i].setOnValueChangedListener((picker, oldValue, newValue) -> refresh(column + 1));
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        refresh(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] selected = {option1, option2, option3};
        for (int i = 0; i < columns.length; i++) {
            refresh(i);
            if (columns[i].getMaxValue() >= selected[i]) {
                columns[i].setValue(selected[i]);
            }
        }
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        for (NumberPicker column : columns) {
            if (column.getDisplayedValues() != null) {
                layout.addView(column, new LinearLayout.LayoutParams(0, -2, 1f));
            }
        }
        // The View handed to the listener on confirm is the column layout here, not the clicked
        // confirm button as in Android-PickerView.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOptionsSelect(
                        columns[0].getValue(), columns[1].getValue(), columns[2].getValue(), layout))
                .show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Fills the columns from the given one rightwards, under the choices on their left. */
    private void refresh(int from) {
        for (int i = from; i < columns.length; i++) {
            List<?> items = itemsOf(i);
            NumberPicker column = columns[i];
            column.setDisplayedValues(null);
            if (items == null || items.isEmpty()) {
                column.setMinValue(0);
                column.setMaxValue(0);
                continue;
            }
            String[] labels = new String[items.size()];
            for (int j = 0; j < labels.length; j++) {
                // Labels come from String.valueOf alone, unlike Android-PickerView, whose wheels
                // show getPickerViewText() for items that implement IPickerViewData.
                labels[j] = String.valueOf(items.get(j));
            }
            column.setMinValue(0);
            column.setMaxValue(labels.length - 1);
            column.setDisplayedValues(labels);
            column.setValue(Math.min(column.getValue(), labels.length - 1));
        }
    }

    private List<?> itemsOf(int column) {
        if (column == 0) {
            return options1;
        }
        int first = columns[0].getValue();
        if (column == 1) {
            return options2 == null || first >= options2.size() ? null : options2.get(first);
        }
        int second = columns[1].getValue();
        if (options3 == null || first >= options3.size() || second >= options3.get(first).size()) {
            return null;
        }
        return options3.get(first).get(second);
    }
}
