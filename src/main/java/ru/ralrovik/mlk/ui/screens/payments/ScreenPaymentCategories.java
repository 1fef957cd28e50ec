/*
 * Shows a list of finance categories passed in through setCategories and hands a tapped category
 * that is not disabled to Navigation.category. init sets up the nav bar, then the recycler, which
 * is filled from the given list, then pull-to-refresh. Only a pull runs initData, which builds a
 * LoaderFinanceCategories for the parent id taken from that list and replaces the rows with the
 * refreshed result. setCategories has to be called before init so that both the adapter and the
 * parent id have data. Disabled rows are shown greyed and faded, and they do not respond to taps.
 */
package ru.ralrovik.mlk.ui.screens.payments;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.ralrovik.mlk.logic.loaders.LoaderFinanceCategories;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPaymentCategories<T extends ScreenPaymentCategories.Navigation> extends Screen<T> {

    private LoaderFinanceCategories loader;
    private List<EntityFinancesCategory> categories;
    private String parentCategoryId;

    private AdapterRecycler<EntityFinancesCategory> adapter;

    public ScreenPaymentCategories<T> setCategories(List<EntityFinancesCategory> categories) {
        this.categories = categories;

        // The parent id comes from the first element only, so every item is expected to share one
        // parent. For example, [A(parent "p1"), B(parent "p1")] gives "p1", while a null or empty
        // list gives null.
        parentCategoryId = !UtilCollections.isEmpty(categories) ? categories.get(0).getParentId() : null;

        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_payment_categories);
        initRecycler();
        initPtr();
    }

    private void initRecycler() {
        RecyclerView recycler = findView(R.id.recycler);
        recycler.setBackgroundColor(getResColor(R.color.white));
        recycler.setItemAnimator(null);
        KitViewHelper.setPaddingTop(recycler, getResDimenPixels(R.dimen.item_spacing_2x));
        visible(recycler);

        recycler.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new AdapterRecycler<EntityFinancesCategory>()
            .init(R.layout.item_list_finances_categories, (v) -> new Holder(v));

        recycler.setAdapter(adapter);

        adapter.setItems(categories);
    }

    private void initData() {
        // The loader is created once and reused by every later pull. It keeps the parent id that
        // was current the first time, so later setCategories calls do not change what it loads.
        if (loader == null) {
            loader = (LoaderFinanceCategories) new LoaderFinanceCategories()
                .setParentCategoryId(parentCategoryId)
                .setSubscriber(getScreenTag());
        }

        // A null result means the load failed. ptrError reports whether pull-to-refresh took care
        // of the error itself. Only when it did not is a toast shown, built from the loader error
        // and errorUnavailable().
        loader.refresh(getDisposer(), result -> {
            if (result != null) {
                categories = result.categories;
                adapter.setItems(categories);
                adapter.notifyDataSetChanged();
                ptrSuccess();
            } else {
                if (!ptrError(loader.getError())) {
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            }
        });
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            initData();
            return 1;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_list_ptr;
    }

    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityFinancesCategory> {

        private TextView tvName;
        private TextView tvDescription;
        private ImageView icon;
        /**
         * Holds the layout's original name colors so that a row reused after a disabled category
         * can get its normal color back, rather than keeping the grey.
         */
        private ColorStateList nameColors;

        public Holder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.name);
            nameColors = tvName.getTextColors();
            tvDescription = itemView.findViewById(R.id.description);
            icon = itemView.findViewById(R.id.icon);
            separatorBottom = itemView.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityFinancesCategory category) {
            tvName.setText(category.getName());
            KitTextViewHelper.setTextOrGone(tvDescription, category.getDescription());

            if (category.isDisabled()) {
                tvName.setTextColor(getResColor(R.color.black_light_50));
            } else {
                tvName.setTextColor(nameColors);
            }

            // Holders are recycled, so any tint left by a disabled category is cleared before this
            // row is bound.
            icon.clearColorFilter();
            if (category.hasIconUrl()) {
                // A null drawable is not handled here. Otherwise the drawable is converted to a
                // bitmap before display.
                Images.svgUrl(icon, category.getIconUrl(), R.drawable.stub_circle, drawable -> {
                    if (drawable == null) {
                        return;
                    }

                    new ActionImageConvert()
                        .setImage(drawable)
                        .execute(getDisposer(), bitmap -> {
                            icon.setImageBitmap(bitmap);
                            // The tint and the 0.5 alpha are applied only after the converted
                            // bitmap arrives, so a disabled row shows its final look only once the
                            // image is ready.
                            if (category.isDisabled()) {
                                icon.setColorFilter(getResColor(R.color.black_light));
                            }
                            icon.setAlpha(category.isDisabled() ? .5f : 1);
                        });
                });
            } else {
                icon.setImageResource(category.getIconResourceId());
                // Resets the alpha that a recycled disabled row may have set to 0.5.
                icon.setAlpha(1f);
            }

            // The listener is set or cleared on every bind, so a recycled row never keeps a click
            // handler that points to an earlier category.
            if (!category.isDisabled()) {
                itemView.setOnClickListener(v -> {
                    trackClick(category.getName());
                    navigation.category(category);
                });
            } else {
                // With the listener removed, a disabled row does nothing when tapped.
                itemView.setOnClickListener(null);
            }
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void category(EntityFinancesCategory category);
    }
}
