/*
 * Offers two ways to add a payment template in a bottom sheet: from transfer history or as a new
 * one. The menu is built once in the constructor, so whether the history item appears depends on
 * the SpPaymentInfo flag at construction time. Each item hides the sheet and then calls its
 * listener.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.sp.adapters.SpPaymentInfo;

public class ModalPaymentTemplateCreate extends ModalBottomSheet {

    /**
     * Both are called without a null check when their item is tapped, so set them before showing.
     * The history listener is needed only when its item was added.
     */
    private IClickListener newTemplateListener;
    private IClickListener historyTemplateListener;

    private final TrackerApi trackerApi;

    public ModalPaymentTemplateCreate(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
        initMenu();
    }

    public ModalPaymentTemplateCreate setNewTemplateListener(IClickListener newTemplateListener) {
        this.newTemplateListener = newTemplateListener;
        return this;
    }

    public ModalPaymentTemplateCreate setHistoryTemplateListener(IClickListener historyTemplateListener) {
        this.historyTemplateListener = historyTemplateListener;
        return this;
    }

    @Override
    protected void init() {
        // Only sets the header title; the menu is built in the constructor, not here.
        setTitle(R.string.payment_templates_add);
    }

    /**
     * The history item comes first when enabled and the new-template item is always added, so the
     * menu holds one or two entries.
     */
    private void initMenu() {
        BlockMenu menu = new BlockMenu(activity, contentView, getGroup(), trackerApi)
                .setTitleStyle(BlockMenuItemBase.Style.color(R.color.black_light))
                .setCaptionPaddingTop(R.dimen.item_spacing_2x)
                .hideArrows();

        // Read once here; later changes to the flag take effect only in a newly built sheet.
        if (SpPaymentInfo.isShowPaymentTransferHistory()) {
            menu.addItem(
                    new BlockMenuItem(activity, getGroup(), trackerApi)
                            .setIcon(R.drawable.ic_template_calendar_outline)
                            .setTitle(R.string.payment_templates_create_history_title)
                            .setCaption(R.string.payment_templates_create_history_caption)
                            .setClick(() -> {
                                hide();
                                historyTemplateListener.click();
                            })
            );
        }

        menu.addItem(
                new BlockMenuItem(activity, getGroup(), trackerApi)
                        .setIcon(R.drawable.ic_template_add)
                        .setTitle(R.string.payment_templates_create_new_title)
                        .setCaption(R.string.payment_templates_create_new_caption)
                        .setClick(() -> {
                            hide();
                            newTemplateListener.click();
                        })
        );
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_payment_template_create;
    }
}
