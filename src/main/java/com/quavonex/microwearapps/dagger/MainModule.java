package com.quavonex.microwearapps.dagger;

import android.content.Context;

import com.quavonex.microwearapps.MyApplication;

/**
 * Provides the application Context and the ActivityModule; its bindings and injects are in
 * MainModule$$ModuleAdapter.
 */
public class MainModule {
    /**
     * The application doubles as the application Context.
     */
    private final MyApplication application;

    public MainModule(MyApplication application) {
        this.application = application;
    }

    public Context provideApplicationContext() {
        return application;
    }

    /**
     * A new instance for every call.
     */
    public ActivityModule provideActivityModule() {
        return new ActivityModule();
    }
}
