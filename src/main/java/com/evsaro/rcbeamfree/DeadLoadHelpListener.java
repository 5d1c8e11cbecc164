/*
 * Shows a help popup at the dead load label that tells users to leave out the beam's own weight.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.TextView;

class DeadLoadHelpListener implements View.OnClickListener{
    final TextView label;
    final BeamRecHost host;

    DeadLoadHelpListener(BeamRecHost host, TextView label) {
        this.host = host;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // The popup title is the label text with every '=' replaced by ':'.
        String label = this.label.getText().toString().replaceAll("=",":");
        host.showHelpPopup(this.label, label, "dead load to be supported by the beam, dont include beam weight.");
    }

}
