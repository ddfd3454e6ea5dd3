package com.quavonex.microwearapps.fragments;

import a.d;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;
import com.quavonex.microwearapps.dotmatrix.R;

public class ColorPickerDialog$$ViewInjector {
  public static void inject(d finder, ColorPickerDialog target, Object source) {
    target.colorPicker = (ColorPicker)finder.a(source, R.id.cp_picker, "field 'colorPicker'");
    target.saturationBar = (SaturationBar)finder.a(source, R.id.cp_saturationbar, "field 'saturationBar'");
    target.valueBar = (ValueBar)finder.a(source, R.id.cp_valuebar, "field 'valueBar'");
  }

  public static void reset(ColorPickerDialog target) {
    target.colorPicker = null;
    target.saturationBar = null;
    target.valueBar = null;
  }
}
