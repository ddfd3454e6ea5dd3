/*
 * Fills a BasePrefWidget's content with a RadioGroup, one button per android:entries item laid out
 * horizontally, and listens to that group itself. Each check change becomes the checked button's
 * index and goes to the CheckedChangeListener, unless no listener is set or setSelectedItem is
 * making the change.
 */
package com.quavonex.microwearapps.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quavonex.microwearapps.dotmatrix.R;

/**
 * A titled row of radio items (android:entries); a tap tells the listener the item's index,
 * setSelectedItem does not.
 */
public class PrefWidget extends BasePrefWidget implements RadioGroup.OnCheckedChangeListener {
    RadioGroup group;
    private CheckedChangeListener listener;
    /**
     * Set only while setSelectedItem checks a button, so a programmatic selection raises no
     * callback.
     */
    private boolean silent;

    public PrefWidget(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            String[] names = new String[entries.length];
            for (int i = 0; i < names.length; i++) {
                names[i] = entries[i].toString();
            }
            setItems(names, RadioGroup.HORIZONTAL);
        }
        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void inflateContent(ViewGroup vg, Context context) {
        // Called from BasePrefWidget's constructor before this class's constructor body runs, so
        // group gets its value here and must keep having no field initialiser, which would run
        // later and overwrite it.
        group = (RadioGroup) LayoutInflater.from(context).inflate(R.layout.layout_prefwidget, vg, false);
        vg.addView(group);
    }

    /**
     * Replaces every button with new ones carrying fresh ids, so a previously checked id no longer
     * maps to an index.
     */
    public void setItems(String[] names, int orientation) {
        group.removeAllViews();
        group.setOrientation(orientation);
        for (String name : names) {
            RadioButton button = new RadioButton(getContext());
            // Each button needs its own id so the group keeps a single check and
            // getSelectedItemPosition can find the checked view again.
            button.setId(generateViewId());
            button.setText(name);
            group.addView(button);
        }
    }

    public void setSelectedItem(int position) {
        silent = true;
        // position must be a valid index: getChildAt returns null otherwise, and getId then
        // throws.
        group.check(group.getChildAt(position).getId());
        silent = false;
    }

    public int getSelectedItemPosition() {
        // Maps the checked id back to its index; with nothing checked the lookup finds no view and
        // indexOfChild returns -1.
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (!silent && listener != null) {
            listener.onCheckedChanged(this, radioGroup, getSelectedItemPosition());
        }
    }
}
