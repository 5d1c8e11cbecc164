/*
 * Text watcher that checks its input after each edit. Numeric text below 225 in metric or below 9
 * in imperial, chosen by BeamSettings.isMetric, gets a minimum-value error, so typing 200 in
 * metric flags it. Empty text clears the error, and other text is marked invalid.
 */
package com.evsaro.rcbeamfree;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class MinInputWatcherB implements TextWatcher {
	final Main2Activity activity;
	final EditText input;

    MinInputWatcherB(Main2Activity activity, EditText input) {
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
                if (input.length() != 0 && Double.valueOf(input.getText().toString()) < 225)
                    input.setError("invalid input : min value is 225");
            } else {
                if (input.length() != 0 && Double.valueOf(input.getText().toString()) < 9)
                    input.setError("invalid input : min value is 9");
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
