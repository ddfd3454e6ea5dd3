/*
 * Binds the color wheel and its saturation and value bars in the color-picker layout to
 * ColorPickerDialog's fields, and nulls them in reset. Each lookup goes through findRequiredView,
 * so an id missing from the inflated view throws instead of leaving a field null.
 */
package com.quavonex.microwearapps.fragments;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;
import com.quavonex.microwearapps.dotmatrix.R;

import butterknife.ButterKnife;

public class ColorPickerDialog$$ViewInjector implements ButterKnife.Injector<ColorPickerDialog> {
  public void inject(ButterKnife.Finder finder, ColorPickerDialog target, Object source) {
    target.colorPicker = (ColorPicker)finder.findRequiredView(source, R.id.cp_picker, "field 'colorPicker'");
    target.saturationBar = (SaturationBar)finder.findRequiredView(source, R.id.cp_saturationbar, "field 'saturationBar'");
    target.valueBar = (ValueBar)finder.findRequiredView(source, R.id.cp_valuebar, "field 'valueBar'");
  }

  public void reset(ColorPickerDialog target) {
    target.colorPicker = null;
    target.saturationBar = null;
    target.valueBar = null;
  }
}
