/*
 * Builds the UI pieces of the payments-templates feature: an onboarding block, a classic and a
 * new-design templates block, result modals, a prompt for naming a new template, and three
 * screens. The constructor hands the dependency provider to a component that fills the injected
 * fields. Each public method then uses those fields and its own arguments either to build and
 * return one piece or to build and show it. Screens are taken from injected Providers on each
 * call, while blocks, modals and the prompt are created with new. The create, delete and edit
 * result methods share one private helper that picks success or error mode and wires its button to
 * hide the modal and then notify.
 */
package ru.quararo.paymentsTemplates;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.di.ui.locators.PopupPromptLocatorsInjector;
import ru.quararo.components.logic.entities.EntityOnboardingContent;
import ru.quararo.components.logic.interactors.InteractorOnboarding;
import ru.quararo.components.ui.blocks.onboarding.BlockOnboarding;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.api.ui.blocks.BlockPaymentTemplates;
import ru.quararo.paymentsTemplates.api.ui.blocks.BlockPaymentTemplatesNewDesign;
import ru.quararo.paymentsTemplates.di.FeaturePaymentsTemplatesPresentationComponent;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.blocks.BlockPaymentTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProvider;
import ru.quararo.paymentsTemplates.ui.blocks.BlockPaymentTemplatesImpl;
import ru.quararo.paymentsTemplates.ui.blocks.BlockPaymentsTemplatesOnboarding;
import ru.quararo.paymentsTemplates.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignImpl;
import ru.quararo.paymentsTemplates.ui.modals.ModalPaymentTemplateResult;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.BlockPaymentTemplatesNewDesignNavigationImpl;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.modal.result.ModalResult;
import ru.zenbeno.uikit_2_0.modal.result.ModalResultOptions;
import ru.zenbeno.uikit_2_0.popup.PopupPrompt;

/**
 * The host Activity and view parents always come from the caller; apart from the injected fields,
 * the class keeps no state between calls.
 */
public class FeaturePaymentsTemplatesPresentationApiImpl implements FeaturePaymentsTemplatesPresentationApi {

    /**
     * Filled by the component inside the constructor; a Provider-typed field is asked for its
     * object only when a method runs, never at injection time.
     */
    @Inject protected BlockPaymentTemplatesDependencyProvider blockPaymentTemplatesDependencyProvider;
    @Inject protected ModalPaymentTemplateResultDependencyProvider modalPaymentTemplateResultDependencyProvider;
    @Inject protected Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider;
    @Inject protected Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider;
    @Inject protected Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider;
    @Inject protected BlockPaymentTemplatesNewDesignDependencyProvider blockPaymentTemplatesNewDesignDependencyProvider;


    /**
     * Resolved with get() on every call to getBlockPaymentsTemplatesNewDesign, so each new-design
     * block receives whatever this Provider yields at that moment.
     */
    @Inject protected Provider<BlockPaymentTemplatesNewDesignNavigationImpl> blockPaymentTemplatesNewDesignNavigationImpl;

    /**
     * Passed to setTypeCommonMultiline on the create-template prompt's input; this is the only
     * place the limit is used.
     */
    private static final int MAX_LENGTH_TEMPLATE_NAME = 50;

    /**
     * Field injection happens inside the constructor, so every method can rely on the fields as
     * soon as construction returns; a factory that then injects members again replaces these
     * values.
     */
    @Inject
    public FeaturePaymentsTemplatesPresentationApiImpl(PaymentsTemplatesDependencyProvider provider) {
        FeaturePaymentsTemplatesPresentationComponent.create(provider).inject(this);
    }

    /**
     * Anchors the onboarding block at top under parent, with the locator id of its OK button, the
     * caller's interactor and the finish listener, all set before build().
     */
    @Override
    public BlockOnboarding getBlockOnboardingTemplates(Activity activity, View top, Group parent, FeatureTrackerDataApi featureTrackerDataApi, InteractorOnboarding interactor, IFinishListener listener, View contentView, EntityOnboardingContent data) {
        // The content view and data are set on the built block,
        // after build().
        return new BlockPaymentsTemplatesOnboarding.Builder(activity, top, parent, featureTrackerDataApi)
                .locators(new BlockOnboarding.Locators(R.id.locator_finance_screen_main_onboarding_templates_button_ok))
                .interactor(interactor)
                .listener(listener)
                .build()
                .setContentView(contentView)
                .setData(data);
    }

