/*
 * Debug screen for the corporate request settings. A loader supplies the debug flag and a settings
 * entity, and only then are the menu, URL field and save button built, so every handler sees a
 * loaded current. The URL can be typed or picked from a popup filled from a string array, and both
 * paths write into current. Save copies the field text into current and passes it with the flag to
 * an action that navigates back when done.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionDebugSuperAppCorporateRequest;
import ru.ralrovik.mlk.logic.entities.EntityDebugSuperAppCorporateRequestSettings;
import ru.ralrovik.mlk.logic.loaders.LoaderDebugSuperAppCorporateRequest;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugSuperAppCorporateRequest extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private BlockFieldText field;
    private boolean checked;
    private EntityDebugSuperAppCorporateRequestSettings current;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_superapp_corporate_request;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_superapp_corporate_request);
        initData();
    }

    private void initButton() {
        findView(R.id.save).setOnClickListener(v -> {
            // Re-reads the field text just before saving, which keeps the saved URL equal to the
            // text the user sees.
            current.setUrl(field.getText());
            new ActionDebugSuperAppCorporateRequest(current, checked).execute(getDisposer(),
                    emptyData -> navigation.back());
        });
    }

    private void initData() {
        // The callbacks run only after loading completes. Until then the save button has no
        // handler, so no save can happen while current is unset.
        new LoaderDebugSuperAppCorporateRequest().start(getDisposer(), result -> {
            checked = result.debugEnable;
            current = result.settings;

            initMenu();
            initField(Arrays.asList(activity.getResources().getStringArray(R.array.debug_superapp_corporate_request_urls)));
            initButton();
        });
    }

    private void initField(List<String> items) {
        field = new BlockFieldText(activity, getView(), getGroup(), tracker);
        field.setText(current.getUrl())
                .setOptional()
                .setTextListener(s -> current.setUrl(s))
                .<String>setPopupList()
                .init(R.layout.components_item_popup_selector, parent -> new Holder(parent))
                .setWidthAnchorPart(0.85f)
                .setItems(items);
    }

    private class Holder extends AdapterList.BaseHolder<String> {

        private TextView tvName;
        private View selected;

        public Holder(View view) {
            super(view);
            tvName = view.findViewById(R.id.name);
            selected = view.findViewById(R.id.ivSelected);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(String item) {
            tvName.setText(item);
            // An item is marked only when it equals the current URL exactly; for example, a typed
            // URL that differs by a trailing slash marks nothing.
            visible(selected, item.equals(current.getUrl()));
            // A pick updates current and the field text together.
            view.setOnClickListener(v -> {
                current.setUrl(item);
                field.setText(item);
            });
        }
    }

    private void initMenu() {

        BlockMenu blockMenu = new BlockMenu(activity, getView(), getGroup(), tracker);

        // The switch edits only the local flag; the flag is saved only when the save button runs
        // the action.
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
