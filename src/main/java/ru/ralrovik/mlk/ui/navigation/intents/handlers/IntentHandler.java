/*
 * Routes incoming Android intents to in-app screens, deeplink handling, the external browser or
 * the app store. intent() is the entry point. It cancels any pending dynamic-link lookup and holds
 * the intent back while the start flow or an auth refresh is running. Otherwise it lets
 * IntentActionHandler try first and then sends the data URI through url(). A navigation listener
 * set up in the constructor replays the held intent once neither start nor auth refresh is
 * running. url() can fall back to an asynchronous dynamic-link parse that locks the screen; the
 * parser is shared state, so a newer lookup or a newer intent cancels the older one.
 */
package ru.ralrovik.mlk.ui.navigation.intents.handlers;

import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.gms.dynamiclinks.DynamicLinksParser;
import ru.zenbeno.gms.dynamiclinks.IDynamicLinksListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.intents.IntentHandlerComponent;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerWidget;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.start.ScreenForceWebMode;

public class IntentHandler {

	private final String TAG = IntentHandler.class.getSimpleName();

	private final IntentDeepLinkHandler deepLinkHandler;
	private final IntentActionHandler actionHandler;
	private final Helper helper;
	/**
	 * View with id lock taken from the activity; it may be null, so every lock and unlock call
	 * checks it first.
	 */
	private final PreloaderFullScreen screenLocker;

	/**
	 * Intent held back while start or auth refresh runs; only the latest one is kept, because each
	 * deferral overwrites the field.
	 */
	private Intent waitStartIntent;
	/**
	 * Current dynamic-link lookup. It is cancelled and replaced on each new lookup, and cancelled
	 * on each new intent, so a stale result cannot navigate.
	 */
	private DynamicLinksParser dynamicLinksParser;

	@Inject
	protected FeatureTrackerDataApi trackerDataApi;

	public IntentHandler(NavigationController navigation) {

		helper = new Helper(navigation);
		screenLocker = helper.getActivity().findViewById(R.id.lock);
		deepLinkHandler = IntentDeepLinkHandler.create(navigation);
		// The action handler gets the deeplink handler's deeplink method as its callback, so
		// actions route links through the same deeplink logic.
		actionHandler = new IntentActionHandler(helper, deepLinkHandler::deeplink, navigation);

		// Injection fills trackerDataApi, which intent() needs when it tracks a deeplink.
		IntentHandlerComponent.init(helper.getContext()).inject(this);

		helper.setNavigationListener(screen -> {
			if (waitStartIntent != null && !helper.isRunningStart() && !helper.isRunningAuthRefresh()) {
				Log.d(TAG, "Start finished, intent handling continue: " + waitStartIntent);

				// The held intent is copied and the field cleared before calling intent() again,
				// so a new deferral made inside that call is not wiped afterwards.
				Intent intent = new Intent(waitStartIntent);
				waitStartIntent = null;
				intent(intent);
			}
		});
	}

	private void openUrl(String uri, boolean openExternally) {
		// External deeplink schemes always leave the app, even when openExternally is false; any
		// other URL opens in the in-app web view with menu.
		if (openExternally || KitUtilIntentUrl.isExternalDeepLink(uri)) {
			KitUtilIntentUrl.openUrlExternal(helper.getActivity(), uri);
		} else {
			helper.openScreen(Screens.screenWebViewWithMenu(uri));
		}
	}

	private void parseDynamicLink(final TasksDisposer parent, String uri, IDynamicLinksListener listener) {
		if (screenLocker != null) {
			screenLocker.lock();
		}
		Uri testUri = KitUtilLinks.getUri(KitUtilIntentUrl.normalizeIntentUrl(uri));

		if (dynamicLinksParser != null) {
			dynamicLinksParser.cancel();
		}
		dynamicLinksParser = new DynamicLinksParser();
		// The lock is released whenever the parser reports. The listener runs only when the owning
		// disposer, if one is given, is not yet disposed, so results for a closed screen are
		// dropped.
		dynamicLinksParser.parseDynamicLink(testUri, (deepLink, redirectUrl) -> {
			if (screenLocker != null) {
				screenLocker.unlockScreen();
			}
			if ((parent == null || !parent.isDisposed()) && listener != null) {
				listener.onResult(deepLink, redirectUrl);
			}
		});
	}

