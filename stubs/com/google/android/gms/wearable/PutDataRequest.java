// Stand-in for Google Play services' wearable data layer (not the real library).
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataRequest {
    /** The node id this process puts its items under. */
    static final String LOCAL_NODE = "local";

    private final Uri uri;
    private final byte[] data;

    PutDataRequest(String path, byte[] data) {
        this.uri = Uri.parse("wear://" + LOCAL_NODE + path);
        this.data = data;
    }

    public Uri getUri() {
        return uri;
    }

    public byte[] getData() {
        return data;
    }
}
