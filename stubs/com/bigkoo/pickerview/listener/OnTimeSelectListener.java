// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Takes the chosen date. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
