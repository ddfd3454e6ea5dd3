// Stand-in for the Play licensing library (not served): the licence server's response codes, and
// the verdict a policy draws from the last one.
package com.google.android.vending.licensing;

public interface Policy {
    int LICENSED = 0x0100;
    int NOT_LICENSED = 0x0231;
    int RETRY = 0x0123;

    void processServerResponse(int response);

    boolean allowAccess();
}
