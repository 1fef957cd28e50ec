/*
 * Shows payment templates in a horizontal carousel with a shimmer placeholder, and opens modals
 * when a card is tapped. The constructor injects dependencies, inflates the layout and finds the
 * views. The host then passes the full list before the short list, because binding the short list
 * reads the full list. Each card decides at bind time whether it is the create item, which opens
 * the create modal, or a real template, which opens the options modal. Pay and edit go to
 * Navigation, and remove goes through a confirmation popup to the listener set by
 * setListenerRemove.
 */
package ru.quararo.paymentsTemplates.ui.blocksnewdesign;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.paymentsTemplates.R;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.api.ui.blocks.BlockPaymentTemplatesNewDesign;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignComponent;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.ui.modalsnewdesign.ModalPaymentTemplateCreateNewDesign;
import ru.quararo.paymentsTemplates.ui.modalsnewdesign.ModalPaymentTemplateOptionsNewDesign;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.carousel.Carousel;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;

public class BlockPaymentTemplatesNewDesignImpl extends BlockFeature implements BlockPaymentTemplatesNewDesign {

    @Inject
    protected ModalPaymentTemplateCreateNewDesignDependencyProvider modalPaymentTemplateCreateNewDesignDependencyProvider;
    @Inject
    protected ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsDependencyProvider;
    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected FeatureTrackerDataApi tracker;

    /**
     * Stays null unless locators() is called; while null, no view ids are reassigned.
     */
    private Locators locators;
    private final Navigation navigation;
    private Carousel carouselTemplates;
    private View templatesContainer, shimmerTemplates, btnAll;

    /**
     * The short list fills the carousel. The full list decides whether show-all is visible and is
     * what show-all hands to navigation.
     */
    private List<EntityPaymentTemplate> templatesShortList, templatesFull;

    private KitClickListener listenerCreate;
    private KitValueListener<EntityPaymentTemplate> listenerRemove;
    /**
     * The modals and the popup are created on first use and reused after that.
     */
    private ModalPaymentTemplateOptionsNewDesign modalTemplateOptions;
    private ModalPaymentTemplateCreateNewDesign modalTemplateCreate;
    private PopupAlert removeTemplateDialog;
    /**
     * Read only when delete is pressed, so the popup, built once, removes the template from the
     * most recent call.
     */
    private EntityPaymentTemplate templateToRemove;

    public BlockPaymentTemplatesNewDesignImpl(Activity activity, ViewGroup statusBarContainer, Group group, BlockPaymentTemplatesNewDesignDependencyProvider provider, Navigation navigation) {
        super(activity, statusBarContainer, group);

        // Injection runs first so that tracker, imagesApi and the modal providers are set before
        // any view callback can use them.
        BlockPaymentTemplatesNewDesignComponent.create(provider).inject(this);
        statusBarContainer.addView(inflate(R.layout.payments_templates_block_new_design, statusBarContainer));

        this.navigation = navigation;

        // Finds the views that initLocators and setItems later touch, so it must run in the
        // constructor before either can be called.
        initViews();
    }

    private void initLocators() {
        carouselTemplates.setId(locators.idScroll);
        btnAll.setId(locators.idButtonShowAll);
    }

    private void initViews() {
        btnAll = findView(R.id.all);
        // templatesFull is read at click time, so the listener set once always passes the latest
        // list given to setTemplatesFull.
        btnAll.setOnClickListener(v -> navigation.paymentTemplates(templatesFull));

        shimmerTemplates = findView(R.id.shimmer_payments_templates);
        templatesContainer = findView(R.id.templates_container);
        carouselTemplates = findView(R.id.carousel_templates);
        // Paddings and spacing are given as dimension resource ids.
        carouselTemplates.setHrzPadding(R.dimen.uikit_item_spacing_4x)
                .setItemSpace(R.dimen.uikit_item_spacing_2x)
                .setHalfScreenItem(true);
    }

