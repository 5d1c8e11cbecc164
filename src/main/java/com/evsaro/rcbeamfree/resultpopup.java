package com.evsaro.rcbeamfree;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

/**
 * Popup activity that lists the saved inputs and results of the last beam run beside their unit
 * labels, in metric or imperial per BeamSettings.isMetric.
 */
public class resultpopup extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);

        //get the screen's width and height in pixels
        DisplayMetrics dm = new DisplayMetrics();
        // The window is sized to 80% of each screen dimension, e.g. 1080x1920 pixels gives a
        // 864x1536 window; the int cast truncates any fraction.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        //define the dimensions of the window
        getWindow().setLayout((int)(width*.8), (int)(height*.8));

        //units to update
        TextView  uuu1 = findViewById(R.id.uuu1);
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

        // Unit labels are set before any values, and the two branches must give the same twenty
        // labels in the same order, since each uuuN sits beside a fixed result row in the info
        // layout.
        if(BeamSettings.isMetric){
            uuu1.setText(" mm");
            uuu2.setText(" mm");
            uuu3.setText(" mm");
            uuu4.setText(" mm");
            uuu5.setText(" mm");
            // uuu6 is the span row, which uses metres rather than millimetres.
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
            // Unlike the other imperial labels, these have no leading space, so they print
            // directly against the value.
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
       TextView textView74 = findViewById(R.id.rrh);
       TextView textView75=findViewById(R.id.rrb);
       TextView textView76=findViewById(R.id.rrd);
       TextView textView77=findViewById(R.id.rrcoverbot);
       TextView textView78=findViewById(R.id.rrcovertop);
       TextView textView79=findViewById(R.id.rrspan);
       TextView textView80=findViewById(R.id.rrfc);
       TextView textView81=findViewById(R.id.rrfy);
       TextView textView82=findViewById(R.id.rrfyt);
       TextView textView83=findViewById(R.id.rrlamda);
       TextView textView84=findViewById(R.id.rrec);
       TextView textView85=findViewById(R.id.rrll);
       TextView textView86=findViewById(R.id.rrdl);
       TextView textView87=findViewById(R.id.rrlu);
       TextView textView88=findViewById(R.id.rrvu);
       TextView textView89=findViewById(R.id.rrvud);
       TextView textView90=findViewById(R.id.rrmu);
       TextView textView91=findViewById(R.id.rrsr);
       TextView textView92=findViewById(R.id.rrsrb);
       TextView textView93=findViewById(R.id.rrsrmin);
       TextView textView94=findViewById(R.id.rrsrmax);
       TextView textView95=findViewById(R.id.rrass);
       TextView textView96=findViewById(R.id.rrass1);
       TextView textView97=findViewById(R.id.rrassmin);
       TextView textView98=findViewById(R.id.rrassmax);
       TextView textView99=findViewById(R.id.textView63);
       TextView textView100=findViewById(R.id.textView126);


       // The unit weight is shown from BeamSettings.unitWeight directly, not from savedState, so it
       // reflects the current setting even if savedState holds an older run.
       textView100.setText(String.valueOf(BeamSettings.unitWeight));
       // textView99 holds the unit weight label, switched separately from the uuu rows.
       if(BeamSettings.isMetric)
           textView99.setText(" KN/m3");
       else
           textView99.setText(" pcf");

        // Every key read here must match the key the calculation stored in savedState; a missing
        // key gives null, which TextView shows as empty text.
        textView74.setText(BeamSettings.savedState.getString("h"));
        textView75.setText(BeamSettings.savedState.getString("b"));
        textView76.setText(BeamSettings.savedState.getString("d"));
        textView77.setText(BeamSettings.savedState.getString("coverbot"));
        textView78.setText(BeamSettings.savedState.getString("covertop"));
        textView79.setText(BeamSettings.savedState.getString("span"));
        textView80.setText(BeamSettings.savedState.getString("fc"));
        textView81.setText(BeamSettings.savedState.getString("fy"));
        textView82.setText(BeamSettings.savedState.getString("fyt"));
        textView83.setText(BeamSettings.savedState.getString("lamda"));
        textView84.setText(BeamSettings.savedState.getString("ec"));
        textView85.setText(BeamSettings.savedState.getString("ll"));
        textView86.setText(BeamSettings.savedState.getString("dl"));
        textView87.setText(BeamSettings.savedState.getString("lu"));
        textView88.setText(BeamSettings.savedState.getString("vu"));
        textView89.setText(BeamSettings.savedState.getString("vud"));
        textView90.setText(BeamSettings.savedState.getString("mu"));
        textView91.setText(BeamSettings.savedState.getString("sr"));
        textView92.setText(BeamSettings.savedState.getString("srb"));
        textView93.setText(BeamSettings.savedState.getString("srmin"));
        textView94.setText(BeamSettings.savedState.getString("srmax"));
        textView95.setText(BeamSettings.savedState.getString("ass"));
        textView96.setText(BeamSettings.savedState.getString("ass1"));
        textView97.setText(BeamSettings.savedState.getString("assmin"));
        textView98.setText(BeamSettings.savedState.getString("assmax"));

    }

}
