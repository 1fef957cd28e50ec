/*
 * Builds a generic information page from an Options object: an optional nav bar, an image, a
 * title, a text, a main button and an optional extra button. init runs the setup steps in order
 * and reports a tracker level, and onScreenShow reports it again each time the screen is shown;
 * the level defaults to "info". The main button calls handleButtonClick, which subclasses can
 * override and which by default calls navigation.next(). setOptions must be called before init,
 * since every step reads options directly.
 */
package ru.ralrovik.mlk.ui.screens.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenInfo<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    private Options options;
    /**
     * Protected and typed as ButtonProgress, so subclasses that override handleButtonClick can use
     * it.
     */
    protected ButtonProgress button;

    private void initButton() {
        button = findView(R.id.btnInfo);
        // Without button text, the button is hidden and gets no listener, so handleButtonClick is
        // never reached.
        if (options.btnText != null) {
            button.setText(options.btnText);
            button.setOnClickListener(v -> {
                trackClick(button);
                handleButtonClick();
            });
        } else {
            gone(button);
        }
    }

    private void initButtonExtra() {
        // The extra button is set up only when both its text and its listener are given; otherwise
        // it is left as the layout defines it.
        if (options.btnExtraText != null && options.btnExtraListener != null) {
            TextView btn = findView(R.id.btnExtra);
            btn.setText(options.btnExtraText);
            btn.setOnClickListener(v -> {
                trackClick(btn);
                options.btnExtraListener.click();
            });
            // The large style replaces the margins with 8x vertical spacing and also changes the
            // text appearance and the font.
            if (options.btnExtraLarge) {
                KitViewHelper.setLpMarginWrap(btn, KitViewHelper.Offsets.vrt(getResDimenPixels(R.dimen.uikit_old_item_spacing_8x)));
                btn.setTextAppearance(activity, R.style.UiKitOldButtonTextGreenLarge);
                btn.setTypeface(ResourcesCompat.getFont(activity, R.font.uikit_old_regular));
            }
            visible(btn);
        }
    }

    private void initImage() {
        ImageView imageView = findView(R.id.image);
        // imageId is 0 unless setImageId was called.
        imageView.setImageResource(options.imageId);
    }

    private void initNavbar() {
        // Without a nav bar title, the nav bar is hidden and the whole view gets a white
        // background instead.
        if (options.navBarTitle != null) {
            initNavBar(options.navBarTitle);
            if (options.hideNavBarBack) {
                navBar.hideBack();
            }
        } else {
            getView().setBackgroundResource(R.color.uikit_old_bg_screen_white);
            gone(findView(R.id.navbar));
        }
    }

    private void initText() {
        TextView text = findView(R.id.text);
        // Visibility follows whether text is null, and setText runs either way, so a null text
        // hides the view.
        visible(text, options.text != null);
        text.setText(options.text);
    }

    private void initTitle() {
        TextView title = findView(R.id.title);
        visible(title, options.title != null);
        title.setText(options.title);
        // titleColor is a color resource id resolved through getResColor; null keeps the layout's
        // color.
        if (options.titleColor != null) {
            title.setTextColor(getResColor(options.titleColor));
        }
    }

    private void initTopSpace() {
        // When the top space is shown, the container's top padding is set to 0, so the space and
        // the padding are not both applied.
        visible(findView(R.id.top_space), options.hasTopSpace);
        if (options.hasTopSpace) {
            View view = findView(R.id.container);
            KitViewHelper.setPaddingTop(view, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_info;
    }

    /**
     * Override point for the main button; the default moves to the next step.
     */
    protected void handleButtonClick() {
        navigation.next();
    }

    @Override
    protected void init() {
        initNavbar();
        initImage();
        initTitle();
        initText();
        initButton();
        initButtonExtra();
        initTopSpace();

        tracker.trackScreenLevel(options.trackerLevel != null ? options.trackerLevel : "info");
    }

    @Override
    public boolean onActivityBackPressed() {
        // back() is tried first, and the default handling runs only when it returns false.
        return navigation.back() || super.onActivityBackPressed();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        tracker.trackScreenLevel(options.trackerLevel != null ? options.trackerLevel : "info");
    }

    public ScreenInfo<T> setOptions(Options options) {
        this.options = options;
        return this;
    }

    public static class Options {
        private int imageId;
        private String text;
        private String navBarTitle;
        private String title;
        private String btnExtraText;
        private boolean btnExtraLarge;
        private IClickListener btnExtraListener;
        private String btnText;
        private Integer titleColor;
        private boolean hasTopSpace;
        private String trackerLevel;
        /**
         * Only ever set to true, through hideNavBarBack(), and it only takes effect when a nav bar
         * title is set.
         */
        private boolean hideNavBarBack;

        public Options hideNavBarBack() {
            this.hideNavBarBack = true;
            return this;
        }

        public Options setBtnExtraLarge(boolean btnExtraLarge) {
            this.btnExtraLarge = btnExtraLarge;
            return this;
        }

        public Options setBtnExtraListener(IClickListener btnExtraListener) {
            this.btnExtraListener = btnExtraListener;
            return this;
        }

        public Options setBtnExtraText(String btnExtraText) {
            this.btnExtraText = btnExtraText;
            return this;
        }

        public Options setBtnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        public Options setImageId(int imageId) {
            this.imageId = imageId;
            return this;
        }

        public Options setNavBarTitle(String navBarTitle) {
            this.navBarTitle = navBarTitle;
            return this;
        }

        public Options setText(String text) {
            this.text = text;
            return this;
        }

        public Options setTitle(String title) {
            this.title = title;
            return this;
        }

        public Options setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Options setTopSpace(boolean hasTopSpace) {
            this.hasTopSpace = hasTopSpace;
            return this;
        }

        public Options setTrackerLevel(String trackerLevel) {
            this.trackerLevel = trackerLevel;
            return this;
        }
    }
}
