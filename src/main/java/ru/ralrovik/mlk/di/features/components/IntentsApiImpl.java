/*
 * Adapts the IntentsApi interface to the app's navigation helpers, and the class keeps no state of
 * its own. Deep-link checks go to the IntentDeepLinkHandler singleton, while URL sending and
 * settings screens go to static IntentSender methods. Request codes come from IntentConfig.Codes.
 */
package ru.ralrovik.mlk.di.features.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.quararo.components.features.api.IntentsApi;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.ralrovik.mlk.ui.navigation.Widgets;
import ru.ralrovik.mlk.ui.navigation.intents.IntentConfig;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentDeepLinkHandler;

public class IntentsApiImpl implements IntentsApi {

    @Inject
    public IntentsApiImpl() {
    }

    @Override
    public String getDeeplinkName(String url) {
        return IntentDeepLinkHandler.getInstance().deeplinkName(url);
    }

    @Override
    public String getDeeplinkUrl(Intent intent) {
        // The "notice_url" extra wins, and the data URI is used only when that extra is absent; a
        // null intent, or one with neither, gives null.
        String utl = null;
        if (intent != null) {
            utl = intent.getStringExtra("notice_url");
            if (utl == null && intent.getData() != null) {
                utl = intent.getData().toString();
            }
        }
        return utl;
    }

    @Override
    public boolean handleIntentUrl(String url, Context context) {
        // The checks short-circuit in order, so a URL the deep-link handler accepts never reaches
        // the external or store checks. A matched URL is sent with openExternally false; otherwise
        // nothing is sent, and false leaves handling to the caller.
        if (IntentDeepLinkHandler.getInstance().canHandleDeeplink(url)
                || KitUtilIntentUrl.isExternalDeepLink(url)
                || KitUtilIntentUrl.isPlayMarketLink(url)) {
            IntentSender.sendIntentUrl(context, url,false);
            return true;
        }
        return false;
    }

    @Override
    public String notificationsChannelId() {
        // A fixed channel id string, returned unchanged on every call.
        return "MLK-Remote-Push-Channel-Id";
    }

    @Override
    public int requestCodeDefaultApps() {
        return IntentConfig.Codes.REQUEST_CODE_DEFAULT_APPS;
    }

    @Override
    public int requestCodeNotifications() {
        return IntentConfig.Codes.REQUEST_CODE_NOTIFICATIONS;
    }

    @Override
    public int requestCodeOverlay() {
        return IntentConfig.Codes.REQUEST_CODE_OVERLAY;
    }

    @Override
    public boolean sendIntentDefaultAppsSettingsForResult(Activity context) {
        return IntentSender.sendIntentDefaultAppsSettingsForResult(context);
    }

    @Override
    public void sendIntentForWidgetRefresh(Context context) {
        // Hands the refresh to Widgets.refreshAll, which needs only the context; no intent is
        // built here.
        Widgets.refreshAll(context);
    }

    @Override
    public void sendIntentSettingsForResult(Activity context) {
        IntentSender.sendIntentSettingsForResult(context);
    }

    @Override
    public void sendIntentSettingsOverlayForResult(Activity context) {
        IntentSender.sendIntentSettingsOverlayForResult(context);
    }

    @Override
    public void sendIntentUrl(Context context, String url, boolean openExternally) {
        IntentSender.sendIntentUrl(context, url,openExternally);
    }
}
