/*
 * Builds the beam results page. It inflates the layout and shows f'c, fy and fyt from BeamSettings
 * as whole numbers. It picks mm or in. unit suffixes from BeamSettings.isMetric and attaches click
 * listeners for the results popup and the two bar-spacing buttons. The output views, spinners,
 * adapters and item lists are static, so code outside the fragment can reach and fill them. They
 * are set only when onCreateView runs, so the views and spinners are null before the first view
 * exists. Each later call points them at the newest layout.
 */
package com.evsaro.rcbeamfree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class BeamRecFragment extends android.support.v4.app.Fragment implements AdapterView.OnItemSelectedListener {
    /**
     * The static output views are shared by every instance and all hold views from the most
     * recently inflated layout.
     */
    static TextView rhView;
    static TextView rdView;
    static TextView rbView;
    static TextView rcovertopView;
    static TextView rcoverbotView;
    static TextView rassView;
    static TextView rass1View;
    static TextView rstirapsView;
    static TextView rsmin0View;
    static TextView rsminmidView;
    static TextView rstr1View;
    static TextView rstr2View;
    static TextView rstr3View;
    static TextView rshearmaxView;
    static TextView rshearminView;
    static TextView rl05shearView;
    static TextView rlshearView;
    static TextView rmomentmaxView;
    static TextView rl05momentView;
    static TextView rlmomentView;
    static TextView sORdView;
    static TextView sheardiagView;
    static TextView momentdiagView;
    /**
     * Stays null until onCreateView has run at least once.
     */
    static Spinner spinner1 = null;
    static ArrayAdapter spinnerAdapter1;
    /**
     * Starts with three empty strings, so the spinner shows three blank rows until the list is
     * changed.
     */
    static ArrayList spinnerItems1 = new ArrayList(Arrays.asList("", "", ""));
    static Spinner spinner2 = null;
    static ArrayAdapter spinnerAdapter2;
    static ArrayList spinnerItems2 = new ArrayList(Arrays.asList("", "", ""));

    /**
     * Takes no arguments and sets no Bundle, so the fragment reads everything it shows from
     * BeamSettings.
     */
    public static BeamRecFragment newInstance() {
        BeamRecFragment fragment = new BeamRecFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_frag_beam_rec, container, false);
        TextView rfy = (TextView) rootView.findViewById(R.id.rfy);
        TextView rfyt = (TextView) rootView.findViewById(R.id.rfyt);
        TextView rfc = (TextView) rootView.findViewById(R.id.rfc);
        // The int cast truncates rather than rounds, so an f'c of 27.9 is shown as 27.
        rfc.setText(String.valueOf((int) BeamSettings.fc));
        rfy.setText(String.valueOf((int) BeamSettings.fy));
        rfyt.setText(String.valueOf((int) BeamSettings.fyt));

        TextView tvu1 = (TextView) rootView.findViewById(R.id.tvu1);
        TextView tvu2 = (TextView) rootView.findViewById(R.id.tvu2);
        TextView tvu3 = (TextView) rootView.findViewById(R.id.tvu3);
        TextView tvu4 = (TextView) rootView.findViewById(R.id.tvu4);
        TextView tvu5 = (TextView) rootView.findViewById(R.id.tvu5);
        TextView tvu9 = (TextView) rootView.findViewById(R.id.tvu9);
        TextView tvu10 = (TextView) rootView.findViewById(R.id.tvu10);
        // The same suffix goes on all seven unit labels, so these labels never mix unit systems.
        if (BeamSettings.isMetric) {
            tvu1.setText(" mm");
            tvu2.setText(" mm");
            tvu3.setText(" mm");
            tvu4.setText(" mm");
            tvu5.setText(" mm");
            tvu9.setText(" mm");
            tvu10.setText(" mm");
        } else {
            tvu1.setText(" in.");
            tvu2.setText(" in.");
            tvu3.setText(" in.");
            tvu4.setText(" in.");
            tvu5.setText(" in.");
            tvu9.setText(" in.");
            tvu10.setText(" in.");
        }

        // A text view, not a button, serves as the tap target that opens the results popup.
        TextView results = (TextView) rootView.findViewById(R.id.textView32);
        results.setOnClickListener(new ResultButtonListener(this));

        Button spaceall = (Button) rootView.findViewById(R.id.button);
        Button spacesome = (Button) rootView.findViewById(R.id.button2);
        TextView texta = (TextView) rootView.findViewById(R.id.textView100);
        TextView textb = (TextView) rootView.findViewById(R.id.textView102);
        EditText barmax = (EditText) rootView.findViewById(R.id.editText6);
        EditText barpilesmax = (EditText) rootView.findViewById(R.id.editText14);

        // Each spacing button gets its own input field and output text, so the two listeners never
        // write to each other's views.
        spaceall.setOnClickListener(new BarSpacingClickListener(this, barmax, texta));
        spacesome.setOnClickListener(new BarSpacingAltClickListener(this, barpilesmax, textb));

        // These assignments replace any views stored by an earlier call, so anything writing to
        // the static fields after this reaches the new layout.
        rhView = (TextView) rootView.findViewById(R.id.rh);
        rdView = (TextView) rootView.findViewById(R.id.rd);
        rbView = (TextView) rootView.findViewById(R.id.rb);
        rcovertopView = (TextView) rootView.findViewById(R.id.rcovertop);
        rcoverbotView = (TextView) rootView.findViewById(R.id.rcoverbot);
        rassView = (TextView) rootView.findViewById(R.id.rass);
        rass1View = (TextView) rootView.findViewById(R.id.rass1);
        rstirapsView = (TextView) rootView.findViewById(R.id.rstiraps);
        rsmin0View = (TextView) rootView.findViewById(R.id.rsmin0);
        rsminmidView = (TextView) rootView.findViewById(R.id.rsminmid);
        rstr1View = (TextView) rootView.findViewById(R.id.rstr1);
        rstr2View = (TextView) rootView.findViewById(R.id.rstr2);
        rstr3View = (TextView) rootView.findViewById(R.id.rstr3);
        rshearmaxView = (TextView) rootView.findViewById(R.id.rshearmax);
        rshearminView = (TextView) rootView.findViewById(R.id.rshearmin);
        rl05shearView = (TextView) rootView.findViewById(R.id.rl05shear);
        rlshearView = (TextView) rootView.findViewById(R.id.rlshear);
        rmomentmaxView = (TextView) rootView.findViewById(R.id.rmomentmax);
        rl05momentView = (TextView) rootView.findViewById(R.id.rl05moment);
        rlmomentView = (TextView) rootView.findViewById(R.id.rlmoment);
        sORdView = (TextView) rootView.findViewById(R.id.sORd);
        sheardiagView = (TextView) rootView.findViewById(R.id.sheardiag);
        momentdiagView = (TextView) rootView.findViewById(R.id.momentdiag);
        spinner1 = (Spinner) rootView.findViewById(R.id.spinner);
        spinner2 = (Spinner) rootView.findViewById(R.id.spinner2);
        // The adapters are built over the static item lists themselves. Edits to those lists show
        // in the spinners once the adapter is notified, and the lists carry over when the view is
        // created again.
        spinnerAdapter1 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, spinnerItems1);
        spinnerAdapter2 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, spinnerItems2);
        spinnerAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(spinnerAdapter1);
        spinner2.setAdapter(spinnerAdapter2);
        // Both spinners report to this fragment, but the handlers below are empty, so picking an
        // item changes nothing here.
        spinner1.setOnItemSelectedListener(this);
        spinner2.setOnItemSelectedListener(this);
        return rootView;
    }

    @Override
    public void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3) {
    }

    @Override
    public void onNothingSelected(AdapterView arg0) {
    }
}
