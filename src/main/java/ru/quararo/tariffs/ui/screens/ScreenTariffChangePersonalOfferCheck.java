/*
 * Loads a pre-check for switching to a personal-offer tariff, shows its result and lets the user
 * confirm or dismiss it. Callers configure the screen through chained setters before init runs.
 * init binds the views, wires the buttons and starts the loader with the tariff id and option ids.
 * A successful check fills the notice, tariff and activation charges, change date, and the options
 * to connect and disconnect, and caches the ids and names used by the confirm result. A check with
 * a change error goes to navigation, and other failures show an error view whose button refreshes
 * the loader.
 */
package ru.quararo.tariffs.ui.screens;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffChangePersonalOfferCheckResult;
import ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck.ScreenTariffChangePersonalOfferCheckComponent;
import ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck.ScreenTariffChangePersonalOfferCheckDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeActivationCharge;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeOptionImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffChangePersonalOfferCheck;
import ru.quararo.tariffs.logic.entities.EntityTariffChangePersonalOfferCheckResultImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffNoticeInfo;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangePersonalOfferCheck;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemSimple;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.notification.Notification;
import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;
import ru.zenbeno.uikit_2_0.parameter.ParameterGroup;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.zenbeno.utils.collections.UtilCollections;

public class ScreenTariffChangePersonalOfferCheck extends ScreenFeature<ScreenTariffChangePersonalOfferCheck.Navigation> {

    /**
     * Filled by setDependencyProvider, which must run before init, since initData and the click
     * handlers dereference these fields.
     */
    @Inject
    protected LoaderTariffChangePersonalOfferCheck loaderTariffPersonalOfferCheck;
    @Inject
    protected FeatureTrackerDataApi trackerApi;

    /**
     * View references are looked up once in initViews and stay null until then.
     */
    private Preloader preloaderView;
    private ViewGroup errorView;
    private Notification notice;

    private View tariffView;
    private Label tariffName;
    private Label activationTitle;
    private Label activationPrice;
    private Label activationPaid;
    private ParameterGroup chargesParameterGroup;

    private View dateChangeView;
    private Label dateChange;

    private View connectOptionsView;
    private ParameterGroup connectOptionsGroup;

    private View disconnectOptionsView;
    private LinearLayout disconnectOptionsContainer;

    private Button mainButton;
    private Button secondaryButton;

    private ErrorViewOptions errorViewOptions;
    /**
     * May stay null; the main button then only tracks the click and navigates back.
     */
    private KitValueListener<EntityTariffChangePersonalOfferCheckResult> resultListener;
    private String tariffId;
    /**
     * Passed unchanged to the loader's setOptions.
     */
    private List<String> checkedMegapowersOptionIds;
    /**
     * These four stay null until the loader delivers a usable check, so getCheckedResult builds
     * from nulls if the user confirms earlier.
     */
    private List<String> enableOptionIds;
    private Map<String, String> enableOptionIdNames;
    private String tariffCheckedId;
    private String tariffCheckedName;

