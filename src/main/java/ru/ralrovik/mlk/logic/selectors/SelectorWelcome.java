package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorWelcome;

/**
 * The greeting's video (a string naming its asset) and the backing of the greeting text, by the
 * time of day (InteractorWelcome.DayTime); any other value counts as day.
 */
public class SelectorWelcome {

    public static int getVideoFileName(int dayTime) {
        switch (dayTime) {
            case InteractorWelcome.DayTime.MORNING:
                return R.string.asset_welcome_morning;
            case InteractorWelcome.DayTime.EVENING:
                return R.string.asset_welcome_evening;
            case InteractorWelcome.DayTime.NIGHT:
                return R.string.asset_welcome_night;
            default:
                return R.string.asset_welcome_day;
        }
    }

    public static int getBackgroundDrawable(int dayTime) {
        switch (dayTime) {
            case InteractorWelcome.DayTime.MORNING:
                return R.drawable.welcome_greeting_bg_morning;
            case InteractorWelcome.DayTime.EVENING:
                return R.drawable.welcome_greeting_bg_evening;
            case InteractorWelcome.DayTime.NIGHT:
                return R.drawable.welcome_greeting_bg_night;
            default:
                return R.drawable.welcome_greeting_bg_day;
        }
    }
}
