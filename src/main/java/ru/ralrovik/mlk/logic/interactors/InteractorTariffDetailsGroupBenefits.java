/*
 * Runs small lookups over tariff options and actions through async, posting each result to its own
 * callback type. When the input is null or empty, each async method posts an empty or neutral
 * result, and it posts nothing when the callback is null. getFinalActionUrl alone runs
 * synchronously and returns its value.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAction;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOptionGroup;

public class InteractorTariffDetailsGroupBenefits extends BaseInteractor {

    private TasksDisposer disposer;

    public InteractorTariffDetailsGroupBenefits(TasksDisposer disposer) {
        this.disposer = disposer;
    }

    /**
     * Takes the options of the first group whose section id equals id and that has options; a
     * matching group without options is skipped and the search goes on. No match gives an empty
     * list.
     */
    public void findOptionsInGroupById(List<EntityTariffInfoOptionGroup> groups, String id, FilteredOptionsCallback callback) {
        async(disposer, callback, publish -> {
            if (TextUtils.isEmpty(id) || UtilCollections.isEmpty(groups) || callback == null) {
                if (callback != null) {
                    publish.post(() -> callback.result(new ArrayList<>()));
                }
                return;
            }

            List<EntityTariffInfoOption> result = new ArrayList<>();

            for (EntityTariffInfoOptionGroup group : groups) {
                if (id.equals(group.getOptionsSectionId()) && group.hasOptions()) {
                    result.addAll(group.getOptions());
                    break;
                }
            }

            publish.post(() -> callback.result(result));
        });
    }

    public void fillOptionsInitialValues(List<EntityTariffInfoOptionGroup> groupOptions, FillOptionsInitialValuesCallback callback) {
        async(disposer, callback, publish -> {
            HashMap<String, Boolean> checkedOptions = new HashMap<>();

            if (UtilCollections.isEmpty(groupOptions) || callback == null) {
                if (callback != null) {
                    publish.post(() -> callback.result(checkedOptions));
                }
                return;
            }

            // Maps each option id to its original selection; an id found in several groups keeps
            // the value from the last one.
            for (EntityTariffInfoOptionGroup group : groupOptions) {
                for (EntityTariffInfoOption option : group.getOptions()) {
                    checkedOptions.put(option.getId(), option.isSelectedOriginal());
                }
            }

            publish.post(() -> callback.result(checkedOptions));
        });
    }

    /**
     * Counts the true values, e.g. {a=true, b=false, c=true} gives 2.
     */
    public void getCheckedOptionsNumber(HashMap<String, Boolean> optionsSelection, CheckedOptionsNumberCallback callback) {
        async(disposer, callback, publish -> {

            if (optionsSelection == null || callback == null) {
                if (callback != null) {
                    publish.post(() -> callback.result(0));
                }
                return;
            }

            int checkedCount = 0;

            Collection<Boolean> selections = optionsSelection.values();

            for (Boolean selection : selections) {
                if (selection) {
                    checkedCount++;
                }
            }

            int finalCount = checkedCount;
            publish.post(() -> callback.result(finalCount));
        });
    }

    /**
     * Posts the first action whose control type equals controlType, or null when none does.
     */
    public void getControlTypeAction(List<EntityTariffAction> actions, String controlType, ControlTypeActionrCallback callback) {
        async(disposer, callback, publish -> {
            if (actions == null || TextUtils.isEmpty(controlType) || callback == null) {
                if (callback != null) {
                    publish.post(() -> callback.result(null));
                }
                return;
            }

            for (EntityTariffAction action : actions) {
                if (controlType.equals(action.getControlType())) {
                    publish.post(() -> callback.result(action));
                    return;
                }
            }

            publish.post(() -> callback.result(null));
        });
    }

    /**
     * With a count of at least 1, the list from UtilCollections.takeElements is posted; otherwise,
     * including zero or negative counts, the input list itself is posted, which is null when
     * elements is null.
     */
    public <T> void takeElementsByCount(List<T> elements, int count, TakeElementsByCountCallback callback) {
        async(disposer, callback, publish -> {
            if (elements != null && count >= 1 && callback != null) {
                List<T> result = UtilCollections.takeElements(elements, count);
                publish.post(() -> callback.result(result));
                return;
            }

            if (callback != null) {
                publish.post(() -> callback.result(elements));
            }
        });
    }

    /**
     * Example: URL "p?a=1" with tariffId "42" becomes "p?a=1&tariffId=42"; the "&" expects the URL
     * to have a query part already. Without a tariff id, or when the action does not allow one,
     * the URL is returned unchanged.
     */
    public String getFinalActionUrl(EntityTariffAction action, String tariffId) {
        if (!TextUtils.isEmpty(tariffId) && action.isAvailableTariffUrl()) {
            return action.getUrl() + "&tariffId=" + tariffId;
        }

        return action.getUrl();
    }

    /**
     * Shared base of the callbacks below; its exception method does nothing unless overridden.
     */
    private interface Callback extends InteractorBaseCallback {
        default void exception() { }
    }

    public interface FilteredOptionsCallback extends Callback {
        void result(List<EntityTariffInfoOption> filteredOptions);
    }

    public interface FillOptionsInitialValuesCallback extends Callback {
        void result(HashMap<String, Boolean> checkedOptions);
    }

    public interface CheckedOptionsNumberCallback extends Callback {
        void result(int count);
    }

    public interface ControlTypeActionrCallback extends Callback {
        void result(EntityTariffAction action);
    }

    public interface TakeElementsByCountCallback<T> extends Callback {
        void result(List<T> result);
    }
}
