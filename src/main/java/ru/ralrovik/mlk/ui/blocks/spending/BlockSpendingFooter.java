/*
 * Renders the spending menu footer and switches between the menu and a skeleton loading
 * placeholder. The Builder stores isPersonalData, navigation and locators, then init finds the
 * body view, builds the menu and creates the skeleton. initMenu rebuilds the whole menu each time:
 * it clears the existing BlockMenu, drops the old section handles and adds the entries again.
 * Spending, income and bill-order entries are added only outside the B2B segment or when personal
 * data is shown. Detail order and tariff entries are always added. setConfig triggers the same
 * rebuild, and the visibility setters act only on sections that exist in the current build.
 */
package ru.ralrovik.mlk.ui.blocks.spending;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockSpendingFooter extends Block {

    /**
     * The body view, shown or hidden opposite to the skeleton.
     */
    private View content;
    private BlockSkeleton skeleton;
    private BlockMenu menu;

    /**
     * Each handle is null when its section was not added in the latest menu build. The visibility
     * setters rely on that null.
     */
    private BlockMenu.Section sectionSpending;
    private BlockMenu.Section sectionIncome;
    private BlockMenu.Section sectionDetail;
    private BlockMenu.Section sectionBillOrder;

    private boolean isPersonalData;
    private DataEntityAppConfig config;
    private Navigation navigation;
    private Locators locators;

    /**
     * Click targets of the menu entries. The two spending callbacks receive the same
     * isPersonalData the block was built with.
     */
    public interface Navigation {
        void spendings(boolean isPersonalData);

        void spendingsIncome(boolean isPersonalData);

        void orderDetail();

        void orderBill();

        void tariff();
    }

    public static class Locators {
        final int idSpendingBtn;
        final int idSpendingIncomeBtn;
        final int idDetailOrderBtn;
        final int idBillOrderBtn;
        final int idTariffBtn;

        public Locators(int idSpendingBtn, int idSpendingIncomeBtn, int idDetailOrderBtn, int idBillOrderBtn, int idTariffBtn) {
            this.idSpendingBtn = idSpendingBtn;
            this.idSpendingIncomeBtn = idSpendingIncomeBtn;
            this.idDetailOrderBtn = idDetailOrderBtn;
            this.idBillOrderBtn = idBillOrderBtn;
            this.idTariffBtn = idTariffBtn;
        }
    }

    private BlockSpendingFooter(Activity activity, View view, Group controller, TrackerApi tracker) {
        super(activity, view, controller, tracker);
    }

    /**
     * The menu is rebuilt with new section objects, so any visibility set earlier through the
     * setters has to be applied again afterwards.
     */
    public BlockSpendingFooter setConfig(DataEntityAppConfig config) {
        this.config = config;
        initMenu();
        return this;
    }

    public BlockSpendingFooter setSpendingVisible(boolean visible) {
        // This is a no-op when the section was not created, for example for a B2B profile without
        // personal data. The income, detail and bill-order setters below work the same way.
        if (sectionSpending != null) {
            if (visible) {
                sectionSpending.show();
            } else {
                sectionSpending.hide();
            }
        }

        return this;
    }

    public BlockSpendingFooter setIncomeVisible(boolean visible) {
        if (sectionIncome != null) {
            if (visible) {
                sectionIncome.show();
            } else {
                sectionIncome.hide();
            }
        }

        return this;
    }

    public BlockSpendingFooter setDetailVisible(boolean visible) {
        if (sectionDetail != null) {
            if (visible) {
                sectionDetail.show();
            } else {
                sectionDetail.hide();
            }
        }

        return this;
    }

    public BlockSpendingFooter setBillOrderVisible(boolean visible) {
        if (sectionBillOrder != null) {
            if (visible) {
                sectionBillOrder.show();
            } else {
                sectionBillOrder.hide();
            }
        }

        return this;
    }

    /**
     * The menu is built before the skeleton is created. Returning this lets Builder.build return
     * the block directly.
     */
    private BlockSpendingFooter init() {
        content = findView(R.id.body);

        initMenu();

        skeleton = new BlockSkeleton(activity, getView(), getGroup());

        return this;
    }

    private void initMenu() {

        // The menu object is kept across rebuilds, and clear removes the previous entries so they
        // are not added twice.
        if (menu == null) {
            menu = new BlockMenu(activity, getView(), getGroup(), tracker);
        } else {
            menu.clear();
        }

        // Old handles are cleared so the setters never toggle sections from a previous build.
        sectionSpending = null;
        sectionIncome = null;
        sectionDetail = null;
        sectionBillOrder = null;

        // Spending and bill order items are hidden for B2B profiles unless personal data is shown
        boolean test = true;
        // A B2B profile without personal data sets test to false, which leaves only the
        // detail-order and tariff entries.
        if (ControllerProfile.isSegmentB2b() && !isPersonalData) {
            test = false;
        }

        if (test) {
            // The lambdas read isPersonalData and navigation at click time, and both are set once
            // by the builder.
            sectionSpending = menu.addSection().addTitleItem(R.drawable.ic_menu_spending, R.string.menu_spendings, () -> navigation.spendings(isPersonalData), new BlockMenuItemBase.Locators(locators.idSpendingBtn));
            sectionIncome = menu.addSection().addTitleItem(R.drawable.ic_menu_spending_income, R.string.menu_spendings_income, () -> navigation.spendingsIncome(isPersonalData), new BlockMenuItemBase.Locators(locators.idSpendingIncomeBtn));
        }

        sectionDetail = menu.addSection().addTitleItem(R.drawable.ic_menu_detail_order, R.string.menu_detail_order, () -> navigation.orderDetail(), new BlockMenuItemBase.Locators(locators.idDetailOrderBtn));

        if (test) {
            sectionBillOrder = menu.addSection().addTitleItem(R.drawable.ic_menu_bill_order, R.string.menu_bill_order, () -> navigation.orderBill(), new BlockMenuItemBase.Locators(locators.idBillOrderBtn));
        }

        // Tariff is added to the menu itself, not through addSection, so there is no handle to
        // hide it.
        menu.addTitleItem(R.drawable.ic_menu_my_tariff, R.string.menu_my_tariff, () -> navigation.tariff(), new BlockMenuItemBase.Locators(locators.idTariffBtn));
    }

    /**
     * The skeleton is hidden before the content is shown. showLoading reverses both steps.
     */
    public void showMenu() {
        skeleton.hide();
        visible(content);
    }

    public void showLoading() {
        gone(content);
        skeleton.show();
    }

    @Override
    protected int getRootViewId() {
        return R.id.spending_footer;
    }

    public static final class Builder extends BaseBlockBuilder<BlockSpendingFooter> {

        private boolean isPersonalData;
        private Navigation navigation;
        private Locators locators;

        public Builder(Activity activity, View view, Group controller, TrackerApi tracker) {
            super(activity, view, controller, tracker);
        }

        public Builder isPersonalData(boolean isPersonalData) {
            this.isPersonalData = isPersonalData;
            return this;
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // isPersonalData is passed as a primitive boolean along with navigation and locators.
            return checkRequiredFields(isPersonalData, navigation, locators);
        }

        @Override
        public BlockSpendingFooter build() {
            super.build();

            // The fields are assigned before init, because initMenu reads isPersonalData and
            // locators, and the item callbacks use navigation.
            BlockSpendingFooter block = new BlockSpendingFooter(activity, view, group, tracker);
            block.isPersonalData = isPersonalData;
            block.navigation = navigation;
            block.locators = locators;

            return block.init();
        }
    }

}
