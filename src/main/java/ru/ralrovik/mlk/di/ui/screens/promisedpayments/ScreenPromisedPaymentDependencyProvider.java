/*
 * Contract through which a screen hands its NavigationController to the injector.
 */
package ru.ralrovik.mlk.di.ui.screens.promisedpayments;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenPromisedPaymentDependencyProvider {

    NavigationController controller();
}
