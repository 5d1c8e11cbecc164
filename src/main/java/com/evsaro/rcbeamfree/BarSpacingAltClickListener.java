/*
 * Click handler that turns a stored steel area into a whole number of bars of the size typed into
 * input, and writes the count, the φ sign and the size into output. The area is read as text under
 * the key "ass1" from BeamSettings.savedState. BeamSettings.isMetric, which
 * UnitToggleClickListener flips, picks one of two size tables. The area is divided by the value
 * listed for the size and rounded up. A size outside the table only puts an error on the input.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class BarSpacingAltClickListener implements View.OnClickListener {
	final BeamRecFragment host;
	final EditText input;
	final TextView output;

    BarSpacingAltClickListener(BeamRecFragment host, EditText input, TextView output) {
        this.host = host;
        this.input = input;
        this.output = output;
    }

    @Override
    public void onClick(View v) {
        int barDiameter;
        int bars;                  // number of bars for the steel area
        // Empty or non-integer text counts as size 0 and is flagged.
        try {
            barDiameter = Integer.valueOf(input.getText().toString());
        } catch (NumberFormatException e) {
            barDiameter = 0;
        }
        // The area comes from shared saved state on each click, not from a view, so it is whatever
        // was last stored under "ass1". BarSpacingClickListener does the same with "ass". Only the
        // size parse above is guarded, so this text must be numeric when a click arrives.
        double Ass = Double.valueOf(BeamSettings.savedState.getString("ass1"));

        if (BeamSettings.isMetric) {
            // Metric table: the same size number has a different divisor than in the imperial
            // table. For example, 10 divides by 71 here but by 1.27 there.
            switch (barDiameter) {
                case 10:
                    // Math.ceil turns any fraction into a whole extra bar: an area of 1000 gives
                    // 1000 / 71 = 14.08, so "15φ10". An area of 0 gives "0φ10".
                    bars = (int) Math.ceil(Ass / 71);
                    // bars is an int followed by a String, so "+" joins text here rather than
                    // adding the two numbers.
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
                    // Size 0 from unparsable text lands here too. Only the error is set, so output
                    // keeps the count it showed before.
                    input.setError("Chose 10,13,16,19,22,25,29,32,36,43,57");
            }
        }
        else {
            // Imperial table: sizes 3 to 11, then 14 and 18, each with a fractional divisor.
            switch (barDiameter) {
                case 3:
                    bars = (int) Math.ceil(Ass / 0.11);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 4:
                    bars = (int) Math.ceil(Ass / 0.20);
                    output.setText(bars + "φ" + barDiameter);
                    break;
                case 5:
                    // Example: an area of 1.5 with size 5 gives 1.5 / 0.31 = 4.84, rounded up to
                    // "5φ5".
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