    /**
     * The classic block takes its navigation from the caller, unlike the new-design variant; the
     * three locator ids are the same ones the new-design block uses.
     */
    @Override
    public BlockPaymentTemplates getBlockPaymentsTemplates(Activity activity, ViewGroup parent, Group refresh, BlockPaymentTemplates.Navigation navigation) {
        return new BlockPaymentTemplatesImpl.Builder(activity, parent, refresh)
                .locators(new BlockPaymentTemplatesImpl.Locators(
                R.id.locator_finance_screen_main_button_more,
                R.id.locator_finance_screen_main_button_list_templates,
                R.id.locator_finance_screen_main_button_addtemplate))
                .navigation(navigation)
                .provider(blockPaymentTemplatesDependencyProvider)
                .build();
    }

    /**
     * The dependency provider and navigation come from this class's injected fields rather than
     * from the caller; locators() is the last call, so its result is what gets returned and must
     * be a BlockPaymentTemplatesNewDesign.
     */
    @Override
    public BlockPaymentTemplatesNewDesign getBlockPaymentsTemplatesNewDesign(Activity activity, ViewGroup parent, Group refresh) {
        return new BlockPaymentTemplatesNewDesignImpl(activity, parent, refresh, blockPaymentTemplatesNewDesignDependencyProvider, blockPaymentTemplatesNewDesignNavigationImpl.get())
                .locators(new BlockPaymentTemplatesNewDesignImpl.Locators(
                R.id.locator_finance_screen_main_button_more,
                R.id.locator_finance_screen_main_button_list_templates,
                R.id.locator_finance_screen_main_button_addtemplate));
    }

    /**
     * Despite the get prefix and void return, the modal is created and shown at once; the listener
     * and result are set before show() so they are in place when it appears.
     */
    @Override
    public void getModalPaymentTemplateResult(Activity activity, Group parent, KitEventListener listener, boolean isAction, String message) {
        new ModalPaymentTemplateResult(activity, parent, modalPaymentTemplateResultDependencyProvider)
                .setListener(listener)
                .setResult(isAction, message)
                .show();
    }

    /**
     * Each screen getter asks its Provider anew and returns what it yields, with no arguments
     * passed to the screen.
     */
    @Override
    public BaseScreen<?> getScreenPaymentTemplateCreate() {
        return screenPaymentTemplatesCreateProvider.get();
    }

    @Override
    public BaseScreen<?> getScreenPaymentTemplateCreateNewDesign() {
        return screenPaymentTemplatesCreateNewDesignProvider.get();
    }

    /**
     * The caller's list goes to setTemplates as given, and the caller receives setTemplates'
     * return value, not the bare screen.
     */
    @Override
    public BaseScreen<?> getScreenPaymentTemplates(List<EntityPaymentTemplate> templates) {
        return screenPaymentTemplatesProvider.get()
                .setTemplates(templates);
    }

