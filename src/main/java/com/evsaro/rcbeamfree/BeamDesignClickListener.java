/*
 * Designs a reinforced concrete beam on click: it validates the fields, derives section, factored
 * load and moment, and sizes tension steel, plus compression steel when a given section is too
 * small for singly reinforcement. It then sets stirrup spacings and counts. autoSizeCheck picks
 * between sizing from ρ or h:span and checking a given section; loadsRadio picks between computing
 * Mu from span, DL and LL and taking it as entered. Strengths, units and factors come from static
 * BeamSettings fields, and formulas from BeamMath. Results go to static BeamRecFragment views and
 * spinner lists and to BeamSettings.savedState, and the pager moves on; bad input only raises a
 * toast.
 */
package com.evsaro.rcbeamfree;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;

class BeamDesignClickListener implements View.OnClickListener {
   /**
    * Supplies the activity used as the context for the error toast.
    */
   final BeamRecHost host;
   /**
    * Checked means the section is sized from the ratio fields; unchecked means width, depth,
    * height and top cover are read from their fields.
    */
   final CheckBox autoSizeCheck;
   final EditText widthField;
   final EditText depthField;
   final EditText heightField;
   final EditText coverField;
   /**
    * Checked means Mu comes from span, dead and live load; unchecked means it is read from
    * momentField.
    */
   final RadioButton loadsRadio;
   final EditText spanField;
   final EditText deadLoadField;
   final EditText liveLoadField;
   final EditText momentField;
   /**
    * ρ entry; with balancedCheck checked it is a fraction of the balanced ratio, and the value 3
    * alone means the maximum ratio.
    */
   final EditText steelRatioField;
   /**
    * h:span entry; when numeric it drives the sizing, and a ρ that is also given then only sets
    * the steel area.
    */
   final EditText thicknessRatioField;
   final EditText bottomCoverField;
   final EditText heightWidthRatioField;
   final CheckBox balancedCheck;
   /**
    * forceFmt formats areas, loads and moments for the area views and savedState; valueFmt formats
    * the spacings, shears and moments shown; ratioFmt formats the saved steel ratios.
    */
   final DecimalFormat forceFmt;
   final DecimalFormat valueFmt;
   final DecimalFormat ratioFmt;

   BeamDesignClickListener(BeamRecHost host, CheckBox autoSizeCheck, EditText widthField, EditText depthField, EditText heightField, EditText coverField, RadioButton loadsRadio, EditText spanField, EditText deadLoadField, EditText liveLoadField, EditText momentField, EditText steelRatioField, EditText thicknessRatioField, EditText bottomCoverField, EditText heightWidthRatioField, CheckBox balancedCheck, DecimalFormat forceFmt, DecimalFormat valueFmt, DecimalFormat ratioFmt) {
      this.host = host;
      this.autoSizeCheck = autoSizeCheck;
      this.widthField = widthField;
      this.depthField = depthField;
      this.heightField = heightField;
      this.coverField = coverField;
      this.loadsRadio = loadsRadio;
      this.spanField = spanField;
      this.deadLoadField = deadLoadField;
      this.liveLoadField = liveLoadField;
      this.momentField = momentField;
      this.steelRatioField = steelRatioField;
      this.thicknessRatioField = thicknessRatioField;
      this.bottomCoverField = bottomCoverField;
      this.heightWidthRatioField = heightWidthRatioField;
      this.balancedCheck = balancedCheck;
      this.forceFmt = forceFmt;
      this.valueFmt = valueFmt;
      this.ratioFmt = ratioFmt;
   }

