package com.evsaro.rcbeamfree;

public class BeamPagerAdapter extends android.support.v4.app.am {
    final ActivityBeamRec activity;

    public BeamPagerAdapter(ActivityBeamRec activity, android.support.v4.app.ac fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public android.support.v4.app.s a(int position) {
        // Any position other than 0 or 1 returns null, so b() has to stay at 2.
        android.support.v4.app.s fragment = null;
        switch (position) {
            case 0:
                // Passes the 1-based page number, so page 0 is reported as 1.
                fragment = BeamRecHost.newInstance(position + 1);
                break;
            case 1:
                fragment = BeamRecFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int b() {
        return 2;
    }
}
