/*
 * Loads one home internet option by its id and status, then fills a single layout whose visible
 * parts depend on the status code that the loaded entity reports. init finds the views and starts
 * the loader. When data arrives, showData picks which of the status, action, remove, composition
 * and web page parts to reveal, and showResult swaps the loader view for the content. Three of the
 * four status branches wait for the embedded web page to finish before that swap, or swap at once
 * when there is no page. Each button click is tracked and then handed to the Navigation callbacks,
 * together with tariffType where needed.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetAction;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetComponentPrice;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffHomeInternetInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffHomeInternet;
import ru.ralrovik.mlk.ui.blocks.common.BlockWebView;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffHomeInternet<T extends ScreenTariffHomeInternet.Navigation> extends Screen<T> {

    /**
     * optionId and status are given to the loader only when it is first built in
     * initHomeInternetInfo, so they must be set before init runs; later changes do not reach an
     * existing loader.
     */
    private String optionId;
    private String status;
    private int tariffType;

    private LoaderTariffHomeInternet loader;
    private View loaderView;
    private RelativeLayout content;
    private BlockWebView webView;

    private TextView textPrice;
    private RelativeLayout containerStatus;
    private TextView textStatus;

    private RelativeLayout containerComposition;
    private LinearLayout containerList;
    private TextView textDescription;
    private TextView btnMore;

    private LinearLayout containerButton;
    private TextView btnRemove;
    private Button btnNext;

    public ScreenTariffHomeInternet setOptionId(String optionId) {

        this.optionId = optionId;
        return this;
    }

    public ScreenTariffHomeInternet setStatus(String status) {

        this.status = status;
        return this;
    }

    public ScreenTariffHomeInternet setTariffType(int tariffType) {

        this.tariffType = tariffType;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_home_internet;
    }

    @Override
    protected void init() {

        initNavBar(R.string.screen_title_tariff_home_internet);
        initViews();
        initHomeInternetInfo();
    }

    private void initViews() {

        visible(loaderView = findView(R.id.loader));
        content = findView(R.id.content);

        webView = new BlockWebView(activity, getView(), getGroup(), tracker);

        containerStatus = findView(R.id.container_status);
        containerComposition = findView(R.id.container_composition);
        containerList = findView(R.id.expandable_content);

        btnNext = findView(R.id.button_next);
        btnMore = findView(R.id.button_more);
        btnRemove = findView(R.id.button_remove);

        textPrice = findView(R.id.text_price);
        textStatus = findView(R.id.text_status);
        textDescription = findView(R.id.text_description);

        containerButton = findView(R.id.container_button);
    }

    private void initHomeInternetInfo() {

        // Reuses an existing loader so that a repeated init keeps one instance; a new loader
        // captures the current optionId and status.
        if (loader == null) {
            loader = new LoaderTariffHomeInternet(getDisposer(), optionId, status);
        }

        // A null entity means the load failed: the loader view is hidden, a full-size error with
        // loader::refresh as retry covers the content, and a toast is raised from the loader's
        // error with the unavailable string as the other text.
        loader.start(getDisposer(), entity -> {
            if (entity != null) {
                showData(entity);
            } else {
                gone(loaderView);
                showErrorFullsize(R.id.content, loader::refresh);
                toastNoEmpty(loader.getError(), getString(R.string.error_unavailable));
            }
        });
    }

    private void showData(EntityTariffHomeInternetInfo info) {

        textPrice.setText(info.getPrice());

        // Branches on the status string of the loaded entity, not on the status field passed to
        // the setter. Only the "1" branch reveals content without going through showWebViewData.
        switch (info.getStatus()) {
            case "0":
                showAction(info);
                showWebViewData(info);
                break;
            case "2":
                showStatus(info);
                initHtmlText(info.getSupportText());
                showAction(info);
                showWebViewData(info);
                break;
            // Status "3" shows the remove button instead of the next button and skips showAction,
            // so btnNext stays hidden. Removal happens only after the user confirms with the
            // dialog's right button; the left button just closes it.
            case "3":
                showStatus(info);
                btnRemove.setOnClickListener(v -> {
                    trackClick(btnRemove);
                    new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                            .setButtonRight(
                                    R.string.tariff_home_internet_dialog_remove_button_delete,
                                    () -> navigation.remove(tariffType))
                            .setButtonLeft(R.string.tariff_home_internet_dialog_remove_button_keep)
                            .setText(R.string.tariff_home_internet_dialog_remove_message)
                            .show();
                });
                visible(btnRemove);
                gone(btnNext);
                showWebViewData(info);
                break;
            // Status "1" hides the web view and shows the composition block instead: support text,
            // description, an optional more link and an optional price list, then content is shown
            // at once.
            case "1":
                webView.gone();
                visible(containerComposition);
                initHtmlText(info.getSupportText());
                KitTextViewHelper.setTextOrGone(textDescription, info.getDescription());
                if (info.hasLinkUrl()) {
                    btnMore.setOnClickListener(v -> {
                        trackClick(btnMore);
                        navigation.openUrl(info.getLinkUrl());
                    });
                    visible(btnMore);
                }
                // Without component prices the list container keeps whatever the layout holds.
                if (info.hasComponentPrice()) {
                    showListData(info.getComponentPrice());
                }
                showAction(info);
                showResult();
                break;
        }
    }

    private void showListData(List<EntityTariffHomeInternetComponentPrice> componentPrice) {

        // Clears earlier rows so that rebuilding the list does not append duplicates; each entry
        // becomes one row with its title and price, with separator lines between rows.
        containerList.removeAllViews();
        AdapterLinear<EntityTariffHomeInternetComponentPrice> adapter = new AdapterLinear<>(activity, containerList);
        adapter.setItemSpace(R.dimen.separator_line_1x);
        adapter.setSeparator(getResColor(R.color.separator_line), true, true);
        adapter.init(componentPrice, R.layout.item_home_internet_conditions, (price, view) -> {
            ((TextView) view.findViewById(R.id.item_title)).setText(price.getTitle());
            ((TextView) view.findViewById(R.id.item_price)).setText(price.getPrice());
        });
    }

    /**
     * With a web link the content stays hidden behind the loader until the page finish listener
     * fires; without one it is shown right away.
     */
    private void showWebViewData(EntityTariffHomeInternetInfo info) {

        if (info.hasLinkWeb()) {
            webView.setPageFinishListener(pageUrl -> showResult());
            webView.setUrl(info.getLinkWeb());
        } else {
            showResult();
        }
    }

    private void showResult() {

        gone(loaderView);
        visible(content);
    }

    private void initHtmlText(Spannable supportText) {

        // Null or empty support text returns early and leaves text_info as the layout defines it.
        if (TextUtils.isEmpty(supportText)) {
            return;
        }

        TextView textInfo = findView(R.id.text_info);
        KitTextViewHelper.setHtmlText(activity, textInfo, supportText);
        visible(textInfo);
    }

    /**
     * Without an action, btnNext keeps its layout visibility. The top padding of the button
     * container comes from a dimen resource id carried by the action.
     */
    private void showAction(EntityTariffHomeInternetInfo info) {

        if (info.hasAction()) {

            EntityTariffHomeInternetAction action = info.getAction();

            btnNext.setText(action.getTitle());
            KitViewHelper.setPaddingTop(
                    containerButton,
                    getResDimenPixels(action.getButtonContainerPaddingTop()));

            btnNext.setOnClickListener(v -> {
                trackClick(btnNext);

                // Only the exact type "CALL" dials the action's phone number; any other type, null
                // included, opens the address check for this tariffType.
                if ("CALL".equals(action.getActionType())) {
                    KitUtilIntentCall.call(activity, action.getPhoneNumber());
                } else {
                    navigation.checkAddress(tariffType);
                }
            });

            visible(btnNext);
        }
    }

    /**
     * The status text is always set, but its container is shown only when the entity reports
     * request status text.
     */
    private void showStatus(EntityTariffHomeInternetInfo info) {

        textStatus.setText(info.getRequestStatusText());

        visible(containerStatus, info.hasRequestStatusText());
    }

    /**
     * openUrl serves the more link, checkAddress is called from the next button, and remove is
     * called after a confirmed removal; the last two receive tariffType.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void openUrl(String url);

        void checkAddress(int tariffType);

        void remove(int tariffType);
    }
}
