/*
 * Combines two sources into one LiveData of pairs: each setter stores its value and calls update,
 * which publishes both latest values after every second call, whichever setters made them.
 */
package com.belledor.jalmevex.helper.livedata;

import androidx.core.util.Pair;
import androidx.lifecycle.MediatorLiveData;

public class ZipMediatorLiveData<A, N> extends MediatorLiveData<Pair<A, N>> {
    private int count;
    private A firstData;
    private N secondData;

    // Emits the pair on every second update, then starts counting again.
    public void update() {
        count++;
        if (count == 2) {
            // setValue must run on the main thread.
            setValue(new Pair<>(firstData, secondData));
            count = 0;
        }
    }

    public void setFirstData(A firstData) {
        this.firstData = firstData;
        update();
    }

    public void setSecondData(N secondData) {
        this.secondData = secondData;
        update();
    }
}
