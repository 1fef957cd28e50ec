/*
 * Connects the ZkzApi contract to app code. Block categories and registration go through a fresh
 * InteractorZkz bound to the application context, and service checks go to the static Zkz gateway.
 * The requirements popup is kept in a field, so initZkzRequirementsPopup must run before
 * showZkzRequirementsPopupIfNeeded, which calls that field directly.
 */
package ru.ralrovik.mlk.di.features.components;

import android.app.Activity;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.zkz.EntityZkzBlockCategory;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.feature.FeatureRequirements;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.storage.zkz.gateways.Zkz;
import ru.ralrovik.mlk.ui.modals.ModalZkzRequirements;

public class ZkzApiImpl implements ZkzApi {

    /**
     * Holds the last requirements modal that was built; each init call replaces it unless reuse is
     * requested and a popup already exists.
     */
    private ModalZkzRequirements popupZkz;

    @Inject
    public ZkzApiImpl() {}

    /**
     * Creates a new interactor on each call, so no interactor state carries over between
     * getBlockCategories and registerZkz.
     */
    private InteractorZkz interactorZkz() {
        return new InteractorZkz(App.getContext());
    }

    @Override
    public void getBlockCategories(KitValueListener<List<EntityZkzBlockCategory>> resultListener) {
        interactorZkz().getBlockCategoriesFormatted(resultListener);
    }

    @Override
    public void initZkzRequirementsPopup(Activity activity, Group group, TrackerApi tracker, FeatureRequirements featureRequirements) {
        // The short form always builds a new popup with no close or cancel listener, because it
        // passes reuse false.
        initZkzRequirementsPopup(activity, group, tracker, featureRequirements, null, null, false);
    }

    @Override
    public void initZkzRequirementsPopup(Activity activity, Group group, TrackerApi tracker, FeatureRequirements featureRequirements, IEventListener closeListener, IValueListener<Boolean> cancelListener, boolean reuseExistingPopup) {
        // When reuse is true and a popup already exists, nothing changes, and the new activity,
        // feature and listeners are ignored.
        if (!reuseExistingPopup || popupZkz == null) {
            popupZkz = new ModalZkzRequirements(activity, group, tracker).setRequirementsFeature(featureRequirements);

            if (closeListener != null) {
                popupZkz.addCloseListener(closeListener);
            }

            if (cancelListener != null) {
                popupZkz.setCancelListener(cancelListener);
            }
        }
    }

    @Override
    public boolean isZkzService(String serviceId) {
        return Zkz.isZkzService(serviceId);
    }

    @Override
    public void registerZkz() {
        interactorZkz().registerZkz();
    }

    @Override
    public boolean showZkzRequirementsPopupIfNeeded() {
        return popupZkz.showIfNeeded();
    }
}
