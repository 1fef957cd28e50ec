/*
 * Checks whether a tariff change is possible and, on success, hands the result to a
 * caller-supplied navigation step. The setters forward the current option groups, a strike value
 * pair and the map of changed options into a shared LoaderTariffChangeCheck. check() then runs
 * that loader and routes its result either to Navigation or to an error toast.
 * setDependencyProvider must be called first, because the loader field stays null until injection
 * fills it.
 */
package ru.quararo.tariffs.ui.features;

import android.app.Activity;
import android.util.Pair;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;
import ru.quararo.tariffs.api.ui.FeatureTariffChangeCheck;
import ru.quararo.tariffs.di.ui.features.FeatureTariffChangeCheckComponent;
import ru.quararo.tariffs.di.ui.features.FeatureTariffChangeCheckDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangeCheck;
import ru.zenbeno.architecture.ui.BaseFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;

public class FeatureTariffChangeCheckImpl extends BaseFeature implements FeatureTariffChangeCheck {

    /**
     * Supplied by the creator of the feature, so that what happens after a successful check stays
     * outside this class.
     */
    public interface Navigation {
        void preConstructorChange(EntityTariffChange change, List<Pair<String, String>> currentRate, String tariffId);
    }

    private final Navigation navigation;
    /**
     * Filled only by setDependencyProvider through the injection component; every other method
     * dereferences it.
     */
    @Inject
    protected LoaderTariffChangeCheck loader;

    public FeatureTariffChangeCheckImpl(Activity activity, Group group, Navigation navigation) {
        super(activity, group);

        this.navigation = navigation;
    }

    /**
     * Returns this so that injection can be chained straight after the constructor.
     */
    public FeatureTariffChangeCheckImpl setDependencyProvider(FeatureTariffChangeCheckDependencyProvider dependencyProvider) {
        FeatureTariffChangeCheckComponent.create(dependencyProvider).inject(this);

        return this;
    }

    @Override
    public void setCurrentOptions(List<EntityTariffInfoOptionGroup> groups) {
        // Registers the groups under the CURRENT tariff type; the third argument is left null for
        // this type.
        loader.setOptions(LoaderTariffChangeCheck.TariffType.CURRENT, groups, null);
    }

    @Override
    public void setStrike(int timeStamp, int appearance) {
        loader.setStrike(timeStamp, appearance);
    }

    @Override
    public void check(String tariffId, KitFinishListener finishListener) {
        // finishListener runs before either branch, so the caller's waiting state ends whether the
        // check succeeds or fails.
        loader.start(getDisposer(), data -> {
            finishListener.finish();
            // A null result and a result with success false both take the error branch.
            if (data != null && data.success) {
                navigation.preConstructorChange(data.tariffChange, data.parametersCurrent, tariffId);
            } else {
                // The loader's error text is passed along with a generic unavailable string as the
                // alternative text.
                toastNoEmpty(loader.getError(), getResString(R.string.uikit_old_error_unavailable));
            }
        });
    }

    @Override
    public void setChangedOptions(HashMap<String, Boolean> changedOptions) {
        loader.setChangedOptions(changedOptions);
    }
}
