/*
 * Handles navigation for the payment form, whose close target is set by three flags through
 * chained setters before use. close checks those flags in a fixed priority, then falls back to the
 * payment category screen or a rebuilt finances screen. The two finish overloads differ: one shows
 * a result screen whose button leads to finances, and the other goes straight to finances from the
 * start screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.payments;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.mfo.ScreenMfoInfo;
import ru.ralrovik.mlk.ui.screens.payments.ScreenPaymentCategory;
import ru.ralrovik.mlk.ui.screens.payments.ScreenPaymentsForm;
import ru.ralrovik.mlk.ui.screens.payments.history.ScreenPaymentsHistory;

public class MapPaymentsForm extends Map implements ScreenPaymentsForm.Navigation {

    /**
     * All three flags default to false, and the setters return this so they can be chained after
     * construction.
     */
    private boolean backToFinances;
    private boolean backToHistory;
    private boolean backToMfoInfo;

    public MapPaymentsForm(NavigationController controller) {
        super(controller);
    }

    public MapPaymentsForm setBackToHistory(boolean back) {
        backToHistory = back;
        return this;
    }

    public MapPaymentsForm setBackToFinances(boolean back) {
        backToFinances = back;
        return this;
    }

    public MapPaymentsForm setBackToMfoInfo(boolean back) {
        backToMfoInfo = back;
        return this;
    }

    @Override
    public void finish(String title, String description) {
        // The result button's action returns to ScreenMainFinances and rebuilds it from the start
        // screen if backToScreen returns false.
        openScreen(Screens.screenResult(new ScreenResult.Options()
                .setTitle(title)
                .setSuccess(description)
                .setButtonRound(R.string.payments_back_to_finances)
                .noAnimation(), () -> {
            if (!backToScreen(ScreenMainFinances.class)) {
                backToStartScreen();
                openScreen(Screens.mainFinances());
            }
        }));
    }

    @Override
    public void close() {
        // The priority is MfoInfo, then history, then finances, so with backToMfoInfo and
        // backToHistory both true only ScreenMfoInfo is sought. In these three branches the
        // backToScreen result is ignored, so nothing new is opened if the target is missing.
        if (backToMfoInfo) {
            backToScreen(ScreenMfoInfo.class);
        } else if (backToHistory) {
            backToScreen(ScreenPaymentsHistory.class);
        } else if (backToFinances) {
            backToScreen(ScreenMainFinances.class);
        } else if (!backToScreen(ScreenPaymentCategory.class)) {
            backToStartScreen();
            openScreen(Screens.mainFinances());
        }
    }

    @Override
    public void topUp() {
        openScreen(Screens.mainTopUps());
    }

    @Override
    public void finish() {
        // Unlike the two-argument finish, this does not try backToScreen first and always resets
        // to the start screen before opening finances.
        backToStartScreen();
        openScreen(Screens.mainFinances());
    }
}
