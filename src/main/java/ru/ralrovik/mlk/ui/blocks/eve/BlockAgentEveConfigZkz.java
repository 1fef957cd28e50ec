/*
 * Shows the setting's categories as a three-column grid; each cell has icon text, a name and a
 * lock icon. Tapping a cell flips its blocked flag, dims the icon and shows the lock, then sends
 * the category name and new flag to the interactor under the setting id. The items come from
 * setting.getZkzSettings and are shown through an AdapterRecycler whose holders carry the per-cell
 * state.
 */
package ru.ralrovik.mlk.ui.blocks.eve;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.features.api.services.EntityServiceConfigEvaZkz;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.ralrovik.mlk.R;

public class BlockAgentEveConfigZkz extends BlockAgentEveConfigBase {

    /**
     * Used both as the grid span and to tell which positions fall in the first row.
     */
    private static final int COLUMNS_COUNT = 3;
    /**
     * Icon alpha for a blocked category; unblocked categories use full opacity.
     */
    private static final float ALPHA_BLOCKED = 0.2f;
    private static final float ALPHA_DEFAULT = 1f;

    public BlockAgentEveConfigZkz(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.agent_eve_config_zkz;
    }

    @Override
    protected void init() {
        super.init();

        AdapterRecycler<EntityServiceConfigEvaZkz> adapter = new AdapterRecycler<EntityServiceConfigEvaZkz>()
                .init(R.layout.item_agent_eve_config_zkz, ViewHolder::new);
        adapter.setItems(setting.getZkzSettings());

        RecyclerView recyclerView = findView(R.id.categories);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, COLUMNS_COUNT));
        // The grid does not take part in nested scrolling with an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Positions 0 to 2 make up the first row and get no top gap. Position 3 starts the
                // second row and, like every later position, gets 5x spacing above it.
                outRect.top = parent.getChildAdapterPosition(view) >= COLUMNS_COUNT ? getResDimenPixels(R.dimen.uikit_old_item_spacing_5x) : 0;
            }
        });
    }

    /**
     * Keeps its own isBlocked copy of the bound category. Each bind resets it from the entity, and
     * taps change only this copy and the view. The holder never writes the new value into the
     * entity.
     */
    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServiceConfigEvaZkz> {

        private final TextView iconText;
        private final TextView name;
        private final View iconLock;

        private EntityServiceConfigEvaZkz category;
        private boolean isBlocked;

        ViewHolder(View view) {
            super(view);

            iconText = view.findViewById(R.id.icon_text);
            name = view.findViewById(R.id.name);
            iconLock = view.findViewById(R.id.icon_lock);

            // Set once per holder, but it reads the category field set by the latest init, so a
            // reused holder reports the category it currently shows.
            view.setOnClickListener(v -> {
                isBlocked = !isBlocked;
                updateCategoryState();
                interactor.changeSettingValueZkz(setting.getSettingId(), category.getName(), isBlocked);
            });
        }

        /**
         * Blocked cells show the dimmed icon and the lock; unblocked cells show full opacity with
         * the lock hidden.
         */
        private void updateCategoryState() {
            float alpha = isBlocked ? ALPHA_BLOCKED : ALPHA_DEFAULT;
            iconText.setAlpha(alpha);
            visible(iconLock, isBlocked);
        }

        @Override
        public void init(EntityServiceConfigEvaZkz category) {
            this.category = category;

            iconText.setText(category.getIcon());
            name.setText(category.getName());

            isBlocked = category.isBlocked();
            updateCategoryState();
        }
    }

    public static final class Builder extends BlockAgentEveConfigBase.Builder<BlockAgentEveConfigZkz> {

        public Builder(Activity activity, Group group, TrackerApi tracker) {
            super(activity, R.layout.block_agent_eve_config_zkz, group, tracker);
        }

        @Override
        protected BlockAgentEveConfigZkz initSettingBlock() {
            return new BlockAgentEveConfigZkz(activity, view, group, tracker);
        }
    }
}
