/*
 * Generic result screen. A caller fills an Options builder and passes it through setOptions before
 * init. init then renders the icon or animation, title, text, two buttons, optional subclass
 * content, background and vertical centering from those options. The Result enum maps an outcome
 * to an animation asset name and a title color. Back press and a round button without its own
 * listener both call navigation.next(). btnRoundClicked and externalBrowserClosed work with the
 * resume and new-intent callbacks to run a deferred listener when the user comes back to the
 * screen.
 */
package ru.ralrovik.mlk.ui.screens.common;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.storage.data.adapters.DataRating;
import ru.ralrovik.mlk.ui.customviews.CustomLottieAnimationView;
import ru.ralrovik.mlk.ui.modals.ModalRating;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenResult<T extends ScreenResult.Navigation> extends Screen<T> {

    /**
     * Milliseconds between the rating check returning and the rating modal appearing.
     */
    private static final int ANIMATION_DELAY = 1000;
    /**
     * Milliseconds before the fullscreen animation starts playing.
     */
    private static final int LOTTIE_FULLSCREEN_DELAY = 250;
    private CustomLottieAnimationView icon;
    private Button buttonRound;
    private TextView buttonText;
    /**
     * Set on the first round-button click and never reset, so the resume listener stays armed for
     * every later resume.
     */
    private boolean btnRoundClicked;
    /**
     * Starts true. A new intent sets it false, and the next resume only sets it back to true
     * instead of firing the resume listener.
     */
    private boolean externalBrowserClosed = true;
    protected Options options;

    public ScreenResult<T> setOptions(Options options) {
        this.options = options;
        return this;
    }

    @Override
    protected void init() {
        // Views are looked up first because initIcon, initButtonRound and initButtonText use these
        // fields.
        initViews();

        // A title resource takes precedence over a title string.
        initNavBar(options.titleRes != null ? getString(options.titleRes) : options.title);
        // The back arrow is hidden; the system back press is handled by onActivityBackPressed.
        navBar.hideBack();

        // With the rate form on, the icon is set up only after the rating check returns.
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

        // Fullscreen animation is on by default; Options.noAnimation turns it off.
        if (options.fullscreenAnim) {
            initFullscreenAnim();
        }

        initLocators();

        if (options.backgroundColorRes != null) {
            findView(R.id.contentContainer).setBackgroundColor(KitUtilResources.getColor(options.backgroundColorRes, activity));
        }

        // initIcon also reveals this space view whenever a static icon resource is set.
        if (options.centerContentVertical) {
            visible(findView(R.id.space));
        }
    }

    private void initViews() {
        icon = findView(R.id.icon);
        buttonRound = findView(R.id.btnRound);
        buttonText = findView(R.id.btnText);
    }

    @Override
    public boolean onActivityBackPressed() {
        // Returning true consumes the back press and always moves on through navigation.next()
        // instead of leaving normally.
        navigation.next();
        return true;
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        // Example: the round button is tapped, then a new intent arrives (flag false). The first
        // resume only resets the flag, and the next resume fires the listener. Without a new
        // intent, the first resume after the click fires it.
        if (options.btnRoundOnResumeListener != null && btnRoundClicked) {
            if (!externalBrowserClosed) {
                externalBrowserClosed = true;
            } else {
                options.btnRoundOnResumeListener.click();
            }
        }
    }

    @Override
    public boolean onActivityNewIntent(Intent intent) {
        externalBrowserClosed = false;
        return super.onActivityNewIntent(intent);
    }

    protected Button getButtonRound() {
        return buttonRound;
    }

    private void initRating() {
        // The screen stays locked until the rating check returns; the callback unlocks it before
        // anything else.
        lockScreenNoDelay();

        DataRating.checkShow(getDisposer(), result -> {
            unlockScreen();

            initIcon();

            // The icon is shown whatever the check returns. The rating modal follows only when the
            // response has a value whose show flag is both present and true.
            if (result.hasValue() && result.value.hasShowRateForm() && result.value.isShowRateForm()) {

                // The delay is posted on the icon view, so the modal appears one ANIMATION_DELAY
                // after the check completes.
                icon.postDelayed(() ->
                        new ModalRating(activity, getGroup(), tracker)
                                .setFeedbackListener(navigation::openUrl)
                                .show(), ANIMATION_DELAY);
            }
        });
    }

    private void initIcon() {
        // A static icon resource replaces the result animation and also reveals the space view.
        // Otherwise the result's animation asset is loaded and played.
        if (options.iconRes != null) {
            visible(findView(R.id.space));
            icon.setImageResource(options.iconRes);
        } else {
            icon.setAnimation(options.result.assetName, activity);
            icon.playAnimation();
        }
    }

    private void initTitle() {
        TextView title = findView(R.id.title);

        // The title is shown when either text or textRes is set, and the string wins over the
        // resource. It takes the result color only while colorizedTitle is true, which is the
        // default.
        visible(title, options.text != null || options.textRes != null);

        if (options.text != null || options.textRes != null) {

            title.setText(options.text != null ? options.text : getString(options.textRes));

            if (options.colorizedTitle) {
                title.setTextColor(getResColor(options.result.titleColor));
            }
        }
    }

    private void initText() {
        TextView text = findView(R.id.text);

        // A plain note string wins over noteRes; only the resource form is rendered as HTML.
        visible(text, options.note != null || options.noteRes != null);

        if (options.note != null) {
            text.setText(options.note);
        } else if (options.noteRes != null) {
            KitTextViewHelper.setHtmlText(getContext(), text, options.noteRes);
        }
    }

    private void initButtonRound() {
        // A resource label wins over a string label; with neither, the layout's own label stays.
        if (options.btnRoundTextResId != null) {
            buttonRound.setText(options.btnRoundTextResId);
        } else if (!TextUtils.isEmpty(options.btnRoundText)) {
            buttonRound.setText(options.btnRoundText);
        }

        // The clicked flag is set before the listener runs, so the next onActivityResume already
        // sees it.
        buttonRound.setOnClickListener(v -> {
            btnRoundClicked = true;

            trackButtonClick(buttonRound);
            if (options.btnRoundListener != null) {
                options.btnRoundListener.click();
            } else {
                navigation.next();
            }
        });
    }

    private void initButtonText() {
        // The extra text button needs both a label resource and a listener; if either is missing
        // it is hidden.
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

    /**
     * Subclasses supply extra content by overriding getContentView; null adds nothing.
     */
    protected void initContentView() {
        View contentView = getContentView();
        if (contentView != null) {
            ((FrameLayout) findView(R.id.content)).addView(contentView);
        }
    }

    private void initFullscreenAnim() {
        CustomLottieAnimationView screenAnimView = findView(R.id.screen_view);

        // An asset is set here only for SUCCESS, but playback is posted for every result.
        if (options.result == Result.SUCCESS) {
            screenAnimView.setAnimation(getString(R.string.asset_result_success_fullscreen), activity);
        }

        screenAnimView.postDelayed(screenAnimView::playAnimation, LOTTIE_FULLSCREEN_DELAY);
    }

    private void initLocators() {
        // Both buttons get new ids after all lookups by btnRound and btnText. Any later findView
        // by those old ids will not find these views, so this must stay after the other init
        // steps.
        buttonRound.setId(R.id.locator_common_screen_result_button_target);
        buttonText.setId(R.id.locator_common_screen_result_button_extra);
    }

    private void trackButtonClick(TextView buttonText) {
        // With an entity id, the click is tracked with the entity id, entity name and button type;
        // otherwise only the view is tracked.
        if (options.entityId != null) {
            trackClick(buttonText, options.entityId, options.entityName, getString(R.string.tracker_entity_type_button));
        } else {
            trackClick(buttonText);
        }
    }

    protected View getContentView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_result;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
    }

    /**
     * Builder for ScreenResult; each setter returns this. Defaults are a SUCCESS result, a colored
     * title and fullscreen animation on, with the rate form and vertical centering off.
     */
    public static class Options {

        private Integer iconRes;
        private boolean colorizedTitle = true;
        private String title;
        private Integer titleRes;
        private String text;
        private Integer textRes;
        private String note;
        private Integer noteRes;
        private IClickListener btnRoundListener;
        private IClickListener btnRoundOnResumeListener;
        private IClickListener btnTextListener;
        private String btnRoundText;
        private Integer btnRoundTextResId;
        /**
         * Holds a string resource id; initButtonText unboxes it into setText(int).
         */
        private Integer btnTextText;
        private Result result = Result.SUCCESS;
        private boolean fullscreenAnim = true;
        private boolean showRateForm;
        private boolean centerContentVertical = false;
        private String entityName;
        private String entityId;
        private Integer backgroundColorRes;

        public Options setTitle(int titleResId) {
            this.titleRes = titleResId;
            return this;
        }

        public Options setTitle(String title) {
            this.title = title;
            return this;
        }

        public Options setButtonRound(Integer btnRoundTextResId) {
            this.btnRoundTextResId = btnRoundTextResId;
            return this;
        }

        public Options setButtonRound(String btnRoundText) {
            this.btnRoundText = btnRoundText;
            return this;
        }

        public Options setButtonRoundClick(IClickListener btnRoundListener) {
            this.btnRoundListener = btnRoundListener;
            return this;
        }

        /**
         * The second listener runs on resumes after the round button has been clicked, as
         * onActivityResume decides.
         */
        public Options setButtonRoundClick(IClickListener btnRoundListener, IClickListener btnRoundOnResumeListener) {
            this.btnRoundListener = btnRoundListener;
            this.btnRoundOnResumeListener = btnRoundOnResumeListener;
            return this;
        }

        public Options setButtonText(Integer btnTextText) {
            this.btnTextText = btnTextText;
            return this;
        }

        public Options setButtonTextClick(IClickListener btnTextListener) {
            this.btnTextListener = btnTextListener;
            return this;
        }

        public Options noAnimation() {
            fullscreenAnim = false;
            return this;
        }

        public Options setCenterContentVertical() {
            centerContentVertical = true;
            return this;
        }

        public Options setShowRateForm(boolean showRateForm) {
            this.showRateForm = showRateForm;
            return this;
        }

        public Options colorizedTitle(boolean colorized) {
            colorizedTitle = colorized;
            return this;
        }

        public Options setIconRes(Integer iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Options setError(String message) {
            return setError(message, null);
        }

        public Options setError(String message, String note) {
            return setResult(false, message, note);
        }

        public Options setSuccess(String message) {
            return setSuccess(message, null);
        }

        public Options setSuccess(String message, String note) {
            return setResult(true, message, note);
        }

        /**
         * Unlike setResult, this also sets titleRes. It leaves textRes and noteRes untouched,
         * though the strings set here take precedence when shown.
         */
        public Options setAttention(int titleResId, String message, String note) {
            result = Result.ATTENTION;
            this.titleRes = titleResId;
            this.text = message;
            this.note = note;

            return this;
        }

        /**
         * Like setAttention, but with the ATTENTION_WAIT result.
         */
        public Options setAttentionWait(int titleResId, String message, String note) {
            setTitle(titleResId);
            setResult(Result.ATTENTION_WAIT, message, note);
            return this;
        }

        public Options setResult(Result result, String message, String note) {
            this.result = result;
            this.text = message;
            this.note = note;

            return this;
        }

        public Options setResult(boolean success, String message) {
            return setResult(success, message, null);
        }

        /**
         * Setting the text and note strings does not clear textRes or noteRes set earlier; when
         * shown, the strings take precedence.
         */
        public Options setResult(boolean success, String message, String note) {
            result = success ? Result.SUCCESS : Result.ERROR;
            this.text = message;
            this.note = note;

            return this;
        }

        /**
         * Only noteRes is set here, so a note string set by an earlier call would still be shown
         * instead.
         */
        public Options setResult(boolean success, String message, int noteId) {
            result = success ? Result.SUCCESS : Result.ERROR;
            this.text = message;
            this.noteRes = noteId;

            return this;
        }

        /**
         * A null noteRes together with no note string hides the text view.
         */
        public Options setResult(boolean success, int textRes, Integer noteRes) {
            result = success ? Result.SUCCESS : Result.ERROR;
            this.textRes = textRes;
            this.noteRes = noteRes;

            return this;
        }

        /**
         * Only SUCCESS counts; ERROR, ATTENTION and ATTENTION_WAIT all return false.
         */
        public boolean isSuccess() {
            return Result.SUCCESS == result;
        }

        public Options setTrackingEntity(String entityId, String entityName) {
            this.entityId = entityId;
            this.entityName = entityName;

            return this;
        }

        public Options setBackgroundColor(Integer colorResId) {
            backgroundColorRes = colorResId;
            return this;
        }
    }

    /**
     * Each constant resolves its asset name through App.getContext() when the enum is first
     * loaded, so that context must exist by then. The string stays fixed afterwards, while the
     * title color stays a resource id resolved at display time.
     */
    public enum Result {
        SUCCESS(R.string.asset_result_success, R.color.green),
        ERROR(R.string.asset_result_error, R.color.red),
        ATTENTION(R.string.asset_result_attention, R.color.orange),
        ATTENTION_WAIT(R.string.asset_result_attention_wait, R.color.orange);

        private final String assetName;
        private final int titleColor;

        Result(int assetNameResId, int titleColorResId) {
            assetName = App.getContext().getString(assetNameResId);
            titleColor = titleColorResId;
        }
    }
}
