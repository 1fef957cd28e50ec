/*
 * Shows the user's current services, grouped by the switcher, each tab showing a counter. init
 * first injects LoaderServicesCurrent and configures it with free and paid group names, a
 * subscriber tag and noCache; only then does the base init start it. Rendering a group passes its
 * subgroups and a banner, and a banner closed once stays hidden for later groups.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.switcher.SwitcherFilter;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.services.BlockServicesCurrentComponent;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroup;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroups;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesCurrent;

public class BlockServicesCurrent extends BlockServicesBase {

    private final static String TAG = "BlockServicesCurrent";

    @Inject
    protected LoaderServicesCurrent loader;
    /**
     * Set by the banner close callback; later group renders then pass a null banner.
     */
    private boolean bannerClosed;

    private BlockServicesCurrent(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    public void refresh() {
        loader.refresh();
    }

    @Override
    protected BaseLoaderWithCache<EntityServiceGroups> getLoader() {
        return loader;
    }

    @Override
    protected void onGroupSelected(EntityServiceGroup item, View itemView) {
        // The returned content is stored so the base scroll listener can forward scroll state to
        // it.
        content = content()
                .setBannerListeners(bannerListener, () -> bannerClosed = true)
                .setServicesCurrent(item.getServiceSubgroups(), bannerClosed ? null : item.getBanner())
                .show(getGroupEmptyText(item));
    }

    @Override
    protected void initSwitcherItems(SwitcherFilter<EntityServiceGroup> filter) {
        // Binds each tab: the title shows the group name, and the counter shows the group's
        // service count only when it is positive and is hidden at zero.
        filter.init((item, view) -> {
            ((TextView) view.findViewById(R.id.title)).setText(item.getName());

            TextView counter = (TextView) view.findViewById(R.id.counter);
            int count = item.getServicesCount();
            if (count > 0) {
                counter.setText(String.valueOf(count));
                visible(counter);
            } else {
                gone(counter);
            }
        }, Integer.valueOf(R.dimen.screen_padding_main));
    }

    @Override
    protected void showErrorStub() {
        // Switches the shared error stub to its current-services mode; a click reaches
        // errorListener only when one was set.
        errorStub
                .setModeCurrent()
                .setListener(() -> {
                    if (errorListener != null) {
                        errorListener.click();
                    }
                })
                .show();
    }

    @Override
    protected void init() {
        // Injection must run first, because the loader field is null until then.
        initDi();

        loader.setFreeGroupName(getResString(R.string.services_free))
                .setPaidGroupName(getResString(R.string.services_paid))
                .setSubscriber(TAG);
        loader.noCache();

        super.init();
    }

    private void initDi() {
        BlockServicesCurrentComponent.init(activity.getApplicationContext()).inject(this);
    }

    /**
     * Hides the switcher when the response's total service count is zero.
     */
    @Override
    protected boolean hideEmptySwitcher() {
        return true;
    }

    public final static class Builder extends BlockServicesBase.Builder<BlockServicesCurrent> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected BlockServicesCurrent createBlock() {
            return new BlockServicesCurrent(activity, view, group, tracker);
        }
    }
}
