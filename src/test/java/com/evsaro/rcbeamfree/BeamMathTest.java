/*
 * Checks the static BeamMath functions against fixed values in metric and imperial. It changes f'c
 * by assigning BeamSettings.fc directly, and each test starts from metric.
 */
package com.evsaro.rcbeamfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeamMathTest {

    @Before
    public void setUp() {
        TestSettings.metric();
    }

    @Test
    public void reductionFactorDropsAboveItsThresholdInEachUnitSystem() {
        assertEquals(0.85, BeamMath.getReductionFactor(), 1e-9);
        // fc is a static setting, so this value lasts until setUp resets it for the next test.
        BeamSettings.fc = 40;
        assertEquals(0.77, BeamMath.getReductionFactor(), 1e-9);
        BeamSettings.fc = 70;
        assertEquals(0.65, BeamMath.getReductionFactor(), 1e-9);

        TestSettings.imperial();
        assertEquals(0.85, BeamMath.getReductionFactor(), 1e-9);
        BeamSettings.fc = 5000;
        assertEquals(0.80, BeamMath.getReductionFactor(), 1e-9);
    }

    @Test
    public void strengthFactorRunsFromTensionStrainAndIsCappedAtNinetenths() {
        // 0.002 and 0.001 both give the 0.65 floor, 0.004 falls between at 0.816, and 0.01 is held
        // to 0.9.
        assertEquals(0.65, BeamMath.getStrengthFactor(0.002), 1e-9);
        assertEquals(0.816, BeamMath.getStrengthFactor(0.004), 1e-9);
        assertEquals(0.9, BeamMath.getStrengthFactor(0.01), 1e-9);
        assertEquals(0.65, BeamMath.getStrengthFactor(0.001), 1e-9);
    }

    @Test
    public void nearestBarSizesAreTheThreeClosestAboveTheTargetAndSkipAnExactMatch() {
        // Rows are {count, size, area}. Two layouts tie at 1161, then comes 1194, and all are at
        // or above 1147.72.
        double[][] bars = BeamMath.findNearestBarSizes(1147.72);
        assertArrayEquals(new double[] { 9, 13, 1161 }, bars[0], 0);
        assertArrayEquals(new double[] { 3, 22, 1161 }, bars[1], 0);
        assertArrayEquals(new double[] { 6, 16, 1194 }, bars[2], 0);

        // Asking for exactly 1161 skips both 1161 rows, so 1194 comes first.
        assertArrayEquals(new double[] { 6, 16, 1194 }, BeamMath.findNearestBarSizes(1161)[0], 0);
        assertArrayEquals(new double[] { 15, 10, 1065 }, BeamMath.findNearestBarSizes(1050)[0], 0);

        TestSettings.imperial();
        // The bar-count test relies on this imperial row with its saved area of 1.88.
        assertArrayEquals(new double[] { 10, 4, 1.96 }, BeamMath.findNearestBarSizes(1.88)[0], 0);
    }

    @Test
    public void steelRatiosAndCapacitiesFollowTheCodeFormulas() {
        // Expected values are written as formulas so the arithmetic shows, such as 1.4 / 420 for
        // the minimum ratio and 0.3194 · 0.85 · 28 / 420 for the maximum.
        assertEquals(1.4 / 420, BeamMath.getMinimumRatio(), 1e-9);
        assertEquals(0.02833, BeamMath.getBalancedRatio(), 1e-5);
        assertEquals(0.3194 * 0.85 * 28 / 420, BeamMath.getMaxSteelRatio(), 1e-9);
        assertEquals(1147.72, BeamMath.computeSteelArea(202.275, 300, 500), 0.01);
        assertEquals(0.75 * Math.sqrt(28) / 6 * 300 * 500, BeamMath.getSectionCapacity(300, 500), 1e-6);
        assertEquals(24870, BeamMath.getConcreteModulus(), 0);

        TestSettings.imperial();
        assertEquals(200.0 / 60000, BeamMath.getMinimumRatio(), 1e-9);
        assertEquals(3604997, BeamMath.getConcreteModulus(), 0);
    }
}
