/*
 * Base FAQ block. It inflates a layout into the given root, injects its dependencies, then lets
 * init() bind views, in that order, so subclasses that override getLayoutId and init get their own
 * layout and views. Setting a filter tag, through setFilter or one of the fixed-tag shortcuts,
 * starts the lazily created category loader, which delivers the FAQ list to showFaq. This base
 * version lists questions as menu rows whose clicks go to the injected handler. Subclasses replace
 * showFaq and the view setters to change how the block looks.
 */
package ru.quararo.faq.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.faq.R;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.api.ui.BlockFaq;
import ru.quararo.faq.di.ui.blocks.BlockFaqComponent;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProvider;
import ru.quararo.faq.logic.loader.LoaderFaqCategory;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockFaqImpl extends BlockFeature implements BlockFaq {

    @Inject
    protected Lazy<LoaderFaqCategory> loaderProvider;
    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected IValueListener<EntityFaq> clickHandler;

    private ExpandableView expandableView;

    public BlockFaqImpl(Activity activity, ViewGroup root, Group group, BlockFaqDependencyProvider provider) {
        super(activity, root, group);

        // The layout must be attached before init() so that findView can locate views. Injection
        // also runs before init() and before any loader starts, since showFaq relies on tracker
        // and clickHandler.
        root.addView(inflate(getLayoutId(), root));
        BlockFaqComponent.create(provider).inject(this);
        init();
    }

    protected int getLayoutId() {
        return R.layout.faq_block;
    }

    @Override
    protected int getRootViewId() {
        return R.id.faq;
    }

    protected void init() {
        expandableView = (ExpandableView) findView(R.id.faq);
    }

    @Override
    public BlockFaq hideTitle() {
        View titleContainer = findView(R.id.title_container);
        titleContainer.setVisibility(View.GONE);
        return this;
    }

    @Override
    public BlockFaqImpl setTitle(@StringRes int resId) {
        TextView title = (TextView) findView(R.id.title);
        title.setText(resId);
        return this;
    }

    @Override
    public BlockFaqImpl setFilter(String tag) {
        initLoader(tag);
        return this;
    }

    @Override
    public BlockFaq setFilterIdentification() {
        // The shortcuts below differ only in the fixed tag they pass to setFilter.
        return setFilter("zakonM");
    }

    @Override
    public BlockFaq setFilterCreditsMfo() {
        return setFilter("creditsMfo");
    }

    @Override
    public BlockFaq setFilterMnp() {
        return setFilter("mnp");
    }

    @Override
    public BlockFaq setFilterMultiAcc() {
        return setFilter("mult");
    }

    @Override
    public BlockFaqImpl setFixedMode() {
        // Turns the block into a permanently open panel: no background, no pointer, expanded
        // without animation and no longer toggled by clicks.
        expandableView.setBackground(null);
        View pointer = findView(R.id.pointer);
        pointer.setVisibility(View.GONE);
        expandableView.expandNoAnimation();
        expandableView.updateClickState(false);
        return this;
    }

    @Override
    public BlockFaqImpl setExpandTrackingText(String text) {
        // The listener ignores the new state, so every expand or collapse tracks the same text.
        expandableView.setListener(state -> tracker.trackClick(text));
        return this;
    }

    private void initLoader(String filter) {
        // The loader is started with the block's disposer, and its results arrive at showFaq,
        // which subclasses may override.
        loaderProvider.get()
                .setFilter(filter)
                .start(getDisposer(), this::showFaq);
    }

    protected void showFaq(List<EntityFaq> faqList) {
        if (!UtilCollections.isEmpty(faqList)) {
            // A new BlockMenu is built on each call; a list the helper reports empty adds nothing.
            BlockMenu blockMenu = new BlockMenu(activity, getView(), getGroup(), tracker)
                    .setTitlePaddingLeft(R.dimen.uikit_old_item_spacing_4x);

            for (EntityFaq faq : faqList) {
                // Entries without a question are skipped, and a click passes the whole entry to
                // clickHandler.
                if (faq.hasQuestion()) blockMenu.addTitleItem(faq.getQuestion(), () -> clickHandler.value(faq));
            }
        }
    }
}
