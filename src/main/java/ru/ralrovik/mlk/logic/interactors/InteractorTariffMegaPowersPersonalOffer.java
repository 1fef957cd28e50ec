/*
 * Tracks which personal-offer options the user has toggled and persists that state, the option
 * names and a checked count through SpTariffMegapower. newlySelectedOptions maps option id to the
 * chosen state and is filled by putNewlySelected. options is the list set by the screen, and
 * getCheckedOption cross-checks the two. init must supply the disposer before the async loaders
 * run, because they pass it to async.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.collections.UtilMap;
import ru.zenbeno.utils.json.UtilJson;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferOption;
import ru.ralrovik.mlk.storage.sp.adapters.SpTariffMegapower;

public class InteractorTariffMegaPowersPersonalOffer extends BaseInteractor {

    /**
     * Keyed by option id, so a later put for the same id overwrites the earlier choice.
     */
    private final HashMap<String, Boolean> newlySelectedOptions = new HashMap<>();

    private TasksDisposer disposer;
    private List<EntityTariffMegaPowersPersonalOfferOption> options;


    @Inject
    public InteractorTariffMegaPowersPersonalOffer() {
    }

    public void clearNewlySelectedOptions() {
        newlySelectedOptions.clear();
    }

    /**
     * Counts only options in the current list whose id maps to TRUE. Ids missing from the list, or
     * mapped to false, are ignored. Example: options A, B, C with {A: true, B: false, D: true}
     * gives 1.
     */
    public int getCheckedOption() {
        if (UtilCollections.isEmpty(options)) {
            return 0;
        }

        int count = 0;

        for (EntityTariffMegaPowersPersonalOfferOption option : options) {
            Boolean selected = newlySelectedOptions.get(option.getId());
            if (Boolean.TRUE.equals(selected)) {
                count++;
            }
        }

        return count;
    }

    /**
     * Returns the live map, so any change the caller makes alters this interactor's state.
     */
    public HashMap<String, Boolean> getNewlySelectedOptions() {
        return newlySelectedOptions;
    }

    public int getNewlySelectedOptionsSize() {
        return newlySelectedOptions.size();
    }

    public List<EntityTariffMegaPowersPersonalOfferOption> getOptions() {
        return options;
    }

    public void init(TasksDisposer disposer) {
        this.disposer = disposer;
    }

    public void loadOptionsNames(OptionsNamesCallback callback) {
        async(disposer, callback, publish -> {
            HashMap<String, String> res = new HashMap<>();
            String names = SpTariffMegapower.loadOptionsNames();
            // When nothing is stored, an empty map is posted instead of parsing.
            if (TextUtils.isEmpty(names)) {
                publish.post(() -> callback.result(res));
                return;
            }

            // Stored names are JSON and are parsed back into a string map, with a TypeToken
            // keeping the generic types.
            Map<String, String> resFinal = (Map<String, String>) UtilJson.fromJson(names, new TypeToken<Map<String, String>>() {
            }.getType());
            publish.post(() -> callback.result(resFinal));
        });
    }

    public void loadOptionsStates(OptionsStatesCallback callback) {
        async(disposer, callback, publish -> {
            HashMap<String, Boolean> res = new HashMap<>();
            String states = SpTariffMegapower.loadOptionsStates();
            if (TextUtils.isEmpty(states)) {
                publish.post(() -> callback.result(res));
                return;
            }

            // Same pattern as the names: stored JSON is parsed into the id-to-state map.
            HashMap<String, Boolean> resFinal = (HashMap<String, Boolean>) UtilJson.fromJson(states, new TypeToken<HashMap<String, Boolean>>() {
            }.getType());
            publish.post(() -> callback.result(resFinal));
        });
    }

    public void putNewlySelected(Pair<EntityTariffMegaPowersPersonalOfferOption, Boolean> pair) {
        newlySelectedOptions.put(pair.first.getId(), pair.second);
    }

    /**
     * Persists the number of options currently checked, as computed by getCheckedOption.
     */
    public void saveConnectedMegapowersCount() {
        SpTariffMegapower.saveConnectedMegapowersCount(getCheckedOption());
    }

    public void saveOptionsNames(Map<String, String> options) {
        // An empty or null map clears the stored names instead of saving an empty object.
        if (UtilMap.isEmpty(options)) {
            SpTariffMegapower.removeOptionsNames();
        } else {
            SpTariffMegapower.saveOptionsNames(options);
        }
    }

    public void saveOptionsStates() {
        SpTariffMegapower.saveOptionsStates(newlySelectedOptions);
    }

    public void setOptions(List<EntityTariffMegaPowersPersonalOfferOption> options) {
        this.options = options;
    }

    /**
     * Gives both callbacks an empty exception handler, so implementers need only provide result.
     */
    private interface Callback extends InteractorBaseCallback {
        @Override default void exception() {
        }
    }

    public interface OptionsNamesCallback extends Callback {
        void result(Map<String, String> result);
    }

    public interface OptionsStatesCallback extends Callback {
        void result(HashMap<String, Boolean> result);
    }
}
