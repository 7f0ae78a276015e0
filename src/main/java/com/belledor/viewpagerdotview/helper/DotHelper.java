package com.belledor.viewpagerdotview.helper;

public class DotHelper {
    /**
     * Picks the page size in [low, high] that leaves the fewest empty slots on the last page, and
     * ties go to the larger size. Counts below low return high.
     */
    public static int findOptimumDotQuantity(final int outerQuantity, final int lowerQuantity, final int higherQuantity) {
        int _tempLow = Math.max(0, lowerQuantity);
        int _tempHigh = Math.max(0, higherQuantity);
        int tempLow = _tempLow;
        int tempHigh = _tempHigh;
        if (_tempLow > _tempHigh) {
            tempLow = _tempHigh;
            tempHigh = _tempLow;
        }
        if (outerQuantity < tempLow)
            return tempHigh;
        int decidedQuantity = tempHigh;
        int currentRemainder = outerQuantity;
        for (int testedVal = tempHigh; testedVal >= tempLow && testedVal > 0; testedVal--) {
            // Empty slots on the last page: 37 with 19 gives (19 - 18) % 19 = 1.
            int testedValRemainder = (testedVal - outerQuantity % testedVal) % testedVal;
            if (testedValRemainder < currentRemainder) {
                decidedQuantity = testedVal;
                currentRemainder = testedValRemainder;
            }
        }
        return decidedQuantity;
    }
}
