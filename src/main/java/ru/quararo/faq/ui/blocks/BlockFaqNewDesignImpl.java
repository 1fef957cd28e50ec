/*
 * Presents FAQ questions as arrow rows in a RowGroup. Its own layout and root view id reach the
 * base constructor through getLayoutId and init. The title, fixed-mode and tracking-text setters
 * do nothing here, so callers may chain them without effect. A row click first tracks the question
 * text and then hands the entry to the injected click handler.
 */
package ru.quararo.faq.ui.blocks;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import java.util.List;

import ru.quararo.faq.R;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.api.ui.BlockFaq;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityArrow;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockFaqNewDesignImpl extends BlockFaqImpl {
    /**
     * Set in init() during the superclass constructor, so it must keep having no initializer or it
     * would be reset to null afterwards.
     */
    private RowGroup rowGroup;

    public BlockFaqNewDesignImpl(Activity activity, ViewGroup root, Group group, BlockFaqDependencyProvider provider) {
        super(activity, root, group, provider);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.faq_block_new_design;
    }

    @Override
    protected int getRootViewId() {
        return R.id.faq_new_design;
    }

    @Override
    protected void init() {
        rowGroup = (RowGroup) findView(R.id.rowGroup);
    }

    @Override
    public BlockFaq hideTitle() {
        return this;
    }

    @Override
    public BlockFaqImpl setTitle(@StringRes int resId) {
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
        if (!UtilCollections.isEmpty(faqList)) {
            for (EntityFaq faq : faqList) {
                // Only entries with a question become rows; a list the helper reports empty adds
                // none.
                if (faq.hasQuestion())
                    rowGroup.addRow(new RowEntityArrow(faq.getQuestion()),
                                    () -> {
                                        tracker.trackClick(faq.getQuestion());
                                        clickHandler.value(faq);
                                    });
            }
        }
    }
}
