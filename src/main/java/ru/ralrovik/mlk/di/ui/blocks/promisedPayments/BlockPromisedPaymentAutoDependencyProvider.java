/*
 * Supplies the navigation controller that the promised-payment block component needs as an outside
 * dependency.
 */
package ru.ralrovik.mlk.di.ui.blocks.promisedPayments;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface BlockPromisedPaymentAutoDependencyProvider {

    NavigationController controller();
}
