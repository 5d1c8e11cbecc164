/*
 * Shows a help popup at the span label explaining the clear span length.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.TextView;

class ClearSpanHelpListener implements View.OnClickListener{
    final TextView label;
    final BeamRecHost host;

    ClearSpanHelpListener(BeamRecHost host, TextView label) {
        this.host = host;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // Every '=' becomes ':', so a label 'L =' gives the title 'L :'.
        String label = this.label.getText().toString().replaceAll("=",":");
        host.showHelpPopup(this.label, label, "The clear span length.");
    }

}
