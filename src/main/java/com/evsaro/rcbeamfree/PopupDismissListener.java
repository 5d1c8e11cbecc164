/*
 * Dismisses the PopupWindow given at construction whenever the view it is attached to is clicked;
 * the clicked view itself is ignored.
 */
package com.evsaro.rcbeamfree;

import android.view.View;

class PopupDismissListener implements android.view.View.OnClickListener{
    final android.widget.PopupWindow popup;

    final BeamRecHost host;

    PopupDismissListener(BeamRecHost host, android.widget.PopupWindow popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
