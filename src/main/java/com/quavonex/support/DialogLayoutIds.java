/*
 * Holds one layout resource id, which SupportDialog inflates as its content.
 */
package com.quavonex.support;

public final class DialogLayoutIds {
    public static final int dialog_view;

    public DialogLayoutIds() {
    }

    static {
        dialog_view = 2130903065;
    }
}
