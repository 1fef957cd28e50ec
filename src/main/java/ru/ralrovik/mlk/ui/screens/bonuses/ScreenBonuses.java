/*
 * Shows bonuses as a pull-to-refresh list. init sets up the navbar, the recycler and the loader
 * before pull-to-refresh, because the refresh callback calls the loader created in initData. The
 * loader callback runs for the first load and for each refresh. It hides the spinner, then either
 * fills a fresh adapter or hands the error to pull-to-refresh, falling back to a fullsize error
 * with retry. Each row is bound by the inner view holder: name, description, end date, an optional
 * link button and an optional usage bar.
 */
package ru.ralrovik.mlk.ui.screens.bonuses;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.PackageBar;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBonus;
import ru.ralrovik.mlk.logic.loaders.LoaderBonuses;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBonus;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenBonuses<T extends ScreenBonuses.Navigation> extends Screen<T> {

    private RecyclerView recycler;
    private View viewLoader;
    private LoaderBonuses loader;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_bonuses);

        visible(findView(R.id.separator));

        initRecycler();
        initData();
        initPtr();
    }

    private void initRecycler() {
        visible(recycler = findView(R.id.recycler));
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // Every row gets 4x side insets. The first row gets a 6x top and the others 3x. Only the
        // last row sets a bottom inset (8x); the rest keep the bottom at 0.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                outRect.left = getResDimenPixels(R.dimen.item_spacing_4x);
                outRect.right = getResDimenPixels(R.dimen.item_spacing_4x);
                outRect.top = getResDimenPixels(parent.getChildAdapterPosition(view) == 0 ? R.dimen.item_spacing_6x : R.dimen.item_spacing_3x);

                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1)
                    outRect.bottom = getResDimenPixels(R.dimen.item_spacing_8x);
            }
        });
    }

    private void initData() {
        visible(viewLoader = findView(R.id.loader));

        loader = new LoaderBonuses();
        // A null list means the load failed. ptrError is tried first, and the fullsize error with
        // a loader::start retry appears only when ptrError returns false.
        loader.start(getDisposer(), list -> {
            gone(viewLoader);

            if (list != null) {
                hideErrorFullsize();

                // A new adapter is built on every successful callback rather than updating the old
                // one, so each refresh rebinds the whole list.
                recycler.setAdapter(new AdapterRecycler<EntityBonus>()
                        .init(R.layout.item_bonus, ViewHolder::new)
                        .setItems(list));

                ptrSuccess();
            } else if (!ptrError(loader.getError())) {
                showErrorFullsize(R.id.container, loader::start);
            }
        });
    }

    private void initPtr() {
        // Pulling only asks the loader to refresh; the list and error handling happen in the
        // loader callback registered in initData.
        ptrInit(findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_list_ptr;
    }

    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityBonus> {

        private TextView title = itemView.findViewById(R.id.title);
        private TextView availableUntil = itemView.findViewById(R.id.available_until);
        private TextView description = itemView.findViewById(R.id.description);
        private TextView more = itemView.findViewById(R.id.more);

        private View left = itemView.findViewById(R.id.left);
        private PackageBar leftBar = itemView.findViewById(R.id.left_bar);
        private TextView leftValue = itemView.findViewById(R.id.left_value);
        private TextView leftLimit = itemView.findViewById(R.id.left_limit);

        ViewHolder(View view) {
            super(view);

            leftBar.setInnerRounding();
        }

        @Override
        public void init(EntityBonus entity) {
            DataEntityBonus bonus = entity.getBonus();

            // A null string is passed when there is no formatted end date, leaving the helper to
            // deal with the empty date line.
            String endDateStr = entity.hasEndDateFormatted() ? format(entity.getEndDateFormatted()) : null;
            KitTextViewHelper.setTextOrGone(availableUntil, endDateStr);

            KitTextViewHelper.setTextOrGone(title, bonus.getName());
            KitTextViewHelper.setTextOrGone(description, bonus.getShortDescription());

            // The click listener is attached even when the button is hidden, and it captures this
            // bind's bonus so the link matches the row.
            visible(more, bonus.hasLink());
            more.setOnClickListener(v -> {
                trackClick((TextView) v);
                navigation.openUrl(bonus.getLink());
            });

            // Bar values are written only when the entity has a package bar; otherwise the block
            // is hidden and any values from a recycled row stay unseen.
            visible(left, entity.hasPackageBar());
            if (entity.hasPackageBar()) {
                leftBar.setSingleColor(getResColor(entity.getPackageBarColor()));
                setPackageBarValues(bonus.getAvailableValue(), bonus.getTotalValue());
                leftValue.setText(entity.getLeftValue());
                leftLimit.setText(format(entity.getLeftLimit()));
            }
        }

        private void setPackageBarValues(float used, float total) {
            // Scales the ratio of the first argument to the second onto 0..1000. For example 2.5
            // of 10 gives 250 of 1000. With a total of 0, float division yields infinity or NaN,
            // which the int cast turns into Integer.MAX_VALUE or 0.
            leftBar.setSingleValue((int) (1000 * used / total), 1000);
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
    }
}