    /**
     * Builds the prompt but does not show it; the caller decides when to display it.
     */
    @Override
    public PopupPrompt getTemplateCreatePopup(Activity activity, KitClickListener clickListener) {
        // Kept in a local variable because both button lambdas call hide() on this same prompt.
        PopupPrompt prompt = new PopupPrompt(activity, new PopupPromptLocatorsInjector());
        prompt
                .setPopupTitle(R.string.payments_templates_popup_template_create_title)
                .setPopupSubTitle(R.string.payments_templates_popup_template_create_sub_title)
                .setInputHint(R.string.payments_templates_popup_template_create_hint)
                .setButtonMain(R.string.payments_templates_add_new_design,() -> {
                    // The caller's listener is notified first and the prompt is hidden afterwards;
                    // the secondary button only hides it.
                    clickListener.click();
                    prompt.hide();
                })
                .setButtonSecondary(R.string.payments_templates_popup_template_create_secondary_button, () -> prompt.hide())
                .disableMainButtonIfNoChange()
                .enableMainButtonByValidationSuccess();
        // The input is set up after the builder chain, through getInput(), with the 50-character
        // limit.
        prompt.getInput().setTypeCommonMultiline(MAX_LENGTH_TEMPLATE_NAME);

        return prompt;
    }
    /**
     * Shared by the three result methods: mainText becomes the options title and secondaryText the
     * subtitle, while title is applied to the modal itself only when TextUtils.isEmpty finds it
     * neither null nor empty. For example, isSuccess false with a non-empty title gives ERROR
     * mode, the options title from mainText, and that title on the modal.
     */
    private void showModalResult(Activity activity, boolean isSuccess, String title, String mainText, String secondaryText, String buttonText, KitEventListener clickListener) {
        ModalResult result = new ModalResult(activity);
        result.setOptions(
                        new ModalResultOptions(isSuccess ? ModalResult.Mode.SUCCESS : ModalResult.Mode.ERROR)
                                .setTitle(mainText)
                                .setSubtitle(secondaryText)
                                .setPrimaryButton(buttonText, () -> {
                                    // Hides the modal before calling the listener, so the listener
                                    // runs after dismissal; close is not shown and cancel is off,
                                    // so this button is the only exit set up here.
                                    result.hide();
                                    clickListener.event();
                                }, false)
                ).showClose(false).setCancelable(false);
        if(!TextUtils.isEmpty(title)) {
            result.setTitle(title);
        }
        // Shown last, after the optional title, so the modal appears fully configured.
        result.show();

    }

    /**
     * Create result: a fixed header, success or failure strings for the heading and the body, and
     * the common confirm label for the button.
     */
    @Override
    public void showModalTemplateCreateResult(Activity activity, boolean isSuccess, KitEventListener clickListener) {
        this.showModalResult(activity, isSuccess,
                activity.getString(R.string.payments_templates_popup_title_create),
                activity.getString( isSuccess ? R.string.payments_templates_popup_title_success : R.string.payments_templates_error_popup_create_title),
                activity.getString(isSuccess ? R.string.payments_templates_popup_text_success : R.string.payments_templates_popup_create_result_text_failure),
                activity.getString(R.string.components_button_good),
                clickListener);
    }

    /**
     * On failure, a non-empty errorText replaces the default body. With isSuccess false, an
     * errorText of null or "" shows the default delete-failure string, while "Limit reached" would
     * be shown as is. On success, errorText is ignored.
     */
    @Override
    public void showModalTemplateDeleteResult(Activity activity, boolean isSuccess, String errorText, KitEventListener clickListener) {
        this.showModalResult(activity, isSuccess,
                activity.getString(R.string.payments_templates_popup_title_remove),
                isSuccess ? activity.getString(R.string.payments_templates_popup_remove_title_success)
                    : activity.getString(R.string.payments_templates_error_popup_remove_title),
                isSuccess ? activity.getString(R.string.payments_templates_popup_remove_text_success)
                    : (TextUtils.isEmpty(errorText) ? activity.getString(R.string.payments_templates_popup_delete_result_text_failure) : errorText),
                activity.getString(R.string.components_button_good),
                clickListener);
    }

    /**
     * Mirrors the create result with the edit strings; its success body text is the same resource
     * the create result uses.
     */
    @Override
    public void showModalTemplateEditResult(Activity activity, boolean isSuccess, KitEventListener clickListener) {
        this.showModalResult(activity, isSuccess,
                activity.getString(R.string.payments_templates_popup_title_edit),
                activity.getString( isSuccess ? R.string.payments_templates_popup_title_edit_success : R.string.payments_templates_popup_title_edit_failure),
                activity.getString(isSuccess ? R.string.payments_templates_popup_text_success : R.string.payments_templates_popup_edit_result_text_failure),
                activity.getString(R.string.components_button_good),
                clickListener);
    }
}
