/*
 * Rebuilds the view of the fragment tagged FragBeamRec each time the ViewPager lands on its third
 * page, finding the fragment through the fragment manager of ActivityBeamRec.
 */
package com.evsaro.rcbeamfree;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

class BeamRecPageListener implements ViewPager.OnPageChangeListener {
    final ActivityBeamRec activity;
    BeamRecPageListener(ActivityBeamRec activity) {
        this.activity = activity;
    }
    @Override
    public void onPageSelected(int index) {
        // Page indices count from zero, so 2 is the third page, and selecting any other page
        // changes nothing.
        if (index == 2) {
            // detach and re-attach the fragment so its view is rebuilt
            Fragment currentFragment = activity.getFragmentManager().findFragmentByTag("FragBeamRec");
            FragmentTransaction fragTransaction = activity.getFragmentManager().beginTransaction();
            fragTransaction.detach(currentFragment);
            fragTransaction.attach(currentFragment);
            // Both steps share one transaction, so the same fragment instance is kept and only its
            // view is replaced; commit schedules the work rather than running it at once.
            fragTransaction.commit();
        }
    }
    @Override
    public void onPageScrolled(int index, float fraction, int pixels) {
    }
    @Override
    public void onPageScrollStateChanged(int value) {
    }
}
