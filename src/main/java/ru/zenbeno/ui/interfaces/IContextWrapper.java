/*
 * Lambda-friendly supplier that returns an Android Context on each call.
 */
package ru.zenbeno.ui.interfaces;

import android.content.Context;

@FunctionalInterface
public interface IContextWrapper {
    Context context();
}
