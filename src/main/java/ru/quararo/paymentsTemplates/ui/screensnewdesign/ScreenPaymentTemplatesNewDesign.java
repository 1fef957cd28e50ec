/*
 * Lists saved payment templates and drives their pay, edit, remove and create flows. The list
 * comes from templates passed in through setTemplates, or else from LoaderPaymentTemplates, whose
 * callback also serves pull-to-refresh. A row tap opens the options modal, and its remove choice
 * goes through an alert, ActionPaymentTemplateDelete and a result modal. The plus button opens the
 * create modal, which leads to a name prompt that stores the name in SpPaymentsTemplates and then
 * navigates on. Modals and popups are built on first use and reused, and once a delete has run,
 * refreshMainScreen turns the back press into finish.
 */
package ru.quararo.paymentsTemplates.ui.screensnewdesign;

import android.view.View;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupPromptLocatorsInjector;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.paymentsTemplates.R;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates.ScreenPaymentTemplatesNewDesignComponent;
import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates.ScreenPaymentTemplatesNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.quararo.paymentsTemplates.ui.modalsnewdesign.ModalPaymentTemplateCreateNewDesign;
import ru.quararo.paymentsTemplates.ui.modalsnewdesign.ModalPaymentTemplateOptionsNewDesign;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.modal.result.ModalResult;
import ru.zenbeno.uikit_2_0.modal.result.ModalResultOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.zenbeno.uikit_2_0.popup.PopupPrompt;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;

public class ScreenPaymentTemplatesNewDesign extends ScreenFeature<ScreenPaymentTemplatesNewDesign.Navigation> {

    @Inject
    protected SpPaymentsTemplates spPaymentsTemplates;
    /**
     * Lazy, so the loader is only built on its first get(); each later get() returns the same
     * instance.
     */
    @Inject
    protected Lazy<LoaderPaymentTemplates> loaderPaymentTemplates;
    @Inject
    protected Lazy<ActionPaymentTemplateDelete> actionPaymentTemplateDelete;
    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected ModalPaymentTemplateCreateNewDesignDependencyProvider modalPaymentTemplateCreateNewDesignDependencyProvider;
    @Inject
    protected ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsDependencyProvider;

    private ModalPaymentTemplateCreateNewDesign modalTemplateCreate;
    private PopupPrompt templateCreatePopup;

    private ModalPaymentTemplateOptionsNewDesign modalTemplateOptions;

    private ListKit listTemplates;
    /**
     * Either the list passed in or the last loader result; null means nothing was passed in, which
     * makes initLoader start a load.
     */
    private List<EntityPaymentTemplate> templates;
    /**
     * Set when any delete finishes, whether it succeeded or not, and never reset.
     */
    private boolean refreshMainScreen;

    private PopupAlert removeTemplateDialog;
    // Template the remove dialog currently refers to; the dialog itself is reused
    private EntityPaymentTemplate templateToRemove;
    private ModalResult modalResultRemove;

    /**
     * Maximum length passed to the name input of the create prompt.
     */
    private static final int MAX_LENGTH_TEMPLATE_NAME = 50;

    @Override
    protected int getLayoutId() {
        return R.layout.payments_templates_screen_new_design;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        // The tap is tracked before the create modal opens.
        navBar.addButtonRight(R.id.locator_finance_screen_main_view_template_button_edit, R.drawable.uikit_ic_add_24, v -> {
            tracker.trackClick(getString(R.string.payments_templates_tracker_click_button_create_template));
            showCreateTemplateModal();
        });

        initNavBar(navBar, getString(R.string.payments_templates_screen_title), () ->
            tracker.trackClick(getString(R.string.payments_templates_tracker_click_navigation_back)));

        // The list is filled from templates passed through setTemplates before the loader callback
        // is registered, else from the loader. Later results replace it.
        initListTemplates();
        initLoader();
        initPtr();
    }

    @Override
    public boolean onActivityBackPressed() {
        // After a delete the screen closes through finish instead of going back one step; the
        // press is consumed either way by returning true.
        if (refreshMainScreen) {
            navigation.finish();
        } else {
            navigation.back();
        }
        return true;
    }

    private void initListTemplates() {
        listTemplates = findView(R.id.list_templates);
        listTemplates.setItemSpace(R.dimen.uikit_item_spacing_3x);
        listTemplates.setId(R.id.locator_finance_screen_template_scroll);
        // Only true when setTemplates supplied a list; listTemplates is assigned first because
        // setItems writes into it.
        if (templates != null) {
            setItems();
        }
    }

