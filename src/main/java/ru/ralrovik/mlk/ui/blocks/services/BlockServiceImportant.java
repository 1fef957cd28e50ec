/*
 * Shows one or more service notices as rows inside the block's root LinearLayout through an
 * AdapterLinear, and hides the whole block when there is nothing to show. setCompact and
 * noColorFilterForIcon change how rows are built. The compact flag is read only when the adapter
 * is first created, so it must be set before the first non-empty setData. Each row is bound from
 * its entity: icon from a resource or URL, title, optional subtitle, text color and a tinted,
 * optionally bordered background.
 */
package ru.ralrovik.mlk.ui.blocks.services;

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
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.services.EntityServiceImportant;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockServiceImportant extends Block {

    private boolean isCompact;
    /**
     * On by default; noColorFilterForIcon switches it off so icons keep their own colors.
     */
    private boolean useColorFilterForIcon = true;
    private AdapterLinear<EntityServiceImportant> adapter;

    public BlockServiceImportant(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockServiceImportant setData(List<EntityServiceImportant> importantList) {
        setupData(importantList);
        return this;
    }

    public BlockServiceImportant setData(EntityServiceImportant important) {
        // A null notice gives an empty list, which hides the block.
        List<EntityServiceImportant> importantList = new ArrayList<>();
        if (important != null) {
            importantList.add(important);
        }
        setupData(importantList);
        return this;
    }

    public BlockServiceImportant setCompact() {
        // Switches the root to wrap-content layout params as well as choosing the compact row
        // layout later.
        KitViewHelper.setLpWrap(getView());
        isCompact = true;
        return this;
    }

    public BlockServiceImportant noColorFilterForIcon() {
        useColorFilterForIcon = false;
        return this;
    }

    private void setupData(List<EntityServiceImportant> importantList) {
        // A null or empty list hides the block and returns without touching the adapter, so
        // earlier rows stay in place for the next visible call.
        boolean visible = !UtilCollections.isEmpty(importantList);
        visible(visible);
        if (!visible) {
            return;
        }

        // The first non-empty call creates the adapter, with rows spaced by item_spacing_2x; later
        // calls refresh the same adapter.
        if (adapter != null) {
            adapter.refresh(importantList);
        } else {
            int layoutRes = isCompact ? R.layout.item_service_important_compact : R.layout.item_service_important;
            adapter = new AdapterLinear<EntityServiceImportant>(activity, (LinearLayout) getView())
                    .setItemSpace(R.dimen.item_spacing_2x)
                    .init(importantList, layoutRes, this::bindView);
        }
    }

    private void bindView(EntityServiceImportant important, View view) {
        ImageView icon = view.findViewById(R.id.icon);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);

        // A resource id takes priority over the URL. The icon is shown if either is present, and
        // hidden if neither is, even though the URL load still runs.
        if (important.hasImageResId()) {
            icon.setImageResource(important.getImageResId());
        } else {
            Images.url(icon, important.getImageUrl());
        }
        visible(icon, important.hasImageUrl() || important.hasImageResId());
        if (useColorFilterForIcon) {
            icon.setColorFilter(important.getImageColor());
        }

        KitTextViewHelper.setTextOrGone(title, important.getTitle());
        title.setTextColor(important.getTextColor());

        // The subtitle view may be missing from the row layout; when it is, only the title is
        // bound.
        if (text != null) {
            KitTextViewHelper.setTextOrGone(text, important.getSubtitle());
            text.setTextColor(important.getTextColor());
        }

        // The row background must be a GradientDrawable, because it is cast below.
        view.getBackground().setAlpha(important.getBackgroundAlpha());

        GradientDrawable background = (GradientDrawable) view.getBackground();
        background.setColor(important.getBackgroundColor());
        // With no border the stroke width is 0; otherwise it uses service_important_stroke_size in
        // gray.
        background.setStroke(important.hasBorder() ? getResDimenPixels(R.dimen.service_important_stroke_size) : 0, getResColor(R.color.gray));
    }

    @Override
    protected int getRootViewId() {
        return R.id.service_important;
    }
}
