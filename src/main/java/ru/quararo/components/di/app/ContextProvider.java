/*
 * Supplies an Android Context through one method for dependency wiring.
 */
package ru.quararo.components.di.app;

import android.content.Context;

public interface ContextProvider {
    Context provideContext();
}
