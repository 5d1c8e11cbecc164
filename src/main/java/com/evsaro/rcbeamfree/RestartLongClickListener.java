/*
 * On a long click, finishes the host's activity and passes that activity's launch intent to
 * host.restart.
 */
package com.evsaro.rcbeamfree;

import android.content.Intent;
import android.view.View;

class RestartLongClickListener implements View.OnLongClickListener {
    final BeamRecHost host;

    RestartLongClickListener(BeamRecHost host) {
        this.host = host;
    }

    @Override
    public boolean onLongClick(View v) {
        // The intent is taken before finish() and handed on as is.
        Intent intent = host.getActivity().getIntent();
        host.getActivity().finish();
        host.restart(intent);
        // Returning false reports the long click as not consumed.
        return false;
    }
}
