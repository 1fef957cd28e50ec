/*
 * Shows a pending tariff configuration change and lets the user confirm or cancel it. setData must
 * be called before init, because the title, description and cost rows all read data, and configId
 * is what the change action sends. Confirming locks the screen, runs the change action and reports
 * the outcome through Navigation.result. Cancelling calls Navigation.cancel directly.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionTariffConfigChange;
import ru.ralrovik.mlk.logic.entities.EntityTariffConfigChange;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffConfigChangeDetails<T extends ScreenTariffConfigChangeDetails.Navigation> extends Screen<T> {

    private String configId;
    private EntityTariffConfigChange data;

    private ActionTariffConfigChange action;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_config_change_details;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_tariff_current);
        initTitle();
        initCost();
        initButtons();
    }

    private void initTitle() {
        // data is dereferenced without a check, so a screen shown without setData fails here.
        TextViewHelper.setTextOrGone(findView(R.id.title), data.getDataEntity().getTitle());
        TextViewHelper.setTextOrGone(findView(R.id.description), data.getDataEntity().getDescription());
    }

    private void initCost() {
        // The cost row is filled when either ready charge text exists or the entity reports an
        // actual charge. The difference row is filled only when the entity has a difference. A row
        // that is skipped keeps its layout visibility, because only initField makes it visible.
        if (data.hasActualChargeText() || data.getDataEntity().hasActualCharge()) {
            initField(findView(R.id.cost), data.getSubtitleCharge(), R.string.tariff_price, data.getActualChargeText());
        }

        if (data.getDataEntity().hasDifference()) {
            initField(findView(R.id.cost_difference), data.getSubtitleDifference(), R.string.tariff_price_difference, data.getDifferenceText());
        }
    }

    private void initField(View view, Spannable subtitle, int subResText, Spannable value) {
        // A null or empty subtitle falls back to the string resource, such as tariff_price;
        // otherwise the server-provided subtitle is used.
        if (subtitle == null || TextUtils.isEmpty(subtitle)) {
            TextViewHelper.setHtmlText(activity, view.findViewById(R.id.name), subResText);
        } else {
            TextViewHelper.setHtmlText((TextView) view.findViewById(R.id.name), subtitle);
        }

        TextViewHelper.setHtmlText(view.findViewById(R.id.value), value);

        // The row becomes visible only after both its name and value are set.
        visible(view);
    }

    private void initButtons() {
        findView(R.id.button_change_config).setOnClickListener(v -> {
            trackClick((Button) v);
            // The screen stays locked until the action callback runs, and that callback unlocks it
            // on success and on failure alike.
            lockScreen();

            // The action is created once and reused on later taps; the error read in the callback
            // comes from this same instance.
            if (action == null)  {
                action = new ActionTariffConfigChange();
            }

            action.setInfo(configId).execute(getDisposer(), res -> {
                unlockScreen();
                // A null result means failure. The message is then the action's error, or
                // errorUnavailable() when that error is empty. On success the message is the title
                // of the returned entity.
                boolean success = res != null;
                navigation.result(success, getString(R.string.screen_title_tariff_current), success ? res.getDataEntity().getTitle() : UtilText.notEmpty(action.getError(), errorUnavailable()));
            });
        });

        findView(R.id.button_cancel).setOnClickListener(v -> {
            trackClick((TextView) v);
            navigation.cancel();
        });
    }

    /**
     * Returns this for chaining and must be called before init.
     */
    public ScreenTariffConfigChangeDetails<T> setData(EntityTariffConfigChange data, String configId) {
        this.data = data;
        this.configId = configId;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void result(boolean success, String title, String message);

        void cancel();
    }
}
