/*
 * Shows a help popup at the h:span label listing recommended minimum thickness ratios by support
 * condition.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.TextView;

class MinThicknessHelpListener implements View.OnClickListener{
    final TextView label;
    final BeamRecHost host;

    MinThicknessHelpListener(BeamRecHost host, TextView label) {
        this.host = host;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // Each '=' in the label becomes ':' for the popup title.
        String label = this.label.getText().toString().replaceAll("=",":");
        host.showHelpPopup(this.label, label, "ACI minimum thickness,recommended 0.1\nSimply supported 0.063\nOne end continuous 0.054\nBoth ends continuous 0.048\nCan be empty if ρ is known");
    }

}
