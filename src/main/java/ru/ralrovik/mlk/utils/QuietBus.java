/*
 * Otto Bus whose register, unregister and post each catch any RuntimeException and pass it to
 * Utils.resolveRuntimeException instead of letting it leave the call directly; for example,
 * Bus.unregister throws IllegalArgumentException for an object that was never registered.
 */
package ru.ralrovik.mlk.utils;

import com.squareup.otto.Bus;

public class QuietBus extends Bus {

    @Override
    public void register(Object o) {
        try {
            super.register(o);
        } catch (RuntimeException re) {
            Utils.resolveRuntimeException(re);
        }
    }

    @Override
    public void unregister(Object o) {
        try {
            super.unregister(o);
        } catch (RuntimeException re) {
            Utils.resolveRuntimeException(re);
        }
    }

    @Override
    public void post(Object event) {
        try {
            super.post(event);
        } catch (RuntimeException re) {
            Utils.resolveRuntimeException(re);
        }
    }
}
