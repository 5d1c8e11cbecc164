package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class ConfirmInputListener implements View.OnClickListener {
    final EditText input1;
    final EditText input2;
    final EditText input3;
    final EditText input4;
    final MainActivity activity;
    ConfirmInputListener(MainActivity activity, EditText input1,EditText input2,EditText input3,EditText input4){
        this.activity = activity;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
    }

    /**
     * Locks the four fields, then parses them into BeamSettings. Nothing is locked or stored while
     * one of them is not a number.
     */
    public void onClick(View v){
        // code to execute when the button is clicked
        for (EditText input : new EditText[] { input1, input2, input3, input4 }) {
            if (!BeamMath.isNumeric(input.getText().toString())) {
                Toast.makeText(activity, "invalid input", Toast.LENGTH_LONG).show();
                return;
            }
        }

        //deal with the edittext first
        input1.setEnabled(false);
        input2.setEnabled(false);
        input3.setEnabled(false);
        input4.setEnabled(false);

        BeamSettings.fy = Double.valueOf(input4.getText().toString());
        BeamSettings.fc = Double.valueOf(input3.getText().toString());

        // input1 feeds lamda and input2 feeds fyt; the order differs from the
        // constructor parameters.
        BeamSettings.lamda=Double.valueOf(input1.getText().toString());
        BeamSettings.fyt=Double.valueOf(input2.getText().toString());
    }
}
