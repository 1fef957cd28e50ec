/*
 * Debug screen for the app cache: a menu with a clear-cache entry and a switch, plus a save
 * button. The interactor reports the current switch state through enabled, which builds the menu.
 * Save sends the value in `checked` and returns with back, as does an error. A confirmed clear
 * resets navigation through reset.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorDebugCacheControl;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugCacheControl<T extends ScreenDebugCacheControl.Navigation> extends Screen<T> {

    private InteractorDebugCacheControl interactor;
    private DialogMessage dialog;
    /**
     * Value sent on save. It starts false and only changes when the switch's change listener
     * fires.
     */
    private boolean checked;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_cache_control;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_cache_control);
        initButton();
        initInteractor();
    }

    private void initButton() {
        ButtonProgress button = findView(R.id.save);
        button.setOnClickListener(v -> {
            // The progress stays until the interactor answers; both saved and exception leave the
            // screen.
            button.showProgress();
            interactor.save(checked);
        });
    }

    private void initInteractor() {
        interactor = new InteractorDebugCacheControl(getDisposer(), new InteractorDebugCacheControl.Callback() {
            @Override
            public void saved() {
                navigation.back();
            }

            @Override
            public void clear() {
                navigation.reset();
            }

            @Override
            public void exception() {
                navigation.back();
            }

            @Override
            public void enabled(boolean enabled) {
                initMenu(enabled);
            }
        });
    }

    /**
     * The change listener is attached before setChecked(enabled); `checked` mirrors the switch
     * only through that listener.
     */
    private void initMenu(boolean enabled) {
        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addItem(new BlockMenuItem(activity, getGroup(), tracker)
                        .setIconRight(R.drawable.uikit_old_ic_delete)
                        .setTitle(R.string.debug_cache_control_clear)
                        .setClick(this::showDeleteDialog))
                .addItem(new BlockMenuItemSwitch(activity, getGroup(), tracker)
                        .setCheckedChangeListener(checked -> this.checked = checked)
                        .setChecked(enabled)
                        .setTitle(R.string.debug_cache_control_disable));
    }

    /**
     * The dialog is built once and reused. Its OK button calls the interactor's clear, whose
     * callback resets navigation.
     */
    private void showDeleteDialog() {
        if (dialog == null) {
            dialog = new DialogMessage(activity, getGroup())
                    .setText(R.string.debug_cache_control_clear_confirm)
                    .setButtonOk(() -> interactor.clear())
                    .setButtonLeft(R.string.uikit_old_button_cancel);
        }
        dialog.show();
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void reset();
    }
}
