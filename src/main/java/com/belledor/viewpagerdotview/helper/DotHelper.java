/*
 * Picks the group size in a range that leaves the fewest empty slots in the last group of
 * outerQuantity items; bounds are clamped to zero and swapped if reversed, and testedVal > 0
 * avoids a modulo by zero.
 */
package com.belledor.viewpagerdotview.helper;

public class DotHelper {
    public static int findOptimumDotQuantity(final int outerQuantity, final int lowerQuantity, final int higherQuantity) {
        int clampedLow = Math.max(0, lowerQuantity);
        int clampedHigh = Math.max(0, higherQuantity);
        int low = clampedLow;
        int high = clampedHigh;
        if (clampedLow > clampedHigh) {
            low = clampedHigh;
            high = clampedLow;
        }
        if (outerQuantity < low)
            return high;
        int decidedQuantity = high;
        int currentRemainder = outerQuantity;
        for (int testedVal = high; testedVal >= low && testedVal > 0; testedVal--) {
            // Empty slots in the last group: 38 items leave 2 with 20 but 0 with 19, so 19 wins;
            // strict < keeps the larger size on ties.
            int testedValRemainder = (testedVal - outerQuantity % testedVal) % testedVal;
            if (testedValRemainder < currentRemainder) {
                decidedQuantity = testedVal;
                currentRemainder = testedValRemainder;
            }
        }
        return decidedQuantity;
    }
}
