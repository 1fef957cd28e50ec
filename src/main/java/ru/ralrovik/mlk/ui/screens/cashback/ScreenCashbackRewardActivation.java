/*
 * Base for cashback screens that let the user activate a reward. A subclass calls
 * activateRewardClicked, which shows a confirmation dialog; confirming runs activateReward. That
 * method locks the screen and executes the activation action for the reward's id. Its callback
 * either offers a top-up on a balance error or passes the outcome to the host through
 * Navigation.finish. The action field is shared between the request and the result handling so
 * that its error text can be read after completion.
 */
package ru.ralrovik.mlk.ui.screens.cashback;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionCashbackActivateReward;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListItem;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListSubItem;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenCashbackRewardActivation<T extends ScreenCashbackRewardActivation.Navigation> extends Screen<T> {

    private ActionCashbackActivateReward action;

    /**
     * The screen stays locked until the callback runs, so a second activation cannot start while
     * one is pending.
     */
    private void activateReward(EntityCashbackListSubItem data, EntityCashbackListItem category) {
        lockScreen();
        action = (ActionCashbackActivateReward) new ActionCashbackActivateReward().setRewardId(data.getId())
                .execute(getDisposer(), result -> {
            unlockScreen();
            // A balance error is checked before success, and a null result skips this branch and
            // is treated as a failure.
            if (result != null && result.isBalanceError()) {
                balanceError();
            } else {
                boolean success = result != null && result.isSuccess();
                showResult(success, action.getError(), data, category);
            }
        });
    }

    private void balanceError() {
        new DialogMessage(activity, getGroup(), tracker)
                .setTitle(R.string.cashback_dialog_title_balance)
                .setText(R.string.cashback_dialog_description_balance)
                .setButtonLeft(R.string.button_cancel)
                .setButtonRight(R.string.button_topup, () -> navigation.topUp())
                .closeByBack()
                .show();
    }

    private void showResult(boolean success, String error, EntityCashbackListSubItem data, EntityCashbackListItem category) {
        // Slider categories are titled by the reward's name, and other categories by the category
        // title.
        String title = category.isSliderCategory() ? data.getName() : category.getTitle();
        String desc;
        if (success) {
            desc = getString(R.string.cashback_reward_activate_success, data.getFullDesc());
        } else {
            // On failure the action's error text is used when non-empty, else the generic
            // activation failure text.
            desc = UtilText.notEmpty(error, getString(R.string.cashback_reward_activate_failure));
        }

        String url = category.hasLink() ? category.getLink() : null;

        // The error argument is null on success; on failure it falls back to the generic operation
        // error, so an empty action error gives the failure text as desc and the operation error
        // here. The reward's link wins over the category's, and the link is null when neither has
        // one.
        navigation.finish(success, title, desc, success ? null : UtilText.notEmpty(action.getError(), getString(R.string.error_operation)), data.hasLink() ? data.getLink() : url);
    }

    protected void activateRewardClicked(EntityCashbackListSubItem data, EntityCashbackListItem category) {
        // The title names the reward price together with the reward name for slider categories, or
        // with the category title otherwise.
        new DialogMessage(activity, getGroup(), tracker)
                .setTitle(category.isSliderCategory() ?
                        getString(R.string.cashback_dialog_title_slider, data.getPrice(), data.getName()) :
                        getString(R.string.cashback_dialog_title, data.getPrice(), category.getTitle()))
                .setText(category.isSliderCategory() ?
                        R.string.cashback_dialog_description_slider :
                        R.string.cashback_dialog_description)
                .setButtonLeft(R.string.button_cancel)
                .setButtonRight(R.string.button_ok, () -> activateReward(data, category))
                .closeByBack()
                .show();
    }

    /**
     * Implemented by the host to show the final activation result, open links and start a balance
     * top-up.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void finish(boolean success, String title, String desc, String error, String link);

        void openUrl(String link);

        void topUp();
    }
}
