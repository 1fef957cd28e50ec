/*
 * Navigation for the personal-data details screen. It opens outside links through the router. On
 * success it swaps the current screen for a result screen with a success icon, title and text, and
 * its round button steps back once through the router.
 */
package ru.quararo.personalData.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.personalData.R;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataDetails;

public class ScreenPersonalDataDetailsNavigation extends UiNavigation implements ScreenPersonalDataDetails.Navigation {

    /**
     * Kept only so success() can reach the result screen's dependency provider; the router comes
     * from the base class.
     */
    private final PersonalDataDependencyProvider provider;

    @Inject
    public ScreenPersonalDataDetailsNavigation(PersonalDataDependencyProvider provider) {
        super(provider.router());
        this.provider = provider;
    }

    @Override
    public void openUrl(String link) {
        router.openLink(link);
    }

    @Override
    public void success() {
        // The true flag and the confirm-success strings select the positive form of the result
        // screen.
        ScreenResultOptions options = new ScreenResultOptions()
                .setIconRes(R.drawable.personal_data_ic_result_success)
                .setTitle(R.string.personal_data_screen_title_confirm_success)
                .setResult(true, R.string.personal_data_confirm_success_title, R.string.personal_data_confirm_success_text)
                .setButtonRound(R.string.components_button_good);

        // replaceScreen is used rather than openScreen, so the result takes the place of the
        // current screen instead of being pushed on top of it.
        router.replaceScreen(new ScreenResult<>()
                .setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(options)
                .setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        // A single back step from the result screen; where it lands depends on
                        // what the router holds beneath it.
                        router.back();
                    }
                })
        );
    }
}
