/*
 * Runs small lookups over tariff option groups and actions through BaseInteractor.async with the
 * held disposer, and posts each result via publish to a typed callback. When inputs are missing or
 * empty, each method posts a fallback instead: an empty map or list, 0, null, or the list
 * unchanged. If the callback is null, nothing is posted. The map built by fillOptionsInitialValues
 * has the shape that getCheckedOptionsNumber counts. getFinalActionUrl is the one plain
 * synchronous method.
 */
package ru.quararo.tariffs.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.quararo.tariffs.api.logic.entities.EntityTariffAction;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.collections.UtilCollections;

public class InteractorTariffDetailsGroupBenefits extends BaseInteractor {

    private TasksDisposer disposer;

    public InteractorTariffDetailsGroupBenefits(TasksDisposer disposer) {
        this.disposer = disposer;
    }

    public interface FillOptionsInitialValuesCallback extends Callback {
        void result(HashMap<String, Boolean> result);
    }
    /**
     * Maps each option id to its isSelectedOriginal flag across all groups. If the same id appears
     * in two groups, the later group's value overwrites the earlier one.
     */
    public void fillOptionsInitialValues(List<EntityTariffInfoOptionGroup> optionGroups, FillOptionsInitialValuesCallback callback) {
        async(disposer, callback, publish -> {
            HashMap<String, Boolean> states = new HashMap<>();

            if (UtilCollections.isEmpty(optionGroups) || callback == null) {
                if (callback != null) publish.post(() -> callback.result(states));
                return;
            }

            for (EntityTariffInfoOptionGroup group : optionGroups) {
                for (EntityTariffInfoOption option : group.getOptions()) {
                    states.put(option.getId(), option.isSelectedOriginal());
                }
            }

            publish.post(() -> callback.result(states));
        });
    }

    public interface FilteredOptionsCallback extends Callback {
        void result(List<EntityTariffInfoOption> result);
    }
    /**
     * Returns the options of only the first group whose section id matches and that has options. A
     * matching group without options is skipped and the search goes on.
     */
    public void findOptionsInGroupById(List<EntityTariffInfoOptionGroup> optionGroups, String id, FilteredOptionsCallback callback) {
        async(disposer, callback, publish -> {
            if (TextUtils.isEmpty(id) || UtilCollections.isEmpty(optionGroups) || callback == null) {
                if (callback != null) publish.post(() -> callback.result(new ArrayList<>()));
                return;
            }

            List<EntityTariffInfoOption> result = new ArrayList<>();
            for (EntityTariffInfoOptionGroup group : optionGroups) {
                if (id.equals(group.getOptionsSectionId()) && group.hasOptions()) {
                    result.addAll(group.getOptions());
                    break;
                }
            }

            publish.post(() -> callback.result(result));
        });
    }

    public interface CheckedOptionsNumberCallback extends Callback {
        void result(int number);
    }
    /**
     * Posts how many entries in the state map are true. For example, {a=true, b=false, c=true}
     * gives 2, and a null map gives 0.
     */
    public void getCheckedOptionsNumber(HashMap<String, Boolean> states, CheckedOptionsNumberCallback callback) {
        async(disposer, callback, publish -> {
            if (states != null && callback != null) {
                int count = 0;
                for (Boolean value : states.values()) {
                    if (value) count++;
                }
                int checkedOptionsCnt = count;
                publish.post(() -> callback.result(checkedOptionsCnt));
            } else if (callback != null) {
                publish.post(() -> callback.result(0));
            }
        });
    }

    public interface ControlTypeActionrCallback extends Callback {
        void result(EntityTariffAction result);
    }
    /**
     * Posts the first action whose control type equals the given one. It posts null when nothing
     * matches or the inputs are missing.
     */
    public void getControlTypeAction(List<EntityTariffAction> actions, String controlType, ControlTypeActionrCallback callback) {
        async(disposer, callback, publish -> {
            if (actions != null && !TextUtils.isEmpty(controlType) && callback != null) {
                for (EntityTariffAction action : actions) {
                    if (controlType.equals(action.getControlType())) {
                        publish.post(() -> callback.result(action));
                        return;
                    }
                }
            }
            if (callback != null) publish.post(() -> callback.result(null));
        });
    }

    /**
     * Returns the URL as is if it already mentions tariffId. Otherwise the id is appended as a
     * query parameter when the id is non-empty and the action allows it. For example, "x?a=1" with
     * id "42" gives "x?a=1&tariffId=42".
     */
    public String getFinalActionUrl(EntityTariffAction action, String tariffId) {
        if (action.hasUrl() && action.getUrl().contains("tariffId")) {
            return action.getUrl();
        } else if (!TextUtils.isEmpty(tariffId) && action.isAvailableTariffUrl()) {
            return action.getUrl() + "&tariffId=" + tariffId;
        } else {
            return action.getUrl();
        }
    }

    public interface TakeElementsByCountCallback<T> extends Callback {
        void result(List<T> result);
    }
    /**
     * A count below 1 or a null list posts fullList unchanged. Otherwise
     * UtilCollections.takeElements trims the list to the first firstElementsCount elements.
     */
    public <T> void takeElementsByCount(List<T> fullList, int firstElementsCount, TakeElementsByCountCallback callback) {
        async(disposer, callback, publish -> {
            if (fullList != null && firstElementsCount >= 1 && callback != null) {
                publish.post(() -> callback.result(UtilCollections.takeElements(fullList, firstElementsCount)));
            } else {
                if (callback != null) publish.post(() -> callback.result(fullList));
            }
        });
    }

    /**
     * Gives every callback a no-op exception() so implementers only need to supply result.
     */
    private interface Callback extends InteractorBaseCallback {
        @Override
        default void exception() {}
    }
}
