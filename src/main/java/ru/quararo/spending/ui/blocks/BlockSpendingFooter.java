/*
 * Renders a footer menu of navigation items for the spending screens and swaps it with a skeleton
 * placeholder while loading. The builder copies the navigation, locators, tracker, profile API and
 * personal-data flag into the block. `init` then finds the content view, builds the menu and
 * creates the skeleton. `initMenu` rebuilds the sections on every call and checks the profile
 * segment each time. The visibility setters act only on sections that the latest rebuild created,
 * and `showLoading`/`showMenu` toggle content against the skeleton.
 */
package ru.quararo.spending.ui.blocks;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.R;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;

public class BlockSpendingFooter extends BlockFeature {

    private BlockMenu menu;

    private BlockMenu.Section sectionSpending;
    private BlockMenu.Section sectionIncome;
    private BlockMenu.Section sectionDetail;
    private BlockMenu.Section sectionBillOrder;

    private View content;
    private BlockSkeleton skeleton;

    private TrackerApi tracker;
    private Navigation navigation;
    private FeatureProfileDataApi profileDataApi;

    private Locators locators;

    private boolean isPersonalData;

    private BlockSpendingFooter(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    /**
     * `content` is looked up before the menu is built. The skeleton is created afterwards on the
     * same root view and group.
     */
    private BlockSpendingFooter init() {
        content = findView(R.id.body);
        initMenu();

        skeleton = new BlockSkeleton(activity, getView(), getGroup());
        return this;
    }

    /**
     * The first call creates the menu. Later calls clear and refill it. All section references are
     * reset to null, so a section skipped by this rebuild is ignored by the visibility setters.
     */
    private void initMenu() {

        if (menu == null) {
            menu = new BlockMenu(activity, getView(), getGroup(), tracker);
        } else {
            menu.clear();
        }

        sectionSpending = null;
        sectionIncome = null;
        sectionDetail = null;
        sectionBillOrder = null;

        // B2B segment without personal data gets only the detail order and tariff items
        boolean isFullMenu = !profileDataApi.isSegmentB2b() || isPersonalData;

        // The spending and income sections exist only for the full menu. Their navigation
        // callbacks receive the personal-data flag.
        if (isFullMenu) {
            sectionSpending = menu.addSection()
                .addTitleItem(R.drawable.uikit_old_ic_menu_spending, R.string.spending_menu_spendings,
                        () -> navigation.spendings(isPersonalData),
                        new BlockMenuItemBase.Locators(locators.idSpendingBtn));

            sectionIncome = menu.addSection()
                .addTitleItem(R.drawable.uikit_old_ic_menu_spending_income, R.string.spending_menu_income,
                        () -> navigation.spendingsIncome(isPersonalData),
                        new BlockMenuItemBase.Locators(locators.idSpendingIncomeBtn));
        }

        // The detail order section is created for every segment, so `setDetailVisible` always has
        // a target after `init`.
        sectionDetail = menu.addSection()
                .addTitleItem(R.drawable.uikit_old_ic_menu_detail_order, R.string.spending_menu_detail_order,
                        () -> navigation.orderDetail(), new BlockMenuItemBase.Locators(locators.idDetailOrderBtn));

        // This is checked separately so the bill-order section comes after the detail section in
        // the menu.
        if (isFullMenu) {
            sectionBillOrder = menu.addSection()
                .addTitleItem(R.drawable.uikit_old_ic_menu_bill_order, R.string.spending_menu_bill_order,
                        () -> navigation.orderBill(),
                        new BlockMenuItemBase.Locators(locators.idBillOrderBtn));
        }

        // Tariff is added straight to the menu rather than as a stored section, so no setter here
        // can hide it.
        menu.addTitleItem(R.drawable.uikit_old_ic_menu_my_tariff, R.string.spending_menu_my_tariff,
                () -> navigation.tariff(), new BlockMenuItemBase.Locators(locators.idTariffBtn));
    }

    @Override
    protected int getRootViewId() {
        return R.id.spending_footer;
    }

    /**
     * Rebuilds the menu with the same personal-data flag but re-reads the B2B segment, so the set
     * of sections can change between calls.
     */
    public BlockSpendingFooter setMenu() {
        initMenu();
        return this;
    }

    /**
     * Each visibility setter shows or hides its section only if it exists. For example, for a B2B
     * user without personal data, `sectionBillOrder` is null and `setBillOrderVisible(true)` does
     * nothing.
     */
    public BlockSpendingFooter setBillOrderVisible(boolean isVisible) {
        if (sectionBillOrder != null && isVisible) {
            sectionBillOrder.show();
        } else if (sectionBillOrder != null) {
            sectionBillOrder.hide();
        }
        return this;
    }

    public BlockSpendingFooter setSpendingVisible(boolean isVisible) {
        if (sectionSpending != null && isVisible) {
            sectionSpending.show();
        } else if (sectionSpending != null) {
            sectionSpending.hide();
        }
        return this;
    }

    public BlockSpendingFooter setIncomeVisible(boolean isVisible) {
        if (sectionIncome != null && isVisible) {
            sectionIncome.show();
        } else if (sectionIncome != null) {
            sectionIncome.hide();
        }
        return this;
    }

    public BlockSpendingFooter setDetailVisible(boolean isVisible) {
        if (sectionDetail != null && isVisible) {
            sectionDetail.show();
        } else if (sectionDetail != null) {
            sectionDetail.hide();
        }
        return this;
    }

    /**
     * Hides the menu content and shows the skeleton. `showMenu` reverses both steps.
     */
    public void showLoading() {
        gone(content);
        skeleton.show();
    }

    public void showMenu() {
        skeleton.hide();
        visible(content);
    }

    /**
     * Implemented by the host screen. Each method runs when its menu item is tapped.
     */
    public interface Navigation {
        void spendings(boolean isPersonalData);

        void spendingsIncome(boolean isPersonalData);

        void orderDetail();

        void orderBill();

        void tariff();
    }

    /**
     * View ids given to the five menu items, one per navigation target.
     */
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

    public final static class Builder extends BaseBlock.BaseBlockBuilder<BlockSpendingFooter> {

        private Navigation navigation;
        private Locators locators;
        private boolean isPersonalData;

        private TrackerApi tracker;
        private FeatureProfileDataApi profileDataApi;

        public Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        /**
         * The block constructor is private, so this is the only way to obtain one. Fields are
         * copied before `init` because `initMenu` reads them.
         */
        @Override
        public BlockSpendingFooter build() {
            super.build();
            BlockSpendingFooter block = new BlockSpendingFooter(activity, view, group);
            block.isPersonalData = isPersonalData;
            block.navigation = navigation;
            block.locators = locators;
            block.tracker = tracker;
            block.profileDataApi = profileDataApi;
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // Passes the personal-data flag and the four collaborators to the base builder's
            // required-field check.
            return checkRequiredFields(isPersonalData, navigation, locators, tracker, profileDataApi);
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

        public Builder tracker(TrackerApi tracker) {
            this.tracker = tracker;
            return this;
        }

        public Builder profileDataApi(FeatureProfileDataApi profileDataApi) {
            this.profileDataApi = profileDataApi;
            return this;
        }
    }
}
