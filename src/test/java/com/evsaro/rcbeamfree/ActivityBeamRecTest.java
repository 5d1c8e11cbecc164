/*
 * Drives the beam design screen under Robolectric the way a user would. Tests type into fields and
 * click design or a radio. They then read the static result views and spinners on BeamRecFragment,
 * the strings in BeamSettings.savedState, the latest toast and the latest popup. Every test starts
 * in metric with a freshly built activity. Some tests switch to imperial midway to show that
 * watchers and popups read the unit system when they run.
 */
package com.evsaro.rcbeamfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityBeamRecTest {
    ActivityBeamRec activity;

    @Before
    public void setUp() {
        // Settings are static, so metric is restored before each activity is built; otherwise an
        // imperial switch in an earlier test would carry over.
        TestSettings.metric();
        activity = Robolectric.setupActivity(ActivityBeamRec.class);
    }

    /**
     * Casts to TextView, which EditText and Button extend, so one helper serves inputs, labels and
     * buttons.
     */
    TextView view(int id) {
        return (TextView) activity.findViewById(id);
    }

    /**
     * setText fires the field's TextWatcher at once, so a watcher's error can be asserted on the
     * next line.
     */
    void enter(int id, String text) {
        view(id).setText(text);
    }

    void section(String b, String d, String h, String cover) {
        enter(R.id.b, b);
        enter(R.id.d, d);
        enter(R.id.h, h);
        enter(R.id.cover, cover);
    }

    void loads(String span, String dl, String ll) {
        enter(R.id.span, span);
        enter(R.id.dl, dl);
        enter(R.id.ll, ll);
    }

    /**
     * performClick runs the design listener synchronously, so results or a toast are ready when it
     * returns.
     */
    void design() {
        activity.findViewById(R.id.design).performClick();
    }

    /**
     * An empty string leaves that input blank. Giving ρ with h:span blank selects the steel-ratio
     * path, and the reverse selects the thickness path.
     */
    void autoSize(String bottomCover, String hb, String rho, String thickness) {
        ((CheckBox) activity.findViewById(R.id.autoSize)).setChecked(true);
        enter(R.id.bottomCover, bottomCover);
        enter(R.id.hbRatio, hb);
        enter(R.id.rho, rho);
        enter(R.id.thicknessRatio, thickness);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * The arguments run h, d, b, the reverse of section's order b, d, h.
     */
    void assertSection(String h, String d, String b) {
        assertEquals(h, text(BeamRecFragment.rhView));
        assertEquals(d, text(BeamRecFragment.rdView));
        assertEquals(b, text(BeamRecFragment.rbView));
    }

    @Test
    public void givenSectionWithLoadsFillsTheResultsPageAndTurnsPagingOn() {
        // Paging stays locked until a design succeeds.
        assertFalse(ActivityBeamRec.pager.pagingEnabled);
        section("300", "500", "550", "40");
        loads("6", "20", "10");
        design();

        // The area 1147.72 is what BeamMathTest gets from computeSteelArea(202.275, 300, 500). The
        // moment view shows it with one decimal, as 202.3.
        assertSection("550.0", "500.0", "300.0");
        assertEquals("50.0", text(BeamRecFragment.rcoverbotView));
        assertEquals("1147.72 mm2", text(BeamRecFragment.rassView));
        assertEquals("0 mm2", text(BeamRecFragment.rass1View));
        assertEquals("6@250", text(BeamRecFragment.rstr1View));
        assertEquals("134.9", text(BeamRecFragment.rshearmaxView));
        assertEquals("202.3", text(BeamRecFragment.rmomentmaxView));
        assertEquals("Singly", text(BeamRecFragment.sORdView));
        assertEquals("Moment ( KN.m )", text(BeamRecFragment.momentdiagView));
        // The list holds the rows of findNearestBarSizes(1147.72) in order, with 9φ13 first. The
        // selected item is the second row, 3φ22, and both have an As of 1161.
        assertEquals("3φ22 ,As = 1161.0", BeamRecFragment.spinner1.getSelectedItem());
        assertEquals("9φ13 ,As = 1161.0", BeamRecFragment.spinnerItems1.get(0));
        assertEquals("44.95", BeamSettings.savedState.getString("lu"));
        // A successful design unlocks swiping and moves the pager to page 1, the results page.
        assertTrue(ActivityBeamRec.pager.pagingEnabled);
        assertEquals(1, ActivityBeamRec.pager.getCurrentItem());
    }

    @Test
    public void givenSectionWithDirectMomentWorksTheLoadBackFromIt() {
        section("300", "500", "550", "40");
        enter(R.id.span, "6");
        activity.findViewById(R.id.momentRadio).performClick();
        enter(R.id.mu, "200");
        design();

        // With Mu entered directly, the moment view shows 200 as typed, and the saved dl is 0.0
        // because no DL was entered.
        assertEquals("1133.82 mm2", text(BeamRecFragment.rassView));
        assertEquals("200", text(BeamRecFragment.rmomentmaxView));
        assertEquals("44.44", BeamSettings.savedState.getString("lu"));
        assertEquals("0.0", BeamSettings.savedState.getString("dl"));
    }

    @Test
    public void autoSizeFromTheSteelRatioGrowsTheWidthUntilTheSectionCarriesTheMoment() {
        loads("6", "20", "10");
        autoSize("60", "2", "0.01", "");
        design();

        // d of 490 is h of 550 less the 60 bottom cover. The top cover reads 0.0 in auto size.
        assertSection("550.0", "490.0", "245.0");
        assertEquals("1200.5 mm2", text(BeamRecFragment.rassView));
        assertEquals("0.0", text(BeamRecFragment.rcovertopView));
        assertEquals("Singly", text(BeamRecFragment.sORdView));
    }

    @Test
    public void steelRatioThreeTakesTheCodeMaximumAndTheBoxTakesAFractionOfBalanced() {
        loads("6", "20", "10");
        // A ρ of 3 makes the design use srmax as its ratio. With balanced checked, ρ is read as a
        // fraction of the balanced ratio instead, so 0.5 gives 0.5 × getBalancedRatio().
        autoSize("60", "2", "3", "");
        design();
        assertEquals(BeamSettings.savedState.getString("srmax"), BeamSettings.savedState.getString("sr"));

        ((CheckBox) activity.findViewById(R.id.balanced)).setChecked(true);
        enter(R.id.rho, "0.5");
        design();
        assertEquals(0.5 * BeamMath.getBalancedRatio(), Double.parseDouble(BeamSettings.savedState.getString("sr")), 0.00001);
    }

    @Test
    public void autoSizeFromTheThicknessRatioSetsTheHeightFromTheSpan() {
        loads("6", "20", "10");
        autoSize("60", "2", "", "0.1");
        design();

        // h of 600 is 0.1 of the 6 span taken in millimetres, and d of 540 is 600 less the 60
        // bottom cover. b of 300 equals h divided by the h:b of 2.
        assertSection("600.0", "540.0", "300.0");
        assertEquals("1062.35 mm2", text(BeamRecFragment.rassView));
    }

    @Test
    public void sectionTooSmallForSinglyComesOutDoubly() {
        section("250", "400", "450", "50");
        enter(R.id.span, "6");
        activity.findViewById(R.id.momentRadio).performClick();
        enter(R.id.mu, "400");
        design();

        // The 250 × 400 section comes out doubly for Mu 400. The second spinner's selected 11φ13,
        // with As 1419, covers the 1352.74 of compression steel.
        assertEquals("Doubly", text(BeamRecFragment.sORdView));
        assertEquals("3099.57 mm2", text(BeamRecFragment.rassView));
        assertEquals("1352.74 mm2", text(BeamRecFragment.rass1View));
        assertEquals("11φ13 ,As = 1419.0", BeamRecFragment.spinner2.getSelectedItem());
    }

    @Test
    public void emptyRequiredFieldGivesItsToastAndNoResult() {
        section("", "500", "550", "40");
        loads("6", "20", "10");
        design();
        // A blank b stops the design before any result is written, so rhView stays empty and
        // swiping stays locked.
        assertEquals("b cant be empty", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(BeamRecFragment.rhView));
        assertFalse(ActivityBeamRec.pager.pagingEnabled);

        // A lone point is rejected with the same message as a blank field.
        section(".", "500", "550", "40");
        design();
        assertEquals("b cant be empty", ShadowToast.getTextOfLatestToast());

        section("300", "500", "550", "40");
        loads("6", "", "10");
        design();
        // With b set, the checks reach the loads: a blank DL is reported first, then a blank LL.
        assertEquals("DL  is required", ShadowToast.getTextOfLatestToast());
        loads("6", "20", "");
        design();
        assertEquals("LL  is required", ShadowToast.getTextOfLatestToast());

        // After the switch to the moment radio, Mu is required, and then span, so span is checked
        // in moment mode too.
        activity.findViewById(R.id.momentRadio).performClick();
        design();
        assertEquals("Mu  is required", ShadowToast.getTextOfLatestToast());
        enter(R.id.mu, "200");
        enter(R.id.span, "");
        design();
        assertEquals("span length is required", ShadowToast.getTextOfLatestToast());
        // No design has succeeded anywhere in this test, so the first result view is still blank.
        assertEquals("", text(BeamRecFragment.rhView));
    }

    @Test
    public void autoSizeWithoutItsInputsGivesItsToastAndNoResult() {
        loads("6", "20", "10");
        Object[][] cases = {
                { "", "2", "0.01", "", "bottom cover is required" },
                { "60", "", "0.01", "", "h:b is required" },
                { "60", "2", "", "", "ρ or h:span is required" },
        };
        // autoSize resets all four inputs each round, so each case blanks exactly one required
        // value. One message covers ρ and h:span both being blank.
        for (Object[] c : cases) {
            autoSize((String) c[0], (String) c[1], (String) c[2], (String) c[3]);
            design();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        autoSize("60", "2", "0.01", "");
        enter(R.id.dl, "");
        design();
        // Auto size still requires the loads.
        assertEquals("DL  is required", ShadowToast.getTextOfLatestToast());
        assertFalse(ActivityBeamRec.pager.pagingEnabled);
    }

    @Test
    public void stirrupsFollowTheShearAtD() {
        section("300", "500", "550", "40");
        // under half the concrete shear no stirrups are required
        loads("6", "1", "1");
        design();
        assertEquals("0@0", text(BeamRecFragment.rstr1View));
        assertEquals("0@0", text(BeamRecFragment.rstr3View));

        // steel shear above a third of √f'c·b·d halves the spacing limit to d/4
        loads("4", "150", "50");
        design();
        // rsminmid shows 125, which is d/4 for the 500 depth.
        assertEquals("75", text(BeamRecFragment.rsmin0View));
        assertEquals("125", text(BeamRecFragment.rsminmidView));
    }

    @Test
    public void radiosSwitchBetweenTheLoadAndTheMomentInputs() {
        assertTrue(view(R.id.dl).isEnabled());
        assertFalse(view(R.id.mu).isEnabled());

        activity.findViewById(R.id.momentRadio).performClick();
        assertTrue(view(R.id.mu).isEnabled());
        assertFalse(view(R.id.dl).isEnabled());
        assertFalse(view(R.id.ll).isEnabled());
        // Span stays enabled in both modes, since the load path and the moment path each require
        // it.
        assertTrue(view(R.id.span).isEnabled());

        activity.findViewById(R.id.loadsRadio).performClick();
        assertTrue(view(R.id.ll).isEnabled());
        assertTrue(view(R.id.span).isEnabled());
        assertFalse(view(R.id.mu).isEnabled());
    }

    @Test
    public void eachHelpLabelOpensItsPopupAndCloseDismissesIt() {
        Object[][] cases = {
                { R.id.spanLabel, "span :", "The clear span length." },
                { R.id.coverLabel, "cover :", "concrete cover." },
                { R.id.dlLabel, "DL :", "dead load" },
                { R.id.llLabel, "LL :", "live load" },
                { R.id.thicknessLabel, "h:span :", "ACI minimum thickness" },
                { R.id.rhoLabel, "ρ :", "recommended 0.01" },
                { R.id.muLabel, "Mu :", "Ultimate moment." },
                { R.id.hbLabel, "h:b :", "height to width ratio" },
        };
        for (Object[] c : cases) {
            // Each label is clicked in turn, and the shadow application returns the newest popup.
            // Only the start of its text is checked.
            activity.findViewById((Integer) c[0]).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View content = popup.getContentView();
            assertEquals(c[1], text((TextView) content.findViewById(R.id.popupTitle)));
            assertTrue(text((TextView) content.findViewById(R.id.popupText)).startsWith((String) c[2]));
            assertTrue(popup.isShowing());
            content.findViewById(R.id.popupClose).performClick();
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void watchersFlagValuesUnderTheirMinimum() {
        Object[][] cases = {
                { R.id.b, "150", "invalid input : min value is 200" },
                { R.id.d, "199", "invalid input : min value is 200" },
                { R.id.h, "224", "invalid input : min value is 225" },
                { R.id.cover, "20", "invalid input : min value is 25" },
                { R.id.cover, "x", "invalid input" },
        };
        for (Object[] c : cases) {
            enter((Integer) c[0], (String) c[1]);
            // A value that does not parse, such as x, gets the plain "invalid input".
            assertEquals(c[2], view((Integer) c[0]).getError().toString());
        }
        enter(R.id.cover, "");
        // Clearing a field removes its error instead of flagging it.
        assertNull(view(R.id.cover).getError());

        // The activity is not rebuilt here, so b's new limit of 8 shows that the watcher reads the
        // unit system on every change.
        TestSettings.imperial();
        enter(R.id.b, "7");
        assertEquals("invalid input : min value is 8", view(R.id.b).getError().toString());
    }

    @Test
    public void resetFlipsItsLabelAndLongPressRestarts() {
        Button reset = (Button) activity.findViewById(R.id.reset);
        reset.performClick();
        // Each tap flips the label, from reset to hold and back again.
        assertEquals("hold", text(reset));
        reset.performClick();
        assertEquals("reset", text(reset));

        reset.performLongClick();
        // A long press finishes this activity and starts a new ActivityBeamRec.
        assertTrue(activity.isFinishing());
        assertEquals(ActivityBeamRec.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void barCountButtonsGiveACountForAListedSizeAndAnErrorForAnother() {
        section("250", "400", "450", "50");
        enter(R.id.span, "6");
        activity.findViewById(R.id.momentRadio).performClick();
        enter(R.id.mu, "400");
        design();

        enter(R.id.editText6, "25");
        activity.findViewById(R.id.button).performClick();
        // On the doubly result from Mu 400, size 25 in editText6 and size 16 in editText14 both
        // give seven bars.
        assertEquals("7φ25", text(view(R.id.textView100)));
        enter(R.id.editText14, "16");
        activity.findViewById(R.id.button2).performClick();
        assertEquals("7φ16", text(view(R.id.textView102)));

        enter(R.id.editText6, "20");
        activity.findViewById(R.id.button).performClick();
        // A size outside the listed set, a blank field and non-numeric input all set the list as
        // the error on that field. The previous count, 7φ25, stays in place.
        assertEquals("Chose 10,13,16,19,22,25,29,32,36,43,57", view(R.id.editText6).getError().toString());
        assertEquals("7φ25", text(view(R.id.textView100)));
        enter(R.id.editText14, "15");
        activity.findViewById(R.id.button2).performClick();
        assertEquals("Chose 10,13,16,19,22,25,29,32,36,43,57", view(R.id.editText14).getError().toString());
        enter(R.id.editText6, "");
        activity.findViewById(R.id.button).performClick();
        assertEquals("Chose 10,13,16,19,22,25,29,32,36,43,57", view(R.id.editText6).getError().toString());
        enter(R.id.editText14, "x");
        activity.findViewById(R.id.button2).performClick();
        assertEquals("Chose 10,13,16,19,22,25,29,32,36,43,57", view(R.id.editText14).getError().toString());

        TestSettings.imperial();
        // The count uses the area saved under ass at click time: 1.88 with bar 4 gives 10,
        // matching the {10, 4, 1.96} row of findNearestBarSizes(1.88).
        BeamSettings.savedState.putString("ass", "1.88");
        enter(R.id.editText6, "4");
        activity.findViewById(R.id.button).performClick();
        assertEquals("10φ4", text(view(R.id.textView100)));
    }

    @Test
    public void barCountReadsTheSavedAreaInACommaDecimalLocale() {
        Locale locale = Locale.getDefault();
        // Sets a comma-decimal default locale and then rebuilds the activity, so its formatters
        // are created while that locale is in force.
        Locale.setDefault(Locale.GERMANY);
        try {
            activity = Robolectric.setupActivity(ActivityBeamRec.class);
            section("300", "500", "550", "40");
            loads("6", "20", "10");
            design();
            enter(R.id.editText6, "25");
            activity.findViewById(R.id.button).performClick();
            // The count still comes out at three, so the area saved with point symbols reads back
            // correctly under the comma locale.
            assertEquals("3φ25", text(view(R.id.textView100)));
        } finally {
            // Restoring the locale in finally keeps the German default from reaching later tests,
            // even if an assertion fails.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void resultsLabelOpensThePopupWithTheRunsValuesAndUnits() {
        section("300", "500", "550", "40");
        loads("6", "20", "10");
        design();
        // Clicking the label starts resultpopup. The test builds that activity itself from the
        // captured intent, because Robolectric only records started activities.
        activity.findViewById(R.id.textView32).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(resultpopup.class.getName(), intent.getComponent().getClassName());

        Activity popup = Robolectric.buildActivity(resultpopup.class, intent).setup().get();
        assertEquals("550.0", text((TextView) popup.findViewById(R.id.rrh)));
        // The popup shows two decimals, 202.28, where the results page showed 202.3.
        assertEquals("202.28", text((TextView) popup.findViewById(R.id.rrmu)));
        assertEquals("1147.72", text((TextView) popup.findViewById(R.id.rrass)));
        assertEquals(" mm", text((TextView) popup.findViewById(R.id.uuu1)));
        assertEquals(" m", text((TextView) popup.findViewById(R.id.uuu6)));
        assertEquals(" KN.m", text((TextView) popup.findViewById(R.id.uuu16)));
        assertEquals(" KN/m3", text((TextView) popup.findViewById(R.id.textView63)));

        // Rebuilding from the same intent after the switch changes the unit labels, so the units
        // come from the settings when the popup is created, not from the intent.
        TestSettings.imperial();
        popup = Robolectric.buildActivity(resultpopup.class, intent).setup().get();
        assertEquals(" ft", text((TextView) popup.findViewById(R.id.uuu6)));
        assertEquals(" pcf", text((TextView) popup.findViewById(R.id.textView63)));
        assertEquals("150.0", text((TextView) popup.findViewById(R.id.textView126)));
    }
}
