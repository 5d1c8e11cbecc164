/*
 * Shows a help popup at the live load label describing the live load the beam carries.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.TextView;

class LiveLoadHelpListener implements View.OnClickListener{
    final TextView label;
    final BeamRecHost host;

    LiveLoadHelpListener(BeamRecHost host, TextView label) {
        this.host = host;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // The title is the label text with every '=' replaced by ':'.
        String label = this.label.getText().toString().replaceAll("=",":");
        host.showHelpPopup(this.label, label, "live load to be supported by the beam.");
    }

}
