/*
 * Handles navigation for the loyalty interests screen. After a submission it shows a success or
 * error result screen, and both that screen's button and mainLoyalty lead to the main loyalty
 * screen. mainLoyalty first tries to return to an existing ScreenMainLoyalty and rebuilds from the
 * start screen only when that fails.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyInterests;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;

public class MapLoyaltyInterests extends Map implements ScreenLoyaltyInterests.Navigation {

    public MapLoyaltyInterests(NavigationController controller) {
        super(controller);
    }

    @Override
    public void mainLoyalty() {
        // If backToScreen returns false, the stack is reset to the start screen and a new main
        // loyalty screen is opened on top of it.
        if (!backToScreen(ScreenMainLoyalty.class)) {
            backToStartScreen();
            openScreen(Screens.mainLoyalty());
        }
    }

    @Override
    public void result(boolean success) {

        // All four resources are picked by the same flag. Success gives the success title, text,
        // button label and ic_success_circle icon, and failure gives the error set with ic_error.
        int title = success ? R.string.loyalty_interests_success_title : R.string.loyalty_interests_error_title;
        int description = success ? R.string.loyalty_interests_success_desc : R.string.loyalty_interests_error_desc;
        int button = success ? R.string.loyalty_interests_success_button_text : R.string.loyalty_interests_error_button_text;
        int icon = success ? R.drawable.ic_success_circle : R.drawable.ic_error;

        // The round button runs mainLoyalty, while the separate this::back callback is passed to
        // screenResult itself.
        replaceScreen(Screens.screenResult(new ScreenResult.Options()
                        .setResult(success, title, description)
                        .setButtonRound(button)
                        .setButtonRoundClick(this::mainLoyalty)
                        .setBackgroundColor(R.color.uikit_background)
                        .setIconRes(icon)
                        .noAnimation(), this::back));
    }

    @Override
    public void openStory(String storyId) {
        // Delegates unchanged to Map.
        super.openStory(storyId);
    }
}
