package com.evsaro.rcbeamfree;

import android.content.Intent;
import android.view.View;

class StartActivityListener implements View.OnClickListener {
    final MainActivity activity;
    StartActivityListener(MainActivity activity){
        this.activity = activity;
    }

    /**
     * modeIndex is bumped on every click, before the target screen is chosen.
     */
    public void onClick(View v){
        // code to execute when the button is clicked
        BeamSettings.modeIndex++;
        // Design mode opens ActivityBeamRec; otherwise Main2Activity opens.
        if(BeamSettings.isDesignMode) {
            activity.startActivity(new Intent(activity, ActivityBeamRec.class));
        }else{
            activity.startActivity(new Intent(activity, Main2Activity.class));
        }

    }
}
