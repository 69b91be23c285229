// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener): not
// served by any Maven registry.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Takes the chosen index of each column. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
