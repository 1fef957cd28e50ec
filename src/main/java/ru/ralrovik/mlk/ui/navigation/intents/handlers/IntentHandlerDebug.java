/*
 * Applies test settings carried in intent extras before normal handling goes on: an API host and
 * headers, a scripted login with password and PIN, and a profile token. intent() reads the extras
 * into DebugArgs. It runs the API settings step first when present, then either the login step or
 * just the token update. It finally reports a Result saying whether default navigation and default
 * intent handling should still run. Both steps are asynchronous and finish through callbacks. The
 * API interactor is created once and kept, and its callback reads the latest arguments and
 * listener from fields.
 */
package ru.ralrovik.mlk.ui.navigation.intents.handlers;

import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitIntentResult;
import ru.zenbeno.utils.collections.UtilMap;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.intents.IntentHandlerDebugComponent;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityDebugApiSettings;
import ru.ralrovik.mlk.logic.interactors.InteractorDebugApi;
import ru.ralrovik.mlk.ui.navigation.Screens;

public class IntentHandlerDebug {

	private static final String HEADER_SPLITTER_ITEM = ";";
	private static final String HEADER_SPLITTER_VALUE = "=";
	private static final int HEADER_SPLITTER_PART_SIZE = 2;
	private final Helper helper;

	private InteractorDebugApi interactorDebugApi;
	private DebugArgs debugApiArgs;
	private ITaskComplete debugApiListener;

	/**
	 * Tells the caller whether to run default navigation and the default intent handler after
	 * debug processing.
	 */
	public static class Result {
		public final boolean runDefaultNavigation;
		public final boolean runDefaultIntentHandler;

		Result(boolean runDefaultNavigation, boolean runDefaultIntentHandler) {
			this.runDefaultNavigation = runDefaultNavigation;
			this.runDefaultIntentHandler = runDefaultIntentHandler;
		}

		public static Result defaultAll() {
			return new Result(true, true);
		}

		public static Result defaultNavigation() {
			return new Result(true, false);
		}

		public static Result skipAll() {
			return new Result(false, false);
		}
	}

	private class DebugArgs {
		public final String apiHost;

		public final String externalApiHost;
		public final Map<String, String> apiHeaders;
		public final String authLogin;
		public final String authPwd;
		public final String authPin;
		public final String authToken;

		/**
		 * apiHost and externalApiHost are both read from the same mlk_test_host extra.
		 */
		public DebugArgs(Intent intent) {
			apiHost = intent.getStringExtra("mlk_test_host");
			externalApiHost = intent.getStringExtra("mlk_test_host");
			apiHeaders = getHeaders(intent);
			authLogin = intent.getStringExtra("mlk_test_login");
			authPwd = intent.getStringExtra("mlk_test_pwd");
			authPin = intent.getStringExtra("mlk_test_pin");
			authToken = intent.getStringExtra("mlk_test_rftoken");
		}

		/**
		 * Parses mlk_test_headers as name=value items separated by ';'. For example
		 * "A=1;B=2;C;D=1=2" gives {A=1, B=2}: C splits into one part and D into three, so both are
		 * skipped. Returns null when the extra is absent. On an exception a toast is shown and the
		 * entries collected so far are kept.
		 */
		private Map<String, String> getHeaders(Intent intent) {
			Map<String, String> headers = null;

			String rawHeaders = intent.getStringExtra("mlk_test_headers");
			if (rawHeaders != null) {
				headers = new HashMap<>();
				try {
					String[] rawHeadersArray = rawHeaders.split(HEADER_SPLITTER_ITEM);
					for (String item : rawHeadersArray) {
						String[] parts = item.split(HEADER_SPLITTER_VALUE);
						if (parts.length == HEADER_SPLITTER_PART_SIZE) {
							headers.put(parts[0], parts[1]);
						}
					}
				} catch (Exception ex) {
					helper.toast(R.string.error_debug_headers_parsing);
				}
			}

			return headers;
		}

		/**
		 * API settings count as present with a host, or with a non-empty header map even when no
		 * host is given.
		 */
		public boolean hasApiSettings() {
			return apiHost != null || !UtilMap.isEmpty(apiHeaders);
		}

		public boolean hasArgs() {
			return hasApiSettings() || hasAuthArgs();
		}

		/**
		 * Login needs all three of login, password and PIN; a refresh token alone does not count
		 * as auth arguments.
		 */
		public boolean hasAuthArgs() {
			return (authLogin != null && authPwd != null && authPin != null);
		}
	}

	@Inject
	protected Provider<InteractorAuth> interactorAuthProvider;
	@Inject
	protected Provider<DataAuth> dataAuthProvider;
	@Inject
	protected FeatureProfileDataApi profileApi;

	public IntentHandlerDebug(NavigationController navigation) {
		helper = new Helper(navigation);

		IntentHandlerDebugComponent.init(navigation).inject(this);
	}

