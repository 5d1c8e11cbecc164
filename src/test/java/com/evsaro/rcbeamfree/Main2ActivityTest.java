/*
 * Drives the section analysis screen. Each test fills all six inputs, clicks compute and reads the
 * five outputs back as numbers. The tests also check the toasts for missing values, the watchers'
 * limits, reset and the ad. Blank h, d' and As' give the singly case.
 */
package com.evsaro.rcbeamfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    Main2Activity activity;

    @Before
    public void setUp() {
        TestSettings.metric();
        activity = Robolectric.setupActivity(Main2Activity.class);
    }

    EditText field(int id) {
        return (EditText) activity.findViewById(id);
    }

    /**
     * Every field is set on each call, so nothing carries over from an earlier call in the same
     * test.
     */
    void compute(String b, String d, String as, String h, String dPrime, String asPrime) {
        field(R.id.b).setText(b);
        field(R.id.d).setText(d);
        field(R.id.as).setText(as);
        field(R.id.h).setText(h);
        field(R.id.dPrime).setText(dPrime);
        field(R.id.asPrime).setText(asPrime);
        activity.findViewById(R.id.compute).performClick();
    }

    /**
     * Outputs are parsed with Double.parseDouble, so they must be written with a point decimal.
     * The strain has a finer tolerance because it is shown to five digits.
     */
    void assertResults(double a, double c, double beta1, double strain, double phiMn) {
        assertEquals(a, Double.parseDouble(field(R.id.a).getText().toString()), 0.01);
        assertEquals(c, Double.parseDouble(field(R.id.c).getText().toString()), 0.01);
        assertEquals(beta1, Double.parseDouble(field(R.id.beta1).getText().toString()), 0.01);
        assertEquals(strain, Double.parseDouble(field(R.id.strain).getText().toString()), 0.00001);
        assertEquals(phiMn, Double.parseDouble(field(R.id.phiMn).getText().toString()), 0.01);
    }

    @Test
    public void singlyAndDoublySectionsInMetric() {
        compute("300", "500", "1500", "", "", "");
        // c is a over β1 (88.24 / 0.85 = 103.81), and the strain is 0.003 (d − c) / c = 0.003 ×
        // 396.19 / 103.81 = 0.01145.
        assertResults(88.24, 103.81, 0.85, 0.01145, 258.49);

        // compression steel yields: 0.003 (c - d') / c is above fy / Es
        compute("300", "500", "4000", "550", "60", "1000");
        // c follows the same rule, 176.47 / 0.85 = 207.61, and the strain is 0.003 × (500 −
        // 207.61) / 207.61 = 0.004225.
        assertResults(176.47, 207.61, 0.85, 0.004225, 587.30);
    }

    @Test
    public void singlyAndDoublySectionsInImperial() {
        TestSettings.imperial();
        compute("12", "20", "3", "", "", "");
        assertResults(4.41, 5.19, 0.85, 0.00856, 240.22);

        // compression steel below yield: c comes from the quadratic
        compute("12", "20", "4", "24", "2.5", "1");
        // c is again a over β1: 4.71 / 0.85 = 5.54.
        assertResults(4.71, 5.54, 0.85, 0.00782, 317.08);

        // and with f'c 5000, whose β1 of 0.80 holds in the quadratic too
        BeamSettings.fc = 5000;
        compute("12", "20", "4", "24", "2.5", "1");
        // With β1 at 0.80, c follows the same way: 3.88 / 0.80 = 4.85.
        assertResults(3.88, 4.85, 0.80, 0.00937, 323.31);
    }

    @Test
    public void zeroCompressionSteelIsSinglyAndCompressionSteelBelowYieldInMetric() {
        compute("300", "500", "1500", "", "", "0");
        // An As' of 0 gives exactly the singly results above.
        assertResults(88.24, 103.81, 0.85, 0.01145, 258.49);

        compute("300", "500", "3000", "550", "60", "1000");
        assertResults(126.36, 148.65, 0.85, 0.00709, 496.38);
    }

    @Test
    public void emptyRequiredFieldGivesItsToastAndNoResult() {
        compute("", "500", "1500", "", "", "");
        // The message keeps its trailing space, and a failed check leaves the outputs blank.
        assertEquals("b is required ", ShadowToast.getTextOfLatestToast());
        assertEquals("", field(R.id.a).getText().toString());

        // A lone point counts as missing.
        compute(".", "500", "1500", "", "", "");
        assertEquals("b is required ", ShadowToast.getTextOfLatestToast());
        assertEquals("", field(R.id.a).getText().toString());

        compute("300", "500", "4000", "550", "", "1000");
        // With As' and h given, a blank d' is reported and phiMn stays blank.
        assertEquals("d' is required ", ShadowToast.getTextOfLatestToast());
        assertEquals("", field(R.id.phiMn).getText().toString());
    }

    @Test
    public void watchersFlagValuesUnderTheirMinimum() {
        Object[][] cases = {
                { R.id.b, "150", "invalid input : min value is 200" },
                { R.id.h, "200", "invalid input : min value is 225" },
                { R.id.d, "199", "invalid input : min value is 200" },
                { R.id.dPrime, "20", "invalid input : min value is 25" },
                { R.id.b, "abc", "invalid input" },
        };
        for (Object[] c : cases) {
            field((Integer) c[0]).setText((String) c[1]);
            assertEquals(c[2], field((Integer) c[0]).getError().toString());
        }
        field(R.id.b).setText("");
        assertNull(field(R.id.b).getError());

        TestSettings.imperial();
        field(R.id.h).setText("8");
        // The activity is not rebuilt here, so the new limit of 9 shows that the h watcher reads
        // the unit system when the text changes.
        assertEquals("invalid input : min value is 9", field(R.id.h).getError().toString());
    }

    @Test
    public void resetFlipsBetweenResetAndHoldAndLongPressRestarts() {
        android.widget.Button reset = (android.widget.Button) activity.findViewById(R.id.reset);
        reset.performClick();
        assertEquals("hold", reset.getText().toString());
        reset.performClick();
        assertEquals("reset", reset.getText().toString());

        reset.performLongClick();
        // A long press finishes the activity and starts Main2Activity again.
        assertTrue(activity.isFinishing());
        assertEquals(Main2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialAdIsRequestedAndShownOnceLoaded() {
        // The test expects the ad to be both loaded and shown once setup completes.
        assertTrue(activity.interstitialAd.isLoaded());
        assertTrue(activity.interstitialAd.shown);
    }
}
