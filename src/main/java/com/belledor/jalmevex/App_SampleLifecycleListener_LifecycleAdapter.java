/*
 * Routes process lifecycle events to the App.SampleLifecycleListener given at construction.
 * callMethods ignores the catch-all pass and calls onMoveToForeground only for ON_START.
 */
package com.belledor.jalmevex;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated code. Do not modify!
 */
public class App_SampleLifecycleListener_LifecycleAdapter implements GeneratedAdapter {
    final App.SampleLifecycleListener mReceiver;

    App_SampleLifecycleListener_LifecycleAdapter(App.SampleLifecycleListener receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the call is made only if the logger approves
            // onMoveToForeground under call type 1; without one it is always made.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
    }
}
