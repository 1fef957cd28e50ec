/*
 * Shows a success or failure result page: a nav bar title, an image, a title, a subtitle and up to
 * two buttons drawn by a ContentView. Callers build a public Options, and optionally an
 * OptionsExtra, and pass them to setOptions, which merges them into a private OptionsCombined.
 * Init reads both the options and the tracker, so setOptions must be called before init, along
 * with setTracker or setDependencyProvider. The primary button is wrapped so that each click sets
 * btnRoundClicked and is tracked before the caller's listener runs; later activity resumes then
 * decide whether to fire the resume listener. A back press goes to an optional back handler.
 */
package ru.quararo.components.ui.screens.common;

import android.content.Intent;

import ru.quararo.components.R;
import ru.quararo.components.di.ui.locators.ScreenResultLocatorsInjector;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignComponent;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.content_view.ContentViewOptionsBase;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenResultNewDesign extends ScreenFeature<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Null until setOptions is called. Init, back press and resume all dereference it.
     */
    private OptionsCombined optionsCombined;

    private TrackerApi tracker;
    private ContentView contentView;
    /**
     * Optional. When it is left null, initLocatorsViews uses a ScreenResultLocatorsInjector
     * instead.
     */
    private LocatorsInjector locators;

    private String trackingLevel;

    /**
     * Set by the first primary button click and never cleared in this class, so every qualifying
     * resume after that click can fire the resume listener.
     */
    private boolean btnRoundClicked;
    /**
     * Goes false when a new intent arrives. The next qualifying resume then skips the resume
     * listener once and sets the flag back to true.
     */
    private boolean externalBrowserClosed = true;

    private OptionsCombined combineOptions(Options options, OptionsExtra optionsExtra) {
        // The mode picks the image in the constructor, before any other field is set.
        OptionsCombined combined = new OptionsCombined(options.mode);
        combined.setNavBarTitle(options.navBarTitleRes, options.navBarTitle);
        combined.setTitle(options.titleRes, options.title);
        combined.setSubtitle(options.subtitleRes, options.subtitle);
        combined.setPrimaryButtonText(options.primaryButtonTextRes, options.primaryButtonText);
        // primaryButtonListener always returns a non-null wrapper, so clicks are tracked even when
        // Options has no listener.
        combined.setPrimaryButtonListener(primaryButtonListener(options));
        combined.setSecondaryButtonText(options.secondaryButtonTextRes, options.secondaryButtonText);
        combined.setSecondaryButtonListener(options.secondaryButtonListener);
        // The order relative to the call above does not matter, because the wrapper in
        // setPrimaryButtonListener reads additionalPrimaryButtonListener when clicked, not when
        // set.
        combined.setAdditionalPrimaryButtonListener(() -> btnRoundClicked = true);

        // extra options
        if (optionsExtra != null) {
            // Without an OptionsExtra these fields keep the OptionsCombined defaults. With one,
            // all six are copied, so ints that were never set arrive as 0 and listeners as null.
            combined.setTitleColor(optionsExtra.titleColorRes);
            combined.setSubtitleColor(optionsExtra.subtitleColorRes);
            combined.setPrimaryButtonTheme(optionsExtra.primaryButtonTheme);
            combined.setPrimaryButtonResumeListener(optionsExtra.primaryButtonResumeListener);
            combined.setBackHandler(optionsExtra.backHandler);
            combined.setSecondaryButtonTheme(optionsExtra.secondaryButtonTheme);
        }

        return combined;
    }

    @Override protected int getLayoutId() {
        return R.layout.components_screen_result_new_design;
    }

    private void initLocatorsViews() {
        // Needs contentView, so it must run after initViews, as init orders it.
        contentView.setLocators(locators == null ? new ScreenResultLocatorsInjector() : locators);
    }

    @Override protected void init() {
        // Order matters: initViews assigns contentView, which initLocatorsViews uses later.
        initNavbar();
        initViews();
        initTrackingLevel();
        initLocatorsViews();
    }

    private void initNavbar() {
        ((NavBar) findView(R.id.navbar))
                .setStyle(NavBar.NavBarParams.styleDefault())
                .setTitle(optionsCombined.navBarTitleRes != null ? getString(optionsCombined.navBarTitleRes) : optionsCombined.navBarTitle);
    }

    private void initTrackingLevel() {
        // Reported at init and again on each onScreenShow.
        tracker.trackScreenLevel(trackingLevel);
    }

    private void initViews() {
        contentView = (ContentView) findView(R.id.content_view);
        contentView.setOptions(optionsCombined).show();
    }

    private KitClickListener primaryButtonListener(Options options) {
        return () -> {
            // Tracks the resource string when a resource id was given, and the plain text
            // otherwise. That text is null if neither was set.
            tracker.trackClick(options.primaryButtonTextRes != null ? getString(options.primaryButtonTextRes) : options.primaryButtonText);
            if (options.primaryButtonListener != null) {
                options.primaryButtonListener.click();
            }
        };
    }

    @Override public boolean onActivityBackPressed() {
        // With a back handler the press is always consumed, and the default back handling never
        // runs.
        if (optionsCombined.backHandler != null) {
            optionsCombined.backHandler.event();
            return true;
        } else return super.onActivityBackPressed();
    }

    @Override public boolean onActivityNewIntent(Intent intent) {
        // Marks that the activity received a new intent, so the resume that follows does not fire
        // the resume listener.
        externalBrowserClosed = false;
        return super.onActivityNewIntent(intent);
    }

    @Override public void onActivityResume() {
        super.onActivityResume();
        // Example: the user taps the primary button, leaves, and comes back. With no new intent,
        // externalBrowserClosed is true and the listener fires. If onActivityNewIntent ran first,
        // that resume only resets the flag, and the listener fires on the next resume.
        if (optionsCombined.primaryButtonResumeListener != null && btnRoundClicked) {
            if (!externalBrowserClosed) {
                externalBrowserClosed = true;
            } else {
                optionsCombined.primaryButtonResumeListener.event();
            }
        }
    }

    @Override protected void onScreenShow() {
        super.onScreenShow();
        initTrackingLevel();
    }

    public ScreenResultNewDesign setDependencyProvider(ScreenResultNewDesignDependencyProvider provider) {
        // Builds the dependency component from the provider and injects it into this screen.
        ScreenResultNewDesignComponent.create(provider).inject(this);
        return this;
    }

    public ScreenResultNewDesign setLocators(LocatorsInjector locators) {
        this.locators = locators;
        return this;
    }

    public ScreenResultNewDesign setOptions(Options options) {
        // Same as passing no OptionsExtra, so the combined defaults stay in place.
        return setOptions(options, null);
    }

    public ScreenResultNewDesign setOptions(Options options, OptionsExtra optionsExtra) {
        // Texts, titles and the secondary listener are copied now. The primary click wrapper keeps
        // a reference to options and reads its primary text and listener only when clicked.
        this.optionsCombined = combineOptions(options, optionsExtra);
        return this;
    }

    public ScreenResultNewDesign setTracker(TrackerApi tracker) {
        this.tracker = tracker;
        return this;
    }

    public ScreenResultNewDesign setTrackingLevel(String trackingLevel) {
        this.trackingLevel = trackingLevel;
        return this;
    }

    /**
     * Private merge target that extends the kit's options base. It adds the nav bar title, the
     * resume listener, the back handler and the hidden click hook used for btnRoundClicked.
     */
    private static class OptionsCombined extends ContentViewOptionsBase {

        private Integer navBarTitleRes;
        private String navBarTitle;
        private KitClickListener additionalPrimaryButtonListener;
        private KitEventListener primaryButtonResumeListener;
        private KitEventListener backHandler;

        public OptionsCombined(Mode mode) {
            // Only SUCCESS gets the success image; ERROR and a null mode both get the fail image.
            setImageRes(mode == Mode.SUCCESS ? R.drawable.uikit_success : R.drawable.uikit_fail);
        }

        private OptionsCombined setAdditionalPrimaryButtonListener(KitClickListener additionalPrimaryButtonListener) {
            this.additionalPrimaryButtonListener = additionalPrimaryButtonListener;
            return this;
        }

        public OptionsCombined setBackHandler(KitEventListener backHandler) {
            this.backHandler = backHandler;
            return this;
        }

        public OptionsCombined setNavBarTitle(Integer navBarTitleRes, String navBarTitle) {
            this.navBarTitleRes = navBarTitleRes;
            this.navBarTitle = navBarTitle;
            return this;
        }

        public OptionsCombined setPrimaryButtonListener(KitClickListener primaryButtonListener) {
            // Wraps the given listener so that the additional hook runs first. Either one may be
            // null and is then skipped.
            this.primaryButtonListener = () -> {
                if (additionalPrimaryButtonListener != null) {
                    additionalPrimaryButtonListener.click();
                }
                if (primaryButtonListener != null) {
                    primaryButtonListener.click();
                }
            };
            return this;
        }

        public OptionsCombined setPrimaryButtonResumeListener(KitEventListener primaryButtonResumeListener) {
            this.primaryButtonResumeListener = primaryButtonResumeListener;
            return this;
        }

        public OptionsCombined setPrimaryButtonText(Integer primaryButtonTextRes, String primaryButtonText) {
            this.primaryButtonTextRes = primaryButtonTextRes;
            this.primaryButtonText = primaryButtonText;
            return this;
        }

        public OptionsCombined setPrimaryButtonTheme(int primaryButtonTheme) {
            this.primaryButtonTheme = primaryButtonTheme;
            return this;
        }

        public OptionsCombined setSecondaryButtonListener(KitClickListener secondaryButtonListener) {
            this.secondaryButtonListener = secondaryButtonListener;
            return this;
        }

        public OptionsCombined setSecondaryButtonText(Integer secondaryButtonTextRes, String secondaryButtonText) {
            this.secondaryButtonTextRes = secondaryButtonTextRes;
            this.secondaryButtonText = secondaryButtonText;
            return this;
        }

        public OptionsCombined setSecondaryButtonTheme(int secondaryButtonTheme) {
            this.secondaryButtonTheme = secondaryButtonTheme;
            return this;
        }

        public OptionsCombined setSubtitle(Integer subtitleRes, String subtitle) {
            this.subtitleRes = subtitleRes;
            this.subtitle = subtitle;
            return this;
        }

        public OptionsCombined setSubtitleColor(int subtitleColor) {
            this.subtitleColorRes = subtitleColor;
            return this;
        }

        public OptionsCombined setTitle(Integer titleRes, String title) {
            this.titleRes = titleRes;
            this.title = title;
            return this;
        }

        public OptionsCombined setTitleColor(int titleColor) {
            this.titleColorRes = titleColor;
            return this;
        }
    }

    /**
     * Public builder for the main result content. Each text has a resource overload and a string
     * overload, and both values may be stored at the same time.
     */
    public static class Options {

        /**
         * Fixed at construction, and decides whether the success or the fail image is shown.
         */
        private final Mode mode;
        private Integer navBarTitleRes;
        private Integer titleRes;
        private Integer subtitleRes;
        private Integer primaryButtonTextRes;
        private Integer secondaryButtonTextRes;
        private String navBarTitle;
        private String title;
        private String subtitle;
        private String primaryButtonText;
        private String secondaryButtonText;
        private KitClickListener primaryButtonListener;
        private KitClickListener secondaryButtonListener;

        public Options(Mode mode) {
            this.mode = mode;
        }

        public Options setNavBarTitle(Integer navBarTitleRes) {
            this.navBarTitleRes = navBarTitleRes;
            return this;
        }

        public Options setNavBarTitle(String navBarTitle) {
            this.navBarTitle = navBarTitle;
            return this;
        }

        public Options setPrimaryButton(Integer primaryButtonTextRes, KitClickListener primaryButtonListener) {
            this.primaryButtonTextRes = primaryButtonTextRes;
            this.primaryButtonListener = primaryButtonListener;
            return this;
        }

        public Options setPrimaryButton(String primaryButtonText, KitClickListener primaryButtonListener) {
            this.primaryButtonText = primaryButtonText;
            this.primaryButtonListener = primaryButtonListener;
            return this;
        }

        public Options setSecondaryButton(Integer secondaryButtonTextRes, KitClickListener secondaryButtonListener) {
            this.secondaryButtonTextRes = secondaryButtonTextRes;
            this.secondaryButtonListener = secondaryButtonListener;
            return this;
        }

        public Options setSecondaryButton(String secondaryButtonText, KitClickListener secondaryButtonListener) {
            this.secondaryButtonText = secondaryButtonText;
            this.secondaryButtonListener = secondaryButtonListener;
            return this;
        }

        public Options setSubtitle(Integer subtitleRes) {
            this.subtitleRes = subtitleRes;
            return this;
        }

        public Options setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Options setTitle(Integer titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Options setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public enum Mode {
        SUCCESS,
        ERROR
    }

    /**
     * Optional styling and behaviour. Its ints stay 0 and its listeners null unless they are set.
     */
    public static class OptionsExtra {

        private int titleColorRes;
        private int subtitleColorRes;
        private int primaryButtonTheme;
        private int secondaryButtonTheme;
        /**
         * Fires on activity resume after a primary button click, following the rules in
         * onActivityResume.
         */
        private KitEventListener primaryButtonResumeListener;
        /**
         * When set, it replaces the default back handling entirely.
         */
        private KitEventListener backHandler;

        public OptionsExtra setBackHandler(KitEventListener backHandler) {
            this.backHandler = backHandler;
            return this;
        }

        public OptionsExtra setPrimaryButtonResumeListener(KitEventListener primaryButtonResumeListener) {
            this.primaryButtonResumeListener = primaryButtonResumeListener;
            return this;
        }

        public OptionsExtra setPrimaryButtonTheme(int primaryButtonTheme) {
            this.primaryButtonTheme = primaryButtonTheme;
            return this;
        }

        public OptionsExtra setSecondaryButtonTheme(int secondaryButtonTheme) {
            this.secondaryButtonTheme = secondaryButtonTheme;
            return this;
        }

        public OptionsExtra setSubtitleColor(int subtitleColor) {
            this.subtitleColorRes = subtitleColor;
            return this;
        }

        public OptionsExtra setTitleColor(int titleColor) {
            this.titleColorRes = titleColor;
            return this;
        }
    }
}
