/*
 * Shows the outcome of a top-up with autopayment: two result lines, each with an icon and a title,
 * plus up to two buttons whose text resource and click listener come from Options. A result line's
 * icon and tint depend only on whether its mode is SUCCESS. init sets up the nav bar, finds the
 * views and then applies options. Because options are read only there, setOptions must come before
 * init.
 */
package ru.ralrovik.mlk.ui.screens.topup.card;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.Objects;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTopUpWithAutopaymentResult extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * A color id of zero means no tint, so setColorFilter clears any existing filter instead of
     * resolving a color.
     */
    private static final int NO_RESOURCE = 0;

    private ImageView firstResultImage;
    private ImageView secondResultImage;
    private Label firstResultTitle;
    private Label secondResultTitle;
    private Button buttonPrimary;
    private Button buttonSecondary;

    private Options options;

    /**
     * A null options leaves every view as the layout defines it, with no button listeners
     * installed.
     */
    private void applyOptions() {
        if (options != null) {
            initResultImage(firstResultImage, options.firstResultMode);
            initResultImage(secondResultImage, options.secondResultMode);
            KitTextViewHelper.setTextOrGone(firstResultTitle, options.firstResultTitle);
            KitTextViewHelper.setTextOrGone(secondResultTitle, options.secondResultTitle);
            initPrimaryButton(options);
            initSecondaryButton(options);
        }
    }

    private void initNavbar() {
        NavBar navBar = findView(R.id.navbar);

        navBar.setStyle(NavBar.NavBarParams.styleDefault())
                .setButtonLeft(null, R.drawable.uikit_ic_arrow_left_24, v -> activity.onBackPressed());

        String title = options == null ? null : options.navBarTitle;
        if (!TextUtils.isEmpty(title)) navBar.setTitle(title);
    }

    private void initPrimaryButton(Options options) {
        // A null resource id yields null text, and an empty resolved string also counts as no
        // button, so in both cases the button is hidden.
        String text = options.primaryButtonTextRes == null ? null : getString(options.primaryButtonTextRes);
        boolean hasButton = !TextUtils.isEmpty(text);

        // The listener is installed even when the button is hidden; with a null listener a click
        // does nothing and is not tracked. When there is a listener, tracking runs after click()
        // and records the button's current text.
        buttonPrimary.setOnClickListener(v -> {
            if (options.primaryButtonListener != null) {
                options.primaryButtonListener.click();
                tracker.trackClick(buttonPrimary.getText());
            }
        });

        if (hasButton) buttonPrimary.setText(text);

        // Applied after the text, so a hidden button keeps whatever text the layout gave it.
        visible(buttonPrimary, hasButton);
    }

    /**
     * Any mode other than SUCCESS, including ERROR or null, gets the failure look. For example, a
     * null mode gives uikit_ic_rating_1_32 tinted uikit_fury, because Objects.equals(null,
     * SUCCESS) is false and no exception is thrown.
     */
    private void initResultImage(ImageView imageView, Options.Mode resultMode) {
        imageView.setImageResource(Objects.equals(resultMode, Options.Mode.SUCCESS)
            ? R.drawable.uikit_ic_rating_5_32 :  R.drawable.uikit_ic_rating_1_32);
        setColorFilter(imageView, Objects.equals(resultMode, Options.Mode.SUCCESS)
            ? R.color.uikit_green : R.color.uikit_fury);
    }

    private void initSecondaryButton(Options options) {
        // Same rules as the primary button: a null resource or empty text hides it, and clicks
        // without a listener are ignored.
        String text = options.secondaryButtonTextRes == null ? null : getString(options.secondaryButtonTextRes);
        boolean hasButton = !TextUtils.isEmpty(text);

        buttonSecondary.setOnClickListener(v -> {
            if (options.secondaryButtonListener != null) {
                options.secondaryButtonListener.click();
                tracker.trackClick(buttonSecondary.getText());
            }
        });

        if (hasButton) buttonSecondary.setText(text);

        visible(buttonSecondary, hasButton);
    }

    private void initViews() {
        firstResultImage = findView(R.id.first_result_image);
        secondResultImage = findView(R.id.second_result_image);
        firstResultTitle = findView(R.id.first_result_title);
        secondResultTitle = findView(R.id.second_result_title);
        buttonPrimary = findView(R.id.button_primary);
        buttonSecondary = findView(R.id.button_secondary);
    }

    /**
     * SRC_ATOP paints the color only over the image's drawn pixels, so the icon keeps its shape
     * and transparency while taking the tint.
     */
    private void setColorFilter(ImageView imageView, int colorRes) {
        if (colorRes == NO_RESOURCE) {
            imageView.clearColorFilter();
        } else {
            imageView.setColorFilter(
                new PorterDuffColorFilter(
                    KitUtilResources.getColor(colorRes, getContext()),
                    PorterDuff.Mode.SRC_ATOP
                )
            );
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_top_up_with_autopayment_result;
    }

    @Override
    protected void init() {
        initNavbar();
        initViews();
        // Views must be found before applyOptions, which reads all six view fields.
        applyOptions();
    }

    @Override
    public boolean onActivityBackPressed() {
        // The base handler is consulted only when navigation.back() returns false.
        return navigation.back() || super.onActivityBackPressed();
    }

    public ScreenTopUpWithAutopaymentResult setOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * Chained-setter holder for everything the screen shows; unset fields stay null, and null
     * hides the related title or button.
     */
    public static class Options {
        private String navBarTitle;
        private String firstResultTitle;
        private String secondResultTitle;
        /**
         * Boxed so that null can mean no button, separate from any real resource id.
         */
        private Integer primaryButtonTextRes;
        private KitClickListener primaryButtonListener;
        private Integer secondaryButtonTextRes;
        private KitClickListener secondaryButtonListener;
        private Mode firstResultMode;
        private Mode secondResultMode;

        /**
         * Only SUCCESS is tested for; ERROR and a missing mode render the same way.
         */
        public enum Mode { SUCCESS, ERROR }

        public Options setFirstResulMode(Mode mode) {
            this.firstResultMode = mode;
            return this;
        }

        public Options setFirstResulTitle(String firstResulTitle) {
            this.firstResultTitle = firstResulTitle;
            return this;
        }

        public Options setNavBarTitle(String navBarTitle) {
            this.navBarTitle = navBarTitle;
            return this;
        }

        /**
         * Text and listener are always set together, so passing null for the text hides the button
         * even when a listener is given.
         */
        public Options setPrimaryButton(Integer buttonTextRes, KitClickListener listener) {
            this.primaryButtonTextRes = buttonTextRes;
            this.primaryButtonListener = listener;
            return this;
        }

        public Options setSecondResultMode(Mode mode) {
            this.secondResultMode = mode;
            return this;
        }

        public Options setSecondResultTitle(String secondResulTitle) {
            this.secondResultTitle = secondResulTitle;
            return this;
        }

        public Options setSecondaryButton(Integer buttonTextRes, KitClickListener listener) {
            this.secondaryButtonTextRes = buttonTextRes;
            this.secondaryButtonListener = listener;
            return this;
        }
    }
}
