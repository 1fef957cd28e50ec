/*
 * Keeps app-level switches in the common section of Sp. The login-animation setting is kept under
 * a "disabled" key, so its getter and setter both negate, while the widget start flag is stored as
 * is.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import static ru.quararo.stories.storage.sp.config.SpStoriesFields.STORIES_DISABLED;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.LOGIN_ANIMATION_DISABLED;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.WIDGET_APP_START_ENABLED;

import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpSettings {

    public static void setWidgetAppStartEnabled(boolean widgetAppStartEnabled) {
        Sp.common().setBool(WIDGET_APP_START_ENABLED, widgetAppStartEnabled);
    }

    public static boolean widgetAppStartEnabled() {
        return Sp.common().getBool(WIDGET_APP_START_ENABLED);
    }

    /**
     * The stories feature's own switch (stored negated under its key in the common section).
     */
    public static boolean storiesEnabled() {
        return !Sp.common().getBool(STORIES_DISABLED);
    }

    public static boolean loginAnimationEnabled() {
        return !Sp.common().getBool(LOGIN_ANIMATION_DISABLED);
    }

    /**
     * Inverts before writing: passing false stores true under LOGIN_ANIMATION_DISABLED, after
     * which loginAnimationEnabled returns false.
     */
    public static void setLoginAnimationEnabled(boolean enabled) {
        Sp.common().setBool(LOGIN_ANIMATION_DISABLED, !enabled);
    }
}
