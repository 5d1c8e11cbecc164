package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.ImageButton;

class ToggleImageListener implements View.OnClickListener {
    final MainActivity activity;
    final ImageButton toggle;
    ToggleImageListener(MainActivity activity,ImageButton toggle){
        this.activity = activity;
        this.toggle = toggle;
    }
    /**
     * Flips the global design mode flag and swaps the arrow image so it matches; StartActivityListener
     * reads the same flag to pick which screen to open.
     */
    public void onClick(View v){
        BeamSettings.isDesignMode = !BeamSettings.isDesignMode;

        if (BeamSettings.isDesignMode) {
            toggle.setImageResource(R.drawable.ldown);
        } else {
            toggle.setImageResource(R.drawable.lup);
        }
    }
}
