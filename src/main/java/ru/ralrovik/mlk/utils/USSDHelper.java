package ru.ralrovik.mlk.utils;

import android.content.Intent;
import android.net.Uri;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.utils.app.AppUtils;

/**
 * The balance USSD request (*100#): a call to it opens the balance screen instead (USSDReceiver), and the
 * balance screen sends the request itself when it can't show the balance; that call is let through.
 */
public final class USSDHelper {

    public static final String BALANCE_USSD = "*100#";

    /** Set while the app's own balance request is on its way, so that it is not caught again. */
    private static volatile boolean sOwnRequest;

    private USSDHelper() {
    }

    /** True for a call to the balance request that the app did not make itself. */
    public static boolean isShouldOpenBalanceActivity(String number) {
        if (!BALANCE_USSD.equalsIgnoreCase(number)) {
            return false;
        }
        if (sOwnRequest) {
            sOwnRequest = false;
            return false;
        }
        return true;
    }

    /** Dials the balance request. */
    public static void makeUSSDRequest() {
        sOwnRequest = true;
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(BALANCE_USSD)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!AppUtils.startActivity(App.getContext(), intent)) {
            sOwnRequest = false;
        }
    }
}
