/*
 * Hands out FAQ screens and embeddable FAQ blocks to outside code, hiding the concrete classes
 * behind BaseScreen and BlockFaq. Screens come from four injected Provider fields, and each method
 * calls get() at call time, then configures the result with its arguments. Many overloads only
 * fill in defaults (a null title, a fixed category key or question id) and pass on to a fuller
 * overload. The fields must be set before any method runs: either the one-argument constructor
 * fills them at once, or a host injects them after the no-argument constructor.
 */
package ru.quararo.faq;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.api.ui.BlockFaq;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.di.FeatureFaqPresentationComponent;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProvider;
import ru.quararo.faq.ui.blocks.BlockFaqAccordionImpl;
import ru.quararo.faq.ui.blocks.BlockFaqImpl;
import ru.quararo.faq.ui.blocks.BlockFaqNewDesignImpl;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public class FeatureFaqPresentationApiImpl implements FeatureFaqPresentationApi {

    @Inject protected Provider<ScreenFaq> screenFaq;
    @Inject protected Provider<ScreenFaqDetailed> screenFaqDetailed;
    @Inject protected Provider<ScreenFaqCategory> screenFaqCategory;
    @Inject protected Provider<BlockFaqDependencyProvider> blockFaqDependencyProvider;

    /**
     * Passes the host dependencies to FeatureFaqPresentationComponent.create and has that
     * component fill the four Provider fields through inject, so the object is ready once
     * construction returns.
     */
    public FeatureFaqPresentationApiImpl(FaqDependencyProvider dependencyProvider) {
        FeatureFaqPresentationComponent.create(dependencyProvider).inject(this);
    }

    /**
     * For a host component that injects the fields itself (FeatureFaqPresentationApiImpl_Factory).
     */
    @Inject
    public FeatureFaqPresentationApiImpl() {
    }

    @Override
    public BlockFaq getBlockFaq(Activity activity, ViewGroup blockOrParent, Group group, boolean isNewDesign) {
        // isNewDesign picks the block class. Either way the block gets the value of
        // blockFaqDependencyProvider.get() taken at this call.
        return isNewDesign ? new BlockFaqNewDesignImpl(activity, blockOrParent, group, blockFaqDependencyProvider.get()) : new BlockFaqImpl(activity, blockOrParent, group, blockFaqDependencyProvider.get());
    }

    @Override
    public BlockFaq getBlockFaqAccordion(Activity activity, ViewGroup blockOrParent, Group group) {
        return new BlockFaqAccordionImpl(activity, blockOrParent, group, blockFaqDependencyProvider.get());
    }

    @Override
    public BaseScreen<?> getScreenMain() {
        return screenFaq.get();
    }

    @Override
    public BaseScreen<?> getScreenCategory(String category) {
        // Passes a null title, so getScreenCategory("faq") ends as getScreenCategory(null, "faq").
        return getScreenCategory(null, category);
    }

    @Override
    public BaseScreen<?> getScreenCategory(String title, String category) {
        // Takes a screen from the provider and returns what setData returns. That only compiles if
        // setData yields a BaseScreen.
        return screenFaqCategory.get().setData(title, category);
    }

    @Override
    public BaseScreen<?> getScreenCategory(String title, List<EntityFaq> items) {
        return screenFaqCategory.get().setItems(title, items);
    }

    @Override
    public BaseScreen<?> getScreenCategory(List<EntityFaq> items) {
        // Same null-title default as the String overload, but for a prebuilt item list.
        return getScreenCategory(null, items);
    }

    @Override
    public BaseScreen<?> getScreenCategoryAdditionalNumbers() {
        // Fixed category key, traced as getScreenCategory("additionalNumber") then
        // getScreenCategory(null, "additionalNumber"), so the title is null.
        return getScreenCategory("additionalNumber");
    }

    @Override
    public BaseScreen<?> getScreenDetail(String questionId) {
        return screenFaqDetailed.get().setQuestionId(questionId);
    }

    @Override
    public BaseScreen<?> getScreenDetail(EntityFaq item) {
        // toolbarTitle is a boxed Integer so this overload can pass null.
        return getScreenDetail(item, null);
    }

    @Override
    public BaseScreen<?> getScreenDetail(EntityFaq item, Integer toolbarTitle) {
        // setTitle runs before setData, and setData's result is what gets returned.
        return screenFaqDetailed.get().setTitle(toolbarTitle).setData(item);
    }

    @Override
    public BaseScreen<?> getScreenDetailTopUpMain() {
        // Fixed question id sent through the String overload.
        return getScreenDetail("topup_personal_account");
    }

    @Override
    public BaseScreen<?> getScreenDetailTopUpRoaming() {
        return getScreenDetail("topup_personal_account_roaming");
    }
}
