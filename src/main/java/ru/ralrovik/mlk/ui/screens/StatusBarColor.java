/*
 * Status bar appearance value: a colour or drawable resource, or one of two sentinel codes for
 * transparent modes, plus whether the bar uses light styling and a cutout-only flag. The async
 * colorDefault path picks the colour from whether a profile exists; with one, it reports a profile
 * default at once and may report a second, status-specific drawable after the config loads.
 * Instances are built only through the static factories, and the cutout-only flag is the one field
 * changed after construction.
 */
package ru.ralrovik.mlk.ui.screens;

import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;

public class StatusBarColor implements StatusBarColorController {

    public static final int STATUS_BAR_BG_LAYOUT = R.id.system_status_bar_bg;

    private static final boolean DEFAULT_LIGHT = true;
    private static final boolean PROFILE_LIGHT = false;
    /**
     * Sentinel codes stored in color in place of a resource id; the isTransparent checks compare
     * against them.
     */
    private static final int TRANSPARENT = 0;
    private static final int TRANSPARENT_WITH_PADDING = 1;

    public static final int PROFILE_DEFAULT = R.drawable.profile_status_default_bg;
    public static final int PROFILE_VIP = R.drawable.profile_status_vip_bg;
    public static final int PROFILE_EXCLUSIVE = R.drawable.profile_status_exclusive_bg;

    /**
     * Holds a colour resource, a drawable resource or a sentinel code, depending on the factory
     * used.
     */
    private int color;
    private boolean light;
    private boolean forCutoutOnly;

    private static final int DEFAULT = R.color.uikit_white;

    private StatusBarColor(int color, boolean light) {
        forCutoutOnly = false;
        this.color = color;
        this.light = light;
    }

    public static StatusBarColor drawableDark(int color) {
        return new StatusBarColor(color, !DEFAULT_LIGHT);
    }

    public static StatusBarColor colorDark(int color) {
        return new StatusBarColor(color, !DEFAULT_LIGHT);
    }

    /**
     * The listener can fire twice: first the profile default, then, after the config load, a VIP
     * or exclusive drawable if the config enables that program and the user holds one of those
     * statuses. Without a profile it fires once with the unauthorized white.
     */
    public static void colorDefault(String subscriber, TasksDisposer disposer, KitValueListener<StatusBarColor> listener) {
        if (ControllerProfile.hasProfile()) {
            listener.value(new StatusBarColor(PROFILE_DEFAULT, PROFILE_LIGHT));

            new LoaderConfig().setSubscriber(subscriber)
                    .start(disposer, config -> {
                        // A null config or a disabled program keeps the profile default already
                        // sent, and no second value follows.
                        if (config != null && config.showMoreVipProgram()) {
                            Integer color = null;
                            if (ControllerProfile.isActiveStatusVip()) {
                                color = PROFILE_VIP;
                            } else if (ControllerProfile.isActiveStatusExclusive()) {
                                color = PROFILE_EXCLUSIVE;
                            }

                            if (color != null) {
                                listener.value(new StatusBarColor(color, PROFILE_LIGHT));
                            }
                        }
                    });
        } else {
            listener.value(colorUnauthorized());
        }
    }

    public static void colorDefaultForCutoutOnly(String subscriber, TasksDisposer disposer, KitValueListener<StatusBarColor> listener) {
        colorDefault(subscriber, disposer, color -> {
            // Safe to set in place because colorDefault creates a new instance for each value it
            // reports; this applies to both callbacks when two arrive.
            color.forCutoutOnly = true;
            listener.value(color);
        });
    }

    public static StatusBarColor drawableLight(int color) {
        return new StatusBarColor(color, DEFAULT_LIGHT);
    }

    public static StatusBarColor colorLight(int color) {
        return new StatusBarColor(color, DEFAULT_LIGHT);
    }

    /**
     * With a profile, this delegates to colorDefault, and the withTopPadding and light arguments
     * are ignored.
     */
    public static void colorProfileOrTransparent(boolean withTopPadding, boolean light, String subscriber, TasksDisposer disposer, KitValueListener<StatusBarColor> listener) {
        if (ControllerProfile.hasProfile()) {
            colorDefault(subscriber, disposer, listener);
        } else {
            listener.value(new StatusBarColor(withTopPadding ? TRANSPARENT_WITH_PADDING : TRANSPARENT, light));
        }
    }

    public static StatusBarColor colorUnauthorized() {
        return new StatusBarColor(DEFAULT, DEFAULT_LIGHT);
    }

    public static StatusBarColor transparent(boolean light) {
        return new StatusBarColor(TRANSPARENT, light);
    }

    public static StatusBarColor transparentWithTopPadding(boolean light) {
        return new StatusBarColor(TRANSPARENT_WITH_PADDING, light);
    }

    @Override
    public int color() {
        return color;
    }

    @Override
    public boolean forCutoutOnly() {
        return forCutoutOnly;
    }

    @Override
    public int getStatusBarBgViewId() {
        return STATUS_BAR_BG_LAYOUT;
    }

    @Override
    public boolean isLight() {
        return light;
    }

    @Override
    public boolean isProfileDefault() {
        return color == PROFILE_DEFAULT;
    }

    @Override
    public boolean isTransparent() {
        return color == TRANSPARENT;
    }

    @Override
    public boolean isTransparentWithTopPadding() {
        return color == TRANSPARENT_WITH_PADDING;
    }
}
