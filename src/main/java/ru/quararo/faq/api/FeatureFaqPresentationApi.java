/*
 * Contract through which other code gets FAQ screens and FAQ blocks without depending on concrete
 * classes. A category screen can be opened from a category key or from a ready list of EntityFaq
 * items. A detail screen can be opened from a question id or from an item. The title arguments are
 * optional in the sense that shorter overloads exist without them.
 */
package ru.quararo.faq.api;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;

import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.api.ui.BlockFaq;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public interface FeatureFaqPresentationApi {

    /**
     * isNewDesign selects between two block implementations. The other parameters are passed
     * through unchanged.
     */
    BlockFaq getBlockFaq(Activity parentActivity, ViewGroup blockOrParent, Group parent, boolean isNewDesign);
    BlockFaq getBlockFaqAccordion(Activity parentActivity, ViewGroup blockOrParent, Group parent);
    BaseScreen<?> getScreenMain();
    BaseScreen<?> getScreenCategory(String category);
    BaseScreen<?> getScreenCategory(String title, String category);
    BaseScreen<?> getScreenCategory(String title, List<EntityFaq> items);
    BaseScreen<?> getScreenCategory(List<EntityFaq> items);
    BaseScreen<?> getScreenCategoryAdditionalNumbers();
    BaseScreen<?> getScreenDetail(String questionId);
    BaseScreen<?> getScreenDetail(EntityFaq item);
    /**
     * toolbarTitle is a nullable Integer, unlike the primitive int used elsewhere.
     */
    BaseScreen<?> getScreenDetail(EntityFaq item, Integer toolbarTitle);
    BaseScreen<?> getScreenDetailTopUpMain();
    BaseScreen<?> getScreenDetailTopUpRoaming();
}
