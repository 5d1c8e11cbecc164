/*
 * Runs the section analysis screen. It guards four section fields with minimum-value watchers and
 * passes the inputs, the output fields and the two- and five-digit formatters to the compute
 * listener. It gives reset separate tap and long-press listeners and requests an interstitial ad
 * at creation.
 */
package com.evsaro.rcbeamfree;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;

/**
 * The section analysis screen: a, c, β1, εt and φMn of a given section.
 */
public class Main2Activity extends Activity {
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        EditText b = (EditText) findViewById(R.id.b);
        EditText d = (EditText) findViewById(R.id.d);
        EditText h = (EditText) findViewById(R.id.h);
        EditText dPrime = (EditText) findViewById(R.id.dPrime);
        b.addTextChangedListener(new MinInputWatcherA(this, b));
        h.addTextChangedListener(new MinInputWatcherB(this, h));
        d.addTextChangedListener(new MinInputWatcherC(this, d));
        dPrime.addTextChangedListener(new MinInputWatcherD(this, dPrime));

        findViewById(R.id.compute).setOnClickListener(new ComputeResultsClickListener(this,
                (EditText) findViewById(R.id.asPrime), b, d, (EditText) findViewById(R.id.as), h, dPrime,
                (EditText) findViewById(R.id.a), new DecimalFormat("#.##"), (EditText) findViewById(R.id.c),
                (EditText) findViewById(R.id.beta1), (EditText) findViewById(R.id.strain),
                new DecimalFormat("#.#####"), (EditText) findViewById(R.id.phiMn)));

        Button reset = (Button) findViewById(R.id.reset);
        reset.setOnClickListener(new HoldResetClickListener(this, reset));
        reset.setOnLongClickListener(new RestartLongClickListener2(this));

        // The ad is requested during onCreate, so it can load before showInterstitialAd is called.
        // AdDismissedListener receives this activity.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdDismissedListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void showInterstitialAd() {
        // Showing only after a completed load means a call made before then does nothing, and
        // nothing here retries it.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
