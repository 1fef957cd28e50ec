/*
 * Declares a tariff change check. Three setters pass in a min and max strike, a map of option keys
 * to Boolean flags, and the current option groups. check runs for one tariff id and reports
 * through a finish listener.
 */
package ru.quararo.tariffs.api.ui;

import java.util.HashMap;
import java.util.List;

import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;

public interface FeatureTariffChangeCheck {
    void check(String tariffId, KitFinishListener onFinish);

    void setStrike(int minStrike, int maxStrike);

    void setChangedOptions(HashMap<String, Boolean> changedOptions);

    void setCurrentOptions(List<EntityTariffInfoOptionGroup> currentOptions);
}
