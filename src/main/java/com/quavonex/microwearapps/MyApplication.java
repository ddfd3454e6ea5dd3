/*
 * Builds the app-wide Dagger object graph once in onCreate from MainModule plus the extra modules,
 * and starts the version check. Activities reach the graph through get(context) and inject.
 */
package com.quavonex.microwearapps;

import android.app.Application;
import android.content.Context;

import com.quavonex.microwearapps.dagger.ExtraModules;
import com.quavonex.microwearapps.dagger.MainModule;
import com.quavonex.versioncheck.VersionChecker;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public class MyApplication
        extends Application
{
    private ObjectGraph component;

    public static MyApplication get(Context context) {
        // The cast only works when this class is the app's Application.
        return (MyApplication) context.getApplicationContext();
    }

    public void inject(Object object) {
        component.inject(object);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        List<Object> modules = new ArrayList<>();
        modules.add(new MainModule(this));
        modules.addAll(ExtraModules.extraModules(this));
        VersionChecker.getInstance().check(this);
        // component stays null until this line runs, so inject works only after onCreate has
        // finished.
        component = ObjectGraph.create(modules.toArray());
    }
}
