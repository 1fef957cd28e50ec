/*
 * Lets the user pick an address and check whether home internet can be connected there. init binds
 * the address field, check button and spinner, then loads alerts for the "HOME_INTERNET_ADDRESS"
 * key into an alerts block above the form. Tapping the non-focusable field opens a search modal,
 * created once and reused. A chosen address is stored and enables the check button; an empty
 * choice clears the field and disables the button. The check sends the selected house's FIAS id to
 * LoaderTariffHomeInternetCheckAddress, and a non-null result goes to Navigation.result together
 * with tariffId and tariffType.
 */
package ru.quararo.tariffs.ui.screens;

import android.view.ViewGroup;
import android.widget.Button;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.alerts.BlockAlerts;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.modals.searchAdress.ModalTariffHomeInternetSearchAddressDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress.ScreenTariffHomeInternetCheckAddressComponent;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress.ScreenTariffHomeInternetCheckAddressDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetCheckAddressResult;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetSearchAddressVariant;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.ui.modals.ModalTariffHomeInternetSearchAddress;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;

public class ScreenTariffHomeInternetCheckAddress extends ScreenFeature<ScreenTariffHomeInternetCheckAddress.Navigation> {

    @Inject
    protected ModalTariffHomeInternetSearchAddressDependencyProvider modalSearchAddressDependencyProvider;
    @Inject
    protected AlertsApi alertsApi;
    @Inject
    protected FeatureTrackerDataApi trackerApi;
    @Inject
    protected Lazy<LoaderTariffHomeInternetCheckAddress> loaderCheckAddress;

    /**
     * Not used on this screen except to pass back through Navigation.result.
     */
    private String tariffId;
    private int tariffType;

    private BlockAlerts blockAlerts;
    private ViewGroup alertsContainer;
    private BlockFieldText fieldAddress;
    private Button buttonCheck;
    private LoaderView loaderView;

    /**
     * Created on first use and kept, so its listener is attached only once.
     */
    private ModalTariffHomeInternetSearchAddress popupHomeInternetSearchAddress;

    /**
     * Null until an address with text is chosen. checkAddress reads it without a null check, so it
     * relies on buttonCheck being enabled only while this is set.
     */
    private EntityTariffHomeInternetSearchAddressVariant selectedAddress;

    public ScreenTariffHomeInternetCheckAddress setDependencyProvider(ScreenTariffHomeInternetCheckAddressDependencyProvider value) {
        ScreenTariffHomeInternetCheckAddressComponent.create(value).inject(this);
        return this;
    }

    @Override
    public ScreenTariffHomeInternetCheckAddress setScreenNavigation(Navigation value) {
        super.setScreenNavigation(value);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_home_internet_check_address;
    }

    @Override
    protected void init() {
        initNavBar(R.string.tariffs_screen_title_home_internet_check_address);
        initFieldAddress();
        initButtons();

        loaderView = findView(R.id.loader);
        initAlerts();
    }

    private void initAlerts() {
        // The alerts block is built once per container view and reused. The alerts themselves are
        // requested again on every call.
        ViewGroup containerAlerts = findView(R.id.container_alerts);
        if (blockAlerts == null || containerAlerts != alertsContainer) {
            alertsContainer = containerAlerts;
            blockAlerts = alertsApi.getBlockAlerts(
                    activity,
                    containerAlerts,
                    getGroup(),
                    trackerApi
            ).removeEmbeddedMargins()
                    .manageContainerVisibility()
                    .setUrlListener(path -> {
                        // Links starting with "tel:" are dialed with every "tel:" removed, so
                        // "tel:88001234567" dials "88001234567"; any other path goes to
                        // navigation.openUrl.
                        if (path.startsWith("tel:")) KitUtilIntentCall.call(getContext(), path.replace("tel:", ""));
                        else navigation.openUrl(path);
                    });
        }

        // The request is made with the screen's tag and disposer, and each result replaces the
        // alerts in the block.
        alertsApi.getAlerts("HOME_INTERNET_ADDRESS", getTag(), getDisposer(), value -> blockAlerts.setAlerts(value));
    }

    private void initFieldAddress() {
        // The field is not focusable, so its text comes only from the modal through the popup
        // listener.
        fieldAddress = new BlockFieldText(activity, findView(R.id.field_address), getGroup(), trackerApi);
        fieldAddress
                .setTitle(R.string.tariffs_home_internet_check_address_input_title)
                .setHint(R.string.tariffs_hint_city_street_house)
                .setNoFocusable()
                .setPopupListener(this::showPopupSearchAddress, false);
    }

    private void initButtons() {
        buttonCheck = findView(R.id.button_check);
        buttonCheck.setOnClickListener(v -> {
            trackerApi.trackClick(buttonCheck);
            checkAddress();
        });
    }

    private void showPopupSearchAddress() {

        // The first tap builds the modal and wires its listener; later taps just show the same
        // modal again.
        if (popupHomeInternetSearchAddress == null) {
            popupHomeInternetSearchAddress = new ModalTariffHomeInternetSearchAddress(activity, getGroup(), trackerApi, modalSearchAddressDependencyProvider);

            popupHomeInternetSearchAddress.setListener(address -> {
                // A null address, or one without address text, clears the field, disables checking
                // and drops the selection.
                if (address != null && address.hasAddress()) {
                    fieldAddress.setText(address.getAddress());
                    buttonCheck.setEnabled(true);
                    selectedAddress = address;
                } else {
                    fieldAddress.setText(null);
                    buttonCheck.setEnabled(false);
                    selectedAddress = null;
                }
            });
        }

        popupHomeInternetSearchAddress.show();
    }

    private void checkAddress() {
        LoaderTariffHomeInternetCheckAddress loader = loaderCheckAddress.get();
        // The single lazily built loader is reused: cancel is called before the new FIAS id is set
        // and the check starts.
        loader.cancel();
        loader.setFiasId(selectedAddress.getHouseFiasId());

        visible(loaderView);

        // The spinner is hidden on both outcomes. A null result leaves the user on this screen,
        // and nothing else is shown here.
        loader.start(getDisposer(), value -> {
            gone(loaderView);

            if (value != null) {
                navigation.result(tariffId, value, tariffType);
            }
        });
    }

    /**
     * tariffId and tariffType only travel to Navigation.result, so they must be set before a check
     * completes.
     */
    public ScreenTariffHomeInternetCheckAddress setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    public ScreenTariffHomeInternetCheckAddress setTariffType(int tariffType) {
        this.tariffType = tariffType;
        return this;
    }

    /**
     * Host callbacks: open an alert link, or take the check result onward with the tariff it was
     * made for.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void openUrl(String url);

        void result(String tariffId, EntityTariffHomeInternetCheckAddressResult resultData, int tariffType);
    }
}
