/*
 * Click handler that converts the steel area stored under "ass" in BeamSettings.savedState into a
 * whole number of bars of the size typed into input. It writes the result as count, φ and size
 * into output. BeamSettings.isMetric, switched by UnitToggleClickListener, selects one of two size
 * tables, each listed size has its own divisor, and the quotient is rounded up. Apart from
 * comments, the code differs from BarSpacingAltClickListener only in the saved-state key it reads.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class BarSpacingClickListener implements View.OnClickListener {
	final BeamRecFragment host;
	final EditText input;
	final TextView output;

    BarSpacingClickListener(BeamRecFragment host, EditText input, TextView output) {
        this.host = host;
        this.input = input;
        this.output = output;
    }

    @Override
    public void onClick(View v) {
        int barDiameter;
        int bars;                  // number of bars for the steel area
        // Empty or non-integer text counts as size 0, which no case lists, so input is flagged.
        try {
            barDiameter = Integer.valueOf(input.getText().toString());
        } catch (NumberFormatException e) {
            barDiameter = 0;
        }
        // Double.valueOf parses the stored text on every click with no catch, so the key must hold
        // numeric text by the time the button is pressed.
        double Ass = Double.valueOf(BeamSettings.savedState.getString("ass"));

        if (BeamSettings.isMetric) {
            // Metric sizes are 10, 13, 16, 19, 22, 25, 29, 32, 36, 43 and 57. Any other value,
            // including 0, reaches the default branch.
            switch (barDiameter) {
                case 10:
                    // ceil makes any partial bar a full one, while an exact multiple such as 142 /
                    // 71 = 2 stays 2.
                    bars = (int) Math.ceil(Ass / 71);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 13:
                    bars = (int) Math.ceil(Ass / 129);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 16:
                    bars = (int) Math.ceil(Ass / 199);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 19:
                    bars = (int) Math.ceil(Ass / 284);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 22:
                    bars = (int) Math.ceil(Ass / 387);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 25:
                    // Example: a stored area of 1200 with size 25 gives 1200 / 510 = 2.35, rounded
                    // up to 3 and shown as "3φ25".
                    bars = (int) Math.ceil(Ass / 510);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 29:
                    bars = (int) Math.ceil(Ass / 645);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 32:
                    bars = (int) Math.ceil(Ass / 819);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 36:
                    bars = (int) Math.ceil(Ass / 1006);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 43:
                    bars = (int) Math.ceil(Ass / 1452);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 57:
                    bars = (int) Math.ceil(Ass / 2581);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                default:
                    // An unlisted size sets only an error on input, so output keeps whatever count
                    // it showed before.
                    input.setError("Chose 10,13,16,19,22,25,29,32,36,43,57");
            }
        }
        else {
            // Imperial sizes are 3 to 11, 14 and 18, divided by fractional values. A size number
            // that also appears in the metric table, such as 10, therefore gives a different
            // count.
            switch (barDiameter) {
                case 3:
                    // Example: an area of 0.5 with size 3 gives 0.5 / 0.11 = 4.55, so 5 bars.
                    bars = (int) Math.ceil(Ass / 0.11);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 4:
                    bars = (int) Math.ceil(Ass / 0.20);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 5:
                    bars = (int) Math.ceil(Ass / 0.31);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 6:
                    bars = (int) Math.ceil(Ass / 0.44);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 7:
                    bars = (int) Math.ceil(Ass / 0.60);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 8:
                    bars = (int) Math.ceil(Ass / 0.79);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 9:
                    // A divisor of 1.00 leaves the area as is before rounding, so 2.3 becomes
                    // "3φ9".
                    bars = (int) Math.ceil(Ass / 1.00);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 10:
                    bars = (int) Math.ceil(Ass / 1.27);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 11:
                    bars = (int) Math.ceil(Ass / 1.56);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 14:
                    bars = (int) Math.ceil(Ass / 2.25);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 18:
                    bars = (int) Math.ceil(Ass / 4.00);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                default:
                    input.setError("Chose 3,4,5,6,7,8,9,10,11,14,18");
            }
        }
    }
}
