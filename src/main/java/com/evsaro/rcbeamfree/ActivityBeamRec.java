/*
 * Sets up the beam design screen. It inflates the layout and keeps the pager in a static field
 * that other classes and the tests read. It then gives the pager an adapter and a page-change
 * listener, both built on this activity.
 */
package com.evsaro.rcbeamfree;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The beam design screen: page 0 holds the input form, page 1 the results.
 */
public class ActivityBeamRec extends FragmentActivity {
    static LockableViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beam_rec);
        pager = (LockableViewPager) findViewById(R.id.pager);
        pager.setAdapter(new BeamPagerAdapter(this, getSupportFragmentManager()));
        pager.setOnPageChangeListener(new BeamRecPageListener(this));
    }
}
