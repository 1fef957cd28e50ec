/*
 * Shows a vertical list of important-offer notices, each with an icon, title, optional subtitle
 * and a coloured, optionally bordered background taken from the entity. Both setData overloads go
 * through setupData, which hides the whole block for an empty list, builds the list adapter on the
 * first data and refreshes it afterwards. Compact mode picks the item layout only when the adapter
 * is first created, so setCompact matters for the layout only before the first non-empty data.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferImportant;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockOffersImportant extends Block {

    /**
     * Created on the first non-empty data and reused through refresh for later lists.
     */
    private AdapterLinear<EntityLoyaltyOfferImportant> adapter;
    private boolean isCompact;
    /**
     * Read on every bind, so noColorFilterForIcon affects items bound after it is called; when
     * false, icons keep their own colours.
     */
    private boolean useColorFilterForIcon = true;

    public BlockOffersImportant(Activity activity, View view, Group blockGroup, TrackerApi tracker) {
        super(activity, view, blockGroup, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.offer_important;
    }

    private void bindView(EntityLoyaltyOfferImportant importantEntity, View view) {
        ImageView icon = view.findViewById(R.id.icon);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);

        // A local resource id wins over the URL; the icon is hidden only when neither exists.
        if (importantEntity.hasImageResId()) icon.setImageResource(importantEntity.getImageResId());
        else Images.url(icon, importantEntity.getImageUrl());
        visible(icon, importantEntity.hasImageUrl() || importantEntity.hasImageResId());

        if (useColorFilterForIcon) {
            // An explicit colour int wins; otherwise the colour is resolved from the entity's
            // colour value.
            int color = importantEntity.hasImageColorInt() ? importantEntity.getImageColorInt() : KitUtilResources.getColor(importantEntity.getImageColor(), activity);
            icon.setColorFilter(color);
        }

        int textColor = importantEntity.hasTextColorInt() ? importantEntity.getTextColorInt() : KitUtilResources.getColor(importantEntity.getTextColor(), activity);
        KitTextViewHelper.setTextOrGone(title, importantEntity.getTitle());
        title.setTextColor(textColor);
        // Layouts without a text view skip the subtitle; the title and subtitle share one text
        // colour.
        if (text != null) {
            KitTextViewHelper.setTextOrGone(text, importantEntity.getSubtitle());
            text.setTextColor(textColor);
        }

        // The item background must be a GradientDrawable, since it is cast here; alpha is set
        // before colour and stroke. A border uses the configured stroke width in gray, and
        // otherwise the stroke width is 0.
        view.getBackground().setAlpha(importantEntity.getBackgroundAlpha());
        GradientDrawable bg = (GradientDrawable) view.getBackground();
        int bgColor = importantEntity.hasBackgroundColorInt() ? importantEntity.getBackgroundColorInt() : KitUtilResources.getColor(importantEntity.getBackgroundColor(), activity);
        bg.setColor(bgColor);
        bg.setStroke(importantEntity.hasBorder() ? getResDimenPixels(R.dimen.loyalty_offer_important_stroke_size) : 0, getResColor(R.color.uikit_old_gray));
    }

    public BlockOffersImportant noColorFilterForIcon() {
        useColorFilterForIcon = false;
        return this;
    }

    private void setupData(List<EntityLoyaltyOfferImportant> importantEntities) {
        // An empty list hides the whole block and leaves any existing adapter untouched.
        boolean exists = !UtilCollections.isEmpty(importantEntities);
        visible(exists);
        if (exists) {
            if (adapter != null) {
                adapter.refresh(importantEntities);
            } else {
                // The layout is fixed here, so later compact changes do not alter the item layout.
                int layoutId = isCompact ? R.layout.item_loyalty_offer_important_compact : R.layout.item_loyalty_offer_important;
                adapter = new AdapterLinear<EntityLoyaltyOfferImportant>(activity, (LinearLayout) getView())
                        .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
                        .init(importantEntities, layoutId, this::bindView);
            }
        }
    }

    public BlockOffersImportant setCompact() {
        // Changes the root's layout params at once, unlike isCompact, which only matters when the
        // adapter is created.
        KitViewHelper.setLpWrap(getView());
        isCompact = true;
        return this;
    }

    public BlockOffersImportant setData(List<EntityLoyaltyOfferImportant> important) {
        setupData(important);
        return this;
    }

    public BlockOffersImportant setData(EntityLoyaltyOfferImportant important) {
        List<EntityLoyaltyOfferImportant> list = new ArrayList<>();
        // A null entity gives an empty list, which hides the block.
        if (important != null) list.add(important);

        setupData(list);
        return this;
    }
}
