/*
 * Static helpers that tests call before building an activity, so no state carries over between
 * tests.
 */
package com.evsaro.rcbeamfree;

/**
 * Puts BeamSettings back to the defaults that UnitToggleClickListener writes for each unit system.
 */
class TestSettings {
    static void metric() {
        BeamSettings.isMetric = true;
        BeamSettings.isDesignMode = true;
        BeamSettings.lengthFactor = 1000;
        BeamSettings.unitWeight = 25;
        BeamSettings.unitFactor = 1000;
        BeamSettings.kipFactor = 1;
        BeamSettings.tableIndex = 0;
        BeamSettings.fy = 420;
        BeamSettings.fc = 28;
        BeamSettings.fyt = 420;
        BeamSettings.lamda = 1;
        // Also empties savedState, which neither unit system refills.
        BeamSettings.savedState.clear();
    }

    static void imperial() {
        // Calls metric first, so isDesignMode, lamda and savedState get their reset too; the
        // unit-dependent fields are then overwritten.
        metric();
        BeamSettings.isMetric = false;
        BeamSettings.lengthFactor = 12;
        BeamSettings.unitWeight = 150;
        BeamSettings.unitFactor = 1;
        BeamSettings.kipFactor = 1000;
        BeamSettings.tableIndex = 1;
        BeamSettings.fy = 60000;
        BeamSettings.fc = 4000;
        BeamSettings.fyt = 60000;
    }
}
