/*
 * Opens the screens that follow the tariff-change pre-constructor screen. Each method builds a
 * ScreenResultOptions, wraps it in a ScreenResult that uses the provider's result dependency
 * provider, and opens it through the router inherited from UiNavigation. The
 * ScreenResultNavigation attached to each screen sets where next() leads: back to the start
 * screen, or a reset through the outer navigation. The class is abstract, so it is only created
 * through a subclass, which also gets the protected fields.
 */
package ru.quararo.tariffs.ui.navigation;

import android.content.Context;
import android.text.TextUtils;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePreConstructor;

public abstract class ScreenTariffChangePreConstructorNavigationImpl extends UiNavigation implements ScreenTariffChangePreConstructor.Navigation {

	/**
	 * Read once in the constructor and shared with subclasses; result() uses it for both button
	 * clicks and for next().
	 */
	protected final TariffsOuterNavigation outerNavigation;
	protected final TariffsDependencyProvider provider;

	public ScreenTariffChangePreConstructorNavigationImpl(TariffsDependencyProvider provider) {
		// The router from the provider goes to UiNavigation, and every screen opened here goes
		// through it.
		super(provider.router());

		outerNavigation = provider.outerNavigation();
		this.provider = provider;
	}//ScreenTariffChangePreConstructorNavigationImpl

	@Override
	public void changeErrorAdditionalDevices(String navTitle, String title, String errorMessage, String buttonText) {
		// navTitle fills the screen title, title and errorMessage fill the error block, and
		// buttonText labels the single round button.
		ScreenResultOptions options = new ScreenResultOptions().setTitle(navTitle).setError(title, errorMessage).setButtonRound(buttonText);

		router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
				.setOptions(options)
				.setScreenNavigation(new ScreenResultNavigation(router) {
					@Override
					public void next() {
						// Leaving this error screen returns to the start screen, not to the screen
						// that opened it.
						router.backToStartScreen();
					}
				}));
	}//changeErrorAdditionalDevices

	@Override
	public void acceptInvitationResult(boolean result) {
		// The router's activity is the Context used to resolve the string resources below.
		Context context = router.getActivity();
		// The same flag picks both the heading and the text, so the two always match; false gives
		// the unsuccess pair.
		String message = context.getString(result ? R.string.tariffs_check_accept_invitation_result_success_title : R.string.tariffs_check_accept_invitation_result_unsuccess_title);
		String messageUserLead = context.getString(result ? R.string.tariffs_check_accept_invitation_result_success_text : R.string.tariffs_check_accept_invitation_result_unsuccess_text);
		ScreenResultOptions options = new ScreenResultOptions().setTitle(R.string.tariffs_screen_title_select).setResult(result, message, messageUserLead);

		// Only a successful result gets this icon; a failure sets no icon here.
		if (result) {
			options.setIconRes(R.drawable.tariffs_megafamily_change_success);
		}

		String buttonTitle = context.getString(R.string.tariffs_check_accept_invitation_result_button);
		options.setButtonRound(buttonTitle);

		router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
				.setOptions(options)
				.setScreenNavigation(new ScreenResultNavigation(router) {
					@Override
					public void next() {
						router.backToStartScreen();
					}
				}));
    }//acceptInvitationResult

    @Override
    public void result(boolean success, String title, String sub, String buttonTitle) {
		// The rate form is shown only when success is true.
		ScreenResultOptions options = new ScreenResultOptions()
				.setTitle(title)
				.setShowRateForm(success);

		// TextUtils.isEmpty treats null and "" alike, so either one takes the else branch. A
		// non-empty buttonTitle gives two buttons: a round add button that calls settingsCardAdd
		// and a home text button that calls reset. The round button's label is a fixed string
		// resource; buttonTitle itself only reaches setResult as its third argument.
		if (!TextUtils.isEmpty(buttonTitle)) {
			options
					.setButtonRound(R.string.components_button_add)
					.setButtonRoundClick(outerNavigation::settingsCardAdd)
					.setButtonText(R.string.components_button_home)
					.setButtonTextClick(outerNavigation::reset)
					.setResult(success, sub, buttonTitle);
		} else {
			// With no buttonTitle, only the result and its subtext are set, and no button handlers
			// are attached here.
			options.setResult(success, sub);
		}

		router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
				.setOptions(options)
				.setScreenNavigation(new ScreenResultNavigation(router) {
					@Override
					public void next() {
						// next() resets through the outer navigation, the same action as the home
						// text button in the two-button case.
						outerNavigation.reset();
					}
				}));
    }//result

	@Override
	public void openLink(String link) {
		// The link goes to the router unchanged; it is not checked here.
		router.openLink(link);
	}//openLink
}//ScreenTariffChangePreConstructorNavigationImpl
