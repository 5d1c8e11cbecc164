/*
 * Shows a unit converter as a centered popup window whose size is set from the screen width. Eight
 * pairs of text fields are wired so that each field in a pair has a watcher that writes a
 * converted value into the other field. All sixteen watchers share one formatter and one mutable
 * flag.
 */
package com.evsaro.rcbeamfree;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;

import java.text.DecimalFormat;

public class converter extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.converterlayout);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Both dimensions come from the width, so the window is a square. For example, a 1080 px
        // wide screen gives a 972 by 972 px window, since the cast truncates 0.9 times the width.
        getWindow().setLayout((int) (width * 0.9), (int) (width * 0.9));

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The attributes are read, changed and written back, because changing the gravity field
        // alone does not reach the window.
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        // The pattern always prints three decimals and drops a leading zero. 25.4 becomes "25.400"
        // and 0.5 becomes ".500".
        DecimalFormat format = new DecimalFormat("##.000");

        final EditText inv = (EditText) findViewById(R.id.in);
        final EditText mmv = (EditText) findViewById(R.id.mm);
        final EditText in2v = (EditText) findViewById(R.id.in2);
        final EditText mm2v = (EditText) findViewById(R.id.mm2);
        final EditText ft = (EditText) findViewById(R.id.ft);
        final EditText metre = (EditText) findViewById(R.id.m);
        final EditText lb = (EditText) findViewById(R.id.lb);
        final EditText n = (EditText) findViewById(R.id.n);
        final EditText psilb = (EditText) findViewById(R.id.psi);
        final EditText kpanmm2 = (EditText) findViewById(R.id.knmm2);
        final EditText psfftk = (EditText) findViewById(R.id.psf);
        final EditText knm2 = (EditText) findViewById(R.id.knm2);
        final EditText ksiftk = (EditText) findViewById(R.id.ksi);
        final EditText mpaknm = (EditText) findViewById(R.id.mpa);
        final EditText ftk = (EditText) findViewById(R.id.ftk);
        final EditText knm = (EditText) findViewById(R.id.knm);

        // A one-element array gives the watchers a single shared, mutable boolean. Every watcher
        // gets the same array reference, so a value set by one is seen by all.
        final boolean[] flag = new boolean[1];
        // Each watcher takes the field it listens to first and the field it writes to second. The
        // next line registers the mirror watcher for the reverse direction.
        inv.addTextChangedListener(new InchToMillimetreWatcher(this, flag, inv, mmv, format));
        mmv.addTextChangedListener(new MillimetreToInchWatcher(this, flag, mmv, inv, format));
        in2v.addTextChangedListener(new SqInchToSqMmWatcher(this, flag, in2v, mm2v, format));
        mm2v.addTextChangedListener(new SqMmToSqInchWatcher(this, flag, mm2v, in2v, format));
        ft.addTextChangedListener(new FeetToMetreWatcher(this, flag, ft, metre, format));
        metre.addTextChangedListener(new MetreToFeetWatcher(this, flag, metre, ft, format));
        lb.addTextChangedListener(new LbfToNewtonWatcher(this, flag, lb, n, format));
        n.addTextChangedListener(new NewtonToLbfWatcher(this, flag, n, lb, format));
        psilb.addTextChangedListener(new PsiToKpaAltWatcher(this, flag, psilb, kpanmm2, format));
        kpanmm2.addTextChangedListener(new KpaToPsiWatcher(this, flag, kpanmm2, psilb, format));
        // This pair and the one below each use a multiply watcher on one side and the matching
        // divide watcher on the other, so the two directions undo each other.
        psfftk.addTextChangedListener(new MultiplyBy0478Watcher(this, flag, psfftk, knm2, format));
        knm2.addTextChangedListener(new DivideBy0478Watcher(this, flag, knm2, psfftk, format));
        ksiftk.addTextChangedListener(new PsiToKpaWatcher(this, flag, ksiftk, mpaknm, format));
        mpaknm.addTextChangedListener(new KpaToPsiAltWatcher(this, flag, mpaknm, ksiftk, format));
        ftk.addTextChangedListener(new MultiplyBy135582Watcher(this, flag, ftk, knm, format));
        knm.addTextChangedListener(new DivideBy135582Watcher(this, flag, knm, ftk, format));
    }
}