    private void setItems() {
        // Show-all appears only when the full list has entries. A null templatesFull fails here,
        // so setTemplatesFull must come before setTemplatesShortList.
        visible(btnAll, !templatesFull.isEmpty());
        // Scrolls back to the first card so that a newly set list starts from its beginning.
        carouselTemplates.scrollToFirstPosition()
                .setItems(R.layout.payments_templates_item_main_new_design, view -> new TemplateViewHolder(view), templatesShortList);
    }

    private void showCreateTemplateModal() {
        // Built once. listenerCreate is read when the modal fires, so a listener set after the
        // first show still gets the click.
        if (modalTemplateCreate == null) {
            modalTemplateCreate = new ModalPaymentTemplateCreateNewDesign(activity, modalPaymentTemplateCreateNewDesignDependencyProvider)
                    .setNewTemplateListener(() -> {
                        if (listenerCreate != null) {
                            listenerCreate.click();
                        }
                    }).setHistoryTemplateListener(() -> navigation.paymentHistory())
                    .setCloseClickListener(() -> tracker.trackClick(getResString(R.string.payments_templates_tracker_click_navigation_back)));
        }

        modalTemplateCreate.show();
    }

    private void showModalTemplateOptions(EntityPaymentTemplate template) {
        if (modalTemplateOptions == null) {
            modalTemplateOptions = new ModalPaymentTemplateOptionsNewDesign(activity, modalPaymentTemplateOptionsDependencyProvider);
        }

        // The template and listeners are set again on every call, so the reused modal acts on the
        // card just tapped; template1 is the template the modal passes back.
        modalTemplateOptions.setTemplate(template)
                .setPayListener(template1 -> {
                    // Closes the options modal before leaving for the payment form; edit below
                    // does the same.
                    modalTemplateOptions.hide();
                    navigation.paymentFormPay(template1);
                })
                .setListenerRemove(this::showRemoveTemplateDialog)
                .setListenerEdit(template1 -> {
                    modalTemplateOptions.hide();
                    navigation.paymentFormEdit(template1);
                })
                .setCloseClickListener(() -> tracker.trackClick(getResString(R.string.payments_templates_tracker_click_navigation_back)))
                .show();
    }

    /**
     * The dialog and its button handlers are built once, on the first call. Every call records
     * the template to remove and shows the dialog again.
     */
    private void showRemoveTemplateDialog(EntityPaymentTemplate template) {
        templateToRemove = template;
        if (removeTemplateDialog == null) {
            removeTemplateDialog = new PopupAlert(activity)
                    .setPopupTitle(R.string.payments_templates_dialog_remove_text_new_design)
                    .setButtonMain(R.string.components_button_delete, () -> {
                        tracker.trackClick(getResString(R.string.components_button_delete));
                        // The popup opens only from the options modal's remove listener, so that
                        // modal exists by now; both are closed before the removal is reported.
                        modalTemplateOptions.hide();
                        removeTemplateDialog.hide();
                        if (listenerRemove != null)
                            listenerRemove.value(templateToRemove);
                    })
                    .setButtonSecondary(R.string.uikit_old_button_cancellation, () -> removeTemplateDialog.hide());
            // A back click is tracked only when the close listener receives false.
            removeTemplateDialog.setCloseListener(hidden -> {
                if (!hidden) {
                    tracker.trackClick(getResString(R.string.payments_templates_tracker_click_navigation_back));
                }
            });
        }
        removeTemplateDialog.show();
    }

    @Override
    protected int getRootViewId() {
        return R.id.main_templates;
    }

    /**
     * Carousel and show-all ids are applied at once. The add card's id is applied only when cards
     * are bound, so call this before setTemplatesShortList to cover the cards already shown.
     */
    public BlockPaymentTemplatesNewDesignImpl locators(Locators locators) {
        this.locators = locators;
        if (locators != null) {
            initLocators();
        }

        return this;
    }

