/*
 * Exposes the NavigationController that the top-up-from-card component receives as its external
 * dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.topup.fromcard;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenTopUpFromCardDependencyProvider {
    NavigationController getController();
}
