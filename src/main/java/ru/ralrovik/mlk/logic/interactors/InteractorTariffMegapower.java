/*
 * Tracks the user's pending choice of tariff options, split into base and personal groups by each
 * option's type string, and compares it with each option's original state. options holds the list
 * set by the screen, and newlySelectedOptions maps option id to the chosen state. Counting methods
 * walk options and look ids up in that map. Several counts and the filtered map are computed
 * inside async and posted to a callback, while getCheckedOption and hasChangedOptions return
 * directly. Selection states, the connected count and a tooltip flag are persisted through
 * SpTariffMegapower.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.collections.UtilMap;
import ru.zenbeno.utils.json.UtilJson;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersOption;
import ru.ralrovik.mlk.storage.sp.adapters.SpTariffMegapower;

public class InteractorTariffMegapower extends BaseInteractor {

    private TasksDisposer disposer;

    private List<EntityTariffMegaPowersOption> options;
    private final HashMap<String, Boolean> newlySelectedOptions = new HashMap<>();

    public InteractorTariffMegapower(TasksDisposer disposer) {
        this.disposer = disposer;
    }

    /**
     * Counts options of the given type whose recorded choice differs from the original, and treats
     * options with no map entry as unchanged. An AtomicInteger is used because the lambda needs an
     * effectively final counter. Example: original {a: on, b: off} with map {a: off} gives 1.
     */
    private void getChangedOptionsCount(String typeOptionsShould, NewlyCheckedOptionCountCallback callback) {
        async(disposer, callback, publish -> {
            AtomicInteger changedOptionsCount = new AtomicInteger(0);
            for (EntityTariffMegaPowersOption option : options) {
                String typeOptions = option.getTypeOptions();
                if (!typeOptionsShould.equals(typeOptions)) {
                    continue;
                }

                Boolean currentSelection = newlySelectedOptions.get(option.getId());
                if (currentSelection != null) {
                    if (option.isSelectedOriginal() != currentSelection) {
                        changedOptionsCount.incrementAndGet();
                    }
                }
            }

            publish.post(() -> callback.result(changedOptionsCount.get()));
        });
    }

    /**
     * Counts options of the given type that map to TRUE, whether or not they were selected
     * originally.
     */
    private int getCheckedOption(String typeOptionsShould) {
        if (UtilCollections.isEmpty(options)) {
            return 0;
        }

        int count = 0;
        for (EntityTariffMegaPowersOption option : options) {
            String typeOptions = option.getTypeOptions();
            if (!typeOptionsShould.equals(typeOptions)) {
                continue;
            }

            Boolean selected = newlySelectedOptions.get(option.getId());
            if (Boolean.TRUE.equals(selected)) {
                count++;
            }
        }

        return count;
    }

    /**
     * Counts only options that were originally off and are now explicitly on, so deselections and
     * untouched options add nothing.
     */
    private void getNewlyCheckedOptionCount(NewlyCheckedOptionCountCallback callback, String typeOptionsShould) {
        async(disposer, callback, publish -> {
            AtomicInteger resultCount = new AtomicInteger(0);
            for (EntityTariffMegaPowersOption option : options) {
                String typeOptions = option.getTypeOptions();
                if (!typeOptionsShould.equals(typeOptions)) {
                    continue;
                }

                Boolean newState = newlySelectedOptions.get(option.getId());
                if (!option.isSelectedOriginal() && newState != null && newState) {
                    resultCount.incrementAndGet();
                }
            }

            publish.post(() -> callback.result(resultCount.get()));
        });
    }

    /**
     * Writes 0 through the same save call used for real counts.
     */
    public void clearConnectedMegapowersCount() {
        SpTariffMegapower.saveConnectedMegapowersCount(0);
    }

    public void clearNewlySelectedOptions() {
        newlySelectedOptions.clear();
    }

    public void filterNewlyOnlyUnCheckedBaseOption(OptionsCheckedStateCallback callback) {
        async(disposer, callback, publish -> {
            HashMap<String, Boolean> result = new HashMap<>();

            // For each recorded choice, finds the option with that id, so entries with no matching
            // option are dropped.
            for (Map.Entry<String, Boolean> stringBooleanEntry : newlySelectedOptions.entrySet()) {
                EntityTariffMegaPowersOption option = UtilCollections.findElement(options, option1 -> option1.hasId() && option1.getId()
                    .equals(stringBooleanEntry.getKey()));

                // Known options only, skipping base options that are checked
                if (option != null && (!option.isTypeOptionsBase()
                    || !Boolean.TRUE.equals(stringBooleanEntry.getValue()))) {
                    // Keeps personal options in any state and base options only when they are not
                    // TRUE. Example: {b1: true, b2: false, p1: true, x: true} with x unknown gives
                    // {b2: false, p1: true}.
                    result.put(stringBooleanEntry.getKey(), stringBooleanEntry.getValue());
                }
            }

            publish.post(() -> callback.result(result));
        });
    }

    public void getChangedBaseOptionCount(NewlyCheckedOptionCountCallback callback) {
        getChangedOptionsCount("baseOptions", callback);
    }

    public void getChangedPersonalOptionCount(NewlyCheckedOptionCountCallback callback) {
        getChangedOptionsCount("personalOptions", callback);
    }

    /**
     * true selects the personal group and false the base group.
     */
    public int getCheckedOption(boolean personalOptions) {
        return getCheckedOption(personalOptions ? "personalOptions" : "baseOptions");
    }

    public void getNewlyCheckedBaseOptionCount(NewlyCheckedOptionCountCallback callback) {
        getNewlyCheckedOptionCount(callback, "baseOptions");
    }

    public void getNewlyCheckedPersonalOptionCount(NewlyCheckedOptionCountCallback callback) {
        getNewlyCheckedOptionCount(callback, "personalOptions");
    }

    public HashMap<String, Boolean> getNewlySelectedOptions() {
        return newlySelectedOptions;
    }

    public int getNewlySelectedOptionsSize() {
        return newlySelectedOptions.size();
    }

    public List<EntityTariffMegaPowersOption> getOptions() {
        return options;
    }

    /**
     * Unlike getChangedOptionsCount, an option with no map entry counts as false here. An
     * originally selected option that has no entry therefore reports a change. This check also
     * spans both groups.
     */
    public boolean hasChangedOptions() {
        for (EntityTariffMegaPowersOption option : options) {
            if (option.isSelectedOriginal() != Boolean.TRUE.equals(newlySelectedOptions.get(option.getId()))) {
                return true;
            }
        }
        return false;
    }

    public int loadConnectedMegapowersCount() {
        Integer connectedMegapowersCount = SpTariffMegapower.loadConnectedMegapowersCount();
        // Nothing stored reads as 0.
        return connectedMegapowersCount != null ? connectedMegapowersCount : 0;
    }

    public void loadOptionsStates(OptionsStatesCallback callback) {
        async(disposer, callback, publish -> {
            HashMap<String, Boolean> res = new HashMap<>();
            String states = SpTariffMegapower.loadOptionsStates();
            if (TextUtils.isEmpty(states)) {
                publish.post(() -> callback.result(res));
                return;
            }

            HashMap<String, Boolean> resFinal = (HashMap<String, Boolean>) UtilJson.fromJson(states, new TypeToken<HashMap<String, Boolean>>() {
            }.getType());
            publish.post(() -> callback.result(resFinal));
        });
    }

    public boolean loadTooltipAvailableShown() {
        return SpTariffMegapower.loadTooltipAvailableShown();
    }

    /**
     * Keyed by the option's id, so a second choice for the same id overwrites the first.
     */
    public void putNewlySelected(Pair<EntityTariffMegaPowersOption, Boolean> pair) {
        newlySelectedOptions.put(pair.first.getId(), pair.second);
    }

    /**
     * Stores the checked count of the chosen group, as computed by getCheckedOption.
     */
    public void saveConnectedMegapowersCount(boolean personalOptions) {
        SpTariffMegapower.saveConnectedMegapowersCount(getCheckedOption(personalOptions));
    }

    public void saveOptionsStates() {
        SpTariffMegapower.saveOptionsStates(newlySelectedOptions);
    }

    /**
     * Empty or null input makes no save call, so the stored state is left as it was.
     */
    public void saveOptionsStates(HashMap<String, Boolean> changedOptionsState) {
        if (UtilMap.isEmpty(changedOptionsState)) {
            return;
        }

        SpTariffMegapower.saveOptionsStates(changedOptionsState);
    }

    public void saveTooltipAvailableShown(boolean walletTooltipAvailableShown) {
        SpTariffMegapower.saveTooltipAvailableShown(walletTooltipAvailableShown);
    }

    /**
     * Merges into the current map: incoming entries overwrite matching ids, and ids missing from
     * the argument stay.
     */
    public void setNewlySelectedOptions(HashMap<String, Boolean> newlySelectedOptions) {
        this.newlySelectedOptions.putAll(newlySelectedOptions);
    }

    public void setOptions(List<EntityTariffMegaPowersOption> options) {
        this.options = options;
    }

    /**
     * Gives every callback an empty exception handler, so implementers need only provide result.
     */
    private interface Callback extends InteractorBaseCallback {
        @Override default void exception() {
        }
    }

    public interface NewlyCheckedOptionCountCallback extends Callback {
        void result(Integer result);
    }

    public interface OptionsCheckedStateCallback extends Callback {
        void result(HashMap<String, Boolean> result);
    }

    public interface OptionsStatesCallback extends Callback {
        void result(HashMap<String, Boolean> result);
    }

}
