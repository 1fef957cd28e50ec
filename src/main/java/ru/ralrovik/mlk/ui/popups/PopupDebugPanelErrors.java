/*
 * Shows the recorded error pool inside the shared debug panel popup, with each error-pool record
 * as one list item. The base panel calls initAdapter and initListeners, and from then on every
 * error reported through Data is inserted at the top of the list and the view is refreshed for
 * that index. Clearing goes to Data.clearErrors. Each row shows the formatted method info, an HTML
 * message built from a string resource and its arguments, and a detail text that starts hidden.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.popups.PopupDebugPanel;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.data.gateways.DataErrorPool;

public class PopupDebugPanelErrors extends PopupDebugPanel<DataErrorPool.DataErrorInfo> {

    public PopupDebugPanelErrors(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);
    }

    @Override
    protected void clearData() {
        Data.clearErrors();
    }

    @Override
    protected int getClearMessage() {
        return R.string.components_debug_error_pool_clear;
    }

    @Override
    protected int getTitle() {
        return R.string.components_debug_error_pool_title;
    }

    @Override
    protected void initAdapter() {
        adapter = new AdapterRecycler<DataErrorPool.DataErrorInfo>()
                .init(R.layout.components_item_popup_debug_panel, ErrorHolder::new);
    }

    @Override
    protected void initListeners() {
        // The listener writes into adapter, so initAdapter must already have run before this is
        // registered, or the first error would hit a null adapter.
        Data.setErrorListener((index, value) -> {
            // Each new error goes to position 0, so the list reads newest first.
            adapter.addItemFirst(value);
            updateViewOnDataChange(index);
        });
    }

    protected class ErrorHolder extends PopupDebugPanel<DataErrorPool.DataErrorInfo>.Holder {

        ErrorHolder(View view) {
            super(view);
        }

        @Override
        protected int getClipTitle() {
            return R.string.components_debug_error_clipboard_label;
        }

        @Override
        protected int getClipToast() {
            return R.string.components_debug_error_clipboard_toast;
        }

        @Override
        public void init(DataErrorPool.DataErrorInfo value) {
            title.setText(PopupDebugPanelErrors.this.format(value.methodInfo));
            KitTextViewHelper.setHtmlText(PopupDebugPanelErrors.this.activity, text, value.methodInfoData.getStringRes(), value.methodInfoData.getArgs());
            detail.setText(value.resultDetail);
            // Detail is filled and then hidden, so every bound row starts collapsed, including a
            // recycled row that was expanded earlier.
            PopupDebugPanelErrors.this.gone(detail);
            setClicks();
        }
    }
}
