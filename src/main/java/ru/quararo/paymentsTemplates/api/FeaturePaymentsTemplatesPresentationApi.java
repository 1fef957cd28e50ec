/*
 * Declares the factories the payment templates feature offers to the UI: embeddable blocks built
 * into a given container and Group, a creation popup, result modals, and screens returned as
 * BaseScreen. Callers pass the Activity and listeners. The modals answer through KitEventListener
 * callbacks, and the popup answers through a KitClickListener.
 */
package ru.quararo.paymentsTemplates.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.quararo.components.logic.entities.EntityOnboardingContent;
import ru.quararo.components.logic.interactors.InteractorOnboarding;
import ru.quararo.components.ui.blocks.onboarding.BlockOnboarding;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.api.ui.blocks.BlockPaymentTemplates;
import ru.quararo.paymentsTemplates.api.ui.blocks.BlockPaymentTemplatesNewDesign;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.popup.PopupPrompt;

public interface FeaturePaymentsTemplatesPresentationApi {
    /**
     * Only this block takes a Navigation argument. The new-design variant below has none, and the
     * implementation instead receives a BlockPaymentTemplatesNewDesignNavigationImpl provider.
     */
    BlockPaymentTemplates getBlockPaymentsTemplates(Activity activity, ViewGroup container, Group group, BlockPaymentTemplates.Navigation navigation);
    BlockPaymentTemplatesNewDesign getBlockPaymentsTemplatesNewDesign(Activity activity, ViewGroup container, Group group);
    BlockOnboarding getBlockOnboardingTemplates(Activity activity, View container, Group group, FeatureTrackerDataApi trackerDataApi, InteractorOnboarding onboardingStatListener, IFinishListener onboardingListener, View content, EntityOnboardingContent onboardingContent);
    PopupPrompt getTemplateCreatePopup(Activity activity, KitClickListener onComplete);
    /**
     * Takes the success flag and text directly, while the three show methods below take only a
     * success flag and, for delete, the template name.
     */
    void getModalPaymentTemplateResult(Activity activity, Group group, KitEventListener action, boolean success, String text);
    void showModalTemplateCreateResult(Activity activity, boolean success, KitEventListener action);
    void showModalTemplateEditResult(Activity activity, boolean success, KitEventListener action);
    void showModalTemplateDeleteResult(Activity activity, boolean success, String templateName, KitEventListener action);
    BaseScreen<?> getScreenPaymentTemplateCreate();
    /**
     * The only screen factory that receives data: the list of templates to show.
     */
    BaseScreen<?> getScreenPaymentTemplates(List<EntityPaymentTemplate> templates);
    BaseScreen<?> getScreenPaymentTemplateCreateNewDesign();
}
