/*
 * Text watcher that checks its input after each edit. Numeric text below 200 in metric or below 8
 * in imperial, chosen by BeamSettings.isMetric, gets a minimum-value error, so typing 7.5 in
 * imperial flags it. Empty text clears the error, and other text is marked invalid.
 * MinInputWatcherA applies the same limits.
 */
package com.evsaro.rcbeamfree;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class MinInputWatcherC implements TextWatcher {
	final Main2Activity activity;
	final EditText input;

    MinInputWatcherC(Main2Activity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (input.length() != 0 && BeamMath.isNumeric(input.getText().toString())) {
            if (BeamSettings.isMetric) {
                // A numeric value at or above the minimum leaves the current error state as it is.
                // The unit flag is read only when the text changes, so switching units does not
                // recheck text already entered.
                if (input.length() != 0 && Double.valueOf(input.getText().toString()) < 200)
                    input.setError("invalid input : min value is 200");
            } else {
                if (input.length() != 0 && Double.valueOf(input.getText().toString()) < 8)
                    input.setError("invalid input : min value is 8");
            }
        } else if (BeamMath.isEmptyText(input))
            input.setError(null);
        else
            input.setError("invalid input");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
