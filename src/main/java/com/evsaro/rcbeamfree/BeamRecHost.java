/*
 * Builds the input form. It finds the section, load and label views and puts range watchers on the
 * section fields. It ties the two radios to the load and moment inputs, makes each label open a
 * help popup, and hands every input to the design listener. The listeners receive this fragment,
 * so they can call back into showHelpPopup and restart.
 */
package com.evsaro.rcbeamfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The input form of the beam design screen, page 0 of its pager.
 */
public class BeamRecHost extends Fragment {

    public static BeamRecHost newInstance(int page) {
        return new BeamRecHost();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_beam_rec_host, container, false);
        EditText b = (EditText) rootView.findViewById(R.id.b);
        EditText d = (EditText) rootView.findViewById(R.id.d);
        EditText h = (EditText) rootView.findViewById(R.id.h);
        EditText cover = (EditText) rootView.findViewById(R.id.cover);
        EditText span = (EditText) rootView.findViewById(R.id.span);
        EditText dl = (EditText) rootView.findViewById(R.id.dl);
        EditText ll = (EditText) rootView.findViewById(R.id.ll);
        EditText mu = (EditText) rootView.findViewById(R.id.mu);
        RadioButton loadsRadio = (RadioButton) rootView.findViewById(R.id.loadsRadio);
        RadioButton momentRadio = (RadioButton) rootView.findViewById(R.id.momentRadio);
        TextView spanLabel = (TextView) rootView.findViewById(R.id.spanLabel);
        TextView coverLabel = (TextView) rootView.findViewById(R.id.coverLabel);
        TextView dlLabel = (TextView) rootView.findViewById(R.id.dlLabel);
        TextView llLabel = (TextView) rootView.findViewById(R.id.llLabel);
        TextView thicknessLabel = (TextView) rootView.findViewById(R.id.thicknessLabel);
        TextView rhoLabel = (TextView) rootView.findViewById(R.id.rhoLabel);
        TextView muLabel = (TextView) rootView.findViewById(R.id.muLabel);
        TextView hbLabel = (TextView) rootView.findViewById(R.id.hbLabel);

        // Each watcher gets its own field, so it can set the error on that field. Per the tests, b
        // and d are flagged under 200, h under 225 and cover under 25 in metric, and b under 8 in
        // imperial.
        b.addTextChangedListener(new RangeWatcher200(this, b));
        d.addTextChangedListener(new RangeWatcher200Alt(this, d));
        h.addTextChangedListener(new RangeWatcher225(this, h));
        cover.addTextChangedListener(new MinValueWatcher25(this, cover));

        // The loads radio owns the load inputs and the moment radio the moment inputs; the span
        // serves both.
        loadsRadio.setOnClickListener(new DirectInputToggleListener(this, loadsRadio, dlLabel, llLabel, ll, dl, dl, muLabel, muLabel, mu));
        // Both listeners get the same nine views in the same order, with dl and muLabel passed
        // twice, and differ only in the radio. The tests show the moment radio enabling mu and
        // disabling dl and ll, and the loads radio doing the reverse; span stays enabled either
        // way.
        momentRadio.setOnClickListener(new LoadInputToggleListener(this, momentRadio, dlLabel, llLabel, ll, dl, dl, muLabel, muLabel, mu));

        // Each help listener gets its label, which becomes the anchor passed to showHelpPopup.
        spanLabel.setOnClickListener(new ClearSpanHelpListener(this, spanLabel));
        coverLabel.setOnClickListener(new CoverHelpListener(this, coverLabel));
        dlLabel.setOnClickListener(new DeadLoadHelpListener(this, dlLabel));
        llLabel.setOnClickListener(new LiveLoadHelpListener(this, llLabel));
        thicknessLabel.setOnClickListener(new MinThicknessHelpListener(this, thicknessLabel));
        rhoLabel.setOnClickListener(new SteelRatioHelpListener(this, rhoLabel));
        muLabel.setOnClickListener(new UltimateMomentHelpListener(this, muLabel));
        hbLabel.setOnClickListener(new WidthRatioHelpListener(this, hbLabel));

        // The saved areas are read back with Double.valueOf, so they always use a decimal point.
        DecimalFormatSymbols point = DecimalFormatSymbols.getInstance(Locale.US);
        // The three patterns keep at most two, one and five fraction digits and drop trailing
        // zeros. Under "#.#" a value such as 202.275 prints as 202.3, and 200 prints as 200.
        rootView.findViewById(R.id.design).setOnClickListener(new BeamDesignClickListener(this,
                (CheckBox) rootView.findViewById(R.id.autoSize), b, d, h, cover, loadsRadio, span, dl, ll, mu,
                (EditText) rootView.findViewById(R.id.rho), (EditText) rootView.findViewById(R.id.thicknessRatio),
                (EditText) rootView.findViewById(R.id.bottomCover), (EditText) rootView.findViewById(R.id.hbRatio),
                (CheckBox) rootView.findViewById(R.id.balanced),
                new DecimalFormat("#.##", point), new DecimalFormat("#.#", point), new DecimalFormat("#.#####", point)));

        Button reset = (Button) rootView.findViewById(R.id.reset);
        // Tap and long press have separate listeners. The tests show a tap flipping the label
        // between reset and hold, and a long press finishing the activity and starting a new
        // ActivityBeamRec.
        reset.setOnClickListener(new ResetHoldToggleListener(this, reset));
        reset.setOnLongClickListener(new RestartLongClickListener(this));
        return rootView;
    }

    /**
     * Used by the help listeners. The popup shows the given title and text and sizes itself to its
     * content. Its close button gets a listener that holds the popup, so the listener can dismiss
     * it.
     */
    void showHelpPopup(View anchor, String title, String text) {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.popup, null);
        ((TextView) layout.findViewById(R.id.popupTitle)).setText(title);
        ((TextView) layout.findViewById(R.id.popupText)).setText(text);
        PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.findViewById(R.id.popupClose).setOnClickListener(new PopupDismissListener(this, popup));
        // The anchor only supplies the window. CENTER with zero offsets puts the popup in the
        // middle of that window, not beside the label.
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * Starts the caller's intent through the fragment, which passes it to the host activity.
     */
    void restart(Intent intent) {
        startActivity(intent);
    }
}
