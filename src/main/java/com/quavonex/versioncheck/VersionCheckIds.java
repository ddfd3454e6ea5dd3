/*
 * Holds the three string resource ids that VersionDialogs uses for the update dialog's title, text
 * and button.
 */
package com.quavonex.versioncheck;

public final class VersionCheckIds {
    public static final int dialog_versioncheck_btn_update;
    public static final int dialog_versioncheck_text;
    public static final int dialog_versioncheck_title;

    public VersionCheckIds() {
    }

    static {
        dialog_versioncheck_btn_update = 2131558458;
        dialog_versioncheck_text = 2131558459;
        dialog_versioncheck_title = 2131558460;
    }
}
