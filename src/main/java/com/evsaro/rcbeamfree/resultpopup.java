/*
 * Shows a beam result summary in a window sized to 80% of the screen. Everything comes from static
 * BeamSettings state: isMetric picks the unit labels, unitWeight is shown directly, and each
 * result value is fetched by string key from the savedState bundle. The content is written once in
 * onCreate, so savedState must already hold the results when this activity starts.
 */
package com.evsaro.rcbeamfree;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

public class resultpopup extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; without a content view each lookup returns
        // null and the first setText throws.
        setContentView(R.layout.info);

        //get the screen's width and height in pixels
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm with the default display's size in pixels; it is read only to size this window.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a 1080 by 1920 pixel display gives an 864 by 1536 window, since each side is
        // scaled by 0.8 and truncated by the int cast.
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        //define the dimensions of the window
        getWindow().setLayout((int)(width*.8), (int)(height*.8));

        //units to update
        TextView  uuu1 = findViewById(R.id.uuu1);
        // uuu1 to uuu20 are unit labels only; which value row each sits beside is fixed by the
        // layout.
        TextView   uuu2 = findViewById(R.id.uuu2);
        TextView   uuu3 = findViewById(R.id.uuu3);
        TextView   uuu4 = findViewById(R.id.uuu4);
        TextView   uuu5 = findViewById(R.id.uuu5);
        TextView   uuu6 = findViewById(R.id.uuu6);
        TextView   uuu7 = findViewById(R.id.uuu7);
        TextView   uuu8 = findViewById(R.id.uuu8);
        TextView   uuu9 = findViewById(R.id.uuu9);
        TextView   uuu10 = findViewById(R.id.uuu10);
        TextView   uuu11 = findViewById(R.id.uuu11);
        TextView   uuu12 = findViewById(R.id.uuu12);
        TextView   uuu13 = findViewById(R.id.uuu13);
        TextView   uuu14 = findViewById(R.id.uuu14);
        TextView   uuu15 = findViewById(R.id.uuu15);
        TextView   uuu16 = findViewById(R.id.uuu16);
        TextView   uuu17 = findViewById(R.id.uuu17);
        TextView   uuu18 = findViewById(R.id.uuu18);
        TextView   uuu19 = findViewById(R.id.uuu19);
        TextView   uuu20 = findViewById(R.id.uuu20);

        // isMetric picks one of two parallel label sets whose positions line up: uuu1-5 and uuu6
        // are lengths, uuu7-10 stresses, uuu11-13 distributed loads, uuu14-15 forces, uuu16 a
        // moment and uuu17-20 areas.
        if(BeamSettings.isMetric){
            uuu1.setText(" mm");
            uuu2.setText(" mm");
            uuu3.setText(" mm");
            uuu4.setText(" mm");
            uuu5.setText(" mm");
            uuu6.setText(" m");
            uuu7.setText(" MPa");
            uuu8.setText(" MPa");
            uuu9.setText(" MPa");
            uuu10.setText(" MPa");
            uuu11.setText(" KN/m");
            uuu12.setText(" KN/m");
            uuu13.setText(" KN/m");
            uuu14.setText(" KN");
            uuu15.setText(" KN");
            uuu16.setText(" KN.m");
            uuu17.setText(" mm2");
            uuu18.setText(" mm2");
            uuu19.setText(" mm2");
            uuu20.setText(" mm2");
        } else {
            // The imperial set mirrors the metric one row for row, so a row added to one branch
            // needs a matching entry in the other.
            uuu1.setText("in.");
            uuu2.setText("in.");
            uuu3.setText("in.");
            uuu4.setText("in.");
            uuu5.setText("in.");
            uuu6.setText(" ft");
            uuu7.setText(" psi");
            uuu8.setText(" psi");
            uuu9.setText(" psi");
            uuu10.setText(" psi");
            uuu11.setText(" K/ft");
            uuu12.setText(" K/ft");
            uuu13.setText(" K/ft");
            uuu14.setText(" K");
            uuu15.setText(" K");
            uuu16.setText(" ft-k");
            uuu17.setText(" in.2");
            uuu18.setText(" in.2");
            uuu19.setText(" in.2");
            uuu20.setText(" in.2");
        }

        //fetch the views
       TextView rrh = findViewById(R.id.rrh);
       TextView rrb=findViewById(R.id.rrb);
       TextView rrd=findViewById(R.id.rrd);
       TextView rrcoverbot=findViewById(R.id.rrcoverbot);
       TextView rrcovertop=findViewById(R.id.rrcovertop);
       TextView rrspan=findViewById(R.id.rrspan);
       TextView rrfc=findViewById(R.id.rrfc);
       TextView rrfy=findViewById(R.id.rrfy);
       TextView rrfyt=findViewById(R.id.rrfyt);
       TextView rrlamda=findViewById(R.id.rrlamda);
       TextView rrec=findViewById(R.id.rrec);
       TextView rrll=findViewById(R.id.rrll);
       TextView rrdl=findViewById(R.id.rrdl);
       TextView rrlu=findViewById(R.id.rrlu);
       TextView rrvu=findViewById(R.id.rrvu);
       TextView rrvud=findViewById(R.id.rrvud);
       TextView rrmu=findViewById(R.id.rrmu);
       TextView rrsr=findViewById(R.id.rrsr);
       TextView rrsrb=findViewById(R.id.rrsrb);
       TextView rrsrmin=findViewById(R.id.rrsrmin);
       TextView rrsrmax=findViewById(R.id.rrsrmax);
       TextView rrass=findViewById(R.id.rrass);
       TextView rrass1=findViewById(R.id.rrass1);
       TextView rrassmin=findViewById(R.id.rrassmin);
       TextView rrassmax=findViewById(R.id.rrassmax);
       // These two views are found by generic ids; they hold the unit weight's unit label and its
       // value.
       TextView unitWeightUnit=findViewById(R.id.textView63);
       TextView unitWeightView=findViewById(R.id.textView126);


       // The unit weight is shown from BeamSettings.unitWeight directly, not from savedState, so it
       // reflects the current setting even if savedState holds an older run.
       unitWeightView.setText(String.valueOf(BeamSettings.unitWeight));
       // unitWeightUnit holds the unit weight label, switched separately from the uuu rows.
       if(BeamSettings.isMetric)
           unitWeightUnit.setText(" KN/m3");
       else
           unitWeightUnit.setText(" pcf");

        // Each key must match the one used when savedState was filled, since Bundle.getString
        // returns null for a missing key rather than failing.
        rrh.setText(BeamSettings.savedState.getString("h"));
        rrb.setText(BeamSettings.savedState.getString("b"));
        rrd.setText(BeamSettings.savedState.getString("d"));
        rrcoverbot.setText(BeamSettings.savedState.getString("coverbot"));
        rrcovertop.setText(BeamSettings.savedState.getString("covertop"));
        rrspan.setText(BeamSettings.savedState.getString("span"));
        // Values are shown as the stored strings with no formatting or unit conversion, so the
        // labels above only fit if the values were stored in the system isMetric now selects.
        rrfc.setText(BeamSettings.savedState.getString("fc"));
        rrfy.setText(BeamSettings.savedState.getString("fy"));
        rrfyt.setText(BeamSettings.savedState.getString("fyt"));
        rrlamda.setText(BeamSettings.savedState.getString("lamda"));
        rrec.setText(BeamSettings.savedState.getString("ec"));
        rrll.setText(BeamSettings.savedState.getString("ll"));
        rrdl.setText(BeamSettings.savedState.getString("dl"));
        rrlu.setText(BeamSettings.savedState.getString("lu"));
        rrvu.setText(BeamSettings.savedState.getString("vu"));
        rrvud.setText(BeamSettings.savedState.getString("vud"));
        rrmu.setText(BeamSettings.savedState.getString("mu"));
        rrsr.setText(BeamSettings.savedState.getString("sr"));
        rrsrb.setText(BeamSettings.savedState.getString("srb"));
        rrsrmin.setText(BeamSettings.savedState.getString("srmin"));
        rrsrmax.setText(BeamSettings.savedState.getString("srmax"));
        rrass.setText(BeamSettings.savedState.getString("ass"));
        rrass1.setText(BeamSettings.savedState.getString("ass1"));
        rrassmin.setText(BeamSettings.savedState.getString("assmin"));
        rrassmax.setText(BeamSettings.savedState.getString("assmax"));

    }

}
