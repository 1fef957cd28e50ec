/*
 * Shows a vertical list of highlighted service notices inside a LinearLayout root. Fields are
 * injected in the constructor, and callers may then chain noColorFilterForIcon and setCompact.
 * Data arrives through either setData overload and goes to setupData. The first non-empty call
 * creates an AdapterLinear with the chosen row layout and bindView as its binder, and later calls
 * refresh that same adapter. bindView paints each row's icon, title, subtitle and background from
 * the entity, preferring explicit int colors over color resources.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantComponent;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantDependencyProvider;
import ru.quararo.services.logic.entities.EntityServiceImportant;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockServiceImportant extends BlockFeature {

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected ImagesApi imagesApi;

    private AdapterLinear<EntityServiceImportant> adapter;

    /**
     * Picks the compact row layout. It is read only when the adapter is first created, so
     * setCompact must come before the first non-empty setData.
     */
    private boolean isCompact;
    /**
     * When true, the default, bindView tints each icon. It is read on every bind, so changing it
     * affects only rows bound afterwards.
     */
    private boolean useColorFilterForIcon = true;

    public BlockServiceImportant(Activity activity, View view, Group group, BlockServiceImportantDependencyProvider dependencyProvider) {
        super(activity, view, group);

        BlockServiceImportantComponent.create(dependencyProvider).inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.id.service_important;
    }

    public BlockServiceImportant noColorFilterForIcon() {
        useColorFilterForIcon = false;
        return this;
    }

    /**
     * Also switches the root to wrap-content layout params.
     */
    public BlockServiceImportant setCompact() {
        KitViewHelper.setLpWrap(getView());
        isCompact = true;
        return this;
    }

    public BlockServiceImportant setData(List<EntityServiceImportant> data) {
        setupData(data);
        return this;
    }

    /**
     * A null item becomes an empty list, which hides the block.
     */
    public BlockServiceImportant setData(EntityServiceImportant data) {
        List<EntityServiceImportant> list = new ArrayList<>();
        if (data != null) list.add(data);
        setupData(list);
        return this;
    }

    private void bindView(EntityServiceImportant data, View view) {

        ImageView icon = view.findViewById(R.id.icon);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);

        // A resource id wins over a URL. With neither, the URL branch still runs and the icon is
        // then hidden just below.
        if (data.hasImageResId()) {
            icon.setImageResource(data.getImageResId());
        } else {
            imagesApi.url(icon, data.getImageUrl());
        }
        visible(icon, data.hasImageUrl() || data.hasImageResId());

        int textColor;
        if (useColorFilterForIcon) {
            // The tint uses an explicit int color if the entity has one, otherwise a color
            // resource resolved against the activity. The text color below follows the same rule.
            icon.setColorFilter(data.hasImageColorInt() ? data.getImageColorInt() : KitUtilResources.getColor(data.getImageColor(), activity));
        }

        textColor = data.hasTextColorInt() ? data.getTextColorInt() : KitUtilResources.getColor(data.getTextColor(), activity);

        KitTextViewHelper.setTextOrGone(title, data.getTitle());
        title.setTextColor(textColor);

        // The row layout may have no text view; then only the title is filled.
        if (text != null) {
            KitTextViewHelper.setTextOrGone(text, data.getSubtitle());
            text.setTextColor(textColor);
        }

        // The row background must be a GradientDrawable or the cast below throws. Its alpha comes
        // from the entity, and the fill color is then set on that same drawable.
        view.getBackground().setAlpha(data.getBackgroundAlpha());
        GradientDrawable background = ((GradientDrawable) view.getBackground());

        background.setColor(data.hasBackgroundColorInt() ? data.getBackgroundColorInt() : KitUtilResources.getColor(data.getBackgroundColor(), activity));
        // A border is a gray stroke of services_important_stroke_size. A width of 0 removes any
        // stroke left by an earlier bind.
        background.setStroke(data.hasBorder() ? getResDimenPixels(R.dimen.services_important_stroke_size) : 0, getResColor(R.color.uikit_old_gray));
    }

    private void setupData(List<EntityServiceImportant> data) {
        // Null or empty data hides the block and returns early, leaving any existing adapter with
        // its previous items.
        boolean isData = !UtilCollections.isEmpty(data);
        visible(isData);

        if (!isData) return;

        // A reused adapter keeps the layout chosen at creation. Items are spaced by
        // uikit_old_item_spacing_2x.
        if (adapter != null) {
            adapter.refresh(data);
        } else {
            int resLayout = isCompact ? R.layout.services_item_important_compact : R.layout.services_item_important;
            adapter = new AdapterLinear<EntityServiceImportant>(activity, (LinearLayout) getView()).setItemSpace(R.dimen.uikit_old_item_spacing_2x).init(data, resLayout, this::bindView);
        }
    }
}
