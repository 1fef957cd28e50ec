/*
 * Bottom sheet offering ways to add a payment template. It shows a menu with a "new template" item
 * and, when the injected FeaturePaymentsHistoryDataApi reports the history feature as on, an extra
 * item for building a template from payment history. The constructor injects dependencies, stores
 * the tracker and builds the menu immediately, so the flag is read only once, at construction.
 * Each item hides the sheet and then calls the listener given through the chained setters. Callers
 * must set both listeners before an item can be tapped, because the handlers call them directly.
 */
package ru.quararo.paymentsTemplates.ui.modals;

import android.app.Activity;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsTemplates.R;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateComponent;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;

public class ModalPaymentTemplateCreate extends ModalBottomSheet {

    /**
     * Set by the injector inside the constructor and read once in initMenu to decide whether the
     * history item exists.
     */
    @Inject protected FeaturePaymentsHistoryDataApi featurePaymentsHistoryDataApi;

    private final TrackerApi trackerApi;

    private IClickListener newTemplateListener;
    private IClickListener historyTemplateListener;

    public ModalPaymentTemplateCreate(Activity activity,
                                      Group group,
                                      TrackerApi trackerApi,
                                      ModalPaymentTemplateCreateDependencyProvider dependencyProvider) {

        super(activity, group);

        // Injection must happen before initMenu, which reads featurePaymentsHistoryDataApi.
        ModalPaymentTemplateCreateComponent.create(dependencyProvider).inject(this);

        // Assigned before initMenu because the menu and every item are built with this tracker.
        this.trackerApi = trackerApi;

        initMenu();
    }

    private void initMenu() {
        BlockMenu blockMenu = new BlockMenu(activity, contentView, getGroup(), trackerApi)
                .setTitleStyle(BlockMenuItemBase.Style.color(R.color.uikit_old_black_light))
                .setCaptionPaddingTop(R.dimen.uikit_old_item_spacing_2x)
                .hideArrows();

        // When the flag is false, only the new-template item is added, so the menu has one entry
        // instead of two.
        if (featurePaymentsHistoryDataApi.isShowPaymentTransferHistory()) {
            blockMenu.addItem(new BlockMenuItem(activity, getGroup(), trackerApi)
                    .setIcon(R.drawable.payments_templates_ic_template_calendar_outline)
                    .setTitle(R.string.payments_templates_create_history_title)
                    .setCaption(R.string.payments_templates_create_history_caption)
                    .setClick(() -> {
                        // The sheet is closed before the listener runs, so whatever the listener
                        // opens is not covered by this sheet.
                        hide();
                        historyTemplateListener.click();
                    }));
        }

        blockMenu.addItem(new BlockMenuItem(activity, getGroup(), trackerApi)
                .setIcon(R.drawable.payments_templates_ic_template_add)
                .setTitle(R.string.payments_templates_create_new_title)
                .setCaption(R.string.payments_templates_create_new_caption)
                .setClick(() -> {
                    hide();
                    newTemplateListener.click();
                }));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.payments_templates_popup_create;
    }

    @Override
    protected void init() {
        setTitle(R.string.payments_templates_add);
    }

    //region set's
    public ModalPaymentTemplateCreate setHistoryTemplateListener(IClickListener clickListener) {
        // Each setter returns this so it can be chained after the constructor.
        this.historyTemplateListener = clickListener;
        return this;
    }

    public ModalPaymentTemplateCreate setNewTemplateListener(IClickListener clickListener) {
        this.newTemplateListener = clickListener;
        return this;
    }
    //endregion
}
