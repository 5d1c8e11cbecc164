/*
 * Click handler that switches the app between metric and imperial units. It flips
 * BeamSettings.isMetric, sets the shared scale factors and table index, relabels the strength
 * fields MPa or psi, fills them with default values and swaps the toggle icon. It then parses
 * those fields back into BeamSettings.fy, fc, lamda and fyt. The bar-count, minimum-input and
 * compute listeners read this state, so they see the new system.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

class UnitToggleClickListener implements View.OnClickListener {
	final MainActivity activity;
	final TextView unitLabel1;
	final TextView blankLabel;
	final TextView unitLabel2;
	final TextView unitLabel3;
	final EditText fyInput;
	final EditText fcInput;
	final EditText fytInput;
	final EditText lamdaInput;
	final ImageButton toggleButton;

    UnitToggleClickListener(MainActivity activity, TextView unitLabel1, TextView blankLabel, TextView unitLabel2,
                            TextView unitLabel3, EditText fyInput, EditText fcInput,
                            EditText fytInput, EditText lamdaInput, ImageButton toggleButton) {
        this.activity = activity;
        this.unitLabel1 = unitLabel1;
        this.blankLabel = blankLabel;
        this.unitLabel2 = unitLabel2;
        this.unitLabel3 = unitLabel3;
        this.fyInput = fyInput;
        this.fcInput = fcInput;
        this.fytInput = fytInput;
        this.lamdaInput = lamdaInput;
        this.toggleButton = toggleButton;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped first, so each branch below sets up the system being switched to. A
        // click while metric therefore loads the imperial values.
        BeamSettings.isMetric = !BeamSettings.isMetric;

        if (BeamSettings.isMetric) {
            BeamSettings.lengthFactor = 1000;
            BeamSettings.unitWeight = 25;
            // unitFactor and lengthFactor divide the doubly reinforced capacity, so they must
            // change together with the units.
            BeamSettings.unitFactor = 1000;
            BeamSettings.kipFactor = 1;
            BeamSettings.tableIndex = 0;
            unitLabel1.setText("MPa");
            blankLabel.setText("        ");
            unitLabel2.setText("MPa");
            unitLabel3.setText("MPa");
            // Any strengths the user typed are overwritten with these defaults on every toggle.
            fyInput.setText("420");
            fcInput.setText("28");
            fytInput.setText("420");
            lamdaInput.setText("1");
            toggleButton.setImageResource(R.drawable.ldown);
        }
        else {
            BeamSettings.lengthFactor = 12;
            BeamSettings.unitWeight = 150;
            BeamSettings.unitFactor = 1;
            BeamSettings.kipFactor = 1000;
            BeamSettings.tableIndex = 1;
            unitLabel1.setText("psi");
            blankLabel.setText("        ");
            unitLabel2.setText("psi");
            unitLabel3.setText("psi");
            fyInput.setText("60000");
            fcInput.setText("4000");
            fytInput.setText("60000");
            lamdaInput.setText("1");
            toggleButton.setImageResource(R.drawable.lup);
        }
        // The values just written are read back from the fields. After switching to metric, fy,
        // fc, lamda and fyt hold 420, 28, 1 and 420; after imperial they hold 60000, 4000, 1 and
        // 60000, whatever was typed before.
        BeamSettings.fy = Double.valueOf(fyInput.getText().toString());
        BeamSettings.fc = Double.valueOf(fcInput.getText().toString());
        BeamSettings.lamda = Double.valueOf(lamdaInput.getText().toString());
        BeamSettings.fyt = Double.valueOf(fytInput.getText().toString());
    }
}
