/*
 * Shows the home internet details for a tariff option and offers the next step: check an address,
 * call, open a link or remove the service. Dependencies come from setDependencyProvider, and the
 * setters supply tariffId, tariffType, optionId and status; init then shows a spinner, binds views
 * and starts LoaderTariffHomeInternet for the option and status. The loaded info's status string
 * picks one of four layouts, and content is revealed only through showResult, either at once or
 * when the web page finishes. Button taps are tracked and handed to the Navigation callbacks; a
 * failed load shows a full-size error whose retry calls the loader's refresh.
 */
package ru.quararo.tariffs.ui.screens;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.ui.blocks.common.BlockWebView;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.screens.homeInternet.ScreenTariffHomeInternetComponent;
import ru.quararo.tariffs.di.ui.screens.homeInternet.ScreenTariffHomeInternetDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetAction;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetComponentPrice;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetInfo;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternet;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;

/**
 * Screen parameters must be set through the chained setters before init runs, because init reads
 * optionId and status straight away.
 */
public class ScreenTariffHomeInternet extends ScreenFeature<ScreenTariffHomeInternet.Navigation> {

    @Inject
    protected IntentsApi intentsApi;
    @Inject
    protected FeatureTrackerDataApi trackerApi;
    @Inject
    protected Lazy<LoaderTariffHomeInternet> loaderTariffHomeInternetLazy;

    private LinearLayout containerList;
    private LinearLayout containerButton;
    private RelativeLayout content;
    private RelativeLayout containerStatus;
    private ScrollView containerComposition;
    private Button btnNext;
    private TextView btnMore;
    private TextView textPrice;
    private TextView textStatus;
    private TextView textDescription;
    private TextView btnRemove;
    private BlockWebView webView;
    private View loaderView;

    /**
     * tariffId and tariffType are only passed on to Navigation; optionId and status are only
     * passed to the loader.
     */
    private String tariffId;
    private int tariffType;
    private String optionId;
    private String status;

    /**
     * Must be called before init, since init uses the injected tracker, intents API and loader.
     */
    public ScreenTariffHomeInternet setDependencyProvider(ScreenTariffHomeInternetDependencyProvider value) {
        ScreenTariffHomeInternetComponent.create(value).inject(this);
        return this;
    }

    @Override
    public ScreenTariffHomeInternet setScreenNavigation(Navigation value) {
        super.setScreenNavigation(value);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_home_internet;
    }

    @Override
    protected void init() {
        initNavBar(R.string.tariffs_screen_title_home_internet);
        initViews();
        initHomeInternetInfo();
    }

    /**
     * The spinner is shown first; content stays hidden until showResult swaps the two.
     */
    private void initViews() {
        loaderView = findView(R.id.loader);
        visible(loaderView);

        content = findView(R.id.content);
        // BlockWebView is built on the screen's root view rather than found by id, and uses the
        // tracker and intents APIs passed in here.
        webView = new BlockWebView(activity, getView(), getGroup(), trackerApi, intentsApi);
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
        // The first get on the Lazy builds the loader; later calls reuse that instance and just
        // set the parameters again.
        LoaderTariffHomeInternet loader = loaderTariffHomeInternetLazy.get()
                .setOptionId(optionId)
                .setStatus(status);

        // A null value means the load failed. The spinner is hidden and a full-size error is
        // placed over the content with loader::refresh as the retry. The loader's error text and
        // the generic unavailable text are both passed to toastNoEmpty.
        loader.start(getDisposer(), value -> {
            if (value != null) {
                showData(value);
            } else {
                gone(loaderView);
                showErrorFullsize(R.id.content, loader::refresh, trackerApi);
                toastNoEmpty(loader.getError(), getString(R.string.uikit_old_error_unavailable));
            }
        });
    }

