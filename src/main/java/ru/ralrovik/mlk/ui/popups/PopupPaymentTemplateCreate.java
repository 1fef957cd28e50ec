/*
 * Shows a bottom sheet titled for adding a payment template, with two menu entries: build a
 * template from payment history, or create a new one. init sets the title and builds the menu.
 * Each entry hides the sheet and then calls the listener given through its setter.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupPaymentTemplateCreate extends DialogBottomSheet {

    private IClickListener newTemplateListener;
    private IClickListener historyTemplateListener;

    public PopupPaymentTemplateCreate(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public PopupPaymentTemplateCreate setNewTemplateListener(IClickListener newTemplateListener) {
        this.newTemplateListener = newTemplateListener;

        return this;
    }

    public PopupPaymentTemplateCreate setHistoryTemplateListener(IClickListener historyTemplateListener) {
        this.historyTemplateListener = historyTemplateListener;

        return this;
    }

    @Override
    protected void init() {
        setTitle(R.string.payment_templates_add);
        initMenu();
    }

    private void initMenu() {
        // Titles use the light black colour, captions get extra top padding, and the arrows are
        // hidden on every item.
        BlockMenu menu = new BlockMenu(activity, contentView, getGroup(), tracker)
                .setTitleStyle(BlockMenuItemBase.Style.color(R.color.black_light))
                .setCaptionPaddingTop(R.dimen.item_spacing_2x)
                .hideArrows();

        // The history entry is added first, so it appears above the "new template" entry.
        menu.addItem(
                new BlockMenuItem(activity, getGroup(), tracker)
                        .setIcon(R.drawable.ic_template_calendar_outline)
                        .setTitle(R.string.payment_templates_create_history_title)
                        .setCaption(R.string.payment_templates_create_history_caption)
                        .setClick(() -> {
                            // The sheet hides before the listener runs. The call has no null
                            // check, so historyTemplateListener must be set before the user can
                            // tap.
                            hide();
                            historyTemplateListener.click();
                        })
        );

        menu.addItem(
                new BlockMenuItem(activity, getGroup(), tracker)
                        .setIcon(R.drawable.ic_template_add)
                        .setTitle(R.string.payment_templates_create_new_title)
                        .setCaption(R.string.payment_templates_create_new_caption)
                        .setClick(() -> {
                            hide();
                            // Same order as the history entry; newTemplateListener must be set
                            // before a tap.
                            newTemplateListener.click();
                        })
        );
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_payment_template_create;
    }
}
