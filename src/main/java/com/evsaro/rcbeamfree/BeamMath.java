package com.evsaro.rcbeamfree;

import android.widget.EditText;

/**
 * All values come from the static fields of BeamSettings, so a result changes when those fields
 * change, even with the same arguments.
 */
public class BeamMath {
    protected static double getReductionFactor() {
        double factor = 0.85;
        if (BeamSettings.isMetric) {
            if (BeamSettings.fc >= 30.0) {
                // Above 30 the factor drops by 0.008 for each unit over, so 40 gives 0.77.
                factor = 0.85 - 0.008 * (BeamSettings.fc - 30.0);
            }
        } else if (BeamSettings.fc >= 4000.0) {
            // Drops by 0.05 per 1000 above 4000, so 5000 gives 0.80 and 6000 gives 0.75.
            factor = 0.85 - (BeamSettings.fc - 4000.0) / 1000.0 * 0.05;
        }
        // In either unit system the factor is not taken below 0.65.
        return Math.max(factor, 0.65);
    }

    protected static double divideByReduction(double value) {
        double factor = getReductionFactor();
        return value / factor;
    }

    protected static double getStressBlockDepth(double steelArea, double width) {
        return BeamSettings.fy * steelArea / (0.85 * BeamSettings.fc * width);
    }

    public static double computeSteelArea(double moment, double beamWidth, double effectiveDepth) {
        double stressFactor = BeamSettings.lengthFactor * moment * 1000.0 / (0.9 * beamWidth * Math.pow(effectiveDepth, 2.0));
        double depthFactor = 0.85 * BeamSettings.fc / BeamSettings.fy;
        // Gives NaN when twice stressFactor is more than 0.85 times f'c, because the square root
        // then has a negative argument.
        return (1.0 - Math.pow(1.0 - (stressFactor * 2.0) / (0.85 * BeamSettings.fc), 0.5)) * depthFactor * beamWidth * effectiveDepth;
    }

    protected static boolean isEmptyText(EditText field) {
        // Whitespace alone counts as empty, because the text is trimmed before its length is
        // checked.
        return field.getText().toString().trim().length() <= 0;
    }

    protected static boolean isNumeric(String input) {
        boolean result = false;
        try {
            // Also accepts values such as "NaN", "Infinity" and hex floats, and fails on null with
            // a NullPointerException, not a NumberFormatException.
            Double.parseDouble(input);
            result = true;
        } catch (NumberFormatException ignored) {
        }
        return result;
    }

    protected static double getMinimumRatio() {
        // Takes the larger of the two limits; both grow without bound as fy nears zero.
        return BeamSettings.isMetric ? Math.max(Math.sqrt(BeamSettings.fc) / 4.0 / BeamSettings.fy, 1.4 / BeamSettings.fy) : Math.max(Math.sqrt(BeamSettings.fc) * 3.0 / BeamSettings.fy, 200.0 / BeamSettings.fy);
    }

    protected static double getSectionCapacity(double sectionWidth, double sectionDepth) {
        return BeamSettings.isMetric ? 0.75 * BeamSettings.lamda * Math.sqrt(BeamSettings.fc) / 6.0 * sectionWidth * sectionDepth : 1.5 * BeamSettings.lamda * Math.sqrt(BeamSettings.fc) * sectionWidth * sectionDepth;
    }

    protected static double getDesignMoment(double steelArea, double depth, double blockDepth) {
        // Division by kipFactor, unitFactor or lengthFactor gives infinity when that field is
        // zero.
        return 0.9 * steelArea * BeamSettings.fy / BeamSettings.kipFactor / BeamSettings.unitFactor / BeamSettings.lengthFactor * (depth - blockDepth / 2.0);
    }

