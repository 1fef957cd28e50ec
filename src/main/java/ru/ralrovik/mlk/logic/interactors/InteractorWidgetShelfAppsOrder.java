/*
 * Holds the ordered list of widget shelf apps that the user rearranges, and uploads the new order.
 * loadWidgetShelfApps fills widgetShelfAppList through the injected loader. processAppsMove swaps
 * entries in place while each app keeps its old order value, so comparing position with that value
 * reveals what moved. updateAppsOrder uploads position-based orders, tracks the moved apps,
 * rewrites their order values and refreshes the loader, or on failure sorts the list back by the
 * old values. setDisposer, setTrackerApi and setTrackingValues must be called first because those
 * paths read the fields they set.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfApp;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfApps;
import ru.ralrovik.mlk.storage.data.adapters.DataWidgetShelf;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppsOrderItemReq;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppsOrderReq;

public class InteractorWidgetShelfAppsOrder extends BaseInteractor {

    private static final int START_ORDER_ZERO = 0;
    private static final int ORDER_OFFSET_ZERO = 0;
    private static final int ORDER_OFFSET_ONE = 1;

    /**
     * Set by InteractorWidgetShelfAppsOrder_MembersInjector after construction, so it is null
     * inside the constructor.
     */
    @Inject
    protected LoaderWidgetShelfApps loaderWidgetShelfApps;

    private TasksDisposer disposer;

    /**
     * Cleared while an upload runs and set again on both the success and failure paths.
     */
    private boolean isAppsMoveEnable = true;
    private List<EntityWidgetShelfApp> widgetShelfAppList = new ArrayList<>();

    private TrackerApi trackerApi;
    private String trackingType;
    private String trackingAction;

    public interface IDataListener {
        void onResult(List<EntityWidgetShelfApp> widgetShelfApps, String error);
    }

    @Inject
    public InteractorWidgetShelfAppsOrder() {

    }

    /**
     * After a successful upload, sets each order to its position plus the offset, so later
     * comparisons find no change. Example: with offset 1 and a swapped list [B(2), A(1)], B
     * becomes 1 and A becomes 2.
     */
    private void checkAndUpdateApps() {
        int orderOffset = getWidgetShelfAppListOrderOffset(widgetShelfAppList);
        for (int i = 0; i < widgetShelfAppList.size(); i++) {
            int order = widgetShelfAppList.get(i).getOrder();
            if (order != i + orderOffset) {
                widgetShelfAppList.get(i).setOrder(i + orderOffset);
            }
        }
    }

    /**
     * Numbering starts at 0 if any app has order 0, otherwise at 1. Example: orders 1, 2, 3 give
     * offset 1; orders 0, 1, 2 give offset 0.
     */
    private int getWidgetShelfAppListOrderOffset(List<EntityWidgetShelfApp> list) {
        for (EntityWidgetShelfApp model : list) {
            if (model.getOrder() == START_ORDER_ZERO) {
                return ORDER_OFFSET_ZERO;
            }
        }
        return ORDER_OFFSET_ONE;
    }

    /**
     * Must run before checkAndUpdateApps, because that rewrite erases the difference this method
     * detects; the tracked position is the raw index i, without the offset.
     */
    private void sendConversion() {
        int orderOffset = getWidgetShelfAppListOrderOffset(widgetShelfAppList);
        for (int i = 0; i < widgetShelfAppList.size(); i++) {
            int order = widgetShelfAppList.get(i).getOrder();
            if (order != i + orderOffset) {
                trackerApi.trackConversion(widgetShelfAppList.get(i).getAppId(), String.valueOf(i), trackingType, trackingAction);
            }
        }
    }

    public boolean isAppsMoveEnable() {
        return isAppsMoveEnable;
    }

    /**
     * True when nothing has moved since the last load or save; an empty or null list counts as
     * unchanged.
     */
    public boolean isAppsOrderEquals() {
        if (UtilCollections.isEmpty(widgetShelfAppList)) {
            return true;
        } else {
            int orderOffset = getWidgetShelfAppListOrderOffset(widgetShelfAppList);
            for (int i = 0; i < widgetShelfAppList.size(); i++) {
                int order = widgetShelfAppList.get(i).getOrder();
                if (order != i + orderOffset) {
                    return false;
                }
            }
            return true;
        }
    }

    public void loadWidgetShelfApps(IDataListener listener) {
        // Only a non-empty result replaces the list; otherwise the previous list stays and the
        // listener receives the loader's error.
        loaderWidgetShelfApps.start(disposer, widgetShelfAppList -> {
            if (!UtilCollections.isEmpty(widgetShelfAppList)) {
                this.widgetShelfAppList = widgetShelfAppList;
                listener.onResult(widgetShelfAppList, null);
            } else {
                listener.onResult(null, loaderWidgetShelfApps.getError());
            }
        });
    }

    /**
     * Swaps two entries without touching their order values; an index out of range makes
     * Collections.swap throw.
     */
    public void processAppsMove(int fromPosition, int toPosition) {
        Collections.swap(widgetShelfAppList, fromPosition, toPosition);
    }

    public void refreshWidgetShelfApps() {
        loaderWidgetShelfApps.refresh();
    }

    public void resetAppsOrder() {
        if (!UtilCollections.isEmpty(widgetShelfAppList)) {
            // Order values are never changed by moves, so sorting by them undoes all swaps; the
            // sort is stable for equal values.
            Collections.sort(widgetShelfAppList, (a, b) -> Integer.compare(a.getOrder(), b.getOrder()));
        }
    }

    public void setDisposer(TasksDisposer disposer) {
        this.disposer = disposer;
    }

    public void setTrackerApi(TrackerApi trackerApi) {
        this.trackerApi = trackerApi;
    }

    public void setTrackingValues(String type, String action) {
        this.trackingType = type;
        this.trackingAction = action;
    }

    public void updateAppsOrder(KitValueListener<Boolean> updateCallback) {
        isAppsMoveEnable = false;

        // No error callback is passed, so failures surface only through the updateCallback value.
        async(disposer, null, publish -> {
            List<DataEntityAppsOrderItemReq> list = new ArrayList<>();
            int orderOffset = getWidgetShelfAppListOrderOffset(widgetShelfAppList);
            for (int i = 0; i < widgetShelfAppList.size(); i++) {
                DataEntityAppsOrderItemReq req = new DataEntityAppsOrderItemReq();
                req.setAppId(widgetShelfAppList.get(i).getAppId());
                // Each order is sent as a string of position plus offset, matching the numbering
                // base the list already uses.
                req.setAppOrder(String.valueOf(i + orderOffset));
                list.add(req);
            }

            DataResult result = DataWidgetShelf.updateAppsOrder(new DataEntityAppsOrderReq(list));
            if (result.isSuccess()) {
                sendConversion();
                checkAndUpdateApps();
                // The refreshed list is ignored; moves are re-enabled and the callback fires only
                // after the refresh responds.
                loaderWidgetShelfApps.refresh(disposer, widgetShelfApps -> {
                    isAppsMoveEnable = true;
                    publish.post(() -> updateCallback.value(result.isSuccess()));
                });
            } else {
                resetAppsOrder();
                isAppsMoveEnable = true;
                publish.post(() -> updateCallback.value(result.isSuccess()));
            }
        });

    }

}
