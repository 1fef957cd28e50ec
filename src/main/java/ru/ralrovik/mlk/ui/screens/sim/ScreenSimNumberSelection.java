/*
 * Builds the phone-number choice step of a SIM order: an "any number" row, two filter rows
 * (favorite digits and tail) and a list of number categories loaded from the server, all in one
 * RowGroup. init runs its parts in a fixed order, so the categories header and rows are appended
 * last, whenever their loader answers. Each click locks the screen and runs a loader or the filter
 * creator through the screen's disposer. The outcome goes to Navigation: selected, input with a
 * filter, selection with a number list, or timeExpired.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import java.util.List;

import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityArrow;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionSimFilterCreator;
import ru.ralrovik.mlk.logic.entities.EntitySimNumber;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberCategoryInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderSimNumberAnySet;
import ru.ralrovik.mlk.logic.loaders.LoaderSimNumberCategories;
import ru.ralrovik.mlk.logic.loaders.LoaderSimNumberFilter;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberFilter;

public class ScreenSimNumberSelection extends ScreenSimMnp<ScreenSimNumberSelection.Navigation> {

    /**
     * Created only when null, so a repeated init reuses the same instance for all three entry
     * points (fav, tail, category).
     */
    private ActionSimFilterCreator filterCreator;
    /**
     * Kept in a field so the full-size error's retry can call refresh on this same loader instead
     * of building a new one.
     */
    private LoaderSimNumberCategories loaderSimNumberCategories;

    /**
     * Assigned in initAny; initParams and initCategories append to it without a null check, so
     * initAny must run first.
     */
    private RowGroup rowGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_number_selection;
    }

    @Override
    protected void init() {
        if (filterCreator == null) {
            filterCreator = new ActionSimFilterCreator();
        }

        // Order fixes the row layout: the any row on top, then the parameter header and rows, then
        // categories once loaded.
        initNavBarSimple();
        initAny();
        initParams();
        initCategories();
    }

    private void initNavBarSimple() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_sim_number_selection);
    }

    private void initAny() {
        rowGroup = findView(R.id.rowGroup);

        RowEntityArrow row = new RowEntityArrow(getString(R.string.sim_number_select_any));
        rowGroup.addRow(row, () -> {
            lockScreenNoDelay();
            LoaderSimNumberAnySet loader = new LoaderSimNumberAnySet();
            // A null result means the loader failed; its own error text is shown, or the generic
            // unavailable text if that is empty. Otherwise there are three outcomes: success moves
            // on, an expired session goes to timeExpired, and anything else means no number was
            // found.
            loader.start(getDisposer(), result -> {
                unlockScreen();
                if (result != null) {
                    if (result.isSuccess) {
                        navigation.selected();
                    } else if (result.isTimeExpired) {
                        navigation.timeExpired(result.error);
                    } else {
                        toast(R.string.sim_number_select_any_not_found);
                    }
                } else {
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            });
        });
    }

    private void initParams() {
        RowEntityArrow fav = new RowEntityArrow(getString(R.string.sim_number_select_favorite_title), getString(R.string.sim_number_select_favorite_text));
        RowEntityArrow tail = new RowEntityArrow(getString(R.string.sim_number_select_tail_title), getString(R.string.sim_number_select_tail_text));

        rowGroup.addHeader(R.string.sim_number_select, 1)
                .addRow(fav, () -> {
                    trackClick(R.string.tracker_click_sim_number_select_favorite);
                    lockScreenNoDelay();
                    filterCreator.fav(getDisposer(), filter -> navigation.input(filter));
                })
                .addRow(tail, () -> {
                    trackClick(R.string.tracker_click_sim_number_select_tail);
                    lockScreenNoDelay();
                    filterCreator.tail(getDisposer(), filter -> navigation.input(filter));
                });
    }

    private void initCategories() {
        // The screen stays locked until the categories answer arrives; every branch of the
        // callback unlocks it, including a null result.
        lockScreen();
        if (loaderSimNumberCategories == null) {
            loaderSimNumberCategories = new LoaderSimNumberCategories();
        }
        loaderSimNumberCategories.start(getDisposer(), result -> {
            unlockScreen();
            if (result != null) {
                // A successful result with a null category list falls through to the branches
                // below, just like a failure.
                if (result.isSuccess && result.categories != null) {
                    hideErrorFullsize();

                    // Added after the parameter rows because this callback runs after initParams
                    // has filled the group.
                    rowGroup.addHeader(R.string.sim_number_select_categories, 1);

                    for (EntitySimNumberCategoryInfo category : result.categories) {
                        RowEntityArrow row = new RowEntityArrow(format(category.getTypeEntity()), getPrice(category));
                        // Each lambda captures its own loop variable, so every row selects the
                        // category it was built from.
                        rowGroup.addRow(row, () -> selectCategory(category));
                    }
                } else if (result.isTimeExpired) {
                    navigation.timeExpired(result.error);
                } else {
                    showErrorFullsize(R.id.container, () -> loaderSimNumberCategories.refresh());
                }
            }
        });
    }

    /**
     * Two asynchronous steps: the filter creator turns the category into a filter, then
     * LoaderSimNumberFilter searches with it. The screen is unlocked only in the inner callback. A
     * non-null empty list gives a toast, a non-empty list opens the selection, and a null list is
     * an error: either an expired session or a toast with the error text.
     */
    private void selectCategory(EntitySimNumberCategoryInfo category) {
        lockScreenNoDelay();
        filterCreator.category(category, getDisposer(), filter -> {
            new LoaderSimNumberFilter().setFilter(filter).start(getDisposer(), result -> {
                unlockScreen();
                if (result.numbers != null) {
                    if (result.numbers.isEmpty()) {
                        toast(R.string.sim_number_category_empty);
                    } else {
                        navigation.selection(result.numbers, category);
                    }
                } else if (result.isTimeExpired) {
                    navigation.timeExpired(result.error);
                } else {
                    toastNoEmpty(result.error, errorUnavailable());
                }
            });
        });
    }


    /**
     * No price, or an amount of 0 or below, shows price_free; an amount above 0 shows the
     * formatted money inside price_value_with_currency.
     */
    private String getPrice(EntitySimNumberCategoryInfo category) {
        return category.hasPriceMoney() && category.getPriceMoney().amount() > 0 ? getString(R.string.price_value_with_currency, category.getPriceMoney().formatted()) : getString(R.string.price_free);
    }

    /**
     * Adds the three exits of this step to the shared SIM flow navigation.
     */
    public interface Navigation extends ScreenSimMnp.Navigation {

        void selected();

        void selection(List<EntitySimNumber> numbers, EntitySimNumberCategoryInfo info);

        void input(DataEntitySimNumberFilter filter);

    }
}