    // Keeps the three table entries closest above the target, each with its bar count and bar size
    protected static double[][] findNearestBarSizes(double target) {
        double[] gaps = new double[3];
        double[] nearest = new double[3];
        gaps[0] = 99999.0;
        gaps[1] = 999999.0;
        gaps[2] = 9999999.0;
        nearest[0] = 0.0;
        nearest[1] = 0.0;
        nearest[2] = 0.0;
        int row = 0;
        int col = 0;
        double[][] table;
        if (BeamSettings.isMetric) {
            table = BeamSettings.metricTable;
        } else {
            table = BeamSettings.imperialTable;
        }

        int bestRow = 0;
        int bestCol = 0;
        int midRow = 0;
        int midCol = 0;
        int thirdRow = 0;
        int thirdCol = 0;

        // The walk runs row by row over every cell of the ten rows.
        while (row != 10) {
            // Only entries strictly above the target count; an exact match is skipped.
            double difference = table[row][col] - target;
            if (difference > 0.0) {
                // A new best pushes the old best and second down one place, keeping all three
                // ordered by gap.
                if (difference < gaps[0]) {
                    gaps[2] = gaps[1];
                    nearest[2] = nearest[1];
                    gaps[1] = gaps[0];
                    nearest[1] = nearest[0];
                    gaps[0] = difference;
                    nearest[0] = table[row][col];
                    thirdRow = midRow;
                    thirdCol = midCol;
                    midRow = bestRow;
                    midCol = bestCol;
                    bestRow = row;
                    bestCol = col;
                } else if (difference < gaps[1]) {
                    gaps[2] = gaps[1];
                    nearest[2] = nearest[1];
                    gaps[1] = difference;
                    nearest[1] = table[row][col];
                    thirdRow = midRow;
                    thirdCol = midCol;
                    midRow = row;
                    midCol = col;
                } else if (difference < gaps[2]) {
                    gaps[2] = difference;
                    nearest[2] = table[row][col];
                    thirdRow = row;
                    thirdCol = col;
                }
            }
            col++;
            // Wraps after column 13, so all 14 columns in each row are read.
            if (col % 14 == 0) {
                row++;
                col = 0;
            }
        }
        double[][] result = new double[3][3];
        // When fewer than three entries beat the target, the unused slots keep index 0 and value
        // 0.0.
        result[0][0] = BeamSettings.columnValues[bestCol];
        // tableIndex picks which set of row labels is used; it has to be 0 or 1.
        result[0][1] = BeamSettings.rowValues[BeamSettings.tableIndex][bestRow];
        result[0][2] = nearest[0];
        result[1][0] = BeamSettings.columnValues[midCol];
        result[1][1] = BeamSettings.rowValues[BeamSettings.tableIndex][midRow];
        result[1][2] = nearest[1];
        result[2][0] = BeamSettings.columnValues[thirdCol];
        result[2][1] = BeamSettings.rowValues[BeamSettings.tableIndex][thirdRow];
        result[2][2] = nearest[2];
        return result;
    }

    protected static double getBalancedRatio() {
        return BeamSettings.isMetric ? getReductionFactor() * 0.85 * BeamSettings.fc / BeamSettings.fy * (600.0 / (BeamSettings.fy + 600.0)) : getReductionFactor() * 0.85 * BeamSettings.fc / BeamSettings.fy * (87000.0 / (BeamSettings.fy + 87000.0));
    }

    protected static double getStrengthFactor(double strain) {
        // Grows linearly from 0.65 at a strain of 0.002 and is held between 0.65 and 0.9.
        double factor = Math.max(Math.min(0.65 + (strain - 0.002) * 83.0, 0.9), 0.65);
        return factor;
    }

    protected static double getMaxSteelRatio() {
        return 0.3194 * getReductionFactor() * BeamSettings.fc / BeamSettings.fy;
    }

    protected static double getConcreteModulus() {
        // Rounded to a whole number, so 30 gives 4700 times the square root of 30, about 25743.
        return BeamSettings.isMetric ? Math.round(4700.0 * Math.sqrt(BeamSettings.fc)) : Math.round(57000.0 * Math.sqrt(BeamSettings.fc));
    }

    protected static double getSteelModulus() {
        // Constant value for each unit system, chosen only by isMetric.
        return BeamSettings.isMetric ? 200000.0 : 29000000.0;
    }
}
