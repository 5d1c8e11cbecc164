/*
 * Validates one EditText on every edit, without converting anything. Empty text is left unflagged,
 * non-numeric text is marked, and numbers below the minimum are marked. The minimum is 25 in
 * metric mode and 1 otherwise.
 */
package com.evsaro.rcbeamfree;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class MinValueWatcher25 implements TextWatcher {
    /**
     * editText is the field being checked, and its text is read directly rather than through the
     * Editable passed to afterTextChanged.
     */
    final BeamRecHost owner; final EditText editText;
    MinValueWatcher25(BeamRecHost owner, final EditText editText) {
        this.owner = owner; this.editText = editText;
    }
    @Override
    public void afterTextChanged(Editable s) {
            if (editText.length() == 0 || (!BeamMath.isNumeric(editText.getText().toString()))) {
                // Text that BeamMath.isEmptyText accepts has its error removed, so an unfilled
                // field is not flagged; any other non-numeric text gets the generic message.
                if (BeamMath.isEmptyText(editText)) {
                    editText.setError(null);
                } else {
                    editText.setError("invalid input");
                }
            } else {
                // minimum depends on the selected unit system
                if (BeamSettings.isMetric) {
                    if (editText.length() != 0 && (Double.valueOf(editText.getText().toString()) < 25)) {
                        editText.setError("invalid input : min value is 25");
                    }
                } else {
                    if (editText.length() != 0 && (Double.valueOf(editText.getText().toString()) < 1)) {
                        editText.setError("invalid input : min value is 1");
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
