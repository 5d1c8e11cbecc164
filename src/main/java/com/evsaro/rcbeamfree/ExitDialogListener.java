/*
 * Dialog button handler that closes the owning MainActivity by calling finish, whichever button
 * was pressed.
 */
package com.evsaro.rcbeamfree;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener{
    final MainActivity activity;
    ExitDialogListener(MainActivity activity){
        this.activity = activity;
    }
    public void onClick(DialogInterface dialog, int which){
        activity.finish();
    }
}