    /**
     * Builds the DI component from the provider and injects this screen's fields, returning this
     * so it can be chained with the other setters.
     */
    public ScreenTariffChangePersonalOfferCheck setDependencyProvider(ScreenTariffChangePersonalOfferCheckDependencyProvider dependencyProvider) {
        ScreenTariffChangePersonalOfferCheckComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenTariffChangePersonalOfferCheck setScreenNavigation(ScreenTariffChangePersonalOfferCheck.Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    public ScreenTariffChangePersonalOfferCheck setResultListener(KitValueListener<EntityTariffChangePersonalOfferCheckResult> resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public ScreenTariffChangePersonalOfferCheck setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    public ScreenTariffChangePersonalOfferCheck setCheckedMegapowersOptionIds(List<String> checkedMegapowersOptionIds) {
        this.checkedMegapowersOptionIds = checkedMegapowersOptionIds;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_change_personal_offer_check;
    }

    @Override
    protected void init() {
        initViews();
        initNavBar((NavBar) findView(R.id.navbarView), R.string.tariffs_screen_title_change_personal_offer_check);
        // Runs only for a non-null check without a loader error or change error message. Besides
        // filling the sections, it caches the values getCheckedResult needs later. initButtons
        // runs right after the request starts, so the buttons are active before any data arrives.
        initData(check -> {
            initNotification(check.getInfo());
            initTariffInfo(check.getName(), check.getActivationCharge());
            initDateChange(check.getDateFrom());
            initConnectOptions(check.getEnableOptions());
            initDisconnectOptions(check.getOptions());
            enableOptionIds = check.getEnableOptionIds();
            enableOptionIdNames = check.getEnableOptionIdNames();
            tariffCheckedId = check.getId();
            tariffCheckedName = check.getName();
        });
        initButtons();
    }

    private void initViews() {
        preloaderView = findView(R.id.preloaderView);
        errorView = findView(R.id.errorView);
        notice = findView(R.id.notice);

        tariffName = findView(R.id.tariffName);
        activationTitle = findView(R.id.activationTitle);
        activationPrice = findView(R.id.activationPrice);
        activationPaid = findView(R.id.activationPaid);
        chargesParameterGroup = findView(R.id.chargesParameterGroup);

        dateChangeView = findView(R.id.dateChangeView);
        dateChange = findView(R.id.dateChange);

        connectOptionsView = findView(R.id.connectOptionsView);
        connectOptionsGroup = findView(R.id.connectOptionsGroup);

        disconnectOptionsView = findView(R.id.disconnectOptionsView);
        disconnectOptionsContainer = findView(R.id.disconnectOptionsContainer);

        mainButton = findView(R.id.mainButton);
        secondaryButton = findView(R.id.secondaryButton);
    }

    /**
     * Shows the preloader, then starts the loader with tariffId and checkedMegapowersOptionIds.
     * The callback sorts the outcome into four cases. With a change error message it navigates
     * away and leaves the preloader as it is. With a loader error it shows that error. With a null
     * check it shows the generic error text. Otherwise it passes the check on and hides both the
     * preloader and the error view.
     */
    private void initData(KitValueListener<EntityTariffChangePersonalOfferCheck> resultCallback) {
        showLoaderView(true);

        loaderTariffPersonalOfferCheck
                .setTariffId(tariffId)
                .setOptions(checkedMegapowersOptionIds)
                .start(getDisposer(), check -> {
                    if (loaderTariffPersonalOfferCheck.hasError() || check == null || check.hasChangeErrorMessage()) {
                        // A change error message takes precedence, so a check carrying one goes to
                        // navigation even when the loader also reports an error.
                        if(check != null && check.hasChangeErrorMessage()) {
                            navigation.showTariffChangeError(check.getChangeErrorMessage());
                        } else if (loaderTariffPersonalOfferCheck.hasError()) {
                            showLoaderView(false);
                            showError(loaderTariffPersonalOfferCheck.getError());
                        } else {
                            showLoaderView(false);
                            showError(true);
                        }
                    } else {
                        // The callback runs before the preloader is hidden, so the sections are
                        // filled by the time the content becomes visible.
                        resultCallback.value(check);
                        showLoaderView(false);
                        showError(false);
                    }
                });
    }

    private void initNotification(EntityTariffNoticeInfo data) {
        // The notice is hidden when either the view is missing from the layout or no notice data
        // came with the check; otherwise its title, text and type are all set.
        if (notice == null || data == null) {
            gone(notice);
        } else {
            notice.setTitle(data.getTitle());
            notice.setText(data.getDescription());
            notice.setType(data.getNotificationType());

            visible(notice);
        }
    }

    private void initTariffInfo(String name, EntityTariffChangeActivationCharge activationCharge) {
        KitTextViewHelper.setTextOrGone(tariffName, name);
        // Without activation data the method returns early, leaving the activation labels and the
        // charges group as the layout defines them.
        if (activationCharge == null)
            return;

        KitTextViewHelper.setTextOrGone(activationTitle, activationCharge.getTitle());
        KitTextViewHelper.setTextOrGone(activationPrice, activationCharge.getPrice());
        KitTextViewHelper.setTextOrGone(activationPaid, activationCharge.getDescription());

        // The charges group receives the list even when it is empty and is shown only when it has
        // at least one entry.
        chargesParameterGroup.setParameters(activationCharge.getAdditionalCharges());
        visible(chargesParameterGroup, UtilCollections.isNotEmpty(activationCharge.getAdditionalCharges()));
    }

    private void initDateChange(EntityDate dateFrom) {
        // With no start date the whole change-date block is hidden. Otherwise the date is
        // formatted with ddMMyyyy and inserted into the string resource.
        if (dateFrom == null) {
            gone(dateChangeView);
        } else {
            visible(dateChangeView);
            dateChange.setText(getString(R.string.tariffs_change_personal_offer_check_date_change, dateFrom.ddMMyyyy()));
        }
    }

    private void initConnectOptions(List<IEntityParameter> enableOptions) {
        // The section is shown only for a non-empty list, but the parameters are passed to the
        // group in both cases.
        visible(connectOptionsView, UtilCollections.isNotEmpty(enableOptions));
        connectOptionsGroup.setParameters(enableOptions);
    }

    private void initDisconnectOptions(List<EntityTariffChangeOptionImpl> options) {
        // Only a non-empty list rebuilds the rows. The container is cleared first so a repeated
        // call does not stack rows, and each option becomes one simple list item showing its name
        // without an icon, separated by the given colour. With an empty list the section is hidden
        // and any earlier rows stay in the container.
        boolean visible = UtilCollections.isNotEmpty(options);
        if (visible) {
            disconnectOptionsContainer.removeAllViews();

            KitAdapterLinear<EntityTariffChangeOptionImpl> adapter = new KitAdapterLinear<>(activity, disconnectOptionsContainer);
            adapter.setSeparator(getResColor(R.color.uikit_spb_sky_1), false, false);
            adapter.init(options, R.layout.uikit_list_item_simple, (data, view) -> new ListItemSimple(view).showIcon(false).setTitleText(data.getName()));
        }
        visible(disconnectOptionsView, visible);
    }

    private void initButtons() {
        // Confirm: tracks the click by the button's text, hands the cached check result to the
        // listener if one is set, and only then navigates back.
        mainButton.setOnClickListener(v -> {
            trackerApi.trackClick(mainButton.getText());
            if (resultListener != null)
                resultListener.value(getCheckedResult());
            navigation.back();
        });
        // Dismiss: tracks the click and navigates back without calling the result listener.
        secondaryButton.setOnClickListener(v -> {
            trackerApi.trackClick(secondaryButton.getText());
            navigation.back();
        });
    }

    /**
     * Built from the fields cached in the init callback, so the id, name and option data all come
     * from the last successful check.
     */
    private EntityTariffChangePersonalOfferCheckResult getCheckedResult() {
        return EntityTariffChangePersonalOfferCheckResultImpl.Builder.anEntityTariffChangePersonalOfferCheckResultImpl()
                .id(tariffCheckedId)
                .name(tariffCheckedName)
                .enableOptionIds(enableOptionIds)
                .enableOptionIdNames(enableOptionIdNames)
                .build();
    }

    private void showLoaderView(boolean show) {
        visible(preloaderView, show);
    }

    private void showError(boolean show) {
        // false both hides and removes the error view. true shows it with the generic error text
        // from resources.
        if (show == false) {
            hideErrorView();
            gone(errorView);
        } else {
            showError(getString(R.string.tariffs_change_personal_offer_check_error_text));
        }
    }

    private void showError(String message) {
        // The options are created once and reused. Only the subtitle changes between calls, and
        // the retry button asks the loader to refresh.
        if (errorViewOptions == null) {
            errorViewOptions = new ErrorViewOptions();
            errorViewOptions.setImage(R.drawable.uikit_error);
            errorViewOptions.setTitle(R.string.tariffs_change_personal_offer_check_error_title);
            errorViewOptions.setPrimaryButton(R.string.tariffs_change_personal_offer_check_error_button, () -> loaderTariffPersonalOfferCheck.refresh(), true);
        }

        errorViewOptions.setSubtitle(message);
        visible(errorView);
        showErrorView(R.id.errorView, errorViewOptions);
    }

    /**
     * Adds a handler for the change error message carried by the check, in addition to the base
     * navigation.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void showTariffChangeError(String arrangedErrorMessage);
    }
}
