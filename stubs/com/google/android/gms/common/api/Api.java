// Stand-in for Google Play services' wearable data layer (not the real library).
package com.google.android.gms.common.api;

/** Names a service a client is built for (e.g. Wearable.API). */
public final class Api {
}