	private void url(String uri, boolean openExternally) {
		if (deepLinkHandler.isDeeplink(uri)) { // Если deeplink

			Log.d(TAG, "Deeplink supported: " + uri);

			if (IntentDeepLinkHandler.getInstance().canHandleDeeplink(uri)) {
				Log.d(TAG, "Open deeplink: " + uri);
				deepLinkHandler.deeplink(uri);
			} else if (uri.startsWith("inapp://")) {
				Log.d(TAG, "Unsupported deeplink, open market: " + uri);
				KitUtilIntentUrl.market(helper.getActivity());
			} else if (!KitUtilIntentUrl.isExternalDeepLink(uri)) {
				Log.d(TAG, "Unsupported deeplink, open link in browser: " + uri);
				openUrl(uri, openExternally);
			}

		} else {
			if (!KitUtilIntentUrl.openUrlAsPredefinedScheme(helper.getActivity(), uri)) {
				Log.d(TAG, "No deeplink, parse dynamic link: " + uri);

				parseDynamicLink(helper.getScreenDisposer(), uri, (deepLink, redirectUrl) -> {
					if (deepLink != null) {
						Log.d(TAG, "Dynamic link detected, open external: " + deepLink);
						// If the resolved link cannot open externally, the redirect URL goes back
						// through url() recursively; without a redirect, the original URI opens as
						// a plain URL.
						if (!KitUtilIntentUrl.openUrlExternal(helper.getActivity(), deepLink.toString())) {
							Log.d(TAG, "Open dynamic link fail: " + deepLink);

							if (redirectUrl != null) {
								Log.d(TAG, "Try open fallback link: " + redirectUrl);
								url(redirectUrl.toString(), openExternally);
							} else {
								Log.d(TAG, "Try open source link in browser: " + uri);
								openUrl(uri, openExternally);
							}
						}
					} else {
						openUrl(uri, openExternally);
					}
				});
			}
		}
	}

	/**
	 * A missing data URI counts as having initial navigation; otherwise the deeplink handler
	 * decides from the URI string.
	 */
	public boolean hasInitialNavigation(Intent intent) {
		return intent.getData() == null || deepLinkHandler.hasInitialNavigation(intent.getData().toString());
	}

	public boolean intent(Intent intent) {

		Log.d(TAG, "Intent: " + intent);

		if (dynamicLinksParser != null) {
			dynamicLinksParser.cancel();
		}
		if (screenLocker != null) {
			screenLocker.unlockScreen();
		}

		// In web mode the web_mode extra is added to the intent itself, so later handlers and a
		// deferred replay see it too.
		boolean webMode = helper.isActiveScreen(ScreenForceWebMode.class);
		if (webMode) {
			intent.putExtra("web_mode", true);
		}

		// The start check comes before the action handler, so actions also wait for start; auth
		// refresh is checked only after the actions have had their chance.
		if (helper.isRunningStart()) {
			Log.d(TAG, "Wait start...");
			waitStartIntent = intent;
		} else if (actionHandler.action(intent)) {
			return true;
		} else if (helper.isRunningAuthRefresh()) {
			Log.d(TAG, "Wait auth refresh...");
			waitStartIntent = intent;
		} else if (webMode) {
			Log.d(TAG, "Skip default handling by active WebMode");
		} else if (intent.getData() != null) {
			String deeplink = intent.getData().toString();
			Log.d(TAG, "Deeplink received: " + deeplink);

			// Tracking applies only to links the deeplink handler can handle. A widget_track_event
			// query parameter records a widget click instead of a generic deeplink event.
			if (IntentDeepLinkHandler.getInstance().canHandleDeeplink(deeplink)) {
				String trackEvent = intent.getData().getQueryParameter("widget_track_event");
				if (trackEvent != null) {
					TrackerWidget.clickWidget(trackEvent);
				} else {
					trackerDataApi.trackDeeplink(intent);
				}
			}
			// openExternally defaults to false. True is returned even if url() ends up opening
			// nothing.
			url(deeplink, intent.getBooleanExtra("openExternally", false));

			return true;
		}

		// False means the intent was deferred, skipped in web mode, or carried no data and no
		// matching action.
		return false;
	}
}