    private void initLoader() {
        // The callback parameter shadows the field. The list is cleared on every result, so a
        // failed load or refresh leaves it empty and reports the loader's error through ptrError.
        loaderPaymentTemplates.get().setCallback(templates -> {
            listTemplates.clearItems();
            if (templates != null) {
                this.templates = templates.getTemplates();
                setItems();
                ptrSuccess();
            } else {
                ptrError(loaderPaymentTemplates.get().getError());
            }
        });
        // Opened without templates handed in (the templates link), the screen loads them, as the first design's does.
        if (templates == null) {
            loaderPaymentTemplates.get().start(getDisposer());
        }
    }

    private void initPtr() {
        PullToRefresh ptr = findView(R.id.ptr);
        // The pull only triggers a refresh; the new list arrives through the callback set in
        // initLoader.
        ptrInit(ptr, () -> {
            loaderPaymentTemplates.get().refresh();
            return 1;
        });
    }

    private void removeTemplate(String templateId) {
        // The result only chooses the result modal's mode; Boolean.TRUE.equals maps both false and
        // null to the error mode.
        actionPaymentTemplateDelete.get()
            .setTemplateId(templateId)
            .execute(getDisposer(), result -> {
                refreshMainScreen = true;
                // Pairs with the lockScreen call made by the remove dialog's delete button.
                unlockScreen();
                showModalResultRemove(Boolean.TRUE.equals(result));
            });
    }

    private void setItems() {
        listTemplates.setItems(R.layout.payments_templates_item_new_design, TemplateViewHolder::new, templates);
    }

    private void showCreateTemplateModal() {
        // Built once; later calls show the same modal with the listeners it was built with.
        if (modalTemplateCreate == null) {
            modalTemplateCreate = new ModalPaymentTemplateCreateNewDesign(activity, modalPaymentTemplateCreateNewDesignDependencyProvider)
                .setNewTemplateListener(this::getTemplateCreatePopup)
                .setHistoryTemplateListener(() -> navigation.paymentHistory());
            modalTemplateCreate.setCloseClickListener(() -> tracker.trackClick(getString(R.string.payments_templates_tracker_click_navigation_back)));
        }
        modalTemplateCreate.show();
    }

    private void getTemplateCreatePopup() {
        // Built once and reused; its main button reads the current input, stores it as the new
        // template's name, navigates and hides the popup.
        if (templateCreatePopup == null) {
            templateCreatePopup = new PopupPrompt(activity, new PopupPromptLocatorsInjector());
            templateCreatePopup
                .setPopupTitle(R.string.payments_templates_popup_template_create_title)
                .setPopupSubTitle(R.string.payments_templates_popup_template_create_sub_title)
                .setInputHint(R.string.payments_templates_popup_template_create_hint)
                .setButtonMain(R.string.payments_templates_add_new_design, () -> {
                    spPaymentsTemplates.setTemplateCreateName(templateCreatePopup.getInputText());
                    navigation.paymentTemplateCreateNew();
                    templateCreatePopup.hide();
                })
                .setButtonSecondary(R.string.payments_templates_popup_template_create_secondary_button, () -> templateCreatePopup.hide())
                .disableMainButtonIfNoChange()
                .enableMainButtonByValidationSuccess();
            templateCreatePopup.getInput().setTypeCommonMultiline(MAX_LENGTH_TEMPLATE_NAME);
        }
        templateCreatePopup.show();
    }

    private void showModalResultRemove(boolean success) {
        // The modal is reused, but its options are rebuilt each time. Example: true gives SUCCESS
        // mode with the success strings; false or null gives ERROR mode with the failure strings.
        if (modalResultRemove == null) {
            modalResultRemove = new ModalResult(activity);
        }

        ModalResultOptions options = new ModalResultOptions(success ? ModalResult.Mode.SUCCESS : ModalResult.Mode.ERROR)
            .setTitle(success ? R.string.payments_templates_popup_remove_title_success : R.string.payments_templates_error_popup_remove_title)
            .setSubtitle(getString(success ? R.string.payments_templates_popup_remove_text_success :
                R.string.payments_templates_popup_delete_result_text_failure))
            .setPrimaryButton(R.string.components_button_good, () -> {
                modalResultRemove.hide();
                navigation.finish();
            }, false);

        // With no close icon and no cancel, the primary button is the only way out of the result
        // modal.
        modalResultRemove
            .setOptions(options)
            .showClose(false)
            .setCancelable(false);
        modalResultRemove.show();
    }

