/*
 * Runs the launcher screen. The material fields fy, fc, fyt and lamda go to a confirm listener,
 * and also, with their unit labels and the toggle itself, to the unit toggle. The fc label shows a
 * description popup, and the mode and start buttons get their listeners. onCreate ends by starting
 * a licence check whose refusal shows a dialog that cannot be cancelled.
 */
package com.evsaro.rcbeamfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;

/**
 * The launcher screen: material inputs, unit and mode toggles, and the licence check.
 */
public class MainActivity extends Activity implements LicenseCheckerCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        EditText fy = (EditText) findViewById(R.id.fy);
        EditText fc = (EditText) findViewById(R.id.fc);
        EditText fyt = (EditText) findViewById(R.id.fyt);
        EditText lamda = (EditText) findViewById(R.id.lamda);
        TextView fcLabel = (TextView) findViewById(R.id.fcLabel);
        ImageButton unitToggle = (ImageButton) findViewById(R.id.unitToggle);
        ImageButton modeToggle = (ImageButton) findViewById(R.id.modeToggle);

        findViewById(R.id.confirm).setOnClickListener(new ConfirmInputListener(this, lamda, fyt, fc, fy));
        unitToggle.setOnClickListener(new UnitToggleClickListener(this, (TextView) findViewById(R.id.fyUnit),
                (TextView) findViewById(R.id.lamdaUnit), (TextView) findViewById(R.id.fcUnit),
                (TextView) findViewById(R.id.fytUnit), fy, fc, fyt, lamda, unitToggle));
        fcLabel.setOnClickListener(new ShowDescriptionListener(this, fcLabel));
        modeToggle.setOnClickListener(new ToggleImageListener(this, modeToggle));
        findViewById(R.id.start).setOnClickListener(new StartActivityListener(this));

        startLicenseCheck();
    }

    /**
     * Public, void and taking a View, which is the form Android needs for a method named in a
     * layout's onClick attribute.
     */
    public void openConverter(View v) {
        startActivity(new Intent(this, converter.class));
    }

    void startLicenseCheck() {
        // The checker reports its result back through this activity's LicenseCheckerCallback
        // methods, and dontAllow is one of them.
        new LicenseChecker(this).checkAccess(this);
    }

    @Override
    public void dontAllow() {
        // setCancelable(false) stops Back and outside touches from closing the dialog. It ends
        // through retry or exit, and key presses reach LicenseKeyListener.
        new AlertDialog.Builder(this)
                .setTitle("Not licensed")
                .setMessage("This copy could not be licensed.")
                .setCancelable(false)
                .setPositiveButton("retry", new MainDialogOkListener(this))
                .setNegativeButton("exit", new ExitDialogListener(this))
                .setOnKeyListener(new LicenseKeyListener(this))
                .show();
    }

    /**
     * Shows the same popup layout as the beam form's help, inflated from this activity. The close
     * button's listener holds the popup so it can dismiss it, and CENTER places it mid-window
     * rather than at the anchor.
     */
    void showDefinitionPopup(View anchor, String title, String text) {
        View layout = getLayoutInflater().inflate(R.layout.popup, null);
        ((TextView) layout.findViewById(R.id.popupTitle)).setText(title);
        ((TextView) layout.findViewById(R.id.popupText)).setText(text);
        PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.findViewById(R.id.popupClose).setOnClickListener(new PopupDismissClickListener(this, popup));
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
