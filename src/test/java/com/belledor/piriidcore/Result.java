/*
 * A Callback that stores each success value and each failure in lists. get() and error() first
 * call await, which runs main-looper work in 5 ms steps for up to 10 seconds until any answer has
 * arrived. Then get() returns the first value, or fails with the first error, and error() returns
 * the first failure.
 */
package com.belledor.piriidcore;

import static org.junit.Assert.assertTrue;

import com.belledor.piriidcore.interfaces.Callback;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A Callback that keeps what it is told; get() and error() run main-looper work until it answered. */
public class Result<T> implements Callback<T> {
    public final List<T> values = new ArrayList<>();
    public final List<Exception> errors = new ArrayList<>();

    @Override
    public void onSuccess(T result) {
        values.add(result);
    }

    @Override
    public void onFailure(Exception ex) {
        // A null failure is replaced by an exception, so the errors list still signals the failure
        // and get() has something to wrap.
        errors.add(ex == null ? new Exception("failure without exception") : ex);
    }

    public T get() {
        await(() -> !values.isEmpty() || !errors.isEmpty());
        // A recorded error wins even when a value also arrived.
        if (!errors.isEmpty()) throw new AssertionError(errors.get(0));
        return values.get(0);
    }

    public Exception error() {
        await(() -> !values.isEmpty() || !errors.isEmpty());
        // Any success value makes error() fail, even when errors were also recorded.
        assertTrue("expected a failure, got " + values, values.isEmpty());
        return errors.get(0);
    }

    /** Runs posted work (network answers arrive from other threads) until done, 10 s at most. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        // Idles once before the first check, so that answers already posted are seen without
        // sleeping.
        ShadowLooper.idleMainLooper();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        // After the deadline the condition is checked once more, and the test fails with "no
        // answer in time" if it still does not hold.
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
