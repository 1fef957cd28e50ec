/*
 * Opens number selection from the number-type screen with the chosen country strings. Its other
 * behaviour comes from the top-up base map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersType;

public class MapAdditionalNumbersType extends MapTopupNative implements ScreenAdditionalNumbersType.Navigation {

    public MapAdditionalNumbersType(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void selectNumbers(List<String> countries) {
        // The country list goes to the selection route as it is; an empty list is passed on
        // without any check.
        openScreen(Screens.additionalNumbersSelection(countries));
    }
}
