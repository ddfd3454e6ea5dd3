/*
 * Supplies MainActivity instances and fills their two injected fields through Dagger bindings.
 * attach asks the linker for bindings to ActivityModule and LicenseChecker. get builds a new
 * activity and passes it to injectMembers, which takes one value from each binding and stores it
 * in the matching activity field. attach must run before get or injectMembers, because both read
 * the bindings that attach stores.
 */
package com.quavonex.microwearapps;

import com.google.android.vending.licensing.LicenseChecker;
import com.quavonex.microwearapps.dagger.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements MembersInjector<MainActivity>, Provider<MainActivity> {
    private Binding<ActivityModule> activityModuleAdapter;
    private Binding<LicenseChecker> licenseCheckerAdapter;

    public MainActivity$$InjectAdapter() {
        // The third argument, false, leaves this binding unscoped, so each call to get builds a
        // new activity.
        super("com.quavonex.microwearapps.MainActivity", "members/com.quavonex.microwearapps.MainActivity", false, MainActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        this.activityModuleAdapter = (Binding<ActivityModule>) linker.requestBinding("com.quavonex.microwearapps.dagger.ActivityModule", MainActivity.class, getClass().getClassLoader());
        this.licenseCheckerAdapter = (Binding<LicenseChecker>) linker.requestBinding("com.google.android.vending.licensing.LicenseChecker", MainActivity.class, getClass().getClassLoader());
    }

    @Override
    public MainActivity get() {
        MainActivity result = new MainActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MainActivity object) {
        // get() supplies each instance through the linked bindings; attach must run before this.
        object.activityModule = this.activityModuleAdapter.get();
        object.licenseChecker = this.licenseCheckerAdapter.get();
    }
}
