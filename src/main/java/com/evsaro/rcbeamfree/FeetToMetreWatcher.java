/*
 * Converts feet typed into the source EditText to metres in the target EditText by multiplying by
 * 0.3048 after each edit. The shared busy flag keeps watchers that use the same array from
 * reacting to the target being rewritten.
 */
package com.evsaro.rcbeamfree;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

class FeetToMetreWatcher implements TextWatcher {
    final converter owner; final boolean[] busy; final EditText source; final EditText target;
    final DecimalFormat formatter;
    FeetToMetreWatcher(converter owner, final boolean[] busy, final EditText source, final EditText target, final DecimalFormat formatter) {
        this.owner = owner; this.busy = busy; this.source = source; this.target = target; this.formatter = formatter;
    }
    @Override
    public void afterTextChanged(Editable s) {
        // the shared flag skips updates caused by our own setText calls
        if (!busy[0]) {
            // Raised before writing, so the target's change events find the flag set and are
            // ignored by watchers sharing it.
            busy[0] = true;
            if (BeamMath.isEmptyText(source)) {
                target.setText("");
            } else {
                if (BeamMath.isNumeric(source.getText().toString())) {
                    double sourceValue = Double.valueOf(source.getText().toString());
                    // For example, 10 feet gives 10 × 0.3048 = 3.048 metres before formatting.
                    target.setText(String.valueOf(formatter.format(sourceValue * 0.3048)));
                } else {
                    source.setError("invalid input");
                }
            }
            // Lowered only after the target is written, so the next user edit is handled again.
            busy[0] = false;
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
