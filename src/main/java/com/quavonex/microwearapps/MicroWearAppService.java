/*
 * A watch face service that handles no actions and keeps its data on external storage. It also
 * supplies a configuration built from constant values.
 */
package com.quavonex.microwearapps;

import android.os.Environment;
import android.support.wearable.watchface.l;
import android.view.Gravity;

import com.quavonex.common.action.ActionResult;
import com.quavonex.facescollection.library.BaseWatchfaceService;

import java.io.File;

public class MicroWearAppService extends BaseWatchfaceService {

    @Override
    public ActionResult handleAction(final String action, final Object data) {
        return ActionResult.NO_ACTION;
    }

    @Override
    protected File getDataDir() {
        // The folder name is "wfdir_" plus the package name, so a package "x.y" uses "wfdir_x.y"
        // under the external storage root.
        return new File(Environment.getExternalStorageDirectory(), "wfdir_" + getPackageName());
    }

    @Override
    public l buildConfig() {
        return new l(this)
                .a(0)
                .c(0)
                .d(0)
                .e(0)
                .f(3)
                .h(Gravity.CENTER | Gravity.BOTTOM)
                .a(false)
                .b(false)
                .b(0)
                .g(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }
}
