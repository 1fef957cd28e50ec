/*
 * Shows family benefits as a horizontal strip of cards, each with an SVG icon and a name; a card
 * tap is tracked and passed to the listener. The Builder copies the listener and locators into the
 * block before init, which builds the adapter and recycler and then applies the recycler id from
 * the locators if present. setBenefits feeds items into the adapter, so it only works on a block
 * made by build.
 */
package ru.ralrovik.mlk.ui.blocks.family;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyBenefit;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockFamilyBenefits extends Block {

    private RecyclerView recycler;
    private AdapterRecycler<EntityFamilyBenefit> adapter;
    private IValueListener<EntityFamilyBenefit> listener;
    /**
     * When set, supplies the id that replaces R.id.recycler on the list.
     */
    private Locators locators;

    private BlockFamilyBenefits(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Views must be set up first, because initLocators changes the id of the recycler that
     * initViews finds.
     */
    private BlockFamilyBenefits init() {
        initViews();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initLocators() {
        recycler.setId(locators.idRecycler);
    }

    private void initViews() {
        adapter = new AdapterRecycler<EntityFamilyBenefit>()
                .init(R.layout.item_family_benefit, ViewHolder::new);

        recycler = findView(R.id.recycler);
        // With no item animator, item changes show without animation.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // First card gets a 4x left margin; every card gets 3x on the right except the last, which
        // gets 4x. With three cards the margins are 4x/3x, 0/3x, 0/4x. A single card gets 4x on
        // both sides.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? getResDimenPixels(R.dimen.uikit_old_item_spacing_4x) : 0;
                outRect.right = (parent.getChildAdapterPosition(view) == state.getItemCount() - 1
                        ? getResDimenPixels(R.dimen.uikit_old_item_spacing_4x)
                        : getResDimenPixels(R.dimen.uikit_old_item_spacing_3x));
            }
        });
        // The adapter is attached after the layout manager and decoration are in place.
        recycler.setAdapter(adapter);
    }

    /**
     * Replaces the shown items; adapter is null until init runs through build.
     */
    public BlockFamilyBenefits setBenefits(List<EntityFamilyBenefit> benefits) {
        adapter.setItems(benefits);
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.familyBenefits;
    }

    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityFamilyBenefit> {

        /**
         * These field initializers run after super(view), so itemView is already set when they
         * look up the views.
         */
        private ImageView icon = itemView.findViewById(R.id.icon);
        private TextView title = itemView.findViewById(R.id.title);

        ViewHolder(View view) {
            super(view);
        }

        @Override
        public void init(EntityFamilyBenefit cardData) {
            Images.svgUrl(icon, cardData.getIconUrl());
            title.setText(cardData.getName());
            // Set again on each bind, so a reused holder reports its current card. With no
            // listener, a tap is neither tracked nor forwarded.
            view.setOnClickListener(v -> {
                if (listener != null) {
                    trackClick(cardData.getName());
                    listener.value(cardData);
                }
            });
        }
    }

    public static class Locators {

        /**
         * Becomes the recycler's id, so afterwards the list no longer carries R.id.recycler.
         */
        final int idRecycler;

        public Locators(int idRecycler) {
            this.idRecycler = idRecycler;
        }
    }

    public static final class Builder extends Block.BaseBlockBuilder<BlockFamilyBenefits> {

        private IValueListener<EntityFamilyBenefit> listener;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder listener(IValueListener<EntityFamilyBenefit> listener) {
            this.listener = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Passes both the listener and the locators to the base builder's required-field
            // check.
            return checkRequiredFields(listener, locators);
        }

        @Override
        public BlockFamilyBenefits build() {
            // The base build runs first, then the fields are copied in before init, because init
            // reads locators.
            super.build();
            BlockFamilyBenefits block = new BlockFamilyBenefits(activity, view, group, tracker);
            block.listener = listener;
            block.locators = locators;
            return block.init();
        }
    }
}
