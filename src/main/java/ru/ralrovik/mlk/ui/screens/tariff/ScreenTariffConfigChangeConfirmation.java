/*
 * Shows the checked outcome of a configuration change and applies it. The outcome includes the
 * title, the description, the new cost and the cost difference. A cost row is shown only when its
 * data is present, and each row uses the subtitle from the data or a default string. Apply locks
 * the screen, runs ActionTariffConfigChange for configId and reports the result to
 * Navigation.result, and cancel hands control back through Navigation.cancel.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionTariffConfigChange;
import ru.ralrovik.mlk.logic.entities.EntityTariffConfigChange;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffConfigChangeConfirmation<T extends ScreenTariffConfigChangeConfirmation.Navigation>
        extends Screen<T> {

    private EntityTariffConfigChange data;
    private String configId;

    private ActionTariffConfigChange action;

    public ScreenTariffConfigChangeConfirmation<T> setData(EntityTariffConfigChange data, String configId) {
        this.data = data;
        this.configId = configId;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_tariff_current);
        initTitle();
        initCost();
        initButtons();
    }

    private void initTitle() {
        KitTextViewHelper.setTextOrGone(findView(R.id.title), data.getDataEntity().getTitle());
        KitTextViewHelper.setTextOrGone(findView(R.id.description), data.getDataEntity().getDescription());
    }

    private void initCost() {
        // The cost row appears if there is either formatted charge text or a raw actual charge in
        // the entity.
        if (data.hasActualChargeText() || data.getDataEntity().hasActualCharge()) {
            initField(findView(R.id.cost), data.getSubtitleCharge(), R.string.tariff_price, data.getActualChargeText());
        }
        // The difference row appears only when the entity reports a difference.
        if (data.getDataEntity().hasDifference()) {
            initField(findView(R.id.cost_difference), data.getSubtitleDifference(), R.string.tariff_price_difference, data.getDifferenceText());
        }
    }

    private void initField(View view, Spannable subtitle, int title, Spannable data) {
        // A non-empty subtitle is used as the row name; a null or empty subtitle falls back to the
        // given string resource, such as R.string.tariff_price for the cost row.
        if (subtitle != null && !TextUtils.isEmpty(subtitle)) {
            KitTextViewHelper.setHtmlText(view.findViewById(R.id.name), subtitle);
        } else {
            KitTextViewHelper.setHtmlText(activity, view.findViewById(R.id.name), title);
        }
        KitTextViewHelper.setHtmlText(view.findViewById(R.id.value), data);
        // The row is made visible only after both of its texts are set.
        visible(view);
    }

    private void initButtons() {
        findView(R.id.button_change_config).setOnClickListener(v -> {
            trackClick((Button) v);
            lockScreen();

            // The action is created once, but setInfo is called with configId on every tap before
            // each run.
            if (action == null) {
                action = new ActionTariffConfigChange();
            }
            action.setInfo(configId).execute(getDisposer(), result -> {
                unlockScreen();
                // A non-null result counts as success, and its entity title becomes the message.
                // On failure the message is the action's error text, or errorUnavailable() when
                // that text is empty.
                boolean success = result != null;
                navigation.result(success,
                        getString(R.string.screen_title_tariff_current),
                        success ? result.getDataEntity().getTitle() : KitUtilText.notEmpty(action.getError(), errorUnavailable())
                );
            });
        });
        findView(R.id.button_cancel).setOnClickListener(v -> {
            trackClick((TextView) v);
            navigation.cancel();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_config_change_details;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void cancel();

        void result(boolean success, String nav, String title);
    }
}
