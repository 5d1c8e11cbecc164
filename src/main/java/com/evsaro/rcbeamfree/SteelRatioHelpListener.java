/*
 * Shows a help popup at the ρ label explaining the recommended ratio, the entry 3 for the maximum
 * and the balanced-ratio checkbox.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.TextView;

class SteelRatioHelpListener implements View.OnClickListener{
    final TextView label;
    final BeamRecHost host;

    SteelRatioHelpListener(BeamRecHost host, TextView label) {
        this.host = host;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // The popup title is the label text with each '=' replaced by ':'.
        String label = this.label.getText().toString().replaceAll("=",":");
        host.showHelpPopup(this.label, label, "recommended 0.01 \n enter '3' for maximum steel ratio by ACI2002 code.\ncheck the box to enter a percentage of the balanced ratio, 0.75 is the ρmax.\n can be empty if h:span is known");
    }

}
