/*
 * Bottom sheet that lists call setting options as menu items. Tapping an item closes the sheet and
 * reports that option's id. setSettings stores the list and builds the menu immediately into the
 * content view. setClickListener may be called before or after it, because the listener field is
 * read only at tap time.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveCallSetting;

public class ModalAgentEveCallSetting extends ModalBottomSheet {

    private IValueListener<String> clickListener;
    private List<EntityAgentEveCallSetting> settings;
    private final TrackerApi trackerApi;

    public ModalAgentEveCallSetting(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    /**
     * Each click lambda captures its own setting, so the id reported always matches the tapped
     * row. A null settings list throws here.
     */
    private void initMenu() {
        BlockMenu menu = new BlockMenu(activity, contentView, getGroup(), trackerApi)
                .setCaptionPaddingTop(R.dimen.uikit_old_item_spacing_2x);
        for (EntityAgentEveCallSetting setting : settings) {
            menu.addItem(new BlockMenuItem(activity, getGroup(), trackerApi)
                    .setTitle(setting.getTitle())
                    .setClick(() -> {
                        // The sheet hides before the listener runs. Anything the listener opens
                        // appears after this sheet is closed.
                        hide();
                        if (clickListener != null) {
                            clickListener.value(setting.getOptionId());
                        }
                    }));
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_agent_eve_call_setting;
    }

    @Override
    protected void init() {
        setTitle(R.string.agent_eve_call_history_screen_popup_settings_title);
        setTitleColor(R.color.uikit_old_black);
    }

    public ModalAgentEveCallSetting setClickListener(IValueListener<String> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public ModalAgentEveCallSetting setSettings(List<EntityAgentEveCallSetting> settings) {
        this.settings = settings;
        initMenu();
        return this;
    }
}
