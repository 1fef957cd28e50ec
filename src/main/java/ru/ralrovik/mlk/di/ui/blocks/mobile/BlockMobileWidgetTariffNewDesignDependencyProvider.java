/*
 * Supplies the navigation controller that the tariff widget's component reads its Application
 * from.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface BlockMobileWidgetTariffNewDesignDependencyProvider {

    NavigationController controller();

}
