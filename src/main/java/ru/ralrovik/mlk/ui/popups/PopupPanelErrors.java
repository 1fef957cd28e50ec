/*
 * Panel that lists request errors from DataErrorPool, newest first. The listener registered with
 * Data prepends each reported error and passes the reported count to the base panel. Clearing the
 * panel also clears the errors held by Data.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.adapters.AdapterRecycler;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.zenbeno.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.data.gateways.DataErrorPool;

public class PopupPanelErrors extends PopupPanel<DataErrorPool.DataErrorInfo> {

    public PopupPanelErrors(Activity activity, View root, Group group) {
        super(activity, root, group);
    }

    @Override
    protected void initAdapter() {
        adapter = new AdapterRecycler<DataErrorPool.DataErrorInfo>()
                .init(R.layout.item_popup_panel, itemView -> new PopupPanelErrors.ErrorHolder(itemView));
    }

    protected class ErrorHolder extends PopupPanel<DataErrorPool.DataErrorInfo>.Holder {

        ErrorHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void init(DataErrorPool.DataErrorInfo item) {
            // The title fills a format string with the request method and path, and null status,
            // code or message values become empty text before they go into the HTML body.
            title.setText(getResString(R.string.error_pool_method, item.requestMethod, item.requestPath));
            TextViewHelper.setHtmlText(activity, text, R.string.error_pool_text, UtilText.valueOrEmpty(item.resultStatus), UtilText.valueOrEmpty(item.resultCode), UtilText.valueOrEmpty(item.resultMessage));
            detail.setText(item.resultDetail);

            // The detail is hidden on every bind because holders are recycled, so a row never
            // inherits another row's expanded detail.
            gone(detail);
            setClicks();
        }

        @Override
        protected @StringRes
        int getClipTitle() {
            return R.string.error_clipboard_label;
        }

        @Override
        protected @StringRes
        int getClipToast() {
            return R.string.error_clipboard_toast;
        }
    }

    @Override
    protected void clearData() {
        Data.clearErrors();
    }

    @Override
    protected void initListeners() {
        Data.setErrorListener((count, info) -> {
            // The count shown comes from the error source, not from the adapter size.
            adapter.addItemFirst(info);
            updateViewOnDataChange(count);
        });
    }

    @Override
    protected @StringRes
    int getClearMessage() {
        return R.string.error_pool_clear;
    }

    @Override
    protected @StringRes
    int getTitle() {
        return R.string.error_pool_title;
    }
}
