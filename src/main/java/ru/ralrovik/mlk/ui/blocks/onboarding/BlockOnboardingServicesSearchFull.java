/*
 * Shows an onboarding overlay that draws a copy of the home search field exactly over the real
 * one. The copy sits at the anchor's coordinates, has the anchor's size and background, and shows
 * the anchor's search icon. Below it, a fade area holds an arrow lined up under that icon. The
 * other overrides give the inherited BlockOnboarding its layout, tracker string ids, fade view and
 * close view. Instances can only come from the nested Builder, because the constructor is private.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.customview.AutotestFrameLayout;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;

public class BlockOnboardingServicesSearchFull extends BlockOnboarding {

    private BlockOnboardingServicesSearchFull(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected View getFadeView() {
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected View getCloseView() {
        return contentView.findViewById(R.id.onboarding_button);
    }

    @Override
    protected Integer getTrackerEntityId() {
        return R.string.tracker_entity_id_onboarding_services_1;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_onboarding_services;
    }

    @Override
    protected void initViews(View anchorView, int anchorLeft, int anchorTop) {
        View homeSearch = contentView.findViewById(R.id.search);
        homeSearch.setX(anchorLeft);
        homeSearch.setY(anchorTop);

        // Disabling the overlay's edit view keeps the copied field from taking focus or input
        // while the overlay is up.
        contentView.findViewById(R.id.edit).setEnabled(false);

        // The copy takes the anchor's current measured width and height, so the anchor must
        // already be laid out; a zero-size anchor gives a zero-size copy.
        KitViewHelper.setLp(homeSearch, anchorView.getWidth(), anchorView.getHeight());
        homeSearch.setBackground(anchorView.getBackground());

        ImageView searchEnd = contentView.findViewById(R.id.search_icon);
        AutotestFrameLayout searchIconFrame = anchorView.findViewById(R.id.search_icon_frame);

        // The cast assumes the anchor's icon frame wraps an ImageView; any other wrapped view
        // throws ClassCastException here.
        ImageView searchIcon = (ImageView) searchIconFrame.getWrappedView();
        searchEnd.setImageDrawable(searchIcon.getDrawable());

        // The fade content starts just below the copied field, e.g. anchorTop 120 px and anchor
        // height 48 px give a top padding of 168 px.
        KitViewHelper.setPaddingTop(getFadeView(), anchorTop + anchorView.getHeight());
        // Arrow X is the copy's X plus the icon frame's X minus half the frame width, e.g. 16 +
        // 300 − 48 × 0.5 = 292 px.
        getFadeView().findViewById(R.id.arrow).setX(homeSearch.getX() + searchIconFrame.getX() - searchIconFrame.getWidth() * 0.5f);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_services_search_full;
    }

    @Override
    protected int getRoundedHeightId() {
        return R.dimen.onboarding_services_rounded;
    }

    public final static class Builder extends BlockOnboarding.Builder<BlockOnboardingServicesSearchFull> {
        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected BlockOnboardingServicesSearchFull initOnboarding() {
            return new BlockOnboardingServicesSearchFull(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            // No fields beyond the constructor arguments are needed, so the builder never rejects
            // a build.
            return true;
        }
    }
}
