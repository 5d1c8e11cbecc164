/*
 * Robolectric tests drive MainActivity through its views and check what each action leaves behind:
 * the static BeamSettings fields, dialogs, toasts, popups and the intents it starts. BeamSettings
 * is static, so it outlives each activity. setUp therefore resets it before building a fresh
 * activity, and every test starts from the metric values. The helpers view and text read any
 * TextView, EditText included, by its id.
 */
package com.evsaro.rcbeamfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built anew for each test by setUp.
     */
    MainActivity activity;

    @Before
    public void setUp() {
        // Runs before the activity is built, so values a previous test wrote into the static
        // fields are gone.
        TestSettings.metric();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * An id whose view is not a TextView throws ClassCastException; an id with no view makes
     * text() throw NullPointerException.
     */
    TextView view(int id) {
        return (TextView) activity.findViewById(id);
    }

    String text(int id) {
        return view(id).getText().toString();
    }

    @Test
    public void licenceIsRefusedAndRetryAsksAgainThenExitFinishes() {
        // The licence dialog is already the latest dialog once setup finishes, and it cannot be
        // cancelled.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted; assertNotSame then shows that
        // retry builds a new dialog rather than reshowing the old one.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        assertFalse(activity.isFinishing());

        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anyKeyOnTheLicenceDialogFinishes() {
        // No looper idle is needed here: the key press alone has finished the activity by the time
        // dispatchKeyEvent returns.
        ShadowAlertDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unitToggleSwapsDefaultsLabelsAndImageBothWays() {
        ImageButton toggle = (ImageButton) activity.findViewById(R.id.unitToggle);
        // The first click goes from metric to imperial, and the second comes back. The values
        // checked on each side are the same ones TestSettings.imperial and metric write.
        toggle.performClick();
        assertFalse(BeamSettings.isMetric);
        assertEquals("60000", text(R.id.fy));
        assertEquals("4000", text(R.id.fc));
        assertEquals("psi", text(R.id.fcUnit));
        // A delta of 0 demands an exact match of the doubles.
        assertEquals(4000, BeamSettings.fc, 0);
        assertEquals(1, BeamSettings.tableIndex);
        assertEquals(R.drawable.lup, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        assertTrue(BeamSettings.isMetric);
        assertEquals("420", text(R.id.fy));
        assertEquals("28", text(R.id.fc));
        assertEquals("MPa", text(R.id.fytUnit));
        assertEquals(420, BeamSettings.fy, 0);
        assertEquals(1000, BeamSettings.unitFactor, 0);
        assertEquals(R.drawable.ldown, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void confirmLocksTheFieldsAndStoresEachValueInItsSetting() {
        view(R.id.fy).setText("500");
        view(R.id.fc).setText("");
        activity.findViewById(R.id.confirm).performClick();
        // Because fc is empty, the toast appears, the fields stay enabled and fy stays 420, even
        // though "500" was typed.
        assertEquals("invalid input", ShadowToast.getTextOfLatestToast());
        assertTrue(view(R.id.fy).isEnabled());
        assertEquals(420, BeamSettings.fy, 0);

        view(R.id.fc).setText("35");
        view(R.id.fyt).setText("400");
        view(R.id.lamda).setText("0.85");
        // With all four fields now numbers, confirm locks them and stores each value.
        activity.findViewById(R.id.confirm).performClick();

        assertFalse(view(R.id.fy).isEnabled());
        assertFalse(view(R.id.lamda).isEnabled());
        assertEquals(500, BeamSettings.fy, 0);
        assertEquals(35, BeamSettings.fc, 0);
        assertEquals(400, BeamSettings.fyt, 0);
        assertEquals(0.85, BeamSettings.lamda, 0);
    }

    @Test
    public void concreteStrengthLabelOpensItsDefinitionAndCloseDismissesIt() {
        activity.findViewById(R.id.fcLabel).performClick();
        // The popup is taken from the application's shadow as its latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals("f'c :", ((TextView) content.findViewById(R.id.popupTitle)).getText().toString());
        assertEquals("The compressive strength of concrete.", ((TextView) content.findViewById(R.id.popupText)).getText().toString());

        content.findViewById(R.id.popupClose).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void modeTogglePicksTheScreenThatStartOpens() {
        // With the mode that setUp leaves, start opens ActivityBeamRec; after one mode click it
        // opens Main2Activity instead.
        activity.findViewById(R.id.start).performClick();
        assertEquals(ActivityBeamRec.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ImageButton mode = (ImageButton) activity.findViewById(R.id.modeToggle);
        mode.performClick();
        assertEquals(R.drawable.lup, shadowOf(mode.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.start).performClick();
        assertEquals(Main2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void converterOpensAndEachPairConvertsBothWays() {
        activity.findViewById(R.id.converter).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The converter is built from the intent the main screen started, so it sees the same
        // extras.
        converter screen = Robolectric.buildActivity(converter.class, intent).setup().get();
        // Each row is: source field, text typed, target field, expected target text with three
        // decimals. For example, 2 in gives 2 × 25.4 = 50.800 mm, and 10 ft gives 3.048 m.
        Object[][] cases = {
                { R.id.in, "2", R.id.mm, "50.800" }, { R.id.mm, "50.8", R.id.in, "2.000" },
                { R.id.in2, "2", R.id.mm2, "1290.320" }, { R.id.mm2, "1290.32", R.id.in2, "2.000" },
                { R.id.ft, "10", R.id.m, "3.048" }, { R.id.m, "3.048", R.id.ft, "10.000" },
                { R.id.lb, "10", R.id.n, "44.482" }, { R.id.n, "100", R.id.lb, "22.481" },
                { R.id.psi, "10", R.id.knmm2, "68.948" }, { R.id.knmm2, "100", R.id.psi, "14.504" },
                { R.id.psf, "100", R.id.knm2, "4.780" }, { R.id.knm2, "4.78", R.id.psf, "100.000" },
                { R.id.ksi, "10", R.id.mpa, "68.948" }, { R.id.mpa, "100", R.id.ksi, "14.504" },
                { R.id.ftk, "10", R.id.knm, "13.558" }, { R.id.knm, "13.5582", R.id.ftk, "10.000" },
        };
        for (Object[] c : cases) {
            ((EditText) screen.findViewById((Integer) c[0])).setText((String) c[1]);
            // The target is read straight after setText, so each conversion must happen
            // synchronously while the text changes.
            assertEquals((String) c[3], ((EditText) screen.findViewById((Integer) c[2])).getText().toString());
        }

        EditText inches = (EditText) screen.findViewById(R.id.in);
        inches.setText("abc");
        assertEquals("invalid input", inches.getError().toString());
        // mm still holds "50.8", typed in the second row, because input that is not a number sets
        // an error and leaves the paired field untouched.
        assertEquals("50.8", ((EditText) screen.findViewById(R.id.mm)).getText().toString());
    }
}
