/*
 * Onboarding step for a service item. It fills a disabled card in its own layout with fixed texts,
 * shows the card's footer and badge, and adds an info banner rendered by BlockServiceImportant.
 * After the card has been laid out, an arrow is centred horizontally on the badge. No tracker ids
 * are supplied, so the base block records neither impressions nor clicks.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.services.EntityServiceImportant;
import ru.ralrovik.mlk.ui.blocks.services.BlockServiceImportant;

public class BlockOnboardingServicesB2bItem extends BlockOnboarding {

    /**
     * Passed to the banner entity as its background alpha, so the background is fainter than the
     * text in the same colour.
     */
    private static final int IMPORTANT_BACKGROUND_ALPHA_TRANSPARENT = 26;

    private BlockOnboardingServicesB2bItem(Activity activity, View view, Group group, TrackerApi tracker) {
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

    /**
     * The target view and its coordinates are not read; the card content comes only from string
     * resources.
     */
    @Override
    protected void initViews(View view, int x, int y) {
        CardView info = contentView.findViewById(R.id.info);
        // The card is disabled so it shows the item without acting as one.
        info.setEnabled(false);
        TextView title = info.findViewById(R.id.title);
        TextView description = info.findViewById(R.id.description);

        ImageView badge = info.findViewById(R.id.badge_personal);
        View footer = info.findViewById(R.id.footer);

        title.setText(R.string.services_onboarding_item_title);
        description.setText(R.string.services_onboarding_item_descr);

        visible(footer, true);
        visible(badge, true);

        initImportant();
        KitViewHelper.setPaddingTop(contentView, getResDimenPixels(R.dimen.onboarding_b2b_services_item_top));

        initArrowPosition(info);
    }

    /**
     * Builds the banner data with the same colour for background and text; the alpha constant sets
     * them apart.
     */
    private void initImportant() {
        EntityServiceImportant entity = new EntityServiceImportant();
        entity.setTitle(getResString(R.string.services_onboarding_item_info));
        entity.setImageResId(R.drawable.ic_services_onboarding_item_info);
        entity.setBackgroundAlpha(IMPORTANT_BACKGROUND_ALPHA_TRANSPARENT);
        entity.setBackgroundColor(getResColor(R.color.service_important_default));
        entity.setTextColor(getResColor(R.color.service_important_default));

        // The banner block is created only to bind the entity to the service_important view, and
        // no reference to it is kept.
        new BlockServiceImportant(activity, contentView.findViewById(R.id.service_important), getGroup(), tracker).setCompact().noColorFilterForIcon().setData(entity);
    }

    /**
     * The badge's position and width are known only after layout, so the arrow is placed in a task
     * posted to the card. Example: card x=32, badge x=200, badge width 48 give an arrow x of 256.
     */
    private void initArrowPosition(View info) {
        View arrow = getFadeView().findViewById(R.id.arrow);
        View badge = info.findViewById(R.id.badge_personal);

        info.post(() -> {
            arrow.setX(info.getX() + badge.getX() + badge.getWidth() / 2f);
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_b2b_services_item;
    }

    /**
     * Uses the services curve depth in the base block's background radius calculation.
     */
    @Override
    protected int getRoundedHeightId() {
        return R.dimen.onboarding_services_rounded;
    }

    /**
     * Only supplies the concrete block; required-field checking is left to the base builder.
     */
    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingServicesB2bItem> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields();
        }

        @Override
        protected BlockOnboardingServicesB2bItem initOnboarding() {
            return new BlockOnboardingServicesB2bItem(activity, view, group, tracker);
        }
    }
}
