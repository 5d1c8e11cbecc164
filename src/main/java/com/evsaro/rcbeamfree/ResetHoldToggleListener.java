/*
 * Flips the button's text between "reset" and "hold" on each click.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.Button;

class ResetHoldToggleListener implements View.OnClickListener{
    final Button button;
    final BeamRecHost host;

    ResetHoldToggleListener(BeamRecHost host, Button button) {
        this.host = host;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        String buttonText = button.getText().toString();

        // The match is exact and case-sensitive, so any text other than "reset", including "hold",
        // becomes "reset".
        if("reset".equals(buttonText)) {
            button.setText("hold");
        } else {
            button.setText("reset");
        }
    }
}
