/*
 * An abstract popup base with no views of its own. It adds only a chained close-button toggle for
 * subclasses.
 */
package ru.zenbeno.uikit_2_0.popup;

import android.content.Context;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public abstract class PopupEmpty extends PopupBase {
    protected PopupEmpty(Context context, LocatorsInjector injector) {
        super(context, injector);
    }

    public PopupEmpty showButtonClose(boolean show) {
        showButtonCloseBase(show);
        return this;
    }
}
