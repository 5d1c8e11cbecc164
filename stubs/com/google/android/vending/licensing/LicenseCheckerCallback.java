package com.google.android.vending.licensing;

/**
 * Stand-in for the licence check's callback: the answer of the licence server.
 */
public interface LicenseCheckerCallback {
    void dontAllow();
}
