/*
 * PrefWidget calls this with the chosen item's index as checkedId.
 */
package com.quavonex.microwearapps.widgets;

import android.widget.RadioGroup;

public interface CheckedChangeListener {
    void onCheckedChanged(PrefWidget widget, RadioGroup group, int checkedId);
}
