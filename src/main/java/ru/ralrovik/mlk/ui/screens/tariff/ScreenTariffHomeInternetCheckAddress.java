/*
 * Lets the user pick an address through a search modal and check it for the given tariffType. The
 * picked variant is kept in selectedAddress and enables the check button. Checking sends the
 * variant's house FIAS id through a loader and passes a non-null result to navigation.result. A
 * separate add button goes straight to the tariff flow with showYear true.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.widget.Button;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.LoaderView;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffHomeInternetCheckAddressResult;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffHomeInternetSearchAddressVariant;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffHomeInternetCheckAddress;
import ru.ralrovik.mlk.ui.modals.ModalTariffHomeInternetSearchAddress;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffHomeInternetCheckAddress<T extends ScreenTariffHomeInternetCheckAddress.Navigation> extends Screen<T> {

    private int tariffType;

    private LoaderTariffHomeInternetCheckAddress loader;
    private LoaderView loaderView;

    /**
     * Built on the first field tap and then reused, so its listener is registered only once.
     */
    private ModalTariffHomeInternetSearchAddress popupHomeInternetSearchAddress;

    private BlockFieldText fieldAddress;
    private Button buttonCheck;
    private Button buttonAdd;

    private EntityTariffHomeInternetSearchAddressVariant selectedAddress;

    public ScreenTariffHomeInternetCheckAddress setTariffType(int tariffType) {

        this.tariffType = tariffType;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_home_internet_check_address;
    }

    @Override
    protected void init() {

        initNavBar(R.string.screen_title_tariff_home_internet_check_address);
        initFieldAddress();
        initButtons();

        loaderView = findView(R.id.loader);
    }

    /**
     * The field cannot take focus and opens the search modal when tapped, instead of taking typed
     * input.
     */
    private void initFieldAddress() {

        fieldAddress = new BlockFieldText(activity, findView(R.id.field_address), getGroup(), tracker);
        fieldAddress
                .setTitle(R.string.tariff_home_internet_check_address_input_title)
                .setHint(R.string.hint_city_street_house)
                .setNoFocusable()
                .setPopupListener(this::showPopupSearchAddress, false);
    }

    private void initButtons() {

        buttonCheck = findView(R.id.button_check);

        buttonCheck.setOnClickListener(v -> {
            trackClick(buttonCheck);
            checkAddress();
        });

        buttonAdd = findView(R.id.button_add);

        buttonAdd.setOnClickListener(v -> {
            trackClick(buttonAdd);
            navigation.tariff(true, tariffType);
        });
    }

    private void showPopupSearchAddress() {

        if (popupHomeInternetSearchAddress == null) {
            popupHomeInternetSearchAddress = new ModalTariffHomeInternetSearchAddress(activity, getGroup(), tracker);
            popupHomeInternetSearchAddress.setListener(address -> {
                // A null or address-less choice clears the field, disables checking and drops the
                // selection, so this listener never leaves the check button enabled without a
                // selectedAddress.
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

        if (loader == null) {
            loader = new LoaderTariffHomeInternetCheckAddress(getDisposer());
        }

        // Cancels any check in progress before the id is changed and the loader is started again.
        loader.cancel();
        loader.setFiasId(selectedAddress.getHouseFiasId());

        visible(loaderView);

        // A null result hides the loader view and leaves the screen as it is, with no navigation.
        loader.start(getDisposer(), result -> {
            gone(loaderView);
            if (result != null) {
                navigation.result(result, tariffType);
            }
        });
    }

    /**
     * result receives the check outcome together with tariffType; tariff is called from the add
     * button.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(EntityTariffHomeInternetCheckAddressResult address, int tariffType);

        void tariff(boolean showYear, int tariffType);
    }
}
