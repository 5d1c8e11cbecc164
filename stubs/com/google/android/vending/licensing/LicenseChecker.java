package com.google.android.vending.licensing;

import android.content.Context;

/**
 * Stand-in for the licence server: no server is reached, and every check is refused.
 */
public class LicenseChecker {
    public LicenseChecker(Context context) {
    }

    /**
     * Always refuses at once, unlike the real asynchronous server check.
     */
    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow();
    }
}
