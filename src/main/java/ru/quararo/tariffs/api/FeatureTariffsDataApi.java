/*
 * Declares one data operation: it takes a list of option strings and reports the outcome to a
 * listener instead of returning a value.
 */
package ru.quararo.tariffs.api;

import java.util.List;

import ru.quararo.tariffs.api.logic.entities.EntityTariffChangeOptionResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeatureTariffsDataApi {
    void changeTariffOptions(List<String> optionsList, TasksDisposer tasksDisposer, KitValueListener<EntityTariffChangeOptionResult> onResultListener);
}
