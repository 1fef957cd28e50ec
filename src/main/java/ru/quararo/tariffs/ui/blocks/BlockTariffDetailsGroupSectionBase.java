/*
 * Renders one tariff section's header, badge and description into views that are looked up once at
 * construction, and routes a header click to one of three navigation listeners. Subclasses set
 * section and tariffId, then call initSectionHeader and initSectionDescription. The header path
 * resolves the section's actions first. Only in that step's completion callback does it adjust the
 * header margin and lay out the badge, because both depend on whether the action button became
 * visible. initBadge stores the badge and updateBadgeText reuses it, so counter updates do nothing
 * for a section whose header had no badge.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAction;
import ru.quararo.tariffs.api.logic.entities.EntityTariffBadge;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSection;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSectionHeader;
import ru.quararo.tariffs.logic.interactors.InteractorTariffDetailsGroupBenefits;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public abstract class BlockTariffDetailsGroupSectionBase extends BlockFeature {

    /**
     * Re-entry guard for the click listener: set while a click is being dispatched and cleared
     * once the listeners return.
     */
    private boolean actionClicked;
    private View headerView;
    private TextView headerTitle;
    private ImageView headerIcon;
    private ImageView headerButton;
    private View badgeView;
    private TextView badgeText;
    private ImageView badgeIcon;

    private View descriptionView;
    private TextView descriptionTitle;
    private TextView descriptionText;

    /**
     * Must be set before any init or update method runs, since each of them reads it without a
     * null check.
     */
    protected EntityTariffSection section;
    protected String tariffId;

    protected IValueListener<HashMap<String, Boolean>> allTileStatusesListener;
    protected IValueListener<String> onShowStoriesListener;
    protected IValueListener<String> onShowWebViewLinkListener;
    protected IValueListener<String> onShowInAppLinkListener;
    protected IValueListener<String> tileInfoListener;
    protected IValueListener<Boolean> onShowMegapowersTooltipListener;
    protected IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;

    /**
     * Filled by the members injector after the object exists, so it cannot be used from the
     * constructor or initViews.
     */
    @Inject
    protected ImagesApi imagesApi;

    @Inject
    protected FeatureTrackerDataApi trackerApi;

    /**
     * Kept from the header by initBadge so updateBadgeText can change it later; stays null when
     * the header has no badge.
     */
    private EntityTariffBadge badge;

    /**
     * Collects section data and listeners for subclass blocks; every setter stores one value and
     * returns the same builder for chaining.
     */
    public static class Builder<T> extends BaseBlock.BaseBlockBuilder<T> {

        protected EntityTariffSection section;
        protected String tariffId;
        protected Spannable megapowersLimitWarning;
        protected Integer megapowersLimit;
        protected IValueListener<HashMap<String, Boolean>> allTileStatusesListener;
        protected IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;
        protected IValueListener<String> onShowStoriesListener;
        protected IValueListener<String> onShowWebViewLinkListener;
        protected IValueListener<String> onShowInAppLinkListener;
        protected IValueListener<String> tileInfoListener;
        protected IValueListener<Boolean> onShowMegapowersTooltipListener;

        public Builder(Activity activity, View viewTop, Group observables) {
            super(activity, viewTop, observables);
        }

        public Builder<T> section(EntityTariffSection section) {
            this.section = section;
            return this;
        }

        public Builder<T> tariffId(String tariffId) {
            this.tariffId = tariffId;
            return this;
        }

        public Builder<T> megapowersLimitWarning(Spannable megapowersLimitWarning) {
            this.megapowersLimitWarning = megapowersLimitWarning;
            return this;
        }

        public Builder<T> megapowersLimit(Integer megapowersLimit) {
            this.megapowersLimit = megapowersLimit;
            return this;
        }

        public Builder<T> allTileStatusesListener(IValueListener<HashMap<String, Boolean>> allTileStatusesListener) {
            this.allTileStatusesListener = allTileStatusesListener;
            return this;
        }

        public Builder<T> tileStatusListener(IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener) {
            this.tileStatusListener = tileStatusListener;
            return this;
        }

        public Builder<T> setOnShowStoriesListener(IValueListener<String> onShowStoriesListener) {
            this.onShowStoriesListener = onShowStoriesListener;
            return this;
        }

        public Builder<T> setOnShowWebViewLinkListener(IValueListener<String> onShowWebViewLinkListener) {
            this.onShowWebViewLinkListener = onShowWebViewLinkListener;
            return this;
        }

        public Builder<T> setOnShowInAppLinkListener(IValueListener<String> onShowInAppLinkListener) {
            this.onShowInAppLinkListener = onShowInAppLinkListener;
            return this;
        }

        public Builder<T> tileInfoListener(IValueListener<String> tileInfoListener) {
            this.tileInfoListener = tileInfoListener;
            return this;
        }

        public Builder<T> setOnShowMegapowersTooltipListener(IValueListener<Boolean> onShowMegapowersTooltipListener) {
            this.onShowMegapowersTooltipListener = onShowMegapowersTooltipListener;
            return this;
        }

        /**
         * No field is enforced, so a block can be built without a section even though the init
         * methods need one.
         */
        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }

    public BlockTariffDetailsGroupSectionBase(Activity activity, View viewTop, Group observables) {
        super(activity, viewTop, observables);

        // Views are looked up here, before any subclass code runs, so the init methods can rely on
        // these fields being assigned.
        initViews();
    }

    /**
     * Supplies the link handed to the in-app listener; the stories and web-view branches use the
     * action's raw URL instead.
     */
    protected abstract String getFinalUrl(EntityTariffAction action);

    /**
     * Hook run right after the in-app listener has received its link.
     */
    protected abstract void onShowInAppLink();

    private void initViews() {
        headerView = findView(R.id.tariff_group_benefits_section_header);
        badgeView = findView(R.id.section_header_badge_view);
        descriptionView = findView(R.id.tariff_group_benefits_section_description);

        headerTitle = findView(R.id.section_header_title);
        headerIcon = findView(R.id.section_header_icon);
        headerButton = findView(R.id.section_header_button);

        badgeText = findView(R.id.section_header_badge_text);
        badgeIcon = findView(R.id.section_header_badge_icon);

        descriptionTitle = findView(R.id.section_description_title);
        descriptionText = findView(R.id.section_description_text);
    }

    /**
     * Without a header the whole header view is hidden, and neither the actions nor the badge are
     * processed. The title shows or hides by its own content, and the icon appears only when an
     * icon URL exists.
     */
    protected void initSectionHeader() {
        EntityTariffSectionHeader header = section.getHeader();
        if (header == null) {
            gone(headerView);
        } else {
            visible(headerView);
            KitTextViewHelper.setTextOrGone(headerTitle, header.getTitle());
            visible(headerIcon, header.hasIconUrl());
            if (header.hasIconUrl()) {
                imagesApi.svgUrl(headerIcon, header.getIconUrl());
            }

            // Margin and badge work runs in the completion callback so it sees the action button's
            // final visibility. For example, a visible button gives 4x spacing on the left and 2x
            // on the right, and a hidden one gives 4x on both sides.
            initActions(
                    header.getTitle(),
                    () -> {
                        // Smaller right margin leaves room for the action button
                        KitViewHelper.setLpMargin(headerView,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                KitViewHelper.Offsets.leftRight(
                                        getResDimenPixels(R.dimen.uikit_item_spacing_4x),
                                        getResDimenPixels(isVisible(headerButton) ? R.dimen.uikit_item_spacing_2x : R.dimen.uikit_item_spacing_4x)
                                )
                        );
                        initBadge(header);
                    }
            );
        }
    }

    /**
     * A layout without the description view skips this step. Otherwise the view is hidden only
     * when both description and text are missing, and each line shows or hides on its own, so a
     * section with text but no description shows only the text line.
     */
    protected void initSectionDescription() {
        if (descriptionView == null) {
            return;
        } else if (!section.hasDescription() && !section.hasText()) {
            gone(descriptionView);
        } else {
            visible(descriptionView);
            KitTextViewHelper.setTextOrGone(descriptionTitle, section.getDescription());
            KitTextViewHelper.setTextOrGone(descriptionText, section.getText());
        }
    }

    /**
     * Badge view visibility follows header.hasBadge(), and everything else is skipped when there
     * is no badge.
     */
    private void initBadge(EntityTariffSectionHeader header) {
        visible(badgeView, header.hasBadge());

        if (header.hasBadge()) {
            badge = header.getBadge();

            // Text is replaced only when the title has data; otherwise the badge keeps whatever
            // text it already had.
            if (badge.hasTitle()) {
                if (badge.getTitle().hasData()) {
                    badgeText.setText(format(badge.getTitle()));
                }
            }
            // The badge background must be a GradientDrawable for these casts. A badge without a
            // color gets a transparent fill rather than keeping an earlier color.
            if (badge.hasColor()) {
                ((GradientDrawable) badgeView.getBackground()).setColor(getResColor(badge.getColor()));
            } else {
                ((GradientDrawable) badgeView.getBackground()).setColor(getResColor(R.color.uikit_transparent));
            }
            if (badge.hasIconUrl()) {
                imagesApi.svgUrl(badgeIcon, badge.getIconUrl());
            }
            visible(badgeIcon, badge.hasIconUrl());

            // Rules are changed on the existing params, and setLayoutParams is called only when a
            // rule changed, so an untouched badge is not laid out again.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) badgeView.getLayoutParams();
            boolean rulesUpdated = false;
            // A left-located badge sits to the right of the title and drops any LEFT_OF rule it
            // had.
            if (badge.isLocationLeft()) {
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.section_header_title);
                lp.removeRule(RelativeLayout.LEFT_OF);
                rulesUpdated = true;
            }
            // With no action button the badge is pinned to the parent's right edge, taking the
            // button's place.
            if (!isVisible(headerButton)) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rulesUpdated = true;
            }
            if (rulesUpdated) {
                badgeView.setLayoutParams(lp);
            }
        }
    }

    /**
     * With no actions the callback runs at once. Otherwise the interactor picks from the section's
     * actions, using the "SECTION" argument, and the callback still runs even when no usable
     * action comes back.
     */
    private void initActions(String title, IEventListener complete) {
        if (!section.hasActions()) {
            complete.event();
        } else {
            new InteractorTariffDetailsGroupBenefits(getDisposer())
                    .getControlTypeAction(
                            section.getActions(),
                            "SECTION",
                            action -> {
                                // Only an action with a URL shows the button and makes the header
                                // clickable. The description, when present, gets its own listener
                                // for the same action, so tapping either area opens it.
                                if (action != null && action.hasUrl()) {
                                    visible(headerButton);
                                    headerView.setOnClickListener(getActionClickListener(action, title));
                                    if (descriptionView != null) {
                                        descriptionView.setOnClickListener(getActionClickListener(action, title));
                                    }
                                }
                                complete.event();
                            }
                    );
        }
    }

    /**
     * Each call builds a new listener bound to one action and to the header title used for
     * tracking.
     */
    private View.OnClickListener getActionClickListener(EntityTariffAction action, String title) {
        return v -> {
            if (actionClicked) {
                return;
            }
            actionClicked = true;
            // The click is tracked only when the title is non-empty, with the title formatted into
            // the tracker string resource.
            if (!TextUtils.isEmpty(title)) {
                trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_group_benefits_section, title));
            }
            String url = action.getUrl();
            // Branches are tried in order, and each needs its listener. A stories action with no
            // stories listener falls through to the later checks and ends at the web view with the
            // raw URL when that listener is set. With no listener matching, nothing opens, but the
            // click is still tracked.
            if (action.isActionTypeStories() && onShowStoriesListener != null) {
                onShowStoriesListener.value(url);
            } else if (action.isActionTypeInApp() && onShowInAppLinkListener != null) {
                onShowInAppLinkListener.value(getFinalUrl(action));
                onShowInAppLink();
            } else if (onShowWebViewLinkListener != null) {
                onShowWebViewLinkListener.value(url);
            }

            actionClicked = false;
        };
    }

    /**
     * Meant to run after initBadge, and returns at once when no badge was stored.
     */
    protected void updateBadgeText(int tilesSelected, int tilesAmount) {
        if (badge == null) {
            return;
        } else if (badge.isTypeExpanders() || section.isSectionSettings()) {
            badgeText.setText(String.valueOf(tilesSelected));
            visible(badgeView, tilesSelected != 0);
        } else if (badge.isTypeMegapowers() || section.isSectionMegapower()) {
            badgeText.setText(getResString(R.string.tariffs_group_benefits_header_badge_megapower_text_format, tilesSelected, badge.hasCounterLimit() ? badge.getCounterLimit() : tilesAmount));
        }
    }

    /**
     * Replaces the description with the given strings. The view is hidden only when both are
     * empty; otherwise each line shows or hides by its own content.
     */
    protected void updateSectionDescription(String sectionTitle, String sectionText) {
        if (TextUtils.isEmpty(sectionTitle) && TextUtils.isEmpty(sectionText)) {
            gone(descriptionView);
        } else {
            visible(descriptionView);
            KitTextViewHelper.setTextOrGone(descriptionTitle, sectionTitle);
            KitTextViewHelper.setTextOrGone(descriptionText, sectionText);
        }
    }
}
