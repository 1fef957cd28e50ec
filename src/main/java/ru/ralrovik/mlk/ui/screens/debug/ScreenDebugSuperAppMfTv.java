/*
 * Debug screen that chooses a settings entity from a loaded list and toggles a debug flag. The
 * loader takes two string arrays from resources and returns the current settings, the flag and the
 * selectable environments. The menu, field and save button are built only in its callback, so
 * current is set before any handler runs. Save hands the current entity and the flag to the save
 * action, which navigates back when it finishes.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionDebugSuperAppMfTvSave;
import ru.ralrovik.mlk.logic.entities.EntityDebugSuperAppMftvSettings;
import ru.ralrovik.mlk.logic.loaders.LoaderDebugSuperAppMftv;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * Picks the RalroVik TV environment and debug switch, then saves them through
 * ActionDebugSuperAppMfTvSave.
 */
public class ScreenDebugSuperAppMfTv extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private BlockFieldText field;
    private boolean checked;
    private EntityDebugSuperAppMftvSettings current;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_superapp_mftv;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_superapp_mftv);
        initData();
    }

    private void initButton() {
        findView(R.id.save).setOnClickListener(v -> {
            new ActionDebugSuperAppMfTvSave(current, checked).execute(getDisposer(), emptyData -> navigation.back());
        });
    }

    private void initData() {
        // Both arrays come from resources and are given to the loader, whose result supplies the
        // choices shown in the popup.
        String[] environments = activity.getResources().getStringArray(R.array.debug_superapp_mftv_environments);
        String[] staging = activity.getResources().getStringArray(R.array.debug_superapp_mftv_staging);
        new LoaderDebugSuperAppMftv(environments, staging).start(getDisposer(), result -> {
            // The loaded entity becomes both the reference for the selection mark and the value
            // that save sends if nothing is picked.
            current = result.currentSettings;
            checked = result.debugEnable;

            initMenu();
            initField(result.environments);
            initButton();
        });
    }

    private void initField(List<EntityDebugSuperAppMftvSettings> items) {
        field = new BlockFieldText(activity, getView(), getGroup(), tracker);
        field.setText(current.getEnvironment())
                .setNoFocusable()
                .<EntityDebugSuperAppMftvSettings>setPopupList()
                .init(R.layout.components_item_popup_selector, parent -> new Holder(parent))
                .setWidthAnchorPart(0.85f)
                .setItems(items);
    }

    private class Holder extends AdapterList.BaseHolder<EntityDebugSuperAppMftvSettings> {

        private TextView tvName;
        private View selected;

        public Holder(View view) {
            super(view);
            tvName = view.findViewById(R.id.name);
            selected = view.findViewById(R.id.ivSelected);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityDebugSuperAppMftvSettings item) {
            tvName.setText(item.getEnvironment());
            // The selection mark depends on the entity's equals; if that is identity-based, only
            // the loaded instance or an entry picked from this list is marked.
            visible(selected, item.equals(current));
            view.setOnClickListener(v -> {
                // Picking replaces current with the list entry and shows its environment name in
                // the field, so the next save sends this entry.
                current = item;
                field.setText(item.getEnvironment());
            });
        }
    }

    private void initMenu() {

        BlockMenu blockMenu = new BlockMenu(activity, getView(), getGroup(), tracker);

        // The switch only updates the local flag; nothing is written until save.
        blockMenu.hideArrows()
                .addItem(new BlockMenuItemSwitch(activity, getGroup(), tracker)
                        .setChecked(checked)
                        .setCheckedChangeListener(b -> checked = b)
                        .setTitle(R.string.debug_superapp_mftv_debug)
                        .setCaption(R.string.debug_superapp_mftv_debug_note))
                .addCaptionItem(R.string.debug_superapp_mftv_environment,
                        R.string.debug_superapp_mftv_environment_note,
                        null);
    }
}
