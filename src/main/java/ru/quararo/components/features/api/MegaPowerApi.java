/*
 * Mixes listener-based loads with synchronous saves, reads and counters. The only TasksDisposer is
 * passed to init, since the listener loads take none of their own.
 */
package ru.quararo.components.features.api;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface MegaPowerApi {

    void clearConnectedMegapowersCount();

    int getConnectedMegapowersCount();

    boolean handleError(String code, String msg, Context context);

    void init(TasksDisposer tasksDisposer);

    void loadOptionsStates(KitValueListener<HashMap<String, Boolean>> listener);

    void loadPersonalOfferOptionsNames(KitValueListener<Map<String,String>> listener);

    boolean loadTooltipAvailableShown();

    /**
     * Takes the same HashMap of names to Booleans that loadOptionsStates delivers.
     */
    void saveOptionsStates(HashMap<String, Boolean> options);

    void saveTooltipAvailableShown(boolean shown);
}
