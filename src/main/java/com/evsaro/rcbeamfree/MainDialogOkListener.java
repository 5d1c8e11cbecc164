/*
 * Dialog button handler that starts MainActivity's license check when clicked; both the dialog and
 * button index are ignored.
 */
package com.evsaro.rcbeamfree;

import android.content.DialogInterface;

class MainDialogOkListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainDialogOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
       activity.startLicenseCheck();
    }
}
