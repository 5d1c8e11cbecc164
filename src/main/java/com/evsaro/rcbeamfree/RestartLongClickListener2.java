/*
 * Long-press handler that restarts Main2Activity: it finishes the activity, then starts the intent
 * that launched it. Returning false marks the long press unhandled.
 */
package com.evsaro.rcbeamfree;

import android.content.Intent;
import android.view.View;

class RestartLongClickListener2 implements View.OnLongClickListener {
	final Main2Activity activity;

    RestartLongClickListener2(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        Intent intent2 = activity.getIntent();
        activity.finish();
        activity.startActivity(intent2);
        return false;
    }
}
