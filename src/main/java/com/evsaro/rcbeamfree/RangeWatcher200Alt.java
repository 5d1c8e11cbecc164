/*
 * Validates an EditText as it changes, marking non-numeric text and numbers below 200 in metric
 * mode or below 8 otherwise. Text that BeamMath.isEmptyText accepts has its error removed.
 */
package com.evsaro.rcbeamfree;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class RangeWatcher200Alt implements TextWatcher {
    /**
     * editText is the field checked, and each call reads its current text directly instead of
     * using the Editable it receives.
     */
    final BeamRecHost owner; final EditText editText;
    RangeWatcher200Alt(BeamRecHost owner, final EditText editText) {
        this.owner = owner; this.editText = editText;
    }
    @Override
    public void afterTextChanged(Editable s) {
            // This branch covers a zero-length field and text that BeamMath.isNumeric rejects;
            // only the second case gets an error.
            if (editText.length() == 0 || (!BeamMath.isNumeric(editText.getText().toString()))) {
                if (BeamMath.isEmptyText(editText)) {
                    editText.setError(null);
                } else {
                    editText.setError("invalid input");
                }
            } else {
                // minimum depends on the selected unit system
                if (BeamSettings.isMetric) {
                    if (editText.length() != 0 && (Double.valueOf(editText.getText().toString()) < 200)) {
                        editText.setError("invalid input : min value is 200");
                    }
                } else {
                    if (editText.length() != 0 && (Double.valueOf(editText.getText().toString()) < 8)) {
                        editText.setError("invalid input : min value is 8");
                    }
                }
            }
        }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