   @Override
   public void onClick(View v) {
      // deadLoad and liveLoad stay 0 in moment mode, so the self-weight formulas below see no
      // superimposed load and 0 is saved for dl and ll; height stays 0 until a section is read or
      // sized.
      double deadLoad = 0.0D;
      double liveLoad = 0.0D;
      double height = 0.0D;
      double maxSpacing = 0.0D;

      String momentUnit;
      String shearUnit;
      String areaUnit;
      // Only the unit suffixes of the result labels depend on isMetric here; the field values are
      // used in whatever units they hold.
      if(BeamSettings.isMetric) {
         momentUnit = " KN.m";
         shearUnit = " KN";
         areaUnit = " mm2";
      } else {
         momentUnit = " ft-K";
         shearUnit = " K";
         areaUnit = " inch2";
      }

      // The section is checked when auto sizing is off and the sizing inputs when it is on. Every
      // check runs and each failing one overwrites message, so only the last failure found is shown.
      boolean hasError = false;
      // Every branch that sets hasError also sets message, so this text is never shown.
      String message = " tell your message";
      if(!this.autoSizeCheck.isChecked()) {
         if(!BeamMath.isNumeric(this.widthField.getText().toString())) {
            hasError = true;
            message = "b cant be empty";
         }

         if(!BeamMath.isNumeric(this.depthField.getText().toString())) {
            hasError = true;
            message = "d cant be empty";
         }

         if(!BeamMath.isNumeric(this.heightField.getText().toString())) {
            hasError = true;
            message = "h cant be empty";
         }

         if(!BeamMath.isNumeric(this.coverField.getText().toString())) {
            hasError = true;
            message = "cover cant be empty in case doubly reinforcement is required";
         }
      } else {
         if(!BeamMath.isNumeric(this.bottomCoverField.getText().toString())) {
            hasError = true;
            message = "bottom cover is required";
         }

         if(!BeamMath.isNumeric(this.heightWidthRatioField.getText().toString())) {
            hasError = true;
            message = "h:b is required";
         }

         // Either ratio is enough; the error fires only when both are non-numeric.
         if(!BeamMath.isNumeric(this.steelRatioField.getText().toString())
               && !BeamMath.isNumeric(this.thicknessRatioField.getText().toString())) {
            hasError = true;
            message = "ρ or h:span is required";
         }
      }

      // The span sets the shear in both load modes.
      if(!BeamMath.isNumeric(this.spanField.getText().toString())) {
         hasError = true;
         message = "span length is required";
      }

      // DL and LL are required only in load mode, Mu only in moment mode.
      if(this.loadsRadio.isChecked()) {
         if(!BeamMath.isNumeric(this.deadLoadField.getText().toString())) {
            hasError = true;
            message = "DL  is required";
         }

         if(!BeamMath.isNumeric(this.liveLoadField.getText().toString())) {
            hasError = true;
            message = "LL  is required";
         }
      } else if(!BeamMath.isNumeric(this.momentField.getText().toString())) {
         hasError = true;
         message = "Mu  is required";
      }

      if(hasError) {
         // Nothing is computed after an input error.
         Toast.makeText(this.host.getActivity(), message, Toast.LENGTH_LONG).show();
      } else {
         // A ratio that is not a number counts as left empty.
         boolean noSteelRatio = !BeamMath.isNumeric(this.steelRatioField.getText().toString());
         boolean noThicknessRatio = !BeamMath.isNumeric(this.thicknessRatioField.getText().toString());
         // The span was checked above to be a number.
         double span = Double.valueOf(this.spanField.getText().toString()).doubleValue();

         double topCover;
         double bottomCover;
         double width;
         double depth;
         if(this.autoSizeCheck.isChecked()) {
            // Only the bottom cover is known before sizing; width and depth start at 0, and
            // topCover stays 0 because this path never adds compression steel.
            bottomCover = Double.valueOf(this.bottomCoverField.getText().toString()).doubleValue();
            depth = 0.0D;
            width = 0.0D;
            topCover = 0.0D;
         } else {
            width = Double.valueOf(this.widthField.getText().toString()).doubleValue();
            depth = Double.valueOf(this.depthField.getText().toString()).doubleValue();
            height = Double.valueOf(this.heightField.getText().toString()).doubleValue();
            topCover = Double.valueOf(this.coverField.getText().toString()).doubleValue();
            // Bottom cover is the part of the height below the effective depth: h = 500 and d =
            // 440 give 60.
            bottomCover = height - depth;
         }

         double factoredLoad;
         double moment;
         if(this.loadsRadio.isChecked()) {
            deadLoad = Double.valueOf(this.deadLoadField.getText().toString()).doubleValue();
            liveLoad = Double.valueOf(this.liveLoadField.getText().toString()).doubleValue();
            // factored load including the beam's own weight
            factoredLoad = 1.2D * (BeamSettings.unitWeight / BeamSettings.kipFactor * height * width / BeamSettings.lengthFactor / BeamSettings.lengthFactor + deadLoad) + 1.6D * liveLoad;
            // Simply supported midspan moment wL²/8: span 6 and load 20 give 90.
            moment = Math.pow(span, 2.0D) * factoredLoad / 8.0D;
         } else {
            moment = Double.valueOf(this.momentField.getText().toString()).doubleValue();
            // Left at 0 for now; it is back-computed from Mu before the shear calculation.
            factoredLoad = 0.0D;
         }

         double steelArea;
         boolean doubly;
         double compressionSteelArea;
         if(this.autoSizeCheck.isChecked()) {
            // This ratio multiplies width to give the effective depth in the ρ branch and divides
            // the total height in the h:span branch.
            double heightToWidth = Double.valueOf(this.heightWidthRatioField.getText().toString()).doubleValue();
            double steelRatio;
            if(!noSteelRatio) {
               steelRatio = Double.valueOf(this.steelRatioField.getText().toString()).doubleValue();
               if(this.balancedCheck.isChecked()) {
                  // With the box checked, the entered value is a fraction of getBalancedRatio(). For
                  // example, 0.75 gives 0.75·getBalancedRatio().
                  steelRatio *= BeamMath.getBalancedRatio();
               } else if(steelRatio == 3.0D) {
                  // 3 selects the code maximum ratio
                  steelRatio = BeamMath.getMaxSteelRatio();
               }
            } else {
               // With ρ empty, validation guarantees a numeric h:span, so the h:span branch runs
               // and takes the area from computeSteelArea; this 0 is not used there.
               steelRatio = 0.0D;
            }

            if(noThicknessRatio) {
               // size the section from the steel ratio
               double requiredBd2 = 1000.0D * moment * BeamSettings.lengthFactor / (0.9D * steelRatio * BeamSettings.fy * (1.0D - 0.5882352941176471D * steelRatio * BeamSettings.fy / BeamSettings.fc));
               // With d = ratio·b, b·d² = ratio²·b³, so b is the rounded cube root: b·d² = 1.25e8
               // and ratio 2 give b = 315 and d = 630.
               width = Math.round(Math.cbrt(requiredBd2 / Math.pow(heightToWidth, 2.0D)));
               depth = Math.round(heightToWidth * width);
               height = depth + bottomCover;
               // Rounding can leave b·d² short of the requirement; width then grows by 5 (metric)
               // or 0.5 and depth is re-rounded until it is met.
               if(Math.pow(depth, 2.0D) * width < requiredBd2) {
                  do {
                     if(BeamSettings.isMetric) {
                        width += 5.0D;
                     } else {
                        width += 0.5D;
                     }

                     depth = Math.round(heightToWidth * width);
                     height = depth + bottomCover;
                  } while(Math.pow(depth, 2.0D) * width < requiredBd2);
               }

               // Now that width and height are known, the load mode recomputes the load and Mu
               // with the section's self weight.
               if(this.loadsRadio.isChecked()) {
                  factoredLoad = 1.2D * (BeamSettings.unitWeight / BeamSettings.kipFactor * height * width / BeamSettings.lengthFactor / BeamSettings.lengthFactor + deadLoad) + 1.6D * liveLoad;
                  moment = Math.pow(span, 2.0D) * factoredLoad / 8.0D;
               }

               // Tension steel follows directly from ρ: 0.01 × 315 × 630 gives 1984.5.
               steelArea = steelRatio * width * depth;
               // Width keeps growing until the capacity from getDesignMoment reaches the moment.
               // Height is brought up to date only after this loop ends.
               if(BeamMath.getDesignMoment(steelArea, depth, BeamMath.getStressBlockDepth(steelArea, width)) < moment) {
                  do {
                     if(BeamSettings.isMetric) {
                        width += 5.0D;
                     } else {
                        width += 0.5D;
                     }

                     depth = Math.round(heightToWidth * width);
                     steelArea = steelRatio * width * depth;
                  } while(BeamMath.getDesignMoment(steelArea, depth, BeamMath.getStressBlockDepth(steelArea, width)) < moment);

                  height = depth + bottomCover;
               }
            } else {
               // size the section from the thickness to span ratio
               height = Math.round(Double.valueOf(this.thicknessRatioField.getText().toString()).doubleValue() * span * BeamSettings.lengthFactor);
               depth = height - bottomCover;
               // Width is height divided by the h:b ratio: height 600 and ratio 2 give 300.
               width = Math.round(1.0D / heightToWidth * height);
               // The factored load and Mu are recomputed with this section's self weight before
               // the area is found.
               factoredLoad = 1.2D * (BeamSettings.unitWeight / BeamSettings.kipFactor * height * width / BeamSettings.lengthFactor / BeamSettings.lengthFactor + deadLoad) + 1.6D * liveLoad;
               moment = Math.pow(span, 2.0D) * factoredLoad / 8.0D;
               // A given ρ sets the area directly; otherwise computeSteelArea derives it from Mu,
               // b and d.
               if(!noSteelRatio) {
                  steelArea = steelRatio * width * depth;
               } else {
                  steelArea = BeamMath.computeSteelArea(moment, width, depth);
               }
            }

            // Auto-sized sections always come out singly reinforced.
            doubly = false;
            compressionSteelArea = 0.0D;
         } else {
            double maxRatio = BeamMath.getMaxSteelRatio();
            // Design moment of the section at the maximum ratio; when it exceeds 1000·Mu, tension
            // steel alone suffices and computeSteelArea sizes it.
            double maxCapacity = 0.9D * maxRatio * width * Math.pow(depth, 2.0D) * BeamSettings.fy * (1.0D - 0.59D * BeamSettings.fy * maxRatio / BeamSettings.fc) / BeamSettings.lengthFactor;
            if(maxCapacity > 1000.0D * moment) {
               steelArea = BeamMath.computeSteelArea(moment, width, depth);
               doubly = false;
               compressionSteelArea = 0.0D;
            } else {
               // section too small for singly reinforcement: add compression steel
               double maxSteelArea = maxRatio * width * depth;
               // Neutral axis depth c is the stress block depth fy·As/(0.85·fc·b) divided by 0.85.
               double neutralAxis = BeamSettings.fy * maxSteelArea / (0.85D * BeamSettings.fc * width) / 0.85D;
               // The strength factor comes from the tension steel strain (d − c)/c × 0.003; for
               // example, d = 500 and c = 200 give 0.0045.
               double phi = BeamMath.getStrengthFactor((depth - neutralAxis) / neutralAxis * 0.003D);
               double requiredNominal = moment / phi;
               double maxNominal = maxCapacity / phi;
               // Strain at the compression steel, which lies topCover below the top: c = 200 and
               // cover 50 give 0.00225.
               double compressionStrain = (neutralAxis - topCover) / neutralAxis * 0.003D;
               double yieldStress = BeamSettings.fy;
               // Compression steel stays elastic below the yield strain fy/Es and takes fy at or
               // above it; fy = 420 and Es = 200000 put the limit at 0.0021, so a strain of
               // 0.00225 gives fy.
               double compressionStress = compressionStrain < BeamSettings.fy / BeamMath.getSteelModulus()
                       ? BeamMath.getSteelModulus() * compressionStrain : yieldStress;
               // This is the moment the section at ρmax cannot carry, on the same scale as
               // maxNominal, which already holds the factor 1000 applied to Mu.
               double extraMoment = 1000.0D * requiredNominal - maxNominal;
               // Tension steel is ρmax·b·d plus the bars that carry extraMoment over a lever arm
               // of d − topCover.
               steelArea = maxSteelArea + BeamSettings.lengthFactor * extraMoment / (BeamSettings.fy * (depth - topCover));
               // Compression steel carries the same extra moment over the same lever arm, at the
               // stress found above rather than at fy.
               compressionSteelArea = extraMoment * BeamSettings.lengthFactor / compressionStress / (depth - topCover);
               doubly = true;
            }
         }

         // Rows 0 to 2 fill the three tension-bar options as '[0]φ[1] ,As = [2]', and
         // setSelection(1) preselects the middle one.
         double[][] tensionBars = BeamMath.findNearestBarSizes(steelArea);
         BeamRecFragment.spinnerItems1.set(0, String.valueOf((int) tensionBars[0][0]) + "φ" + String.valueOf((int) tensionBars[0][1]) + " ,As = " + String.valueOf(tensionBars[0][2]));
         BeamRecFragment.spinnerItems1.set(1, String.valueOf((int) tensionBars[1][0]) + "φ" + String.valueOf((int) tensionBars[1][1]) + " ,As = " + String.valueOf(tensionBars[1][2]));
         BeamRecFragment.spinnerItems1.set(2, String.valueOf((int) tensionBars[2][0]) + "φ" + String.valueOf((int) tensionBars[2][1]) + " ,As = " + String.valueOf(tensionBars[2][2]));
         BeamRecFragment.spinner1.setSelection(1);
         // Compression options change only when compression steel is needed; otherwise
         // spinnerItems2 keeps its earlier entries.
         if(doubly) {
            double[][] compressionBars = BeamMath.findNearestBarSizes(compressionSteelArea);
            BeamRecFragment.spinnerItems2.set(0, String.valueOf((int) compressionBars[0][0]) + "φ" + String.valueOf((int) compressionBars[0][1]) + " ,As = " + String.valueOf(compressionBars[0][2]));
            BeamRecFragment.spinnerItems2.set(1, String.valueOf((int) compressionBars[1][0]) + "φ" + String.valueOf((int) compressionBars[1][1]) + " ,As = " + String.valueOf(compressionBars[1][2]));
            BeamRecFragment.spinnerItems2.set(2, String.valueOf((int) compressionBars[2][0]) + "φ" + String.valueOf((int) compressionBars[2][1]) + " ,As = " + String.valueOf(compressionBars[2][2]));
            BeamRecFragment.spinner2.setSelection(1);
         }

         if(!this.loadsRadio.isChecked()) {
            // In moment mode the uniform load is back-computed from Mu so that shear can be found:
            // Mu 90 over span 6 gives 20.
            factoredLoad = 8.0D * moment / (span * span);
         }

         // Support shear wL/2, scaled by 1000: w = 20 and span 6 give 60000, shown and saved as
         // 60.
         double shearAtSupport = factoredLoad * span * 0.5D * 1000.0D;
         // Shear at distance d from the support, dropping linearly toward midspan: half span ×
         // lengthFactor = 3000 and d = 500 give 5/6 of the support shear.
         double shearAtD = (span / 2.0D * BeamSettings.lengthFactor - depth) / (span / 2.0D * BeamSettings.lengthFactor) * shearAtSupport;
         double concreteShear = BeamMath.getSectionCapacity(width, depth);
         // Shear left for stirrups after concreteShear, divided by 0.75.
         double steelShear = (shearAtD - concreteShear) / 0.75D;
         // stirrup spacing limits
         double firstLimit = 0.0D;
         double secondLimit = 0.0D;
         double thirdLimit = 0.0D;
         double fourthLimit = 0.0D;
         // When shearAtD is below half of concreteShear, no stirrups are required: neither branch
         // runs, all limits and maxSpacing stay 0, and so do the stirrup counts below.
         boolean noStirrups = shearAtD < 0.5D * concreteShear;
         if(BeamSettings.isMetric) {
            if(!noStirrups) {
               // Between half of concreteShear and concreteShear only the spacing caps apply, and
               // maxSpacing is the smaller of 600 and d/2.
               if(shearAtD < concreteShear) {
                  firstLimit = 600.0D;
                  secondLimit = depth / 2.0D;
                  thirdLimit = 142.0D * BeamSettings.fyt / 0.33D / width;
                  fourthLimit = 2272.0D * BeamSettings.fyt / width / Math.pow(BeamSettings.fc, 0.5D);
                  maxSpacing = Math.min(600.0D, secondLimit);
               } else if(steelShear < 0.6666666666666666D * (Math.sqrt(BeamSettings.fc) * width * depth)) {
                  firstLimit = 142.0D * BeamSettings.fyt * depth / steelShear;
                  secondLimit = 426.0D * BeamSettings.fyt / width;
                  thirdLimit = 2272.0D * BeamSettings.fyt / (Math.sqrt(BeamSettings.fc) * width);
                  // Above (1/3)·√fc·b·d the maximum spacing drops from min(d/2, 600) to min(d/4,
                  // 300).
                  if(steelShear <= 0.3333333333333333D * Math.sqrt(BeamSettings.fc) * depth * width) {
                     fourthLimit = Math.min(depth / 2.0D, 600.0D);
                     maxSpacing = fourthLimit;
                  } else {
                     fourthLimit = Math.min(depth / 4.0D, 300.0D);
                     maxSpacing = fourthLimit;
                  }
               }
            }
         } else if(!noStirrups) {
            // The inch branch mirrors the metric one, with caps of 24 and 12 and coefficients 4
            // and 8 on √fc·b·d.
            if(shearAtD < concreteShear) {
               firstLimit = 24.0D;
               secondLimit = depth / 2.0D;
               thirdLimit = 0.22D * BeamSettings.fyt / 50.0D / width;
               fourthLimit = 0.22D * BeamSettings.fyt / width / Math.sqrt(BeamSettings.fc) / 0.75D;
               maxSpacing = Math.min(24.0D, secondLimit);
            } else if(steelShear < 8.0D * (Math.sqrt(BeamSettings.fc) * width * depth)) {
               firstLimit = 0.22D * BeamSettings.fyt * depth / steelShear;
               secondLimit = 0.22D * BeamSettings.fyt / (50.0D * width);
               thirdLimit = 0.22D * BeamSettings.fyt / (0.75D * Math.sqrt(BeamSettings.fc) * width);
               if(steelShear <= 4.0D * Math.sqrt(BeamSettings.fc) * depth * width) {
                  fourthLimit = Math.min(depth / 2.0D, 24.0D);
                  maxSpacing = fourthLimit;
               } else {
                  fourthLimit = Math.min(depth / 4.0D, 12.0D);
                  maxSpacing = fourthLimit;
               }
            }
         }

         // End-zone spacing is the smallest of the four limits.
         double spacing = Math.min(firstLimit, Math.min(secondLimit, Math.min(thirdLimit, fourthLimit)));
         // Midzone spacing averages it with maxSpacing: 150 and 250 give 200.
         double midSpacing = 0.5D * (spacing + maxSpacing);
         // Counts are truncated: span × lengthFactor = 6000 puts 1500 at each end, so spacing 150
         // gives 10, and each 750 eighth gives 3 at either 200 or 250.
         int endCount = noStirrups ? 0 : (int)(span / 4.0D * BeamSettings.lengthFactor / spacing);
         int midCount = noStirrups ? 0 : (int)(span / 8.0D * BeamSettings.lengthFactor / midSpacing);
         int centerCount = noStirrups ? 0 : (int)(span / 8.0D * BeamSettings.lengthFactor / maxSpacing);
         String sORd = "Singly";
         // Doubly is reported whenever the compression steel area is nonzero.
         if(compressionSteelArea != 0.0D) {
            sORd = "Doubly";
         }

         BeamRecFragment.rhView.setText(String.valueOf(height));
         BeamRecFragment.rdView.setText(String.valueOf(depth));
         BeamRecFragment.rbView.setText(String.valueOf(width));
         // Bottom cover is shown as height − depth, which holds on both sizing paths.
         BeamRecFragment.rcoverbotView.setText(String.valueOf(height - depth));
         BeamRecFragment.rcovertopView.setText(String.valueOf(topCover));
         BeamRecFragment.rassView.setText(String.valueOf(this.forceFmt.format(steelArea)) + areaUnit);
         BeamRecFragment.rass1View.setText(String.valueOf(this.forceFmt.format(compressionSteelArea)) + areaUnit);
         if(BeamSettings.isMetric) {
            // The stirrup size label is fixed by the unit system.
            BeamRecFragment.rstirapsView.setText("10");
         } else {
            BeamRecFragment.rstirapsView.setText("3");
         }

         BeamRecFragment.rsmin0View.setText(String.valueOf(this.valueFmt.format(spacing)));
         BeamRecFragment.rsminmidView.setText(String.valueOf(this.valueFmt.format(maxSpacing)));
         BeamRecFragment.rstr1View.setText(String.valueOf(endCount) + "@" + String.valueOf(this.valueFmt.format(spacing)));
         BeamRecFragment.rstr2View.setText(String.valueOf(midCount) + "@" + this.valueFmt.format(midSpacing));
         BeamRecFragment.rstr3View.setText(String.valueOf(centerCount) + "@" + this.valueFmt.format(maxSpacing));
         // The shear diagram shows Vu/1000 and its negative.
         BeamRecFragment.rshearmaxView.setText(String.valueOf(this.valueFmt.format(shearAtSupport / 1000.0D)));
         BeamRecFragment.rshearminView.setText(String.valueOf(this.valueFmt.format(-1.0D * shearAtSupport / 1000.0D)));
         BeamRecFragment.rl05shearView.setText(String.valueOf(this.valueFmt.format(span / 2.0D)));
         BeamRecFragment.rlshearView.setText(String.valueOf(span));
         BeamRecFragment.rmomentmaxView.setText(String.valueOf(this.valueFmt.format(moment)));
         BeamRecFragment.rl05momentView.setText(String.valueOf(this.valueFmt.format(span / 2.0D)));
         BeamRecFragment.rlmomentView.setText(String.valueOf(span));
         BeamRecFragment.sORdView.setText(sORd);
         BeamRecFragment.sheardiagView.setText("Shear (" + shearUnit + " )");
         BeamRecFragment.momentdiagView.setText("Moment (" + momentUnit + " )");
         // Results are stored as strings under short keys; some values pass through the formats
         // and others are raw String.valueOf.
         BeamSettings.savedState.putString("h", String.valueOf(height));
         BeamSettings.savedState.putString("b", String.valueOf(width));
         BeamSettings.savedState.putString("d", String.valueOf(depth));
         BeamSettings.savedState.putString("coverbot", String.valueOf(height - depth));
         BeamSettings.savedState.putString("covertop", String.valueOf(topCover));
         BeamSettings.savedState.putString("span", String.valueOf(span));
         BeamSettings.savedState.putString("fc", String.valueOf(BeamSettings.fc));
         BeamSettings.savedState.putString("fy", String.valueOf(BeamSettings.fy));
         BeamSettings.savedState.putString("fyt", String.valueOf(BeamSettings.fyt));
         BeamSettings.savedState.putString("lamda", String.valueOf(BeamSettings.lamda));
         BeamSettings.savedState.putString("ec", String.valueOf(BeamMath.getConcreteModulus()));
         BeamSettings.savedState.putString("ll", String.valueOf(liveLoad));
         BeamSettings.savedState.putString("dl", String.valueOf(deadLoad));
         // In moment mode lu is the back-computed load.
         BeamSettings.savedState.putString("lu", String.valueOf(this.forceFmt.format(factoredLoad)));
         BeamSettings.savedState.putString("vu", String.valueOf(this.forceFmt.format(shearAtSupport / 1000.0D)));
         BeamSettings.savedState.putString("vud", String.valueOf(this.forceFmt.format(shearAtD / 1000.0D)));
         BeamSettings.savedState.putString("mu", String.valueOf(this.forceFmt.format(moment)));
         // sr is the provided ratio As/(b·d), stored next to the balanced, minimum and maximum
         // ratios.
         BeamSettings.savedState.putString("sr", String.valueOf(this.ratioFmt.format(steelArea / width / depth)));
         BeamSettings.savedState.putString("srb", String.valueOf(this.ratioFmt.format(BeamMath.getBalancedRatio())));
         BeamSettings.savedState.putString("srmin", String.valueOf(this.ratioFmt.format(BeamMath.getMinimumRatio())));
         BeamSettings.savedState.putString("srmax", String.valueOf(this.ratioFmt.format(BeamMath.getMaxSteelRatio())));
         BeamSettings.savedState.putString("ass", String.valueOf(this.forceFmt.format(steelArea)));
         BeamSettings.savedState.putString("ass1", String.valueOf(this.forceFmt.format(compressionSteelArea)));
         // Minimum and maximum areas are those ratios times d·b.
         BeamSettings.savedState.putString("assmin", String.valueOf(this.forceFmt.format(BeamMath.getMinimumRatio() * depth * width)));
         BeamSettings.savedState.putString("assmax", String.valueOf(this.forceFmt.format(BeamMath.getMaxSteelRatio() * depth * width)));
         // After a successful design, paging is enabled and the pager moves to page index 2.
         ActivityBeamRec.pager.setPagingEnabled(true);
         ActivityBeamRec.pager.setCurrentItem(2);
      }

   }
}
