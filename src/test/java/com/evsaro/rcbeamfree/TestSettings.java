package com.evsaro.rcbeamfree;

/**
 * Puts BeamSettings back to the defaults that UnitToggleClickListener writes for each unit system.
 */
class TestSettings {
    static void metric() {
        BeamSettings.isMetric = true;
        BeamSettings.isOptionEnabled = true;
        BeamSettings.steelStrength = 1000;
        BeamSettings.cover = 25;
        BeamSettings.unitFactor = 1000;
        BeamSettings.safetyFactor = 1;
        BeamSettings.tableIndex = 0;
        BeamSettings.width = 420;
        BeamSettings.depth = 28;
        BeamSettings.height = 420;
        BeamSettings.concreteStrength = 1;
        BeamSettings.savedState.clear();
    }

    static void imperial() {
        metric();
        BeamSettings.isMetric = false;
        BeamSettings.steelStrength = 12;
        BeamSettings.cover = 150;
        BeamSettings.unitFactor = 1;
        BeamSettings.safetyFactor = 1000;
        BeamSettings.tableIndex = 1;
        BeamSettings.width = 60000;
        BeamSettings.depth = 4000;
        BeamSettings.height = 60000;
    }
}
