/*
 * Debug error pool. Failed data responses and manually reported errors become DataErrorInfo
 * entries, which are numbered and delivered to one listener on the main thread. Each report is
 * built on a ThreadPool worker, then posted to the main thread. The enabled flag is stored in
 * debug settings, and a separate listener is told whenever it changes. Disabling drops the error
 * listener and restarts numbering.
 */
package ru.ralrovik.mlk.storage.data.gateways;

import java.util.concurrent.atomic.AtomicInteger;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.async.threading.MainThread;
import ru.zenbeno.async.threading.ThreadPool;
import ru.zenbeno.data.config.DataConfigHttp;
import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResponse;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.formatters.FormatterTracker;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;

public class DataErrorPool {

    /**
     * With no listener set, both error methods return at once and nothing is built or counted.
     */
    private static DataErrorListener listener;
    private static IEventListener enabledListener;
    private static FormatterTracker formatterTracker;
    /**
     * Shared across threads because indexes are taken on worker threads. After reset, the first
     * delivered error gets index 1.
     */
    private static AtomicInteger counter = new AtomicInteger();

    /**
     * Persists the flag first. When it is false, the pool is also disabled. The enabled listener
     * is notified in both cases.
     */
    public static void enable(boolean show) {
        SpDebugSettings.setErrorPoolEnabled(show);
        if (!show) {
            disable();
        }

        if (enabledListener != null) {
            enabledListener.event();
        }
    }

    /**
     * Manual report: code becomes the result status, with no result code. Nothing is filtered, so
     * every call made while a listener is set consumes an index.
     */
    public static void error(String code, String message, String path, String method) {
        if (listener != null) {
            ThreadPool.execute(() -> {
                DataErrorInfo info = new DataErrorInfo(code, null, message, path, method);
                int index = counter.incrementAndGet();
                MainThread.getInstance().post(() -> {
                    // Re-read on the main thread because disable may have cleared the listener
                    // after the task was queued, in which case the entry is dropped.
                    DataErrorListener current = listener;
                    if (current != null) current.error(index, info);
                });
            });
        }
    }

    public static boolean isEnabled() {
        return SpDebugSettings.errorPoolEnabled();
    }

    public static void setEnabledListener(IEventListener listener) {
        enabledListener = listener;
    }

    /**
     * Reports only results with an error whose response has a status. Configs that are not HTTP
     * configs are ignored inside the worker.
     */
    static void error(BaseData.DataRequest request, DataResponse response, DataResult result, DataConfigItem configItem) {
        if (listener != null && result.hasError() && response.hasStatus()) {
            ThreadPool.execute(() -> {
                if (configItem instanceof DataConfigHttp) {
                    // The tracker must exist before the DataErrorInfo constructor below calls
                    // formatterTracker.format. It is created once, on a worker thread.
                    if (formatterTracker == null) {
                        formatterTracker = new FormatterTracker();
                    }

                    DataErrorInfo info = new DataErrorInfo((DataConfigHttp) configItem, result, (BaseData.DataHttpRequest) request, response);

                    // Hidden errors are skipped before counting, so they take no index.
                    if (isVisibleError(info)) {
                        int index = counter.incrementAndGet();
                        MainThread.getInstance().post(() -> {
                            DataErrorListener current = listener;
                            if (current != null) current.error(index, info);
                        });
                    }
                }
            });
        }
    }

    private static boolean isVisibleError(DataErrorInfo error) {
        // A null code or status counts as visible. Example: status "500" that is not hidden and
        // code null gives visible. If either value is on ApiConfig's hidden list, the error is
        // dropped.
        boolean visibleCode = error.resultCode == null || !ApiConfig.Errors.isHidden(error.resultCode);
        boolean visibleStatus = error.resultStatus == null || !ApiConfig.Errors.isHidden(error.resultStatus);
        return visibleCode && visibleStatus;
    }

    static void disable() {
        listener = null;
        reset();
    }

    /**
     * Only the index counter is cleared. Entries the listener already holds are left alone.
     */
    static void reset() {
        counter.set(0);
    }

    static void setListener(DataErrorListener listener) {
        DataErrorPool.listener = listener;
    }

    /**
     * Immutable status, code and detail, plus two display strings built from resource templates.
     */
    public static class DataErrorInfo {

        public final String resultStatus;
        public final String resultCode;
        public final String resultDetail;
        public EntityString methodInfo;
        public EntityString methodInfoData;

        DataErrorInfo(String resultStatus, String resultCode, String resultDetail, String path, String method) {
            this.resultStatus = resultStatus;
            this.resultCode = resultCode;
            this.resultDetail = resultDetail;
            methodInfo = new EntityString(R.string.components_debug_error_pool_method, path, method);
            methodInfoData = new EntityString(R.string.components_debug_error_pool_text, resultStatus, resultCode, resultDetail);
        }

        DataErrorInfo(DataConfigHttp item, DataResult result, BaseData.DataHttpRequest request, DataResponse response) {
            this.resultStatus = response.getStatus();
            // The result's error code is passed together with the status through
            // KitUtilText.nullIfEquals. The detail comes from the formatter tracker.
            this.resultCode = KitUtilText.nullIfEquals(result.getErrorCode(), resultStatus);
            this.resultDetail = formatterTracker.format(item, request, response);
            methodInfo = new EntityString(R.string.components_debug_error_pool_method, item.method, item.path);
            methodInfoData = new EntityString(R.string.components_debug_error_pool_text, resultStatus, resultCode, result.getErrorMessage());
        }
    }

    /**
     * Receives each entry with its index on the main thread.
     */
    public interface DataErrorListener {
        void error(int index, DataErrorInfo errorInfo);
    }
}
