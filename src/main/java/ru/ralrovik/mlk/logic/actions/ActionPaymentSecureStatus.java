package ru.ralrovik.mlk.logic.actions;

import android.net.Uri;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EnumPaymentSecureStatus;
import ru.ralrovik.mlk.network.api.ApiConfig;

/**
 * Follows the pages of a payment's bank check (3-D Secure). A page whose address carries the
 * "status" parameter ends the check: "auth" is SUCCESS, any other value FAIL; a page with the
 * "waiting" parameter is WAITING. Other pages (the bank's own) give nothing. The first address is
 * checked on execute, later ones through check.
 */
public class ActionPaymentSecureStatus extends Action<Integer> {

    private String url;
    private ITaskResult<Integer> result;

    public ActionPaymentSecureStatus(String url) {
        this.url = url;
    }

    public void check(String url) {
        this.url = url;
        if (result != null) {
            status();
        }
    }

    @Override
    protected void run(ITaskResult<Integer> result) {
        this.result = result;
        status();
    }

    private void status() {
        Uri uri = url != null ? Uri.parse(url) : null;
        if (uri == null || !uri.isHierarchical()) {
            return;
        }
        String status = uri.getQueryParameter(ApiConfig.Fields.PAYMENT_SECURE);
        if (status != null) {
            result.result(ApiConfig.Values.PAYMENTS_SECURE_SUCCESS.equals(status)
                    ? EnumPaymentSecureStatus.SUCCESS : EnumPaymentSecureStatus.FAIL);
        } else if (uri.getQueryParameter(ApiConfig.Fields.PAYMENT_WAITING) != null) {
            result.result(EnumPaymentSecureStatus.WAITING);
        }
    }
}
