/*
 * Loads the finance categories and shows each one as a panel in a linear adapter, behind a
 * skeleton that is hidden when the result arrives. When the load fails, a full-size error and a
 * toast are shown, and its retry refreshes the same loader. Tapping an entry opens the payment
 * form for a final item, or a deeper category screen for any other entry.
 */
package ru.ralrovik.mlk.ui.screens.payments.templates;

import java.util.List;

import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.ralrovik.mlk.logic.loaders.LoaderFinanceCategories;
import ru.ralrovik.mlk.ui.blocks.finances.BlockFinancesPanel;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPaymentTemplatesCreate<T extends ScreenPaymentTemplatesCreate.Navigation> extends Screen<T> {

    private BlockSkeleton skeleton;
    private AdapterLinear<EntityFinancesCategory> adapter;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_payment_templates_create);
        // The skeleton fills the categories area until the loader's first result hides it.
        skeleton = new BlockSkeleton(activity, findView(R.id.skeleton_finances_category), getGroup());
        initLoader();
    }

    private void initLoader() {
        // The loader is a local variable, captured by the callback for refresh on retry and for
        // getError.
        LoaderFinanceCategories loader = new LoaderFinanceCategories();
        // The skeleton and an earlier full-size error are hidden for every result.
        loader.start(getDisposer(), result -> {
            skeleton.hide();
            hideErrorFullsize();
            if (result != null && result.categories != null && !result.categories.isEmpty()){
                showCategories(result.categories);
            } else {
                // A null result or a missing or empty category list shows a full-size error
                // whose retry refreshes the same loader.
                showErrorFullsize(R.id.container, loader::refresh);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void showCategories(List<EntityFinancesCategory> categories) {
        // The adapter is built on the first successful result; later results, such as after a
        // retry, refresh the same adapter instead of inflating new panels.
        if (adapter == null) {
            adapter = new AdapterLinear<EntityFinancesCategory>(activity, findView(R.id.container_finances_categories))
                    .setItemSpace(R.dimen.item_spacing_3x)
                    .init(categories,  R.layout.block_main_finances_panel, (item, view) ->
                            new BlockFinancesPanel.Builder(activity, view, getGroup(), tracker)
                                    .listenerItem(this::handleItemClick)
                                    .title(item.getName())
                                    .items(item.getChildren(), item.isDisabled())
                                    .build());
        } else {
            adapter.refresh(categories);
        }
    }

    private void handleItemClick(EntityFinancesCategory item){
        // Entries marked as items go to the payment form; any other entry opens a deeper category
        // screen.
        if (item.isItem()){
            navigation.paymentForm(item);
        } else {
            navigation.paymentCategories(item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_payment_templates_create;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void paymentCategories(EntityFinancesCategory category);

        void paymentForm(EntityFinancesCategory category);
    }
}
