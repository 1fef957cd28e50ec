/*
 * Base for tariff group benefit section blocks. The constructor finds the shared header, badge and
 * description views, and subclasses call methods that fill them from the section, place the badge
 * and update its counter. The header and description become clickable when the section has a
 * SECTION control action with a URL. Clicks go to the stories, in-app or web-view listener, and
 * the in-app path calls the subclass hooks getFinalUrl and onShowInAppLink. The Builder holds the
 * section, tariff id, listeners and megapower settings that a subclass builder copies into its
 * block, and section must be set before any fill method runs.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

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

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAction;
import ru.quararo.tariffs.api.logic.entities.EntityTariffBadge;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSection;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSectionHeader;
import ru.ralrovik.mlk.logic.interactors.InteractorTariffDetailsGroupBenefits;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockTariffDetailsGroupSectionBase extends Block {

    protected String tariffId;
    protected EntityTariffSection section;

    protected IValueListener<String> onShowWebViewLinkListener;
    protected IValueListener<String> onShowInAppLinkListener;
    protected IValueListener<String> onShowStoriesListener;
    protected IValueListener<String> tileInfoListener;
    protected IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;
    protected IValueListener<HashMap<String, Boolean>> allTileStatusesListener;
    protected IValueListener<Boolean> onShowMegapowersTooltipListener;

    private View headerView;
    private View badgeView;
    private View descriptionView;
    private TextView headerTitle;
    private ImageView headerIcon;
    private TextView descriptionTitle;
    private TextView descriptionText;
    private ImageView headerButton;

    /**
     * Set only by initBadge when the header has a badge; while it is null, updateBadgeText does
     * nothing.
     */
    private EntityTariffBadge badge;
    private TextView badgeText;
    private ImageView badgeIcon;

    /**
     * Set before a click is dispatched and cleared afterwards, so a click arriving while a
     * listener is still running synchronously is ignored.
     */
    private boolean actionClicked;

    public BlockTariffDetailsGroupSectionBase(Activity activity, View view, Group group, TrackerApi tracker) {
        // Views are looked up here, before a subclass builder assigns section. descriptionView may
        // be null because some layouts do not have it.
        super(activity, view, group, tracker);

        initViews();
    }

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
     * A missing header hides the header view and skips the badge, the actions and the margin.
     */
    protected void initSectionHeader() {
        EntityTariffSectionHeader sectionHeader = section.getHeader();
        if (sectionHeader == null) {
            gone(headerView);
            return;
        }

        visible(headerView);

        KitTextViewHelper.setTextOrGone(headerTitle, sectionHeader.getTitle());

        // The icon is visible only when an icon URL exists, and the SVG is loaded only in that
        // case.
        visible(headerIcon, sectionHeader.hasIconUrl());
        if (sectionHeader.hasIconUrl()) {
            Images.svgUrl(headerIcon, sectionHeader.getIconUrl());
        }

        // The badge is placed before the action lookup; its rules depend on section.hasActions,
        // not on whether the button ends up visible.
        initBadge(sectionHeader);

        // отступ справа меньше, если кнопка действия видна
        initActions(sectionHeader.getTitle(), () -> KitViewHelper.setLpMargin(
                headerView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                KitViewHelper.Offsets.leftRight(
                        getResDimenPixels(R.dimen.uikit_item_spacing_4x),
                        getResDimenPixels(isVisible(headerButton) ? R.dimen.uikit_item_spacing_2x : R.dimen.uikit_item_spacing_4x)
                )
        ));
    }

    /**
     * Skipped when the layout lacks a description view. The view is hidden when there is neither a
     * description nor a text; otherwise each text view is set or hidden on its own.
     */
    protected void initSectionDescription() {
        if (descriptionView == null) {
            return;
        }

        if (!section.hasDescription() && !section.hasText()) {
            gone(descriptionView);
            return;
        }

        visible(descriptionView);

        KitTextViewHelper.setTextOrGone(descriptionTitle, section.getDescription());

        KitTextViewHelper.setTextOrGone(descriptionText, section.getText());
    }

    // при наличии действия с адресом заголовок и описание секции становятся кликабельными
    private void initActions(String sectionTitle, IEventListener listener) {
        // Without actions the callback still runs immediately, so the header margin is always
        // applied.
        if (!section.hasActions()) {
            listener.event();
            return;
        }

        // The listener runs even when no SECTION action is found, and only an action with a URL
        // makes the views clickable.
        new InteractorTariffDetailsGroupBenefits(getDisposer())
                .getControlTypeAction(section.getActions(), "SECTION", action -> {
                    if (action != null && action.hasUrl()) {
                        visible(headerButton);
                        headerView.setOnClickListener(getActionClickListener(action, sectionTitle));
                        if (descriptionView != null) {
                            descriptionView.setOnClickListener(getActionClickListener(action, sectionTitle));
                        }
                    }

                    listener.event();
                });
    }

    /**
     * The badge visibility follows hasBadge; the remaining setup runs only for a present badge.
     */
    private void initBadge(EntityTariffSectionHeader sectionHeader) {
        visible(badgeView, sectionHeader.hasBadge());
        if (!sectionHeader.hasBadge()) {
            return;
        }

        badge = sectionHeader.getBadge();

        // The title is set only when it exists and has data; otherwise the layout's text stays.
        if (badge.hasTitle() && badge.getTitle().hasData()) {
            badgeText.setText(format(badge.getTitle()));
        }

        if (badge.hasColor()) {
            // The badge view's background must be a GradientDrawable for the color to be applied.
            GradientDrawable backDrawable = (GradientDrawable) badgeView.getBackground();
            backDrawable.setColor(getResColor(badge.getColor()));
        }

        if (badge.hasIconUrl()) {
            Images.svgUrl(badgeIcon, badge.getIconUrl());
        }
        visible(badgeIcon, badge.hasIconUrl());

        // расположение бейджа зависит от его настройки и наличия действий секции
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) badgeView.getLayoutParams();
        boolean requestLayoutNeeded = false;

        // A left-located badge is moved to the right of the title, and its LEFT_OF rule is dropped
        // so the two rules do not conflict.
        if (badge.isLocationLeft()) {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.section_header_title);
            layoutParams.removeRule(RelativeLayout.LEFT_OF);
            requestLayoutNeeded = true;
        }

        // Without section actions there is no header button, so the badge is pinned to the
        // parent's right edge.
        if (!section.hasActions()) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            requestLayoutNeeded = true;
        }

        // Layout params are reassigned only when a rule changed, which triggers a new layout.
        if (requestLayoutNeeded) {
            badgeView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Expander or settings badges show the bare count and hide at zero. Megapower badges show the
     * active count against a maximum, so 2 active of 5 options with no counter limit formats 2 and
     * 5. Other badge types keep their text.
     */
    protected void updateBadgeText(int activeOptions, int allOptions) {
        if (badge == null) {
            return;
        }

        if (badge.isTypeExpanders() || section.isSectionSettings()) {
            badgeText.setText(String.valueOf(activeOptions));
            visible(badgeView, activeOptions != 0);
        } else if (badge.isTypeMegapowers() || section.isSectionMegapower()) {
            // The badge's counter limit takes priority over the total number of options.
            int max = badge.hasCounterLimit() ? badge.getCounterLimit() : allOptions;
            badgeText.setText(getResString(R.string.tariff_group_benefits_header_badge_megapower_text_format, activeOptions, max));
        }
    }

    // обработчик нажатия на заголовок и описание секции
    private View.OnClickListener getActionClickListener(EntityTariffAction action, String sectionTitle) {
        return v -> {
            if (actionClicked) {
                return;
            }

            actionClicked = true;

            if (!TextUtils.isEmpty(sectionTitle)) {
                // The section title is tracked only when it is non-empty.
                trackClick(getResString(R.string.tracker_click_tariff_group_benefits_section, sectionTitle));
            }

            String actionUrl = action.getUrl();

            if (action.isActionTypeStories() && onShowStoriesListener != null) {
                onShowStoriesListener.value(actionUrl);
            } else if (action.isActionTypeInApp() && onShowInAppLinkListener != null) {
                // The final URL is sent first, then the subclass hook runs, which lets a subclass
                // store its state after the link is dispatched.
                onShowInAppLinkListener.value(getFinalUrl(action));
                onShowInAppLink();
            } else if (onShowWebViewLinkListener != null) {
                onShowWebViewLinkListener.value(actionUrl);
            }

            actionClicked = false;
        };
    }

    /**
     * Supplies the URL sent to the in-app listener for an action.
     */
    protected abstract String getFinalUrl(EntityTariffAction action);

    /**
     * Called right after an in-app link is sent from the header or description.
     */
    protected abstract void onShowInAppLink();


    /**
     * The collected values are stored here and copied into the block by each subclass's build
     * method; every setter returns Builder of T for chaining.
     */
    public static class Builder<T> extends BaseBlockBuilder<T> {

        protected String tariffId;
        protected EntityTariffSection section;

        protected IValueListener<String> onShowWebViewLinkListener;
        protected IValueListener<String> onShowInAppLinkListener;
        protected IValueListener<String> onShowStoriesListener;
        protected IValueListener<String> tileInfoListener;
        protected IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;
        protected IValueListener<HashMap<String, Boolean>> allTileStatusesListener;
        protected IValueListener<Boolean> onShowMegapowersTooltipListener;
        protected Integer megapowersLimit;
        protected Spannable megapowersLimitWarning;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        public Builder<T> tariffId(String tariffId) {
            this.tariffId = tariffId;
            return this;
        }

        public Builder<T> section(EntityTariffSection section) {
            this.section = section;
            return this;
        }

        public Builder<T> setOnShowWebViewLinkListener(IValueListener<String> listener) {
            this.onShowWebViewLinkListener = listener;
            return this;
        }

        public Builder<T> setOnShowInAppLinkListener(IValueListener<String> listener) {
            this.onShowInAppLinkListener = listener;
            return this;
        }

        public Builder<T> setOnShowStoriesListener(IValueListener<String> listener) {
            this.onShowStoriesListener = listener;
            return this;
        }

        public Builder<T> tileInfoListener(IValueListener<String> listener) {
            this.tileInfoListener = listener;
            return this;
        }

        public Builder<T> setOnShowMegapowersTooltipListener(IValueListener<Boolean> listener) {
            this.onShowMegapowersTooltipListener = listener;
            return this;
        }

        public Builder<T> tileStatusListener(IValueListener<Pair<EntityTariffInfoOption, Boolean>> listener) {
            this.tileStatusListener = listener;
            return this;
        }

        public Builder<T> allTileStatusesListener(IValueListener<HashMap<String, Boolean>> listener) {
            this.allTileStatusesListener = listener;
            return this;
        }

        public Builder<T> megapowersLimit(Integer megapowersLimit) {
            this.megapowersLimit = megapowersLimit;
            return this;
        }

        public Builder<T> megapowersLimitWarning(Spannable megapowersLimitWarning) {
            this.megapowersLimitWarning = megapowersLimitWarning;
            return this;
        }
    }
}
