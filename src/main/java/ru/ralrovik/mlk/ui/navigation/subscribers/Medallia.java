/*
 * Screen listener that turns Medallia intercept on for a fixed set of screens and off for every
 * other screen. The constructor registers it as an after-change listener with the navigation
 * controller. Each screen it receives is matched by simple class name against SCREENS, and the
 * result goes to `FeatureMedallia.enableIntercept`. That method contacts the SDK only after init
 * and only when the value changes.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.ui.features.FeatureMedallia;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;
import ru.ralrovik.mlk.ui.screens.reminders.ScreenRemaindersCategory;
import ru.ralrovik.mlk.ui.screens.reminders.ScreenRemaindersLegacy;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpending;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingTransactions;

public class Medallia implements IScreenListener {

    private final FeatureMedallia medallia;
    /**
     * Matching uses simple names, so a class with the same simple name in another package would
     * match too.
     */
    private final List<String> SCREENS = Arrays.asList(
            ScreenMainMobile.class.getSimpleName(),
            ScreenRemaindersLegacy.class.getSimpleName(),
            ScreenRemaindersCategory.class.getSimpleName(),
            ScreenSpending.class.getSimpleName(),
            ScreenSpendingTransactions.class.getSimpleName(),
            ScreenMainFinances.class.getSimpleName(),
            ScreenMainSettings.class.getSimpleName()
    );

    public Medallia(NavigationController navigationController, Activity activity, Group layout) {
        medallia = new FeatureMedallia(activity, layout);
        // Registering here means every screen change after construction reaches `screen`.
        navigationController.addScreenAfterChangedListener(this);
    }

    @Override
    public void screen(BaseNavigationScreen screen) {
        // For example, moving from ScreenMainMobile to ScreenSpending yields true both times, and
        // the second call causes no SDK call.
        medallia.enableIntercept(SCREENS.contains(screen.getClass().getSimpleName()));
    }
}
