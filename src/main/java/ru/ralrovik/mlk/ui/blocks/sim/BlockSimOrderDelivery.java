/*
 * Collects a SIM delivery address and submits it: the city is picked in a searchable modal, and
 * street, house, building and flat are typed into a form. The interactor does the loading,
 * searching and sending, and reports back through one Callback that unlocks the form or screen,
 * fills the modal or shows errors. A city choice, from the modal or from setCity, is stored in the
 * interactor at once. The other address parts are copied in only when a valid form is submitted.
 * The caller's success and expired listeners are stored in fields and may be null; each use checks
 * for that.
 */
package ru.ralrovik.mlk.ui.blocks.sim;

import android.app.Activity;
import android.view.View;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.modal.ModalSearch;
import ru.zenbeno.uikit_2_0.modal.helpers.EntityModalSearch;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorSimDelivery;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCity;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockSimOrderDelivery extends Block {

    private InteractorSimDelivery interactor;

    private ModalSearch<DataEntityCity> modal;
    private Form form;
    private FieldText fieldCity;
    private FieldText fieldStreet;
    private FieldText fieldHouse;
    private FieldText fieldBuilding;
    private FieldText fieldFlat;
    private Button button;

    private KitEventListener successListener;
    private KitValueListener<String> expiredListener;

    public BlockSimOrderDelivery(Activity activity, View view, Group parent, TrackerApi trackerApi) {
        super(activity, view, parent, trackerApi);
        init();
    }

    /**
     * Shared by modal selection and setCity, so both record a tracking click, store the city in
     * the interactor and show its name; entityCity must be non-null because getName is called on
     * it.
     */
    private void handleSelectResult(DataEntityCity entityCity) {
        trackClickModal(entityCity.getName());

        interactor.setDeliveryCity(entityCity);
        fieldCity.setText(entityCity.getName());
    }

    /**
     * The order matters: initModal must run before initFields because fieldCity.setPopup receives
     * the modal instance, and initFields before initButton because the click handler validates the
     * form.
     */
    private void init() {
        initInteractor();
        initModal();
        initFields();
        initButton();
    }

    private void initButton() {
        button = (Button) findView(R.id.btnContinue);
        button.setOnClickListener(v -> {
            // The form and button stay locked during validation; an invalid form unlocks at once,
            // while a valid one stays locked until the interactor's ok or error callback calls
            // unlock.
            lock();
            form.validate(isValid -> {
                if (isValid) {
                    trackClick(button);
                    // Each setter returns the interactor, so the chain ends in sendDelivery; the
                    // city is not read from fieldCity here because handleSelectResult has already
                    // stored it.
                    interactor.setDeliveryStreet(fieldStreet.getText())
                            .setDeliveryHouse(fieldHouse.getText())
                            .setDeliveryBuilding(fieldBuilding.getText())
                            .setDeliveryFlat(fieldFlat.getText())
                            .sendDelivery();
                } else {
                    unlock();
                }
            });
        });
    }

    private void initFields() {
        form = (Form) findView(R.id.form);

        fieldCity = new FieldText(activity);
        // The city field is tied to the search modal, and the lambda records a tracking click for
        // it.
        fieldCity
                .setTypeCity()
                .setHint(R.string.field_city)
                .setPopup(modal, false, () -> trackClick(R.string.tracker_click_sim_delivery_city));

        fieldStreet = (FieldText) new FieldText(activity)
                .setTypeStreet()
                .setHint(R.string.field_street);

        fieldHouse = (FieldText) new FieldText(activity)
                .setTypeHouse()
                .setHint(R.string.field_house);

        // Building and flat are marked optional, unlike the other address fields.
        fieldBuilding = (FieldText) new FieldText(activity)
                .setTypeBuilding()
                .setNoFocusValidation()
                .setHint(R.string.field_building_abbreviated)
                .setOptional();

        fieldFlat = (FieldText) new FieldText(activity)
                .setTypeFlat()
                .setNoFocusValidation()
                .setHint(R.string.field_flat_abbreviated)
                .setOptional();

        // Fields appear in the order added, and addRow comes before house, building and flat,
        // setting them apart from city and street.
        form
                .setHorizontalPaddings(false)
                .addHeader(R.string.field_address_delivery)
                .addField(fieldCity)
                .addField(fieldStreet)
                .addRow()
                .addField(fieldHouse)
                .addField(fieldBuilding)
                .addField(fieldFlat);

        // build runs only after every header and field has been added.
        form.build();
    }

    private void initInteractor() {
        // startDelivery returns the interactor, so the callbacks below are bound before any load
        // or send can report back.
        interactor = new InteractorSimDelivery().startDelivery(getDisposer(), new InteractorSimDelivery.Callback() {
            @Override
            public void ok() {
                unlock();

                if (successListener != null) successListener.event();
            }

            @Override
            public void error(String error, boolean isTimeExpired) {
                // Both locks are released, because an error may follow either the form lock of a
                // submit or the screen lock of a city load.
                unlock();
                unlockScreen();

                if (isTimeExpired && expiredListener != null) {
                    expiredListener.value(error);
                } else {
                    // toastNoEmpty receives the returned text and errorUnavailable(); exception()
                    // reaches this line with a null error.
                    toastNoEmpty(error, errorUnavailable());
                }
            }

            @Override
            public void exception() {
                // Passing false means an exception never reaches the expired listener.
                error(null, false);
            }

            @Override
            public void errorCities() {
                unlockScreen();
                // The retry action calls interactor.loadCities directly, skipping the hasCities
                // check and the lockScreen call of the public loadCities.
                showErrorFullsize(getRootViewId(), () -> interactor.loadCities(), getResString(R.string.components_error_data), getResString(R.string.error_try_again), getResString(R.string.uikit_old_button_refresh), true);
            }

            @Override
            public void initialCityList(List<EntityModalSearch<DataEntityCity>> list) {
                // The first city list releases the screen lock and clears any earlier full-size
                // error before filling the modal.
                unlockScreen();
                hideErrorFullsize();
                modal.setItems(list);
            }

            @Override
            public void searchResult(List<EntityModalSearch<DataEntityCity>> list) {
                // Search results only replace the modal's items; no lock is involved.
                modal.setItems(list);
            }
        });
    }

    private void initModal() {
        // The null guard keeps one modal per block even if initModal runs again.
        if (modal == null) {
            modal = new ModalSearch<DataEntityCity>(activity)
                    .setSelectListener(this::handleSelectResult)
                    .setSearchListener(value -> interactor.searchCities(value))
                    .setItemBinder(entitySearch -> entitySearch.getItem().getName());

            modal
                    .setCloseClickListener(() -> trackClickModal(getResString(R.string.components_tracker_click_close)))
                    .setTitle(R.string.sim_order_delivery_city);
        }
    }

    private void lock() {
        form.lock();
        button.showProgress();
    }

    private void trackClickModal(String entityName) {
        trackClick(entityName, R.string.tracker_entity_id_sim_delivery, R.string.tracker_entity_name_sim_delivery, R.string.tracker_entity_type_sim_delivery);
    }

    private void unlock() {
        form.unlock();
        button.hideProgress();
    }

    @Override
    protected int getRootViewId() {
        return R.id.simOrderDelivery;
    }

    public BlockSimOrderDelivery show() {
        visible();
        return this;
    }

    /**
     * Cities load at most once: when the interactor already holds them, nothing is locked or
     * requested.
     */
    public BlockSimOrderDelivery loadCities() {
        if (!interactor.hasCities()) {
            lockScreen();
            interactor.loadCities();
        }
        return this;
    }

    public void setCity(DataEntityCity city) {
        handleSelectResult(city);
    }

    public BlockSimOrderDelivery setSuccessListener(KitEventListener listener) {
        this.successListener = listener;
        return this;
    }

    public BlockSimOrderDelivery setExpiredListener(KitValueListener<String> listener) {
        this.expiredListener = listener;
        return this;
    }
}
