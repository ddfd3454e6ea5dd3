/*
 * Describes PlayStoreLicenseCheckerModule to Dagger's runtime, contributing the LicenseChecker and
 * Policy bindings. INJECTS is empty, so this module injects no classes itself; other modules'
 * classes draw on its bindings.
 */
package com.quavonex.microwearapps.dagger;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class PlayStoreLicenseCheckerModule$$ModuleAdapter
    extends ModuleAdapter<PlayStoreLicenseCheckerModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PlayStoreLicenseCheckerModule$$ModuleAdapter() {
    super(PlayStoreLicenseCheckerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false,
        true);
  }

  @Override public void getBindings(BindingsGroup bindings, PlayStoreLicenseCheckerModule module) {
    // The keys are the licensing library's class names; building the checker needs the Policy and
    // Context bindings.
    bindings.contributeProvidesBinding("com.google.android.vending.licensing.LicenseChecker",
        new LicenseCheckerAdapter(module));
    bindings.contributeProvidesBinding("com.google.android.vending.licensing.Policy",
        new PolicyAdapter(module));
  }
}