    private void showData(EntityTariffHomeInternetInfo info) {
        textPrice.setText(info.getPrice());

        // Each case picks a layout. A status outside "0" to "3" matches no case, so the spinner
        // stays up and content stays hidden. A null status throws a NullPointerException from the
        // string switch.
        switch (info.getStatus()) {
            // Status "3": the request status is shown, the remove button replaces the next button,
            // and page content comes from the web view.
            case "3":
                showStatus(info);
                btnRemove.setOnClickListener(view -> {
                    trackerApi.trackClick(btnRemove);

                    new DialogMessage(activity, getGroup())
                            .setButtonRight(R.string.tariffs_home_internet_dialog_remove_button_delete, () -> navigation.remove(tariffType))
                            .setButtonLeft(R.string.tariffs_home_internet_dialog_remove_button_keep)
                            .setText(R.string.tariffs_home_internet_dialog_remove_message)
                            .show();
                });
                visible(btnRemove);
                gone(btnNext);
                showWebViewData(info);
                break;
            // Status "2": status, support text and action button, then web content.
            case "2":
                showStatus(info);
                initHtmlText(info.getSupportText());
                showAction(info);
                showWebViewData(info);
                break;
            // Status "1": the native composition view is used instead of the web view, and content
            // is revealed at once through showResult.
            case "1":
                webView.gone();
                visible(containerComposition);

                initHtmlText(info.getSupportText());
                KitTextViewHelper.setTextOrGone(textDescription, info.getDescription());
                // btnMore is made visible only when a link URL exists; otherwise its layout
                // visibility is kept.
                if (info.hasLinkUrl()) {
                    btnMore.setOnClickListener(view -> {
                        trackerApi.trackClick(btnMore);
                        navigation.openUrl(info.getLinkUrl());
                    });
                    visible(btnMore);
                }

                if (info.hasComponentPrice()) showListData(info.getComponentPrice());

                showAction(info);
                showResult();
                break;
            // Status "0": no status block, just the action button and web content.
            case "0":
                showAction(info);
                showWebViewData(info);
                break;
        }
    }

    /**
     * Empty or null text leaves text_info in its layout state; otherwise the text is rendered as
     * HTML and shown.
     */
    private void initHtmlText(Spannable text) {
        if (TextUtils.isEmpty(text)) return;
        TextView textInfo = findView(R.id.text_info);
        KitTextViewHelper.setHtmlText(activity, textInfo, text);
        visible(textInfo);
    }

    private void showStatus(EntityTariffHomeInternetInfo info) {
        textStatus.setText(info.getRequestStatusText());
        // The text is set even when empty, but the container is visible only when request status
        // text exists.
        visible(containerStatus, info.hasRequestStatusText());
    }

    /**
     * Without an action, btnNext keeps its layout visibility; only status "3" hides it explicitly.
     */
    private void showAction(EntityTariffHomeInternetInfo info) {
        if (info.hasAction()) {
            EntityTariffHomeInternetAction action = info.getAction();

            btnNext.setText(action.getTitle());
            // The action supplies a dimension resource id, which is turned into pixels for the
            // container's top padding.
            KitViewHelper.setPaddingTop(containerButton, getResDimenPixels(action.getButtonContainerPaddingTop()));

            btnNext.setOnClickListener(view -> {
                trackerApi.trackClick(btnNext);

                // Only the exact type "CALL" dials the action's phone number. Any other type, null
                // included, goes to checkAddress with this screen's tariffId and tariffType.
                if ("CALL".equals(action.getActionType())) KitUtilIntentCall.call(activity, action.getPhoneNumber());
                else navigation.checkAddress(tariffId, tariffType);
            });
            visible(btnNext);
        }
    }

    /**
     * Without a web link, content is revealed at once. With a link, the spinner stays until the
     * page-finish listener calls showResult.
     */
    private void showWebViewData(EntityTariffHomeInternetInfo info) {
        if (!info.hasLinkWeb()) {
            showResult();
        } else {
            webView.setPageFinishListener(s -> showResult());
            webView.setUrl(info.getLinkWeb());
        }
    }

    private void showListData(List<EntityTariffHomeInternetComponentPrice> list) {
        // Clearing first keeps rows from piling up if showData runs again, for example after a
        // refresh.
        containerList.removeAllViews();
        AdapterLinear adapter = new AdapterLinear<>(activity, containerList);
        adapter.setItemSpace(R.dimen.uikit_old_separator_line_1x);
        adapter.setSeparator(getResColor(R.color.uikit_old_separator_line), true, true);
        adapter.init(list, R.layout.tariffs_item_home_internet_conditions, (AdapterLinear.ItemBinder<EntityTariffHomeInternetComponentPrice>) (item, view) -> {
            ((TextView) view.findViewById(R.id.item_title)).setText(item.getTitle());
            ((TextView) view.findViewById(R.id.item_price)).setText(item.getPrice());
        });
    }

    /**
     * Sole place that reveals content; every branch of showData that completes must reach it.
     */
    private void showResult() {
        gone(loaderView);
        visible(content);
    }

    public ScreenTariffHomeInternet setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    public ScreenTariffHomeInternet setTariffType(int tariffType) {
        this.tariffType = tariffType;
        return this;
    }

    public ScreenTariffHomeInternet setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    public ScreenTariffHomeInternet setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Host callbacks for the three exits: an address check for the tariff, an external URL, and
     * removal by tariff type.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void checkAddress(String tariffId, int tariffType);

        void openUrl(String url);

        void remove(int tariffType);
    }
}
