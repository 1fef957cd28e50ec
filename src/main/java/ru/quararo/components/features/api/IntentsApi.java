/*
 * Intent helpers: reading deeplinks, opening URLs, refreshing widgets and sending settings
 * intents. The request-code getters give the values that come back with the activity results of
 * the ForResult sends.
 */
package ru.quararo.components.features.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface IntentsApi {

    String getDeeplinkName(String url);

    String getDeeplinkUrl(Intent intent);

    boolean handleIntentUrl(String url, Context context);

    String notificationsChannelId();

    int requestCodeDefaultApps();

    int requestCodeNotifications();

    int requestCodeOverlay();

    boolean sendIntentDefaultAppsSettingsForResult(Activity context);

    void sendIntentForWidgetRefresh(Context context);

    void sendIntentSettingsForResult(Activity context);

    void sendIntentSettingsOverlayForResult(Activity context);

    void sendIntentUrl(Context context, String url, boolean openExternally);
}
