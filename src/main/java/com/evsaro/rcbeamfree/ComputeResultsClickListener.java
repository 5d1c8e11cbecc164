/*
 * Click handler that checks the section inputs, then computes stress block depth a, neutral axis
 * depth c, a strain and a capacity, and writes them into the output fields together with
 * BeamMath.getReductionFactor(). A beam counts as doubly reinforced only when the As' field holds
 * a nonzero number; h and d' are then required too. Material values come from BeamSettings fields
 * that UnitToggleClickListener sets. Only the doubly reinforced capacity is scaled by
 * BeamSettings.lengthFactor, unitFactor and kipFactor. A failed check shows one toast and leaves
 * every output untouched.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;

class ComputeResultsClickListener implements View.OnClickListener {
	final Main2Activity activity;
	final EditText bInput;
	final EditText dInput;
	final EditText asInput;
	final EditText hInput;
	final EditText dPrimeInput;
	final EditText aOutput;
	final DecimalFormat format;
	final EditText cOutput;
	final EditText beta1Output;
	final EditText strainOutput;
	final DecimalFormat ratioFormat;
	final EditText phiMnOutput;
	final EditText asPrimeInput;

    ComputeResultsClickListener(Main2Activity activity, EditText asPrimeInput, EditText bInput, EditText dInput,
	        EditText asInput, EditText hInput, EditText dPrimeInput, EditText aOutput, DecimalFormat format,
	        EditText cOutput, EditText beta1Output, EditText strainOutput, DecimalFormat ratioFormat, EditText phiMnOutput) {
        this.activity = activity;
        this.asPrimeInput = asPrimeInput;
        this.bInput = bInput;
        this.dInput = dInput;
        this.asInput = asInput;
        this.hInput = hInput;
        this.dPrimeInput = dPrimeInput;
        this.aOutput = aOutput;
        this.format = format;
        this.cOutput = cOutput;
        this.beta1Output = beta1Output;
        this.strainOutput = strainOutput;
        this.ratioFormat = ratioFormat;
        this.phiMnOutput = phiMnOutput;
    }

    @Override
    public void onClick(View v) {
        // Empty, non-numeric or zero As' all mean singly reinforced, so a blank or "0" field skips
        // the h and d' checks. The && order lets Double.valueOf run only on text that isNumeric
        // accepted.
        boolean doublyReinforced = (!BeamMath.isEmptyText(asPrimeInput) && BeamMath.isNumeric(asPrimeInput.getText().toString())
                && Double.valueOf(asPrimeInput.getText().toString()) != 0);

        boolean nullFound = false;
        // Each missing or non-numeric field overwrites strErr, so the toast names only the last one
        // checked.
        String strErr = "";

        if (!BeamMath.isNumeric(bInput.getText().toString())) {
            nullFound = true;
            strErr = "b is required ";
        }

        if (!BeamMath.isNumeric(dInput.getText().toString())) {
            nullFound = true;
            strErr = "d is required ";
        }

        if (!BeamMath.isNumeric(asInput.getText().toString())) {
            nullFound = true;
            strErr = "As is required ";
        }

        if (doublyReinforced) {
            if (!BeamMath.isNumeric(hInput.getText().toString())) {
                nullFound = true;
                strErr = "h is required ";
            }
            if (!BeamMath.isNumeric(dPrimeInput.getText().toString())) {
                nullFound = true;
                strErr = "d' is required ";
            }
            if (BeamMath.isEmptyText(asPrimeInput)) {
                nullFound = true;
                strErr = "As' is required ";
            }
        }

        // The toast is the only feedback; no field gets an error mark.
        if (nullFound)
            Toast.makeText(activity.getApplicationContext(), strErr, Toast.LENGTH_LONG).show();

        else {

            // Reached only when b, d and As each passed BeamMath.isNumeric.
            double b = Double.valueOf(bInput.getText().toString());
            double d = Double.valueOf(dInput.getText().toString());
            double As = Double.valueOf(asInput.getText().toString());

            double Puls = 0;
            double Mu = 0;
            double AsPrime = 0;
            double a;  //concret stress block depth
            double dPrime = 0;
            double h;
            double c = 0; //neutral axis depth
            double retention; // ratio of stress block depth to neutral axis depth
            double strain;

            if (doublyReinforced) {
                AsPrime = Double.valueOf(asPrimeInput.getText().toString());
                dPrime = Double.valueOf(dPrimeInput.getText().toString());
                h = Double.valueOf(hInput.getText().toString());

                // c = (As − As')·fy / (0.85·reduction factor·fc·b). Example: As − As' = 1000, fy =
                // 420, fc = 28, b = 300 and a factor of 0.85 give 420000 / 6069 = 69.2, and then a
                // = 58.8. If As equals As', c is 0, and the divisions by c below yield infinite or
                // NaN doubles rather than an exception.
                c = (((As - AsPrime) * BeamSettings.fy) / 0.85 / BeamMath.getReductionFactor() / BeamSettings.fc / b);
                retention = BeamMath.getReductionFactor();
                a = c * retention;


                double epsilonS = BeamSettings.fy / BeamMath.getSteelModulus(); // steel yield strain
                // This scales 0.003 to the strain at depth d'. The test below compares 0.003·(c −
                // d')/c with fy / getSteelModulus() to pick the branch.
                double dPrimediv = (c - dPrime) / c;
                //check compression steel
                if (epsilonS < 0.003 * dPrimediv) {
                    // In this branch As' is taken at fy. The moment adds (As − As')·fy about d −
                    // a/2 to As'·fy about d − d'.
                    strain = (d - c) / c * 0.003;
                    double salf = BeamMath.getStrengthFactor(strain);  // strain factor

                    double Compress = AsPrime * BeamSettings.fy;
                    double Asdiv = As - AsPrime;
                    double PulsTen = Asdiv * BeamSettings.fy;
                    double pulsTend = PulsTen * (d - a / 2);
                    double DPrim = (d - dPrime);
                    double pulsAsTend = DPrim * Compress;
                    Puls = pulsTend + pulsAsTend;
                    // The sum is multiplied by the strength factor for the tension strain and then
                    // divided by the three BeamSettings factors. Under UnitToggleClickListener's
                    // metric settings (1000, 1000, 1) that divides by 1,000,000, and under its
                    // imperial settings (12, 1, 1000) by 12,000.
                    Puls = (Puls * salf) / BeamSettings.lengthFactor / BeamSettings.unitFactor / BeamSettings.kipFactor;
                }
                else {
                    // compression steel has not yielded: solve the quadratic for the neutral axis depth
                    double A1 = BeamSettings.fy * As;
                    double B1 = -1.0 * AsPrime * dPrime * 0.003 * BeamMath.getSteelModulus();
                    double B2 = 0.003 * AsPrime * BeamMath.getSteelModulus();
                    double D1 = 0.85 * BeamSettings.fc * BeamMath.getReductionFactor();
                    double D2 = D1 * b;

                    // This is the positive root of D2·c² + (B2 − A1)·c + B1 = 0. With positive
                    // As', d', modulus and D2, B1 is negative, so the square root exceeds |B2 −
                    // A1| and the root is positive.
                    c = (-1 * (B2 - A1) + Math.sqrt(Math.pow((-1 * (B2 - A1)), 2) - 4 * D2 * B1)) / (2 * D2);
                    retention = BeamMath.getReductionFactor();

                    a = c * retention;
                    // fS is the strain at d' times getSteelModulus(), and in this branch it takes
                    // the place of fy for the compression steel.
                    double fS = (c - dPrime) / c * 0.003 * BeamMath.getSteelModulus();
                    //Asdb = As  - Asprime * fs/fy
                    double Asdb = AsPrime * fS/BeamSettings.fy;
                    double AsAsdb = As - Asdb;
                    double ASAs2 = AsPrime * fS;
                    strain = (d - c) / c * 0.003;
                    double salf2 = BeamMath.getStrengthFactor(strain);

                    double Comp2 = AsAsdb * BeamSettings.fy;
                    // Comp2 is the As force left after removing the area Asdb that matches As'·fS.
                    // It acts about d − a/2, and As'·fS acts about d − d'.
                    double Puls2Comp = Comp2 * (d - a / 2);
                    double d3 = d - dPrime;
                    double Puls2Tens = ASAs2 * d3;
                    Puls = Puls2Comp + Puls2Tens ;
                    Puls = Puls * salf2 / BeamSettings.lengthFactor / BeamSettings.unitFactor / BeamSettings.kipFactor;
                }
            }
            else {
                a = BeamMath.getStressBlockDepth(As, b);
                c = BeamMath.divideByReduction(a);
                // All three paths use the same strain rule, (d − c)/c·0.003. For example, d = 500
                // and c = 100 give 0.012.
                strain = (d - c) / c * 0.003;
                double salf = BeamMath.getStrengthFactor(strain);
                // getDesignMoment's result is divided by 0.9 and then multiplied by the strength
                // factor. On this path none of the BeamSettings unit factors are applied.
                Mu = BeamMath.getDesignMoment(As, d, a)/0.9;
                Puls = Mu * salf;
            }

            aOutput.setText(format.format(a));
            cOutput.setText(format.format(c));
            beta1Output.setText(format.format(BeamMath.getReductionFactor()));
            // format is used for a, c, the factor and the capacity, and ratioFormat only for the
            // strain.
            strainOutput.setText(ratioFormat.format(strain));
            phiMnOutput.setText(format.format(Puls));
        }
    }
}
