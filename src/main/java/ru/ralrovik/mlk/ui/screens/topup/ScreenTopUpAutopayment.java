/*
 * Shows the autopayment setup screen: a phone line, two tabs with balance and date forms, and an
 * action button. The setters must be called before init. The interactor is read in init for the
 * phone text and is also passed to both tab blocks, so leaving it unset makes init throw. Button
 * text and listener are optional. The back key and the default button action both call
 * navigation.next.
 */
package ru.ralrovik.mlk.ui.screens.topup;

import android.widget.TextView;

import ru.quararo.components.ui.blocks.common.BlockTabs;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUpAutopayment;
import ru.ralrovik.mlk.ui.blocks.topup.BlockAutopaymentForm;
import ru.ralrovik.mlk.ui.blocks.topup.BlockTopUpAutopaymentFormBalance;
import ru.ralrovik.mlk.ui.blocks.topup.BlockTopUpAutopaymentFormDate;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTopUpAutopayment<T extends ScreenTopUpAutopayment.Navigation> extends Screen<T> {

    private InteractorTopUpAutopayment interactor;
    private Integer buttonText;
    private IClickListener buttonListener;

    /**
     * Stays false while tabs are added in initTabs, so selection events fired during setup are not
     * tracked.
     */
    private boolean tabsInited = false;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, BlockAutopaymentForm.Navigation {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_top_up_autopayment;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_top_up_autopayment);

        TextView phone = findView(R.id.phone);
        phone.setText(getString(R.string.top_up_autopayment_phone, interactor.getPhone().formattedFull()));

        initTabs();
        initButton();
    }

    private void initTabs() {
        BlockTabs blockTabs = new BlockTabs.Builder(activity, getView(), getGroup(), tracker)
                .pagerHeightToMaxChild(true)
                .selectedListener((position, title, isTrack) -> {
                    // Only tracked selections made after setup are reported as clicks.
                    if (tabsInited && isTrack) {
                        trackClick(title);
                    }
                })
                .build();

        // Both tab blocks share the same interactor and navigation as the screen.
        blockTabs.addTab(new BlockTopUpAutopaymentFormBalance(activity, getGroup(), tracker, interactor).setNavigation(navigation))
                .addTab(new BlockTopUpAutopaymentFormDate(activity, getGroup(), tracker, interactor).setNavigation(navigation));

        tabsInited = true;
    }

    private void initButton() {
        TextView btnText = findView(R.id.btnText);
        // When the text is null, the button keeps the text from the layout.
        if (buttonText != null) {
            btnText.setText(buttonText);
        }
        btnText.setOnClickListener(view -> {
            trackClick(btnText);
            // A custom listener replaces the default navigation.next action instead of running
            // alongside it.
            if (buttonListener != null) {
                buttonListener.click();
            } else {
                navigation.next();
            }
        });
    }

    /**
     * Must be called before init, which uses the interactor at once.
     */
    public ScreenTopUpAutopayment<T> setInteractor(InteractorTopUpAutopayment interactor) {
        this.interactor = interactor;
        return this;
    }

    public ScreenTopUpAutopayment<T> setButtonText(Integer buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public ScreenTopUpAutopayment<T> setButtonListener(IClickListener buttonListener) {
        this.buttonListener = buttonListener;
        return this;
    }

    @Override
    public boolean onActivityBackPressed() {
        // The back key moves forward through next rather than closing the screen, and the press is
        // always consumed.
        navigation.next();
        return true;
    }
}
