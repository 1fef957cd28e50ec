/*
 * Debug screen with a single switch for the super-app debug flag. The loader reads the stored
 * flag, and its callback builds the switch with that value and wires the save button. Save passes
 * the flag to the save action, which navigates back when it completes.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionDebugSuperAppStartSave;
import ru.ralrovik.mlk.logic.loaders.LoaderDebugSuperAppStart;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugSuperAppStart extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private boolean checked;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_superapp_start;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_superapp_start);
        initData();
    }

    private void initButton() {
        findView(R.id.save).setOnClickListener(v -> {
            new ActionDebugSuperAppStartSave(checked)
                    .execute(getDisposer(), emptyData -> navigation.back());
        });
    }

    private void initData() {
        // The button gets its handler only inside this callback, so a click before loading
        // finishes does nothing.
        new LoaderDebugSuperAppStart().start(getDisposer(), result -> {
            checked = result.debugEnable;
            initMenu();
            initButton();
        });
    }

    private void initMenu() {

        BlockMenu blockMenu = new BlockMenu(activity, getView(), getGroup(), tracker);

        blockMenu.hideArrows()
                .addItem(new BlockMenuItemSwitch(activity, getGroup(), tracker)
                        .setChecked(checked)
                        .setCheckedChangeListener(b -> checked = b)
                        .setTitle(R.string.debug_superapp_debug_url_title)
                        .setCaption(R.string.debug_superapp_debug_url_note));
    }
}
