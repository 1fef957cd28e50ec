/*
 * Shows FAQ entries as an accordion instead of the base menu list. The base constructor inflates
 * this class's layout and then calls init(), which looks up the accordion, title and shimmer
 * placeholder views. showFaq turns each entry that has both a question and an answer into an
 * expandable item. Only setTitle acts here; hideTitle, setFixedMode and setExpandTrackingText do
 * nothing. Each item tracks a click only the first time its listener reports state 0.
 */
package ru.quararo.faq.ui.blocks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import java.util.List;

import ru.quararo.faq.R;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.api.ui.BlockFaq;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.accordion.AccordionGroup;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionGroupItem;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockFaqAccordionImpl extends BlockFaqImpl {
    /**
     * Assigned in init(), which runs inside the superclass constructor. These fields must stay
     * without initializers, because Java would reset them to null after that constructor returns.
     */
    private LinearLayout shimmersContainer;
    private Label title;
    private AccordionGroup accordionGroup;

    public BlockFaqAccordionImpl(Activity activity, ViewGroup root, Group group, BlockFaqDependencyProvider provider) {
        super(activity, root, group, provider);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.faq_block_accordion;
    }

    @Override
    protected int getRootViewId() {
        return R.id.faq_accordion;
    }

    @Override
    protected void init() {
        accordionGroup = (AccordionGroup) findView(R.id.accordion_group);
        shimmersContainer = (LinearLayout) findView(R.id.shimmers_container);
        title = (Label) findView(R.id.title);
    }

    @Override
    public BlockFaq hideTitle() {
        return this;
    }

    @Override
    public BlockFaqImpl setTitle(@StringRes int resId) {
        title.setText(resId);
        return this;
    }

    @Override
    public BlockFaqImpl setFixedMode() {
        return this;
    }

    @Override
    public BlockFaqImpl setExpandTrackingText(String text) {
        return this;
    }

    @Override
    protected void showFaq(List<EntityFaq> faqList) {
        boolean isEmpty = true;

        if (!UtilCollections.isEmpty(faqList)) {
            for (EntityFaq faq : faqList) {
                // Entries missing either a question or an answer are skipped, so a list made only
                // of such entries leaves the block hidden as if it were empty.
                if (TextUtils.isEmpty(faq.getQuestion()) || TextUtils.isEmpty(faq.getAnswer())) continue;

                Item item = new Item();
                item.title = faq.getQuestion();
                // The answer is stored as a string and rendered as HTML.
                item.description = faq.getAnswer().toString();
                item.isHtmlText = true;
                item.shimmer = false;
                item.expand = false;

                // Track only the first expansion of each item
                item.stateChangeListener = state -> {
                    if (!item.uniqueExpand && state == 0) {
                        tracker.trackClick(faq.getQuestion());
                        item.uniqueExpand = true;
                    }
                };

                if (isEmpty) {
                    isEmpty = false;
                }

                accordionGroup.addItem(item);
            }
        }

        // The title and accordion are shown only if at least one item was added. The shimmer
        // placeholder is removed in every case, including when the list is empty.
        visible(title, !isEmpty);
        visible(accordionGroup, !isEmpty);
        gone(shimmersContainer);
    }

    private static class Item extends AccordionGroupItem {
        /**
         * Set after the first tracked state-0 change, so later changes for the same item are not
         * tracked again.
         */
        public boolean uniqueExpand;
    }
}
