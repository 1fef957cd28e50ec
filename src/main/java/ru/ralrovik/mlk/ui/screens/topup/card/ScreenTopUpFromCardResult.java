/*
 * Shows the result of a card top-up: a title and subtitle taken from Options, a primary button
 * that returns to the start screen, and a row offering autopayments. init sets up the nav bar,
 * then finds the views, then applies options. Options are read only during init, so setOptions
 * must be called before init for them to take effect.
 */
package ru.ralrovik.mlk.ui.screens.topup.card;

import android.text.TextUtils;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.row.RowButton;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTopUpFromCardResult extends Screen<ScreenTopUpFromCardResult.Navigation> {

    private Label titleView;
    private Label subtitleView;
    private Button buttonPrimary;
    private RowButton rowButton;

    private Options options;

    /**
     * Needs initViews to have run first, since every view field is null until then; the row button
     * is set up only from here, so it stays unconfigured when options is null.
     */
    private void applyOptions(Options options) {

        KitTextViewHelper.setTextOrGone(titleView, options.title);
        KitTextViewHelper.setTextOrGone(subtitleView, options.subtitle);
        // The primary button always leads back to the start screen, whatever the options say.
        buttonPrimary.setOnClickListener(v -> navigation.backStartScreen());

        applyRowButton();
    }

    /**
     * The row content is fixed by string and drawable resources rather than by Options, and its
     * button is the only way this screen reaches navigation.autopayments().
     */
    private void applyRowButton() {
        rowButton
            .setButtonSize(2)
            .setButtonType(2)
            .setButtonTheme(0)
            .setButtonText(getString(R.string.autopayments_result_row_button_text))
            .setButtonClick(v -> navigation.autopayments())
            .setTitle(getString(R.string.autopayments_result_row_button_title))
            .setSubtitle(getString(R.string.autopayments_result_row_button_subtitle))
            .setIcon(R.drawable.uikit_ic_autopay_24)
            .setIconColor(R.color.uikit_green);
    }

    private void initNavbar() {
        NavBar navBar = findView(R.id.navbar);

        navBar.setStyle(NavBar.NavBarParams.styleDefault())
                .setButtonLeft(null, R.drawable.uikit_ic_arrow_left_24, v -> activity.onBackPressed());

        // options may still be null here; a null or empty title leaves the nav bar's default title
        // untouched.
        String title = options == null ? null : options.navBarTitle;
        if (!TextUtils.isEmpty(title)) navBar.setTitle(title);
    }

    private void initViews() {
        titleView = findView(R.id.content_view_title);
        subtitleView = findView(R.id.content_view_subtitle);
        buttonPrimary = findView(R.id.content_view_button_primary);
        rowButton = findView(R.id.row_button);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_top_up_from_card_result;
    }

    @Override
    protected void init() {
        initNavbar();
        initViews();

        // Without options the labels keep their layout defaults and neither the button listener
        // nor the row button is set.
        if (options != null) applyOptions(options);
    }

    @Override
    public boolean onActivityBackPressed() {
        // navigation.back() runs first, and the base handler is asked only if it returns false.
        return navigation.back() || super.onActivityBackPressed();
    }

    public ScreenTopUpFromCardResult setOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * Mutable holder whose setters return this for chaining; any field left unset stays null.
     */
    public static class Options {
        private String navBarTitle;
        private String title;
        private String subtitle;

        public Options setNavBarTitle(String navBarTitle) {
            this.navBarTitle = navBarTitle;
            return this;
        }

        public Options setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Options setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void backStartScreen();

        void autopayments();
    }
}
