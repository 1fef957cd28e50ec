/*
 * Loads FAQ entries for a filter string and lists each entry that has a question as a tappable row
 * in a BlockMenu built over this block's view. Callers configure the block through chained
 * setters. setFilter starts the load, and tapping a row hands its EntityFaqApi to the listener set
 * by setClick.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitStateChangeListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderFaqCategory;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenu;

public class BlockFaq extends Block {

    /**
     * Read when a row is tapped, not when rows are built, so it may be set before or after
     * setFilter; while it is null, taps do nothing.
     */
    private IValueListener<EntityFaqApi> click;

    public BlockFaq(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.faq;
    }

    public BlockFaq setClick(IValueListener<EntityFaqApi> click) {
        this.click = click;
        return this;
    }

    public BlockFaq setExpandListener(KitStateChangeListener stateChange) {
        ((ExpandableView) findView(R.id.faq)).setListener(stateChange);
        return this;
    }

    /**
     * Each call starts a new load, and rows appear only after its result arrives.
     */
    public BlockFaq setFilter(String filter) {
        init(filter);

        return this;
    }

    public BlockFaq setTitle(int res) {
        ((TextView) findView(R.id.title)).setText(res);
        return this;
    }

    private void init(String filter) {
        // The same filter string goes to the request as ids and is the loader's cache index.
        LoaderFaqCategory loaderFaq = new LoaderFaqCategory(ControllerProfile.hasProfile(), filter);

        loaderFaq.start(getDisposer(), result -> {
            // Rows are built only when UtilCollections.isEmpty reports the result non-empty;
            // otherwise nothing is added to the view.
            if (!UtilCollections.isEmpty(result)) {
                BlockMenu menu = new BlockMenu(activity, view, getGroup(), tracker)
                        .setTitlePaddingLeft(R.dimen.item_spacing_4x);
                for (EntityFaqApi item : result) {
                    // Entries without a question are skipped, so a result of three entries where
                    // one lacks a question yields two rows.
                    if (item.hasQuestion()) {
                        menu.addTitleItem(item.getQuestion(), () -> {
                            if (click != null) {
                                click.value(item);
                            }
                        });
                    }
                }
            }
        });
    }
}
