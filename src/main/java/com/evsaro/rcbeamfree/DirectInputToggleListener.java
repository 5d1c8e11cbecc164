/*
 * Enables or disables eight views according to directRadio at click time. Checked enables the
 * width, depth and height labels and the cover and span fields, and disables the load label,
 * moment label and moment field; unchecked does the reverse.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

class DirectInputToggleListener implements View.OnClickListener{
    final RadioButton directRadio;
    final TextView widthLabel;
    final TextView depthLabel;
    final TextView heightLabel;
    final EditText coverField;
    final EditText spanField;
    final TextView loadLabel;
    final TextView momentLabel;
    final EditText momentField;

    final BeamRecHost host;

    /**
     * b, d, h, cover, span, LL, LL2 and fd are stored in that order as widthLabel, depthLabel,
     * heightLabel, coverField, spanField, loadLabel, momentLabel and momentField.
     */
    DirectInputToggleListener(BeamRecHost host, RadioButton direct, TextView b, TextView d, TextView h, EditText cover, EditText span, TextView LL, TextView LL2, EditText fd) {
        this.host = host;
        this.directRadio = direct;
        this.widthLabel = b;
        this.depthLabel = d;
        this.heightLabel = h;
        this.coverField = cover;
        this.spanField = span;
        this.loadLabel = LL;
        this.momentLabel = LL2;
        this.momentField = fd;
    }

    @Override
    public void onClick(View v) {
        // Each branch sets all eight views, so the result depends only on the radio state, not on
        // what was enabled before.
        if(directRadio.isChecked()) {
            widthLabel.setEnabled(true);
            depthLabel.setEnabled(true);
            heightLabel.setEnabled(true);
            coverField.setEnabled(true);
            spanField.setEnabled(true);
            loadLabel.setEnabled(false);
            momentLabel.setEnabled(false);
            momentField.setEnabled(false);
        } else {
            widthLabel.setEnabled(false);
            depthLabel.setEnabled(false);
            heightLabel.setEnabled(false);
            coverField.setEnabled(false);
            spanField.setEnabled(false);
            loadLabel.setEnabled(true);
            momentLabel.setEnabled(true);
            momentField.setEnabled(true);
        }
    }
}
