/*
 * Binds a CustomizeColorWidget's swatch, blending-mode label and two click handlers from its
 * inflated layout, after delegating the shared title field to the base widget's injector.
 */
package com.quavonex.microwearapps.widgets;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavonex.microwearapps.dotmatrix.R;

public class CustomizeColorWidget$$ViewInjector implements ButterKnife.Injector<CustomizeColorWidget> {
    public void inject(ButterKnife.Finder finder, CustomizeColorWidget target, Object source) {
        new BasePrefWidget$$ViewInjector().inject(finder, target, source);
        target.colorView = (ImageView) finder.findRequiredView(source, R.id.prefcolor, "field 'colorView'");
        target.blendingMode = (TextView) finder.findRequiredView(source, R.id.blendingmode, "field 'blendingMode'");
        View view;
        // Each of the two clickable rows gets a listener object holding the target widget.
        // findRequiredView fails with the given description if a row is missing from the layout.
        view = finder.findRequiredView(source, R.id.ll_colorwidget_color, "method 'onColorClick'");
        view.setOnClickListener(new ColorClickListener(target));
        view = finder.findRequiredView(source, R.id.ll_colorwidget_blendingmode, "method 'onBlendingModeClick'");
        view.setOnClickListener(new BlendingModeClickListener(target));
    }
    
    /**
     * Reset clears only the fields; the click listeners stay attached to the views.
     */
    public void reset(CustomizeColorWidget target) {
        new BasePrefWidget$$ViewInjector().reset(target);
        target.colorView = null;
        target.blendingMode = null;
    }
}
