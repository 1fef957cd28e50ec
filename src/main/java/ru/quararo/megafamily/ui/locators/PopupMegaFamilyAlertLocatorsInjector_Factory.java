/*
 * Dagger factory whose get builds a new injector on every call, while create always returns one
 * shared factory instance.
 */
package ru.quararo.megafamily.ui.locators;

import dagger.internal.Factory;

public final class PopupMegaFamilyAlertLocatorsInjector_Factory implements Factory<PopupMegaFamilyAlertLocatorsInjector> {

    @Override
    public PopupMegaFamilyAlertLocatorsInjector get() {
        return newInstance();
    }

    public static PopupMegaFamilyAlertLocatorsInjector_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PopupMegaFamilyAlertLocatorsInjector newInstance() {
        return new PopupMegaFamilyAlertLocatorsInjector();
    }

    /**
     * The holder class is loaded only on the first create call, so class initialization builds the
     * shared instance lazily and only once.
     */
    private static final class InstanceHolder {
        private static final PopupMegaFamilyAlertLocatorsInjector_Factory INSTANCE = new PopupMegaFamilyAlertLocatorsInjector_Factory();
    }
}
