/*
 * Lists SIM number categories, each with its name, price and number count. The caller supplies the
 * candidate numbers through setNumbers. init loads the category info with
 * LoaderSimNumberCategories. ActionSimCategories combines that info with the numbers, and a row is
 * added for each category it returns. Tapping a row passes that category's numbers and info to
 * navigation.result.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import java.util.List;

import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionSimCategories;
import ru.ralrovik.mlk.logic.entities.EntitySimNumber;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberCategoryInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderSimNumberCategories;

public class ScreenSimNumberFilter extends ScreenSimMnp<ScreenSimNumberFilter.Navigation> {

    /**
     * Set through setNumbers and passed to ActionSimCategories when the categories arrive, so it
     * has to be set before the screen initialises.
     */
    private List<EntitySimNumber> numbers;
    private RowGroup rowGroup;
    /**
     * Created on first use and then reused for later calls.
     */
    private ActionSimCategories actionSimCategories;

    /**
     * A null action result shows a generic data error. An empty result adds no rows.
     */
    private void calculateNumbersCount(List<EntitySimNumberCategoryInfo> infoList) {
        if (actionSimCategories == null) {
            actionSimCategories = new ActionSimCategories();
        }

        actionSimCategories
                .setSimNumberList(numbers)
                .setSimNumberCategoryInfoList(infoList)
                .execute(getDisposer(), result -> {
                    if (result != null) {
                        for (EntitySimNumberCategoryInfo entity : result) {

                            RowEntityText text = new RowEntityText(format(entity.getTypeEntity()), getPrice(entity));
                            // The row text is the size of the category's number list. For example,
                            // 12 numbers display as "12".
                            text.setText(String.valueOf(entity.getNumberList().size()));

                            rowGroup.addRow(text, () -> {
                                trackClick(entity.getDataEntity().getType());
                                navigation.result(entity.getNumberList(), entity);
                            });
                        }
                    } else {
                        toast(R.string.components_error_data);
                    }
                });
    }

    private String getPrice(EntitySimNumberCategoryInfo entity) {
        // A category counts as free when it has no price or its amount is 0 or less. For example,
        // amount 0 gives price_free, while a positive amount gives the formatted value with its
        // currency.
        if (entity.hasPriceMoney() && entity.getPriceMoney().amount() > 0) {
            return getString(R.string.price_value_with_currency, entity.getPriceMoney().formatted());
        } else {
            return getString(R.string.price_free);
        }
    }

    private void initCategories() {
        rowGroup = findView(R.id.rowGroup);

        LoaderSimNumberCategories loader = new LoaderSimNumberCategories();
        // Locked until the loader answers. The unlock happens before any branching, so every
        // outcome leaves the screen usable.
        lockScreen();
        loader.start(getDisposer(), result -> {
            unlockScreen();

            // A null result shows nothing. Success needs both isSuccess and non-null categories; a
            // success with null categories falls through to the expiry check and then to the
            // toast.
            if (result != null) {
                if (result.isSuccess && result.categories != null) {
                    calculateNumbersCount(result.categories);
                } else if (result.isTimeExpired) {
                    navigation.timeExpired(result.error);
                } else {
                    // Shows result.error, or the components_error_data text as the fallback.
                    toastNoEmpty(result.error, R.string.components_error_data);
                }
            }
        });
    }

    private void initNavBarSimple() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_sim_number_filter);
    }

    public interface Navigation extends ScreenSimMnp.Navigation {
        void result(List<EntitySimNumber> numbers, EntitySimNumberCategoryInfo info);
    }

    //region LifeCycle
    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_number_filter;
    }

    @Override
    protected void init() {
        initNavBarSimple();
        initCategories();
    }
    //endregion

    //region Set
    public ScreenSimNumberFilter setNumbers(List<EntitySimNumber> numbers) {
        this.numbers = numbers;
        return this;
    }
    //endregion
}
