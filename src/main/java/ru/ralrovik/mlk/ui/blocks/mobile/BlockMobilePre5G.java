/*
 * Shows one banner with a two-position switcher, filled from LoaderPre5G, and hides itself when
 * there is nothing to show. The Builder creates the block, copies in an optional click listener
 * and runs init. init injects the loader, registers the loader callback, finds the views and sets
 * up pull-to-refresh, in that order. Loading starts only afterwards, through load, refresh, reload
 * or each screen show. Every result arrives in the one callback, which lays out the views and
 * stores the banner action that the public action accessors read.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.pre5G.BlockMobilePre5GComponent;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerActionImpl;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerActionModalImpl;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerContentImpl;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerSwitcher;
import ru.ralrovik.mlk.logic.loaders.LoaderPre5G;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.SwitcherPre5G;

public class BlockMobilePre5G extends Block {

    private final static String TAG = "BlockMobilePre5G";

    @Inject
    protected LoaderPre5G loader;

    /**
     * Copied from the Builder and may be null, in which case a banner click is only tracked.
     */
    private KitClickListener clickListener;

    /**
     * Action of the latest banner that had a name; null until one arrives.
     */
    private EntityBannerActionImpl action;

    private Label bannerName;
    private Label bannerDetails;
    private SwitcherPre5G switcherPre5G;

    private BlockMobilePre5G(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * initLoader needs the injected loader, so initDi runs first. The callback reads the view
     * fields, which are filled before init returns and so before load, reload or refresh can start
     * the loader.
     */
    private BlockMobilePre5G init() {
        initDi();
        initLoader();
        initViews();
        initPtr();
        return this;
    }

    private void initDi() {
        BlockMobilePre5GComponent
                .init(activity.getApplicationContext())
                .inject(this);
    }

    /**
     * Configures the loader for the main screen and the pre-5G banner type under this block's tag,
     * then installs the single callback that handles every result.
     */
    private void initLoader() {
        loader
                .setScreenMain()
                .setTypePre5G()
                .setSubscriber(getTag())
                .setCallback(entity -> {
                    // A non-null entity counts as success even without a name; a nameless entity
                    // just hides the block.
                    if (entity != null) {
                        ptrSuccess();
                        EntityBannerContentImpl content = entity.getContent();
                        if (content.hasName()) {
                            visible();
                            bannerName.setText(content.getName());
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bannerName.getLayoutParams();
                            Context context = getView().getContext();

                            // With a price line, the name uses the larger H3 style and sits
                            // directly above the details label: its bottom margin drops to 0 and
                            // its bottom is chained to the top of bannerDetails.
                            if (content.hasTitleWithPrice()) {
                                bannerName.setTextAppearance(context, R.style.UiKitTextTitleH3);

                                bannerDetails.setText(content.getTitleWithPrice());
                                visible(bannerDetails);

                                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
                                layoutParams.bottomToTop = bannerDetails.getId();
                            } else {
                                bannerName.setTextAppearance(context, R.style.UiKitTextTitleH5Wide);
                                gone(bannerDetails);

                                // Without a price line the details label is gone, so the name is
                                // reattached to the parent's bottom instead, with a 4x spacing
                                // margin below it.
                                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, getResDimenPixels(R.dimen.uikit_old_item_spacing_4x));
                                // The chain to bannerDetails is cleared so only the parent
                                // constraint holds; 0 is ConstraintLayout's parent id.
                                layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                                layoutParams.bottomToBottom = 0;
                            }
                            bannerName.setLayoutParams(layoutParams);

                            EntityBannerSwitcher switcher = content.getSwitcher();
                            switcherPre5G.setPosition(switcher.getSwitcherPosition());
                            switcherPre5G.initAnimation(switcher.getSwitcherPosition());
                            switcherPre5G.setTitleOff(switcher.getTitleOff());
                            switcherPre5G.setTitleOn(switcher.getTitleOn());

                            // Stored so isActionInApp, isActionModal, getActionInAppUrl and
                            // getActionModal reflect the latest banner.
                            action = entity.getAction();

                            // Only a banner action makes the whole block clickable; otherwise any
                            // listener left from an earlier result is removed.
                            if (action.isBanner()) {
                                getView().setOnClickListener(v -> {
                                    trackClick(getResString(R.string.tracker_click_pre_5g_banner), entity.getBannerId(), entity.getStyle(), getResString(R.string.tracker_click_pre_5g_banner));
                                    if (clickListener != null) {
                                        clickListener.click();
                                    }
                                });
                            } else {
                                getView().setOnClickListener(null);
                            }
                        } else {
                            gone(getView());
                        }
                    } else {
                        // A null entity means no banner. Pull-to-refresh reports the loader error
                        // if one is set and success otherwise, and the block is hidden either way.
                        if (loader.hasError()) {
                            ptrError(loader.getError());
                        } else {
                            ptrSuccess();
                        }
                        gone(getView());
                    }
                });
    }

    private void initPtr() {
        // Pull-to-refresh always triggers a loader refresh and reports one request.
        ptrInit(null, () -> {
            loader.refresh();
            return 1;
        });
    }

    private void initViews() {
        bannerName = findView(R.id.banner_name);
        bannerDetails = findView(R.id.banner_details);
        switcherPre5G = findView(R.id.switcher_pre_5g);
    }

    /**
     * refresh asks the loader to reload; otherwise start runs it tied to the block's disposer.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            loader.refresh();
        } else {
            loader.start(getDisposer());
        }
    }

    /**
     * All four action accessors return null or false while no banner action has been stored.
     */
    public String getActionInAppUrl() {
        return action == null ? null : action.getUrl();
    }

    public EntityBannerActionModalImpl getActionModal() {
        return action == null ? null : action.getModal();
    }

    @Override
    protected int getRootViewId() {
        return R.id.mobile_pre_5g;
    }

    public boolean isActionInApp() {
        return action != null && action.isInApp();
    }

    public boolean isActionModal() {
        return action != null && action.isModalPre5g();
    }

    public BlockMobilePre5G load(boolean ptr) {
        loadData(ptr);
        return this;
    }

    /**
     * Each screen show starts the loader again through reload.
     */
    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        reload();
    }

    public BlockMobilePre5G refresh() {
        loadData(true);
        return this;
    }

    public void reload() {
        if (loader != null) {
            loadData(false);
        }
    }

    /**
     * checkRequiredFields always passes, so the click listener is optional.
     */
    public static final class Builder extends BaseBlockBuilder<BlockMobilePre5G> {

        private KitClickListener clickListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        public BlockMobilePre5G build() {
            super.build();
            BlockMobilePre5G block = new BlockMobilePre5G(activity, view, group, tracker);
            block.clickListener = clickListener;
            return block.init();
        }

        public Builder clickListener(KitClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }
}
