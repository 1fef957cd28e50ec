/*
 * Exposes the NavigationController that ScreenMainTopUpsComponent.init requires.
 */
package ru.ralrovik.mlk.di.ui.screens.topup;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenMainTopUpsDependencyProvider {
    NavigationController getController();
}
