/*
 * Contract for the call-protection service: it reports the blocked-call categories through a kit
 * listener, tells whether a service id belongs to it, registers it, and sets up and shows a
 * requirements popup built from FeatureRequirements.
 */
package ru.quararo.components.features.api.zkz;

import android.app.Activity;
import java.util.List;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.feature.FeatureRequirements;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface ZkzApi {

    void getBlockCategories(KitValueListener<List<EntityZkzBlockCategory>> resultListener);

    void initZkzRequirementsPopup(Activity activity, Group group, TrackerApi tracker, FeatureRequirements featureRequirements);

    /**
     * The fuller overload adds close and cancel listeners and a flag for reusing a popup that
     * already exists.
     */
    void initZkzRequirementsPopup(Activity activity, Group group, TrackerApi tracker, FeatureRequirements featureRequirements, IEventListener closeListener, IValueListener<Boolean> cancelListener, boolean reuseExistingPopup);

    boolean isZkzService(String serviceId);

    void registerZkz();

    boolean showZkzRequirementsPopupIfNeeded();
}
