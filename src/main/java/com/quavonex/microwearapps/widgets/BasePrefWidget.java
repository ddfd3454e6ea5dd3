/*
 * Builds a vertical row from layout_basepref: the constructor inflates that frame into this view,
 * lets the subclass add its views to the pref_content container, binds fields with ButterKnife,
 * then sets the title text from android:title.
 */
package com.quavonex.microwearapps.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavonex.microwearapps.dotmatrix.R;

import butterknife.ButterKnife;

/**
 * A titled preference row: the title comes from the layout's android:title, the content from
 * inflateContent.
 */
public abstract class BasePrefWidget extends LinearLayout {
    TextView title;

    public BasePrefWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_basepref, this, true);
        // inflateContent is called from this constructor, so it runs before any subclass
        // constructor body or subclass field initialiser.
        inflateContent((ViewGroup) findViewById(R.id.pref_content), context);
        ButterKnife.inject(this);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        // getText returns null when android:title is absent, and setText(null) leaves the title
        // empty.
        title.setText(a.getText(0));
        a.recycle();
    }

    public abstract void inflateContent(ViewGroup vg, Context context);
}