	/**
	 * Arguments and listener are stored on every call, because the callback is created only once
	 * and reads these fields. On the first call, saving waits for the interactor's settings
	 * callback; on later calls it saves directly.
	 */
	private void actionApiSettings(IntentHandlerDebug.DebugArgs debugArgs, ITaskComplete listener) {
		debugApiArgs = debugArgs;
		debugApiListener = listener;
		if (interactorDebugApi == null) {
			interactorDebugApi = new InteractorDebugApi(helper.getDisposer(), new InteractorDebugApi.Callback() {
				@Override
				public void exception() {
					helper.toast(R.string.error_debug_host_reject);
					// Failure still completes the listener, so the caller's follow-up steps run
					// after a rejected host.
					if (debugApiListener != null) {
						debugApiListener.complete();
					}
				}

				@Override
				public void headersChanged(List<EntityDebugApiSettings.Header> headers) {

				}

				@Override
				public void settings(EntityDebugApiSettings settings) {
					interactorDebugApi.saveSettings(debugApiArgs.apiHost, debugApiArgs.externalApiHost, debugApiArgs.apiHeaders);
				}

				@Override
				public void saved(boolean ok) {
					if (!ok) {
						// A failed save is routed through exception(): a toast, then completion.
						exception();
						return;
					}

					if (debugApiListener != null) {
						debugApiListener.complete();
					}
				}
			});
		} else {
			interactorDebugApi.saveSettings(debugArgs.apiHost, debugArgs.externalApiHost, debugArgs.apiHeaders);
		}
	}

	private void actionAuthParams(IntentHandlerDebug.DebugArgs debugArgs, ITaskResult<Boolean> listener) {
		// Logs out first and starts the login only after a successful logout. Captcha, code, error
		// and logout outcomes end in authFinish with a message, which logs out again and reports
		// false.
		new ActionLogout().execute(helper.getDisposer(), success -> {
			if (success) {
				helper.toast(R.string.debug_auth_toast);
				InteractorAuth interactorAuth = interactorAuthProvider.get();
				interactorAuth.startLogin(false, false, helper.getDisposer(), new InteractorAuth.LoginCallback() {
					@Override
					public void history(List<String> history) {
					}

					@Override
					public void ok(boolean stayRestored) {
						// After login the PIN is set. If that succeeds, the profile is marked as
						// having a PIN and the main screen opens as the start screen.
						dataAuthProvider.get().pinSet(debugArgs.authPin, null, helper.getDisposer(), response -> {
							if (response.isSuccess()) {
								ControllerProfile.setPinExist();
								helper.openStartScreen(Screens.mainMobile());
								authFinish(null);
							} else {
								authFinish(R.string.error_debug_pin);
							}
						});
					}

					@Override
					public void captcha(EntityCaptcha captcha) {
						authFinish(R.string.error_debug_auth_captcha);
					}

					@Override
					public void captcha(EntityMsisdn phone, EntityCaptcha captcha) {
						captcha(captcha);
					}

					@Override
					public void captchaError(String text) {
						authFinish(R.string.error_debug_captcha_wrong);
					}

					@Override
					public void activation() {
					}

					@Override
					public void errorWait(String message) {
						error(message);
					}

					@Override
					public void code(DataEntityConfirmCodeSend send) {
						authFinish(R.string.error_debug_code_wrong);
					}

					@Override
					public void exception() {
						error(null);
					}

					@Override
					public void error(String message) {
						authFinish(R.string.error_debug_auth);
					}

					@Override
					public void logout(EntityString data) {
						if (data.hasStringRes()) {
							authFinish(data.getStringRes());
						} else {
							authFinish(data.getText());
						}
					}

					private void authFinish(int messageRes) {
						authFinish(helper.getString(messageRes));
					}

					// A null error means success: the optional token is applied and true is
					// reported at once. Otherwise a toast is shown, and false is reported only
					// after the second logout completes.
					private void authFinish(String error) {
						if (error != null) {
							helper.toast(error);
							new ActionLogout().execute(helper.getDisposer(), validLogout -> {
								if (listener != null) {
									listener.result(false);
								}
							});
						} else {
							actionAuthToken(debugArgs);

							if (listener != null) {
								listener.result(true);
							}
						}
					}
				});
				// The phone login is formatted before submission, and credentials are submitted
				// only after startLogin has received the callback.
				interactorAuth.setLoginPwd(new FormatterPhone().format(debugArgs.authLogin), debugArgs.authPwd, null);
			} else {
				helper.toast(R.string.error_debug_logout);
				if (listener != null) {
					listener.result(false);
				}
			}
		});
	}

	/**
	 * The profile token is updated only when the mlk_test_rftoken extra was supplied.
	 */
	private void actionAuthToken(DebugArgs debugArgs) {
		if (debugArgs.authToken != null) {
			profileApi.updateProfileToken(debugArgs.authToken);
		}
	}

	/**
	 * Traced cases: with no args, defaultAll comes back at once. A host alone saves settings, then
	 * returns defaultNavigation. A host plus login, password and PIN saves settings, then logs in
	 * and returns skipAll on success or defaultNavigation on failure. Login args alone return
	 * skipAll or defaultAll.
	 */
	public void intent(Intent intent, KitIntentResult<Result> listener) {
		DebugArgs args = new DebugArgs(intent);
		if (!args.hasArgs()) {
			listener.result(Result.defaultAll());
		} else {
			Runnable run = () -> {
				Result result = args.hasApiSettings() ? Result.defaultNavigation() : Result.defaultAll();
				if (args.hasAuthArgs()) {
					actionAuthParams(args, success -> {
						listener.result(success ? Result.skipAll() : result);
					});
				} else {
					if (args.authToken != null) {
						actionAuthToken(args);
					}
					listener.result(result);
				}
			};

			if (args.hasApiSettings()) {
				// run is the completion listener, so the login or token step waits until the API
				// settings are saved or rejected.
				actionApiSettings(args, run::run);
			} else {
				run.run();
			}
		}
	}
}
