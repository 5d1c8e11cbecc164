/*
 * Supplies a two-page pager. Page 0 is a BeamRecHost built with a page number, and page 1 is a
 * BeamRecFragment. The adapter keeps a reference to the owning ActivityBeamRec.
 */
package com.evsaro.rcbeamfree;

public class BeamPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    final ActivityBeamRec activity;

    public BeamPagerAdapter(ActivityBeamRec activity, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null, so getCount() has to stay at 2.
        android.support.v4.app.Fragment fragment = null;
        switch (position) {
            case 0:
                // The host gets a one-based page number, so position 0 is passed as 1.
                fragment = BeamRecHost.newInstance(position + 1);
                break;
            case 1:
                fragment = BeamRecFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
