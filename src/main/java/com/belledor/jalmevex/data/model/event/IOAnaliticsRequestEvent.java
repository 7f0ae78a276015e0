/*
 * Immutable holder wrapping a single IoAnalitic object, stored by reference and returned by its
 * getter.
 */
package com.belledor.jalmevex.data.model.event;

import com.belledor.jalmevex.data.model.IoAnalitic;

public class IOAnaliticsRequestEvent {

    private final IoAnalitic ioAnalitic;

    public IOAnaliticsRequestEvent(IoAnalitic ioAnalitic) {
        this.ioAnalitic = ioAnalitic;
    }

    public IoAnalitic getIoAnalitic() {
        return ioAnalitic;
    }
}