    @Override
    public BlockPaymentTemplatesNewDesignImpl setListenerRemove(KitValueListener<EntityPaymentTemplate> listenerRemove) {
        this.listenerRemove = listenerRemove;
        return this;
    }

    @Override
    public BlockPaymentTemplatesNewDesignImpl setListenerTemplateCreate(KitClickListener listenerCreate) {
        this.listenerCreate = listenerCreate;
        return this;
    }

    @Override
    public BlockPaymentTemplatesNewDesignImpl setTemplatesFull(List<EntityPaymentTemplate> templates) {
        this.templatesFull = templates;
        return this;
    }

    @Override
    public BlockPaymentTemplatesNewDesignImpl setTemplatesShortList(List<EntityPaymentTemplate> templatesShortList) {
        this.templatesShortList = templatesShortList;
        // Setting the short list rebinds the carousel immediately, using whatever full list is
        // already stored.
        setItems();
        return this;
    }

    @Override
    public void showShimmer(boolean isShowShimmer) {
        // Shimmer and content are never visible together.
        visible(shimmerTemplates, isShowShimmer);
        visible(templatesContainer, !isShowShimmer);
    }

    private class TemplateViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityPaymentTemplate> {

        private ImageView logo;
        private Label name;
        private View container;

        TemplateViewHolder(View itemView) {
            super(itemView);

            logo = itemView.findViewById(R.id.logo);
            name = itemView.findViewById(R.id.name);
            container = itemView.findViewById(R.id.container);
        }

        @Override
        public void init(EntityPaymentTemplate item) {
            // The create item gets the add text, a green tinted add icon and, with locators, the
            // add-button id.
            if (item.isCreateNewItem()) {
                name.setText(R.string.payments_templates_add_new_design);
                logo.setColorFilter(getResColor(R.color.uikit_green));
                logo.setImageResource(R.drawable.uikit_ic_add_24);
                if (locators != null) {
                    container.setId(locators.idButtonAdd);
                }
            } else {
                // Clears the green tint a recycled view may still carry from the create item.
                logo.clearColorFilter();

                // A gateway with an HD logo is loaded as a circle, with a stub drawable as
                // placeholder. Otherwise the target's default logo resource is used.
                if (item.getTarget().hasGateway() && item.getTarget().getGateway().hasLogoHD()) {
                    imagesApi.circle(logo, item.getTarget().getGateway().getLogoHD(), R.drawable.payments_templates_ic_stub_circle);
                } else {
                    logo.setImageResource(item.getTarget().getLogoDefault());
                }

                name.setText(item.getName());
                if (locators != null) {
                    // A recycled view may still carry idButtonAdd from the create item; resetting
                    // it keeps that id on the add card alone.
                    container.setId(R.id.container);
                }
            }

            // The listener is replaced on every bind, so a recycled view opens the item it now
            // shows; the tracker receives the name label.
            view.setOnClickListener(v -> {
                tracker.trackClick(name);
                if (item.isCreateNewItem()) {
                    showCreateTemplateModal();
                } else {
                    showModalTemplateOptions(item);
                }
            });
        }
    }

    /**
     * View ids supplied by the host; they replace layout ids on the scroll, the show-all button
     * and the add card.
     */
    public static final class Locators {

        final int idButtonShowAll;
        final int idScroll;
        final int idButtonAdd;

        public Locators(int idButtonShowAll, int idScroll, int idButtonAdd) {
            this.idButtonShowAll = idButtonShowAll;
            this.idScroll = idScroll;
            this.idButtonAdd = idButtonAdd;
        }
    }

    /**
     * Callbacks through which the host performs the screen transitions this block triggers.
     */
    public interface Navigation {

        void paymentFormEdit(EntityPaymentTemplate template);

        void paymentFormPay(EntityPaymentTemplate template);

        void paymentHistory();

        void paymentTemplates(List<EntityPaymentTemplate> template);
    }
}
