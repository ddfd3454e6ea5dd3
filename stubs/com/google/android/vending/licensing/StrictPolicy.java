// Stand-in for the Play licensing library (not served): allows access only after a LICENSED answer.
package com.google.android.vending.licensing;

public class StrictPolicy implements Policy {
    private int lastResponse = RETRY;

    @Override
    public void processServerResponse(int response) {
        lastResponse = response;
    }

    @Override
    public boolean allowAccess() {
        return lastResponse == LICENSED;
    }
}
