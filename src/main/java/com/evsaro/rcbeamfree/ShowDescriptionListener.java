/*
 * Click handler that shows a definition popup anchored at the given label, headed by its text; the
 * description is one fixed concrete-strength sentence whichever label is clicked.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.TextView;

class ShowDescriptionListener implements View.OnClickListener {
    final TextView view;
    final MainActivity activity;

    ShowDescriptionListener(MainActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    public void onClick(View v) {
        String headline = view.getText().toString();

        // replaceAll takes a regex, but "=" matches only a literal equals sign, so "fc=" becomes
        // "fc:".
        headline = headline.replaceAll("=", ":");

        String description = "The compressive strength of concrete.";

        activity.showDefinitionPopup(view, headline, description);
    }
}
