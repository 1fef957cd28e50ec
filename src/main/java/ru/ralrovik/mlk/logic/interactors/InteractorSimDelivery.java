/*
 * Collects a SIM delivery address and submits it, and offers a city picker backed by a list loaded
 * from LoaderSimCities. startDelivery must be called first: it stores the disposer and callback
 * and creates an empty delivery with its info object, which the fluent setters then fill in. City
 * search filters the cached cityList by case-insensitive substring. sendDelivery submits the
 * assembled delivery through DataSim and reports success, a general error or an expired order.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.modal.helpers.EntityModalSearch;
import ru.ralrovik.mlk.logic.loaders.LoaderSimCities;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCity;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimDelivery;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimDeliveryInfo;

public class InteractorSimDelivery extends BaseInteractor {

    /**
     * Copy-on-write list, so the async search can iterate it while loadCities appends to it.
     */
    private final List<EntityModalSearch<DataEntityCity>> cityList = new CopyOnWriteArrayList<>();

    private TasksDisposer disposer;
    private Callback callback;

    private DataEntitySimDelivery delivery;

    public InteractorSimDelivery startDelivery(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;

        delivery = new DataEntitySimDelivery();
        // Info is created up front because every setter writes through getInfo(), so the setters
        // rely on startDelivery having run.
        delivery.setInfo(new DataEntitySimDeliveryInfo());

        return this;
    }

    public InteractorSimDelivery setDeliveryCity(DataEntityCity city) {
        delivery.getInfo()
            .setCity(city);
        return this;
    }

    public InteractorSimDelivery setDeliveryStreet(String street) {
        delivery.getInfo()
            .setStreet(street);
        return this;
    }

    public InteractorSimDelivery setDeliveryHouse(String house) {
        delivery.getInfo()
            .setHouse(house);
        return this;
    }

    public InteractorSimDelivery setDeliveryBuilding(String building) {
        delivery.getInfo()
            .setBuilding(building);
        return this;
    }

    public InteractorSimDelivery setDeliveryFlat(String flat) {
        delivery.getInfo()
            .setFlat(flat);
        return this;
    }

    private void findMatches(String searchedText) {
        async(disposer, callback, publish -> {
            // Builds a fresh list of new wrappers around the matching cities instead of returning
            // the cached entries. Example: searching "mos" keeps every city whose name contains
            // "Mos" in any case.
            List<EntityModalSearch<DataEntityCity>> result = new ArrayList<>();

            for (EntityModalSearch<DataEntityCity> search : cityList) {
                if (KitUtilText.containsIgnoreCase(search.getItem()
                    .getName(), searchedText)) {
                    result.add(new EntityModalSearch<>(search.getItem()));
                }
            }

            publish.post(() -> callback.searchResult(result));

        });
    }

    public boolean hasCities() {
        return !cityList.isEmpty();
    }

    public void loadCities() {
        new LoaderSimCities().start(disposer, result -> {
            // Cities are cached only on success with a non-null list, and each successful load
            // appends to cityList.
            if (result.isSuccess && result.cities != null) {
                cityList.addAll(result.cities);
                callback.initialCityList(result.cities);
            } else if (result.isTimeExpired) {
                callback.error(result.error, true);
            } else {
                callback.errorCities();
            }

        });
    }

    public void searchCities(String searchedText) {
        // Empty or null text returns the whole cached list directly and skips the async filter.
        if (TextUtils.isEmpty(searchedText)) {
            callback.searchResult(cityList);
        } else {
            findMatches(searchedText);
        }
    }

    public void sendDelivery() {
        DataSim.sendDelivery(delivery, disposer, result -> {
            if (result.isSuccess()) {
                callback.ok();
            } else {
                // The time-expired flag comes from the server error code, so the screen can tell
                // an expired order apart from other failures.
                callback.error(result.getErrorMessage(), result.isErrorCode("sim.order.timeExpired"));
            }
        });
    }

    public interface Callback extends InteractorBaseCallback {
        void initialCityList(List<EntityModalSearch<DataEntityCity>> cities);

        void searchResult(List<EntityModalSearch<DataEntityCity>> cities);

        void error(String error, boolean isTimeExpired);

        void errorCities();

        void ok();
    }
}
