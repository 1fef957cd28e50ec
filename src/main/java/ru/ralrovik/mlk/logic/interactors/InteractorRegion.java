/*
 * Supplies the region list for a search modal and sends the chosen region. loadRegions fetches
 * regions through DataSim once, orders them with prepareList and keeps them in regionList for
 * later calls. Searches match names case-insensitively inside async tasks, filterRegions moves a
 * region to the front, and sendRegion submits one through DataSim.regionSelect. Failures go to
 * Callback.error, whose flag is true only for the error code "sim.order.timeExpired". init must
 * run first, because every method uses the callback and disposer it sets.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.modal.helpers.EntityModalSearch;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRegions;

public class InteractorRegion extends BaseInteractor {

	private Callback callback;

	private TasksDisposer disposer;
	private DataEntityRegion currentRegion;
	/**
	 * Copy-on-write iteration sees a snapshot, so a search loop is not disturbed while
	 * filterRegions reorders the list.
	 */
	private final List<EntityModalSearch<DataEntityRegion>> regionList = new CopyOnWriteArrayList<>();

	public InteractorRegion init(DataEntityRegion currentRegion, TasksDisposer disposer, Callback callback) {
		this.currentRegion = currentRegion;
		this.disposer = disposer;
		this.callback = callback;
		return this;
	}

	public void loadRegions() {
		// Fetched only while empty; if prepareList returns nothing, the next call fetches again.
		if (regionList.isEmpty()) {
			async(disposer, callback, publish -> {
				DataResult<DataEntityRegions> result = DataSim.regions();
				if (result != null && result.hasValue()) {
					regionList.addAll(prepareList(result.value.getRegions()));
					// The callback receives the live list, which later filterRegions calls
					// reorder.
					publish.post(() -> callback.initialRegionList(regionList));
				} else {
					// Also covers a null result, which handleError reports with no message.
					publish.post(() -> handleError(result));
				}
			});
		} else {
			callback.initialRegionList(regionList);
		}
	}

	private void findMatches(String searchedText) {
		async(disposer, callback, publish -> {
			List<EntityModalSearch<DataEntityRegion>> result = new ArrayList<>();
			for (EntityModalSearch<DataEntityRegion> search : regionList) {
				if (KitUtilText.containsIgnoreCase(search.getItem().getName(), searchedText)) {
					// Matches are wrapped in new objects, so the stored list and its order stay
					// untouched.
					result.add(new EntityModalSearch<>(search.getItem()));
				}
			}

			publish.post(() -> callback.searchResult(result));
		});
	}

	private void handleError(DataResult<?> result) {
		if (result != null) {
			callback.error(result.getErrorMessage(), result.isErrorCode("sim.order.timeExpired"));
		} else {
			callback.error(null, false);
		}
	}

	private List<EntityModalSearch<DataEntityRegion>> prepareList(List<DataEntityRegion> data) {
		if (UtilCollections.isEmpty(data)) {
			return Collections.emptyList();
		}

		List<EntityModalSearch<DataEntityRegion>> sortList = new ArrayList<>();
		EntityModalSearch<DataEntityRegion> regionMoscow = null;
		EntityModalSearch<DataEntityRegion> regionSPbr = null;
		EntityModalSearch<DataEntityRegion> current = null;
		for (DataEntityRegion region : data) {
			// Entries without a branch id or a name are dropped entirely.
			if (!region.hasShopBranchId() || !region.hasName()) {
				continue;
			}

			// The current-region match is checked first, so a current region with id "196" or
			// "260" takes the top slot only. If several entries share one of these ids, the last
			// one wins.
			if (currentRegion != null && region.getShopBranchId().equals(currentRegion.getShopBranchId())) {
				current = new EntityModalSearch<>(region);
			} else if (region.getShopBranchId().equals("196")) {
				regionMoscow = new EntityModalSearch<>(region);
			} else if (region.getShopBranchId().equals("260")) {
				regionSPbr = new EntityModalSearch<>(region);
			} else {
				sortList.add(new EntityModalSearch<>(region));
			}
		}

		Collections.sort(sortList, (item1, item2) -> item1.getItem().getName().compareTo(item2.getItem().getName()));

		if (regionSPbr != null) {
			// Insertions at index 0 run in reverse. For example, with entries C (current), "196",
			// "260", B and A, the final order is C, "196", "260", A, B.
			sortList.add(0, regionSPbr);
		}

		if (regionMoscow != null) {
			sortList.add(0, regionMoscow);
		}

		if (current != null) {
			sortList.add(0, current);
		}

		return sortList;
	}

	public void searchRegions(String searchedText) {
		if (TextUtils.isEmpty(searchedText)) {
			// Empty text returns the whole stored list directly, without an async task.
			callback.searchResult(regionList);
		} else {
			findMatches(searchedText);
		}
	}

	public void filterRegions(DataEntityRegion region) {
		async(disposer, callback, publish -> {

			EntityModalSearch<DataEntityRegion> newRegionSearch = null;
			for (EntityModalSearch<DataEntityRegion> search : regionList) {
				// Matches by name, and only the first match moves to index 0; with no match the
				// order is unchanged and regionsFiltered still fires.
				if (search.getItem().getName().equals(region.getName())) {
					newRegionSearch = search;
					break;
				}
			}
			if (newRegionSearch != null) {
				regionList.remove(newRegionSearch);
				regionList.add(0, newRegionSearch);
			}

			publish.post(() -> callback.regionsFiltered(region));
		});
	}

	public void sendRegion(DataEntityRegion region) {
		async(disposer, callback, publish -> {
			DataResult<?> result = DataSim.regionSelect(region);

			if (result != null && result.isSuccess()) {
				publish.post(callback::regionSent);
			} else {
				publish.post(() -> handleError(result));
			}

		});
	}

	public interface Callback extends InteractorBaseCallback {
		void initialRegionList(List<EntityModalSearch<DataEntityRegion>> regionList);

		void searchResult(List<EntityModalSearch<DataEntityRegion>> result);

		void regionsFiltered(DataEntityRegion region);

		void regionSent();

		void error(String message, boolean timeExpired);
	}
}
