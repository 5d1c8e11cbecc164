/*
 * Opens the resultpopup activity each time the view it is attached to is tapped. It starts the
 * activity through the fragment it was given.
 */
package com.evsaro.rcbeamfree;

import android.content.Intent;
import android.view.View;

class ResultButtonListener implements View.OnClickListener {
    final BeamRecFragment fragment;

    ResultButtonListener(BeamRecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The intent uses the fragment's current activity as its context, so this must run while
        // the fragment is attached.
        Intent intent = new Intent(fragment.getActivity(), resultpopup.class);
        fragment.startActivity(intent);
    }
}
