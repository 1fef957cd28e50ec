/*
 * Routes the outcomes of the balance limit change screen. Success and failure each replace that
 * screen with a result screen whose round button calls back(). Returning to the limit list reuses
 * an existing screen in the stack when there is one. Top-up and "more" open new content on top.
 */
package ru.ralrovik.mlk.ui.navigation.maps;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChangeLimitConflict;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChangeLimitResultInfo;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.balance.ScreenBalanceChangeLimit;
import ru.ralrovik.mlk.ui.screens.balance.ScreenBalanceLimit;

public class MapBalanceChangeLimit extends Map implements ScreenBalanceChangeLimit.Navigation {

    public MapBalanceChangeLimit(NavigationController controller) {
        super(controller);
    }

    @Override
    public void bns() {
        // backToScreen returns false when no ScreenBalanceLimit is in the stack; the change screen
        // is then replaced by a fresh limit screen, so it does not stay behind.
        if (!backToScreen(ScreenBalanceLimit.class)) {
            replaceScreen(Screens.balanceLimit());
        }
    }

    @Override
    public void fail(String title, String errorTitle, DataEntityChangeLimitConflict conflict) {
        // conflict must be non-null, since its message becomes the error subtitle.
        replaceScreen(Screens.screenResult(new ScreenResultOptions()
                .setTitle(title)
                .setError(errorTitle, conflict.getConflictMessage())
                .setButtonRound(R.string.components_button_understand)
                .setIconRes(R.drawable.error_balance_limit)
                , this::back));
    }

    @Override
    public void more(String url) {
        openUrl(url);
    }

    @Override
    public void success(String title, DataEntityChangeLimitResultInfo resultInfo) {
        // resultInfo supplies the success title, subtitle and button text, so it must be non-null.
        replaceScreen(Screens.screenResult(new ScreenResultOptions()
                .setTitle(title)
                .setSuccess(resultInfo.getTitle(), resultInfo.getSubtitle())
                .setButtonRound(resultInfo.getButtonText())
                .setIconRes(R.drawable.activation_success)
                , this::back));
    }

    @Override
    public void topUp() {
        // Opened on top rather than replacing, so the change screen is still there after back.
        openScreen(Screens.mainTopUps());
    }


}
