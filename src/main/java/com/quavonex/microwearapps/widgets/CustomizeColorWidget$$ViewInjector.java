package com.quavonex.microwearapps.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavonex.microwearapps.dotmatrix.R;

public class CustomizeColorWidget$$ViewInjector {
    /**
     * The click listeners go on the surrounding layouts, not on the swatch or label fields, so the
     * whole row area responds.
     */
    public static void inject(a.d finder, CustomizeColorWidget target, Object source) {
        BasePrefWidget$$ViewInjector.inject(finder, target, source);
        target.colorView = (ImageView) finder.a(source, R.id.prefcolor, "field 'colorView'");
        target.blendingMode = (TextView) finder.a(source, R.id.blendingmode, "field 'blendingMode'");
        View view;
        view = finder.a(source, R.id.ll_colorwidget_color, "method 'onClickColor'");
        view.setOnClickListener(new ColorClickListener(target));
        view = finder.a(source, R.id.ll_colorwidget_blendingmode, "method 'onClickBlendingMode'");
        view.setOnClickListener(new BlendingModeClickListener(target));
    }
    
    public static void reset(CustomizeColorWidget target) {
        BasePrefWidget$$ViewInjector.reset(target);
        target.colorView = null;
        target.blendingMode = null;
    }
}