    private void showModalTemplateOptions(EntityPaymentTemplate template) {
        if (modalTemplateOptions == null)
            modalTemplateOptions = new ModalPaymentTemplateOptionsNewDesign(activity, modalPaymentTemplateOptionsDependencyProvider);
        // Listeners are attached again on every open; pay and edit hide the modal before
        // navigating, while remove leaves it open under the alert until the delete button hides
        // it.
        modalTemplateOptions
            .setTemplate(template)
            .setPayListener(entityPaymentTemplate -> {
                modalTemplateOptions.hide();
                navigation.paymentFormPay(entityPaymentTemplate);
            })
            .setListenerRemove(this::showRemoveTemplateDialog)
            .setListenerEdit(entityPaymentTemplate -> {
                modalTemplateOptions.hide();
                navigation.paymentFormEdit(entityPaymentTemplate);
            })
            .setCloseClickListener(() -> tracker.trackClick(getString(R.string.payments_templates_tracker_click_navigation_back)))
            .show();
    }

    private void showRemoveTemplateDialog(EntityPaymentTemplate template) {
        // Assigned on every call, because the dialog built on the first call reads this field when
        // its button is pressed.
        templateToRemove = template;
        if (removeTemplateDialog == null) {
            removeTemplateDialog = new PopupAlert(activity)
                .setPopupTitle(R.string.payments_templates_dialog_remove_text_new_design)
                .setButtonMain(R.string.components_button_delete, () -> {
                    tracker.trackClick(getString(R.string.components_button_delete));
                    // The dialog is only reached from the options modal, so modalTemplateOptions
                    // is already built here.
                    modalTemplateOptions.hide();
                    removeTemplateDialog.hide();
                    lockScreen();
                    removeTemplate(templateToRemove.getTemplateId());
                }).setButtonSecondary(R.string.uikit_old_button_cancellation, () -> removeTemplateDialog.hide());

            // Closes that do not come from a button are tracked as a back click; button closes are
            // not tracked here.
            removeTemplateDialog.setCloseListener(fromButton -> {
                if (!fromButton) {
                    tracker.trackClick(getString(R.string.payments_templates_tracker_click_navigation_back));
                }
            });
        }
        removeTemplateDialog.show();
    }

    private class TemplateViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityPaymentTemplate> {

        private final RowSimple<IRowEntityArrow> rowSimple;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            rowSimple = itemView.findViewById(R.id.row_template);
        }

        @Override
        public void init(EntityPaymentTemplate item) {
            rowSimple.setImageLoader((kitRowComponentImage, kitImage) -> {
                // A gateway with an HD logo loads it as a circle, with the stub drawable as
                // placeholder; otherwise the target's default logo resource is used.
                if (item.getTarget().hasGateway() && item.getTarget().getGateway().hasLogoHD()) {
                    imagesApi.circle(kitRowComponentImage, item.getTarget().getGateway().getLogoHD(), R.drawable.payments_templates_ic_stub_circle);
                } else {
                    kitRowComponentImage.setImageResource(item.getTarget().getLogoDefault());
                }
            });
            rowSimple.setTitle(item.getName());
            // The click is set on the whole item view and opens the options modal for this row's
            // template.
            itemView.setOnClickListener(view -> {
                tracker.trackClick(item.getName());
                showModalTemplateOptions(item);
            });
            // Every row gets the same id.
            rowSimple.setId(R.id.locator_finance_screen_main_view_template_button_detale);
        }
    }

    public ScreenPaymentTemplatesNewDesign setDependencyProvider(ScreenPaymentTemplatesNewDesignDependencyProvider provider) {
        ScreenPaymentTemplatesNewDesignComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenPaymentTemplatesNewDesign setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * Takes effect only if called before init, which reads the field in initListTemplates and
     * initLoader; a null list makes the screen load templates itself.
     */
    public ScreenPaymentTemplatesNewDesign setTemplates(List<EntityPaymentTemplate> templates) {
        this.templates = templates;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void paymentHistory();

        void finish();

        void paymentTemplateCreateNew();

        void paymentFormPay(EntityPaymentTemplate template);

        void paymentFormEdit(EntityPaymentTemplate template);
    }
}
