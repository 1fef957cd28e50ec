/*
 * Shows one money box offer and lets the user accept it. The screen gets either a ready offer
 * through setOffer or an id through setOfferId, and one of them must be set before init runs; an
 * id takes precedence and causes a LoaderMoneyBox fetch. If that fetch returns no offer or an
 * unavailable one, the screen goes back. Accepting runs ActionMoneyBoxOfferAccept, passes its text
 * to navigation.success on success, and shows an error dialog otherwise.
 */
package ru.ralrovik.mlk.ui.screens.moneybox;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionMoneyBoxOfferAccept;
import ru.ralrovik.mlk.logic.entities.EntityMoneyBoxOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderMoneyBox;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenMoneyBoxOffer<T extends ScreenMoneyBoxOffer.Navigation> extends Screen<T> {

    private ScrollView scroll;
    private LoaderView loaderView;
    private String offerId;
    private EntityMoneyBoxOffer offer;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_money_box_offer;
    }

    @Override
    protected void init() {

        initNavBar(R.string.screen_title_money_box_offer);

        scroll = findView(R.id.scroll);
        loaderView = findView(R.id.loader);

        // Without an id, offer must already be set through setOffer, because initViews reads it
        // directly.
        if (offerId != null) {
            loadOffer();
        } else {
            initViews();
        }
    }

    private void loadOffer() {

        visible(loaderView);
        gone(scroll);

        LoaderMoneyBox loader = new LoaderMoneyBox();
        loader.setOptionId(offerId);
        loader.start(getDisposer(), result -> {
            visible(scroll);
            gone(loaderView);

            // A missing result, a missing offer and an unavailable offer all close the screen, so
            // initViews only runs with an offer that can be accepted.
            if (result != null && result.offer != null && result.offer.isAvailable()) {
                offer = result.offer;
                initViews();
            } else {
                navigation.back();
            }
        });
    }

    private void initViews() {

        initOptions();
        initButton();

        KitTextViewHelper.setHtmlText(findView(R.id.description), offer.getDescription());
    }

    private void initButton() {
        ButtonProgress tropicanka = findView(R.id.btn);
        tropicanka.setOnClickListener(v -> {
            trackClick(tropicanka);
            // The button shows progress until the action callback arrives, where it is hidden
            // before either outcome is handled.
            tropicanka.showProgress();

            ActionMoneyBoxOfferAccept action = new ActionMoneyBoxOfferAccept();
            action.setOptionId(offer.getOptionId());
            action.execute(getDisposer(), result -> {
                tropicanka.hideProgress();

                if (result != null) {
                    navigation.success(result);
                } else {
                    // KitUtilText.notEmpty chooses between the action's error text and
                    // errorUnavailable() for the message.
                    new DialogMessage(getActivity(), getGroup())
                            .setText(KitUtilText.notEmpty(action.getError(), errorUnavailable()))
                            .setButtonRight(R.string.uikit_old_button_ok)
                            .closeByBack()
                            .show();
                }
            });
        });
    }

    /**
     * Builds exactly two label and value rows in fixed order, withdraw then deposit, using string
     * resource labels and the offer's values.
     */
    private List<Pair<String, String>> prepareOptions() {

        List<Pair<String, String>> options = new ArrayList<>();
        options.add(new Pair<>(getString(R.string.money_box_offer_detail_withdraw_description), offer.getWithdraw()));
        options.add(new Pair<>(getString(R.string.money_box_offer_detail_deposit_description), offer.getDeposit()));

        return options;
    }

    private void initOptions() {
        new AdapterLinear<Pair<String, String>>(activity, findView(R.id.options))
                .setSeparator(getResColor(R.color.uikit_old_separator_line), true, true)
                .init(prepareOptions(), R.layout.item_money_box_offer_param, (param, view) -> {
                    TextView name = view.findViewById(R.id.name);
                    name.setText(param.first);

                    TextView value = view.findViewById(R.id.value);
                    value.setText(param.second);
                });
    }

    /**
     * Returns this so the id can be set in a chain when the screen is created.
     */
    public ScreenMoneyBoxOffer<T> setOfferId(String offerId) {

        this.offerId = offerId;

        return this;
    }

    public ScreenMoneyBoxOffer<T> setOffer(EntityMoneyBoxOffer offer) {

        this.offer = offer;

        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void success(String successText);
    }
}
