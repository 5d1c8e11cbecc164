package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class ConfirmInputListener implements View.OnClickListener {
    final EditText lamdaInput;
    final EditText fytInput;
    final EditText fcInput;
    final EditText fyInput;
    final MainActivity activity;
    ConfirmInputListener(MainActivity activity, EditText lamdaInput,EditText fytInput,EditText fcInput,EditText fyInput){
        this.activity = activity;
        this.lamdaInput = lamdaInput;
        this.fytInput = fytInput;
        this.fcInput = fcInput;
        this.fyInput = fyInput;
    }

    /**
     * Locks the four fields, then parses them into BeamSettings. Nothing is locked or stored while
     * one of them is not a number.
     */
    public void onClick(View v){
        // code to execute when the button is clicked
        for (EditText input : new EditText[] { lamdaInput, fytInput, fcInput, fyInput }) {
            if (!BeamMath.isNumeric(input.getText().toString())) {
                Toast.makeText(activity, "invalid input", Toast.LENGTH_LONG).show();
                return;
            }
        }

        //deal with the edittext first
        lamdaInput.setEnabled(false);
        fytInput.setEnabled(false);
        fcInput.setEnabled(false);
        fyInput.setEnabled(false);

        BeamSettings.fy = Double.valueOf(fyInput.getText().toString());
        BeamSettings.fc = Double.valueOf(fcInput.getText().toString());

        BeamSettings.lamda=Double.valueOf(lamdaInput.getText().toString());
        BeamSettings.fyt=Double.valueOf(fytInput.getText().toString());
    }
}
