/*
 * Click handler that closes the PopupWindow passed to its constructor whenever the view it is
 * attached to is clicked.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener implements View.OnClickListener {
	final MainActivity activity;
	final PopupWindow popup;

    PopupDismissClickListener(MainActivity activity, PopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
