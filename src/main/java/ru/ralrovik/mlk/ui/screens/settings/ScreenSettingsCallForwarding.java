/*
 * Shows call forwarding in two tabs, permanent and conditional, both built from the same
 * EntityCallForwardings snapshot. initData fetches the list with the buttons disabled, stores it
 * in callForwardings and rebuilds the blocks and the tab bar through refreshTabs. A tap goes
 * through handleClick to either a direct set request or a confirmation dialog for reset. Each
 * successful change calls initData again and reports the result through navigation.success. The
 * loaders and the dialog are created on first use and kept in fields.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.common.BlockTabs;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCallForwarding;
import ru.ralrovik.mlk.logic.entities.EntityCallForwardings;
import ru.ralrovik.mlk.logic.loaders.LoaderCallForwarding;
import ru.ralrovik.mlk.logic.loaders.LoaderCallForwardingReset;
import ru.ralrovik.mlk.logic.loaders.LoaderCallForwardingSet;
import ru.ralrovik.mlk.ui.blocks.settings.BlockCallForwardingBase;
import ru.ralrovik.mlk.ui.blocks.settings.BlockCallForwardingConditional;
import ru.ralrovik.mlk.ui.blocks.settings.BlockCallForwardingPermanent;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsCallForwarding<T extends ScreenSettingsCallForwarding.Navigation> extends Screen<T> {
    /**
     * These indices match the order in which refreshTabs adds the two tabs.
     */
    private static final int TAB_PERMANENT = 0;
    private static final int TAB_CONDITIONAL = 1;

    private LoaderCallForwarding loaderCallForwardings;
    private LoaderCallForwardingReset loaderReset;
    private LoaderCallForwardingSet loaderSet;
    /**
     * The last list that loaded successfully; it stays null until the first success and decides
     * whether a failed load shows the full-size error or only a toast.
     */
    private EntityCallForwardings callForwardings;

    private DialogMessage dialogReset;
    private View loaderView;
    private BlockTabs blockTabs;
    private BlockCallForwardingBase permanentCallForwarding;
    private BlockCallForwardingBase conditionalCallForwarding;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void showMore();

        void success(String title, String text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_call_forwarding;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_settings_call_forwarding);

        findView(R.id.show_more).setOnClickListener(
            view -> {
                trackClick((TextView) view);
                navigation.showMore();
            });

        loaderView = findView(R.id.loader);

        initData();
    }

    /**
     * Each call creates new permanent and conditional blocks from the current callForwardings, and
     * both route taps to handleClick.
     */
    private void refreshTabs() {
        permanentCallForwarding = new BlockCallForwardingPermanent(activity, getGroup(), tracker)
            .setCallForwardings(callForwardings)
            .setClick(this::handleClick);
        // The reset listener reads the blockTabs field only when it fires, so it switches the tab
        // bar built further down back to TAB_PERMANENT.
        conditionalCallForwarding = new BlockCallForwardingConditional(activity, getGroup(), tracker)
            .setResetPermanentForwardingListener(() -> blockTabs.setSelectedTab(TAB_PERMANENT))
            .setCallForwardings(callForwardings)
            .setClick(this::handleClick);

        // The permanent tab is chosen when nothing is configured or a permanent forwarding exists;
        // for example, a list holding only a conditional forwarding selects TAB_CONDITIONAL.
        boolean showPermanentTab = callForwardings.isEmpty() || callForwardings.hasPermanentForwarding();
        int currentTab = showPermanentTab ? TAB_PERMANENT : TAB_CONDITIONAL;

        // On reload the previous tab bar is cleared before a new one is built on the same view;
        // the null check covers the first load.
        if (blockTabs != null) {
            blockTabs.clear();
        }
        blockTabs = new BlockTabs.Builder(activity, getView(), getGroup(), tracker)
            .selectedListener((position, title, infoClick) -> {
                keyboardHide();
                if (infoClick) {
                    trackClick(title);
                }
            })
            .build()
            .addTab(permanentCallForwarding, showPermanentTab)
            .addTab(conditionalCallForwarding, currentTab == TAB_CONDITIONAL);

        blockTabs.setSelectedTab(currentTab);
    }

    /**
     * A true second value means connect, which is sent immediately; false means disconnect, which
     * goes through a confirmation dialog first.
     */
    private void handleClick(Pair<EntityCallForwarding, Boolean> entityBooleanPair) {
        EntityCallForwarding forwarding = entityBooleanPair.first;
        boolean isConnect = entityBooleanPair.second;

        if (isConnect) {
            setForwarding(forwarding);
        } else {
            showResetForwardingDialog(forwarding);
        }
    }

    private void setForwarding(EntityCallForwarding forwarding) {
        if (loaderSet == null) {
            loaderSet = new LoaderCallForwardingSet();
        }

        // Input is blocked at once while the request runs and unlocked in the callback whether it
        // succeeds or fails.
        lockScreenNoDelay();
        loaderSet.setCallForwarding(forwarding).start(
                getDisposer(),
                (data) -> {
                    unlockScreen();
                    if (data != null) {
                        // Reloads the list before showing the success screen, so the tabs reflect
                        // the new forwarding.
                        initData();
                        navigation.success(getString(R.string.call_forwarding_result_title), getString(R.string.call_forwarding_connect_result_text, forwarding.getPhone().formattedFull()));
                    } else {
                        toastNoEmpty(loaderSet.getError(), errorUnavailable());
                    }
                }
        );
    }

    /**
     * Null checks are needed because the blocks exist only after the first successful refreshTabs.
     */
    private void enableButtons(boolean enable) {
        if (permanentCallForwarding != null) permanentCallForwarding.enableButtons(enable);
        if (conditionalCallForwarding != null) conditionalCallForwarding.enableButtons(enable);
    }

    private void initData() {
        if (loaderCallForwardings == null) {
            loaderCallForwardings = new LoaderCallForwarding();
        }

        // Buttons stay disabled during loading and are enabled again only when a load succeeds;
        // after a failure they remain disabled.
        enableButtons(false);

        loaderCallForwardings.refresh(
            getDisposer(),
            (data) -> {
                gone(loaderView);
                if (data != null) {
                    enableButtons(true);
                    callForwardings = data;

                    hideErrorFullsize();
                    showContent();

                    refreshTabs();

                } else {
                    // The full-size error, with loaderCallForwardings::start as retry, appears
                    // only when no earlier data exists; otherwise the old tabs stay and only a
                    // toast appears.
                    if (callForwardings == null) {
                        showErrorFullsize(R.id.container_error, loaderCallForwardings::start);
                    }
                    toastNoEmpty(loaderCallForwardings.getError(), errorUnavailable());
                }
            }
        );
    }

    /**
     * The dialog is built once, but setButtonOk is assigned again on every show, so OK resets the
     * forwarding that was just tapped.
     */
    private void showResetForwardingDialog(EntityCallForwarding forwarding) {
        if (dialogReset == null) {
            dialogReset = new DialogMessage(activity, getGroup())
                    .setText(R.string.call_forwarding_dialog_reset)
                    .setButtonLeft(R.string.uikit_old_button_cancellation);
        }

        dialogReset.setButtonOk(() -> resetForwarding(forwarding))
            .show();
    }

    private void resetForwarding(EntityCallForwarding forwarding) {
        if (loaderReset == null) {
            loaderReset = new LoaderCallForwardingReset();
        }

        lockScreenNoDelay();
        // The reset request carries only the forwarding type; the phone number is used only in the
        // success text.
        loaderReset.setType(forwarding.getForwardingType()).start(
            getDisposer(),
            (data) -> {
                unlockScreen();
                if (data != null) {
                    initData();
                    navigation.success(getString(R.string.call_forwarding_result_title), getString(R.string.call_forwarding_disconnect_result_text, forwarding.getPhone().formattedFull()));
                } else {
                    toastNoEmpty(loaderReset.getError(), errorUnavailable());
                }
            }
        );
    }

    /**
     * Reveals the description, cost note, separators, tab layout and show-more link on each
     * successful load.
     */
    private void showContent() {
        visible(findView(R.id.description));
        visible(findView(R.id.description_cost));
        visible(findView(R.id.separator_top));
        visible(findView(R.id.separator_bottom));
        visible(findView(R.id.tablayout));
        visible(findView(R.id.show_more));
    }
}
