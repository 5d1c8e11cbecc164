package com.evsaro.rcbeamfree;

import android.os.Bundle;

/**
 * Global mutable state shared by every screen; it is not synchronised.
 */
public class BeamSettings {
    public static double width;
    public static double depth;
    public static double height;
    public static double concreteStrength;

    // units and options
    public static boolean isMetric = true;
    /**
     * Row of rowValues used for bar labels; it must stay 0 or 1.
     */
    public static int tableIndex = 0;
    public static boolean isOptionEnabled = true;

    public static double steelStrength = 1000.0;
    public static double cover = 25.0;
    public static double unitFactor = 1000.0;
    public static double safetyFactor = 1.0;
    public static int modeIndex = 0;

    /**
     * Ten rows by fourteen columns, in step with rowValues rows and columnValues.
     */
    public static double[][] imperialTable = {
            { 0.39, 0.58, 0.78, 0.98, 1.18, 1.37, 1.57, 1.77, 1.96, 2.16, 2.36, 2.55, 2.75, 2.95 },
            { 0.61, 0.91, 1.23, 1.53, 1.84, 2.15, 2.45, 2.76, 3.07, 3.37, 3.68, 3.99, 4.3, 4.6 },
            { 0.88, 1.32, 1.77, 2.21, 2.65, 3.09, 3.53, 3.98, 4.42, 4.86, 5.3, 5.74, 6.19, 6.63 },
            { 1.2, 1.8, 2.41, 3.01, 3.61, 4.21, 4.81, 5.41, 6.01, 6.61, 7.22, 7.82, 8.42, 9.02 },
            { 1.57, 2.35, 3.14, 3.93, 4.71, 5.5, 6.28, 7.07, 7.85, 8.64, 9.43, 10.21, 11.0, 11.78 },
            { 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0, 11.0, 12.0, 13.0, 14.0, 15.0 },
            { 2.53, 3.79, 5.06, 6.33, 7.59, 8.86, 10.12, 11.39, 12.66, 13.92, 15.19, 16.45, 17.72, 18.98 },
            { 3.12, 4.68, 6.25, 7.81, 9.37, 10.94, 12.5, 14.06, 15.62, 17.19, 18.75, 20.31, 21.87, 23.44 },
            { 4.5, 6.75, 9.0, 11.25, 13.5, 15.75, 18.0, 20.25, 22.5, 24.75, 27.0, 29.25, 31.5, 33.75 },
            { 8.0, 12.0, 16.0, 20.0, 24.0, 28.0, 32.0, 36.0, 40.0, 44.0, 48.0, 52.0, 56.0, 60.0 }
    };

    public static double[][] metricTable = {
            { 142.0, 213.0, 284.0, 355.0, 426.0, 497.0, 568.0, 639.0, 710.0, 781.0, 852.0, 923.0, 994.0, 1065.0 },
            { 258.0, 387.0, 516.0, 645.0, 774.0, 903.0, 1032.0, 1161.0, 1290.0, 1419.0, 1548.0, 1677.0, 1806.0, 1935.0 },
            { 398.0, 597.0, 796.0, 995.0, 1194.0, 1393.0, 1592.0, 1791.0, 1990.0, 2189.0, 2388.0, 2587.0, 2786.0, 2985.0 },
            { 568.0, 852.0, 1136.0, 1420.0, 1704.0, 1988.0, 2272.0, 2556.0, 2840.0, 3124.0, 3408.0, 3692.0, 3976.0, 4260.0 },
            { 774.0, 1161.0, 1548.0, 1935.0, 2322.0, 2709.0, 3096.0, 3483.0, 3870.0, 4257.0, 4644.0, 5031.0, 5418.0, 5805.0 },
            { 1020.0, 1530.0, 2040.0, 2550.0, 3060.0, 3570.0, 4080.0, 4590.0, 5100.0, 5610.0, 6120.0, 6630.0, 7140.0, 7650.0 },
            { 1290.0, 1935.0, 2580.0, 3225.0, 3870.0, 4515.0, 5160.0, 5805.0, 6450.0, 7095.0, 7740.0, 8385.0, 9030.0, 9675.0 },
            { 1638.0, 2457.0, 3276.0, 4095.0, 4914.0, 5733.0, 6552.0, 7371.0, 8190.0, 9009.0, 9828.0, 10647.0, 11466.0, 12285.0 },
            { 2012.0, 3018.0, 4024.0, 5030.0, 6036.0, 7042.0, 8048.0, 9054.0, 10060.0, 11066.0, 12072.0, 13078.0, 14084.0, 15090.0 },
            { 2904.0, 4356.0, 5808.0, 7260.0, 8712.0, 10162.0, 11616.0, 13068.0, 14520.0, 15972.0, 17424.0, 18876.0, 20328.0, 21780.0 }
    };

    /**
     * Bar counts, one for each table column.
     */
    public static int[] columnValues = { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };
    /**
     * One row of ten labels for each tableIndex, in step with the table rows.
     */
    public static int[][] rowValues = {
            { 10, 13, 16, 19, 22, 25, 29, 32, 36, 43 },
            { 4, 5, 6, 7, 8, 9, 10, 11, 14, 18 }
    };

    /**
     * A single static Bundle kept for the whole process.
     */
    static Bundle savedState = new Bundle();
}
