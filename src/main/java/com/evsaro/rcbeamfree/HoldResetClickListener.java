/*
 * Click handler that flips the given button's label between "hold" and "reset". Any label other
 * than "reset", including the starting one, becomes "reset".
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.Button;

class HoldResetClickListener implements View.OnClickListener {
	final Main2Activity activity;
	final Button button;

    HoldResetClickListener(Main2Activity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (button.getText().toString().equals("reset"))
            button.setText("hold");
        else {
            button.setText("reset");
        }

    }
}
