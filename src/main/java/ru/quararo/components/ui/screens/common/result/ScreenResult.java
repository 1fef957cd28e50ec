/*
 * Shows the outcome of an operation as a screen built entirely from a ScreenResultOptions object.
 * It has an icon or animation, a title, a note, a primary round button and an optional secondary
 * text button. setOptions and setDependencyProvider must be called before init, which reads
 * options throughout and uses the tracker, rating API and status bar provider. When the rate form
 * is requested, the icon waits on an asynchronous rating check. Back and the default round-button
 * action both move on through Navigation.next.
 */
package ru.quararo.components.ui.screens.common.result;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.quararo.components.R;
import ru.quararo.components.di.ui.screens.common.result.oldDesign.ScreenResultDependencyProvider;
import ru.quararo.components.features.api.RatingApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.selectors.SelectorResult;
import ru.quararo.components.ui.customview.CustomLottieAnimationView;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class ScreenResult<T extends ScreenResult.Navigation> extends ScreenFeature<T> {

    /**
     * Milliseconds before the fullscreen Lottie animation starts.
     */
    private static final int LOTTIE_FULLSCREEN_DELAY = 250;
    /**
     * Milliseconds between the icon appearing and the rating prompt.
     */
    private static final int ANIMATION_DELAY = 1000;

    protected ScreenResultOptions options;

    /**
     * Together with externalBrowserClosed, decides whether onActivityResume fires
     * btnRoundOnResumeListener.
     */
    private boolean btnRoundClicked;
    private boolean externalBrowserClosed = true;

    protected TrackerApi trackerApi;
    private RatingApi ratingApi;

    private Button buttonRound;
    private TextView buttonText;
    private CustomLottieAnimationView icon;

    @Override
    protected int getLayoutId() {
        return R.layout.components_screen_result;
    }

    @Override
    protected void init() {
        // Must run first, because later steps use icon and both buttons.
        initViews();
        // Resource title wins over the string title; with the back arrow hidden, leaving goes
        // through onActivityBackPressed.
        initNavBar(options.titleRes != null ? getString(options.titleRes) : options.title);
        navBar.hideBack();
        // With the rate form, the icon is set up only after the rating check answers.
        if (options.showRateForm) {
            initRating();
        } else {
            initIcon();
        }
        initTitle();
        initText();
        initButtonRound();
        initButtonText();
        initContentView();
        if (options.fullscreenAnim) {
            initFullscreenAnim();
        }
        // Must follow initButtonText, which still looks up the secondary button by R.id.btnText;
        // once the ids are replaced that lookup would no longer find it.
        initLocators();
        if (options.backgroundColorRes != null) {
            findView(R.id.contentContainer).setBackgroundColor(KitUtilResources.getColor(options.backgroundColorRes, activity));
        }
        if (options.centerContentVertical) {
            visible(findView(R.id.space));
        }
    }

    //ui
    private void initViews() {
        icon = findView(R.id.icon);
        buttonRound = findView(R.id.btnRound);
        buttonText = findView(R.id.btnText);
    }

    private void initIcon() {
        if (options.iconRes != null) {
            visible(findView(R.id.space));
            icon.setImageResource(options.iconRes);
        } else {
            // Without a static icon, SelectorResult maps the result type to an animation asset
            // name.
            icon.setAnimation(getString(SelectorResult.getAssetName(options.result)), activity);
            icon.playAnimation();
        }
    }

    private void initTitle() {
        TextView title = findView(R.id.title);
        // Shown only if either text source exists; the string text wins over the resource.
        visible(title, options.text != null || options.textRes != null);

        if (options.text != null || options.textRes != null) {
            title.setText(options.text != null ? options.text : getString(options.textRes));
            if (options.colorizedTitle) {
                title.setTextColor(getResColor(SelectorResult.getColor(options.result)));
            }
        }
    }

    private void initText() {
        TextView text = findView(R.id.text);
        visible(text, options.note != null || options.noteRes != null);

        // The plain note wins; only the resource note is rendered as HTML.
        if (options.note != null) {
            text.setText(options.note);
        } else if (options.noteRes != null) {
            KitTextViewHelper.setHtmlText(getContext(), text, options.noteRes);
        }
    }

    private void initButtonRound() {
        // Resource text wins; a null or empty string leaves the layout's own text.
        if (options.btnRoundTextResId != null) {
            buttonRound.setText(options.btnRoundTextResId);
        } else if (!TextUtils.isEmpty(options.btnRoundText)) {
            buttonRound.setText(options.btnRoundText);
        }

        buttonRound.setOnClickListener(v -> {
            // Recorded before anything else so a later resume can fire the resume listener; with
            // no custom listener, the click advances via next.
            btnRoundClicked = true;
            trackButtonClick(buttonRound);

            if (options.btnRoundListener != null) {
                options.btnRoundListener.click();
            } else {
                ((Navigation) navigation).next();
            }
        });
    }

    private void initButtonText() {
        // The secondary button appears only when both its text resource and its listener are set;
        // otherwise it is hidden.
        if (options.btnTextText != null && options.btnTextListener != null) {
            buttonText.setText(options.btnTextText);
            buttonText.setOnClickListener(v -> {
                trackButtonClick(buttonText);

                options.btnTextListener.click();
            });
            visible(buttonText);
        } else {
            gone(findView(R.id.btnText));
        }
    }

    private void initFullscreenAnim() {
        CustomLottieAnimationView lottieAnimationView = findView(R.id.screen_view);

        // Only SUCCESS sets an asset here; for other results playback is still scheduled on
        // whatever the view holds.
        if (options.result == ScreenResultType.SUCCESS) {
            lottieAnimationView.setAnimation(getString(R.string.components_asset_result_success_fullscreen), activity);
        }

        lottieAnimationView.postDelayed(lottieAnimationView::playAnimation, LOTTIE_FULLSCREEN_DELAY);
    }

    private void initRating() {
        // The screen stays locked until checkShow answers, and the check is tied to the screen's
        // disposer. With show true, the prompt opens ANIMATION_DELAY ms after the icon and is
        // given openUrl for links.
        lockScreenNoDelay();

        ratingApi.checkShow(getDisposer(), show -> {
            unlockScreen();

            initIcon();

            if (show) {
                icon.postDelayed(() -> ratingApi.show(activity, getGroup(), trackerApi, ((Navigation) navigation)::openUrl), ANIMATION_DELAY);
            }
        });
    }

    /**
     * Subclasses return a view to place in the content frame; null adds nothing.
     */
    protected View getContentView() {
        return null;
    }

    protected void initContentView() {
        View contentView = getContentView();

        if (contentView != null) {
            ((FrameLayout) findView(R.id.content)).addView(contentView);
        }
    }

    protected Button getButtonRound() {
        return this.buttonRound;
    }

    private void initLocators() {
        buttonRound.setId(R.id.locator_common_screen_result_button_target);
        buttonText.setId(R.id.locator_common_screen_result_button_extra);
    }

    private void trackButtonClick(TextView textView) {
        // With an entity id, the click is logged with the button label, the entity id and name,
        // and a button entity type; otherwise the view itself is passed.
        if (options.entityId != null) {
            trackerApi.trackClick(textView.getText().toString(), options.entityId, options.entityName, getString(R.string.components_tracker_entity_type_button));
        } else {
            trackerApi.trackClick(textView);
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        // Example: tap the round button, leave, come back, and the resume fires the listener. If a
        // new intent arrived first, that resume only resets the flag and the listener waits for
        // the following resume.
        if (options.btnRoundOnResumeListener != null && btnRoundClicked) {
            if (!externalBrowserClosed) {
                externalBrowserClosed = true;
            } else {
                options.btnRoundOnResumeListener.click();
            }
        }
    }

    @Override
    public boolean onActivityBackPressed() {
        ((Navigation) navigation).next();

        // Back is consumed and handled like the default round-button action, moving on to next.
        return true;
    }

    @Override
    public boolean onActivityNewIntent(Intent intent) {
        // Makes the next resume skip the round-button resume listener once.
        externalBrowserClosed = false;
        return super.onActivityNewIntent(intent);
    }

    public ScreenResult<T> setDependencyProvider(ScreenResultDependencyProvider dependencyProvider) {
        this.trackerApi = dependencyProvider.trackerApi();
        this.ratingApi = dependencyProvider.ratingApi();
        this.statusBarColorProvider = dependencyProvider.statusBarColorProvider();

        return this;
    }

    public ScreenResult<T> setOptions(ScreenResultOptions screenResultOptions) {
        this.options = screenResultOptions;

        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
    }
}
