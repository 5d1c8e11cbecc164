/*
 * Dialog key listener: any key event on the dialog logs a line and finishes MainActivity, and
 * returning true marks the event as handled.
 */
package com.evsaro.rcbeamfree;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

class LicenseKeyListener implements DialogInterface.OnKeyListener {
	final MainActivity activity;

    LicenseKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.i("License", "Key Listener");
        activity.finish();
        return true;
    }
}
