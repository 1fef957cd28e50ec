/*
 * Presentation-side payments API that hands out ready-built blocks, list adapters and screens. The
 * constructor injects every field through the component built from the given dependency provider,
 * and all methods rely on that. Blocks and panels are built from the injected dependency providers
 * with fixed locator ids, while the screen methods take a screen from its Provider and chain
 * setters on it. Every screen method but paymentCategories branches on
 * featureProfileDataApi.isSegmentB2b: B2B users get ScreenPaymentCategory or ScreenPaymentsForm,
 * and others get the NewDesign screens.
 */
package ru.quararo.payments;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.otp.R;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.api.ui.blocks.BlockPayments;
import ru.quararo.payments.di.FeaturePaymentsPresentationComponent;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.di.ui.blocks.BlockPaymentsPanelDependencyProvider;
import ru.quararo.payments.di.ui.blocksnewdesign.BlockPaymentsDependencyProvider;
import ru.quararo.payments.logic.entities.EntityPaymentForm;
import ru.quararo.payments.ui.blocks.BlockPaymentsFinance;
import ru.quararo.payments.ui.blocks.BlockPaymentsFinanceTransfers;
import ru.quararo.payments.ui.blocks.BlockPaymentsPanel;
import ru.quararo.payments.ui.navigation.BlockPaymentsNavigationImpl;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategories;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class FeaturePaymentsPresentationApiImpl implements FeaturePaymentsPresentationApi {

    /**
     * Shared by both the payments block and the transfers block.
     */
    @Inject protected BlockPaymentsDependencyProvider blockFinancesDependencyProvider;
    @Inject protected BlockPaymentsPanelDependencyProvider blockPaymentsPanelDependencyProvider;
    /**
     * A Provider, so each block gets its navigation object from its own get call.
     */
    @Inject protected Provider<BlockPaymentsNavigationImpl> blockPaymentsNavigationImpl;
    @Inject protected FeatureProfileDataApi featureProfileDataApi;

    /**
     * Each screen request calls get on one of these Providers.
     */
    @Inject protected Provider<ScreenPaymentsForm> screenPaymentsFormProvider;
    @Inject protected Provider<ScreenPaymentCategories> screenPaymentCategoriesProvider;
    @Inject protected Provider<ScreenPaymentCategory> screenPaymentCategoryProvider;
    @Inject protected Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;
    @Inject protected Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesign;

    public FeaturePaymentsPresentationApiImpl(PaymentsDependencyProvider dependencyProvider) {
        FeaturePaymentsPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BlockPayments getBlockPayments(Activity activity, ViewGroup parent, Group group) {
        // The locators pair the payments list id with the all-payments button id.
        return new BlockPaymentsFinance(activity, parent, group, blockFinancesDependencyProvider, blockPaymentsNavigationImpl.get())
                .locators(new BlockPaymentsFinance.Locators(R.id.locator_finance_screen_main_list_payments, R.id.locator_finance_screen_main_button_allpayments));
    }

    @Override
    public BlockPayments getBlockTransfers(Activity activity, ViewGroup parent, Group group) {
        // The transfers block gets only a list locator, with no all-button id.
        return new BlockPaymentsFinanceTransfers(activity, parent, group, blockFinancesDependencyProvider, blockPaymentsNavigationImpl.get())
                .locators(new BlockPaymentsFinanceTransfers.Locators(R.id.locator_finance_screen_main_list_transfers));
    }

    @Override
    public AdapterLinear<EntityPaymentCategory> getPaymentsAdapter(Activity activity, LinearLayout container, Group group, List<EntityPaymentCategory> data, Date cacheDate, IEventListener listenerRefresh, IValueListener<EntityPaymentCategory> listenerItem, IValueListener<EntityPaymentCategory> listenerAll) {
        // Makes one panel per category in data, spaced by the item spacing dimension; for each
        // entity and view the adapter passes, the lambda configures a BlockPaymentsPanel.
        return new AdapterLinear<EntityPaymentCategory>(activity, container)
                .setItemSpace(R.dimen.uikit_old_item_spacing_3x)
                .init(data, R.layout.payments_block_panel, (entity, view) -> {
                    BlockPaymentsPanel.Builder builder = new BlockPaymentsPanel.Builder(activity, view, group, blockPaymentsPanelDependencyProvider)
                            .listenerRefresh(listenerRefresh)
                            .listenerItem(listenerItem)
                            .cacheDate(cacheDate)
                            .locators(entity.isPaymentType() ?
                                    new BlockPaymentsPanel.Locators(R.id.locator_finance_screen_main_list_payments, R.id.locator_finance_screen_main_button_allpayments) :
                                    new BlockPaymentsPanel.Locators(R.id.locator_finance_screen_main_list_transfers, null))
                            .title(entity.getName());

                    // subList needs 0 <= limit <= children size, so the limit is capped at the
                    // child count. It is a view over the entity's own list, not a copy. Example: 8
                    // children with limit 4 show the first 4, and "all" hands the whole entity to
                    // listenerAll.
                    if (entity.hasVisibleCategoriesLimit()) {
                        List<EntityPaymentCategory> children = entity.getChildren().subList(0, Math.min(entity.getVisibleCategoriesLimit(), entity.getChildren().size()));
                        builder
                                .items(children, entity.isDisabled())
                                .listenerAll(() -> listenerAll.value(entity));
                    } else {
                        // With no limit, every child is shown and the all button is hidden, so
                        // listenerAll is never called for this entity.
                        builder
                                .items(entity.getChildren(), entity.isDisabled())
                                .hideButtonAll();
                    }
                    // build comes after the branch so the items and the all-button choice are both
                    // set first.
                    builder.build();
                });
    }

    @Override
    public AdapterLinear<EntityPaymentCategory> getPaymentsAdapter(Activity activity, LinearLayout container, Group group, List<EntityPaymentCategory> data, IValueListener<EntityPaymentCategory> listenerItem) {
        // Lighter variant with no refresh listener, cache date, locators or limit; every child is
        // shown and the all button keeps the builder's default.
        return new AdapterLinear<EntityPaymentCategory>(activity, container)
                .setItemSpace(R.dimen.uikit_old_item_spacing_3x)
                .init(data, R.layout.payments_block_panel, (entity, view) ->
                        new BlockPaymentsPanel.Builder(activity, view, group, blockPaymentsPanelDependencyProvider)
                                .listenerItem(listenerItem)
                                .title(entity.getName())
                                .items(entity.getChildren(), entity.isDisabled())
                                .build());
    }

    @Override
    public BaseScreen<?> paymentCategories(List<EntityPaymentCategory> categories) {
        // This is the only screen method with no segment branch.
        return paymentCategories(screenPaymentCategoriesProvider.get(), categories);
    }

    @Override
    public BaseScreen<?> paymentCategory(EntityPaymentCategory category, boolean isTemplate) {
        // B2B goes to ScreenPaymentCategory; every other segment goes to the new-design category
        // screen.
        if(featureProfileDataApi.isSegmentB2b())
            return paymentCategory(screenPaymentCategoryProvider.get(), category, isTemplate);
        else
            return paymentCategoryNewDesign(screenPaymentCategoryProviderNewDesign.get(), category, isTemplate);
    }

    @Override
    public BaseScreen<?> paymentCategory(String name, String id, boolean isTemplate, boolean backToFinances) {
        // backToFinances reaches only the new-design screen; the B2B path ignores it.
        if(featureProfileDataApi.isSegmentB2b())
            return paymentCategory(screenPaymentCategoryProvider.get(), name, id, isTemplate);
        else
            return paymentCategoryNewDesign(screenPaymentCategoryProviderNewDesign.get(), name, id, isTemplate, backToFinances);
    }

    @Override
    public BaseScreen<?> paymentCategory(String name, String id, boolean isTemplate) {
        // Same as the four-argument overload with backToFinances fixed to false.
        if(featureProfileDataApi.isSegmentB2b())
            return paymentCategory(screenPaymentCategoryProvider.get(), name, id, isTemplate);
        else
            return paymentCategoryNewDesign(screenPaymentCategoryProviderNewDesign.get(), name, id, isTemplate, false);
    }

    @Override
    public BaseScreen<?> paymentForm(EntityPaymentCategory category, boolean isTemplateCreate, boolean backToFinances) {
        // One flag, two setters: the B2B form takes it through setTemplate and the new design
        // through setTemplateCreate.
        if(featureProfileDataApi.isSegmentB2b())
            return screenPaymentsFormProvider.get()
                    .setPaymentForm(new EntityPaymentForm(category))
                    .setTemplate(isTemplateCreate)
                    .setBackToFinances(backToFinances);
        else
            return screenPaymentsFormNewDesignProvider.get()
                    .setPaymentForm(new EntityPaymentForm(category))
                    .setTemplateCreate(isTemplateCreate)
                    .setBackToFinances(backToFinances);
    }

    @Override
    public BaseScreen<?> paymentForm(String name, String id, List<EntityPaymentAmountInfo> infoItems, boolean isTemplate) {
        // Both paths mark the form to return to history and attach the given details.
        if (featureProfileDataApi.isSegmentB2b())
            return screenPaymentsFormProvider.get()
                    .setPayment(name, id)
                    .setDetails(infoItems)
                    .setTemplate(isTemplate)
                    .setBackToHistory(true);
        else
            return screenPaymentsFormNewDesignProvider.get()
                    .setPayment(name, id)
                    .setDetails(infoItems)
                    .setTemplateCreate(isTemplate)
                    .setBackToHistory(true);
    }

    @Override
    public BaseScreen<?> paymentForm(String templateId, String templateName, String paymentId, List<EntityPaymentAmountInfo> infoItems, String templateFullName, String templateAccount, boolean isTemplateEdit) {
        // The B2B path uses only templateName, paymentId and infoItems; templateId,
        // templateFullName, templateAccount and isTemplateEdit reach only the new-design form.
        if (featureProfileDataApi.isSegmentB2b())
            return screenPaymentsFormProvider.get()
                    .setTemplate(templateName, paymentId, infoItems);
        else
            return screenPaymentsFormNewDesignProvider.get()
                    .setTemplateEdit(templateId, templateName, paymentId, infoItems, templateFullName, templateAccount, isTemplateEdit);
    }

    @Override
    public BaseScreen<?> paymentForm(String templateName, String templateId, List<EntityPaymentAmountInfo> infoItems) {
        // Both forms get the same three arguments in the same order.
        if (featureProfileDataApi.isSegmentB2b())
            return screenPaymentsFormProvider.get()
                    .setTemplate(templateName, templateId, infoItems);
        else
            return screenPaymentsFormNewDesignProvider.get()
                    .setTemplate(templateName, templateId, infoItems);
    }

    @Override
    public BaseScreen<?> paymentForm(String paymentId, boolean showCommissionScreen, List<EntityPaymentAmountInfo> infoItems, Integer conversionAction, Integer conversionType, int conversionName, int conversionId) {
        // The name is null because only the payment id is given; showCommissionScreen reaches only
        // the B2B form, and back-to-MFO is fixed to false.
        if (featureProfileDataApi.isSegmentB2b())
            return screenPaymentsFormProvider.get().setPayment(null, paymentId).showCommissionInfo(showCommissionScreen).setDetails(infoItems).setCustomConversionText(conversionAction, conversionType, conversionName, conversionId).setBackToMfoInfo(false);
        else
            return screenPaymentsFormNewDesignProvider.get().setPayment(null, paymentId).setDetails(infoItems).setCustomConversionText(conversionAction, conversionType, conversionName, conversionId).setBackToMfoInfo(false);
    }

    @Override
    public BaseScreen<?> paymentForm(String paymentId, boolean showCommissionScreen, List<EntityPaymentAmountInfo> infoItems, Integer conversionAction, Integer conversionType, int conversionName, int conversionId, boolean backToMfo) {
        // Same as the previous overload except that backToMfo is passed through.
        if (featureProfileDataApi.isSegmentB2b())
            return screenPaymentsFormProvider.get().setPayment(null, paymentId).showCommissionInfo(showCommissionScreen).setDetails(infoItems).setCustomConversionText(conversionAction, conversionType, conversionName, conversionId).setBackToMfoInfo(backToMfo);
        else
            return screenPaymentsFormNewDesignProvider.get().setPayment(null, paymentId).setDetails(infoItems).setCustomConversionText(conversionAction, conversionType, conversionName, conversionId).setBackToMfoInfo(backToMfo);
    }

    /**
     * The private helpers apply setters to the given screen and return the chained result as a
     * ScreenFeature.
     */
    private ScreenFeature paymentCategory(ScreenPaymentCategory screen, EntityPaymentCategory item, boolean isTemplate) {
        return screen
                .setCategory(item)
                .setTemplate(isTemplate);
    }

    private ScreenFeature paymentCategory(ScreenPaymentCategory screen, String name, String id, boolean isTemplate) {
        return screen
                .setCategory(name, id)
                .setTemplate(isTemplate);
    }

    private ScreenFeature paymentCategoryNewDesign(ScreenPaymentCategoryNewDesign screen, EntityPaymentCategory item, boolean isTemplate) {
        return screen
                .setCategory(item)
                .setTemplate(isTemplate);
    }

    private ScreenFeature paymentCategoryNewDesign(ScreenPaymentCategoryNewDesign screen, String name, String id, boolean isTemplate, boolean backToFinances) {
        // Only this string variant for the new design also sets backToFinances.
        return screen
                .setCategory(name, id)
                .setTemplate(isTemplate)
                .setBackToFinances(backToFinances);
    }

    private ScreenFeature paymentCategories(ScreenPaymentCategories screen, List<EntityPaymentCategory> categories) {
        // The list is passed as given, with no filtering or limit.
        return screen.setCategories(categories);
    }
}
