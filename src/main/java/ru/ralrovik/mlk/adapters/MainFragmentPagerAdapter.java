/*
 * Builds a three-row grid of watch fragment pages from account data, bank cards and a virtual
 * payment model, and serves it to FragmentGridPagerAdapter. setData clears and refills a list of
 * NavigationRow objects and then calls notifyDataSetChanged. Each row holds NavigationPage
 * wrappers around fragments, and the grid callbacks read that list by row and column index. Until
 * setData runs, the grid has zero rows. setData also clears the shared
 * RemaindersAnimationController singleton and registers each remainder in it.
 */
package ru.ralrovik.mlk.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.fragments.MainScreenFragment;
import ru.ralrovik.mlk.fragments.payment.CardItemFragment;
import ru.ralrovik.mlk.fragments.payment.NoBankCardsFragment;
import ru.ralrovik.mlk.fragments.payment.PaymentMainFragment;
import ru.ralrovik.mlk.fragments.payment.VirtualPaymentFragment;
import ru.ralrovik.mlk.fragments.remainders.RemaindersItemFragment;
import ru.ralrovik.mlk.fragments.remainders.RemaindersMainFragment;
import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.models.info.Remainder;
import ru.ralrovik.mlk.models.info.WidgetInfo;
import ru.ralrovik.mlk.models.virtualpayments.VirtualPaymentModel;
import ru.ralrovik.mlk.utils.RemaindersAnimationController;

public class MainFragmentPagerAdapter extends FragmentGridPagerAdapter {

    /**
     * The outer index is the grid row and the index inside a NavigationRow is the column; each
     * setData call replaces the whole list.
     */
    private List<NavigationRow> mMainNavigationPages = new ArrayList<>();

    public MainFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setData(WidgetInfo data, List<BankCard> cards, VirtualPaymentModel paymentModel) {
        mMainNavigationPages.clear();
        // column1 : details
        NavigationRow columnDetails = new NavigationRow();
        columnDetails.addPages(new NavigationPage(MainScreenFragment.getInstance(data)));
        // column2 : remainders
        NavigationRow columnRemainders = new NavigationRow();
        // data is dereferenced here and below, so setData requires a non-null WidgetInfo.
        columnRemainders.addPages(new NavigationPage(data.hasOptionsReminders() ? RemaindersMainFragment.getInstance() : RemaindersMainFragment.noItems()));
        // remainders columns
        RemaindersAnimationController.getInstance().clear();
        if (data.hasOptionsReminders()) {
            for (Remainder r : data.getRemaindersList()) {
                RemaindersAnimationController.getInstance().add(r, true);
                columnRemainders.addPages(new NavigationPage(RemaindersItemFragment.getInstance(r)));
            }
        }
        // next column : payment
        NavigationRow columnPaymentOptions = new NavigationRow();
        columnPaymentOptions.addPages(new NavigationPage(PaymentMainFragment.getInstance()));
        // next column : cards
        if (cards == null || cards.isEmpty())  {
            columnPaymentOptions.addPages(new NavigationPage(NoBankCardsFragment.getInstance()));
        } else {
            for (BankCard bc : cards) {
                columnPaymentOptions.addPages(new NavigationPage(CardItemFragment.getInstance(bc)));
            }
        }
        // last column: virtual payment
        if (paymentModel != null) {
            // A null activeVirtual counts as a zero balance. A fixed amount list takes priority;
            // otherwise a page is added only when maxAmount exceeds the balance. For example,
            // maxAmount 500 with activeVirtual null adds a page, while maxAmount 300 with
            // activeVirtual 300 adds none.
            long balance = paymentModel.activeVirtual == null ? 0L : paymentModel.activeVirtual.longValue();
            if (paymentModel.fixAmountList != null && !paymentModel.fixAmountList.isEmpty()) {
                columnPaymentOptions.addPages(new NavigationPage(VirtualPaymentFragment.getInstance(paymentModel.fixAmountList)));
            } else if (paymentModel.maxAmount != null && paymentModel.maxAmount.longValue() > balance) {
                columnPaymentOptions.addPages(new NavigationPage(VirtualPaymentFragment.getInstance(paymentModel.maxAmount)));
            }
        }
        mMainNavigationPages.add(columnDetails);
        mMainNavigationPages.add(columnRemainders);
        mMainNavigationPages.add(columnPaymentOptions);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getFragment(int row, int col) {
        // Throws IndexOutOfBoundsException if the pager asks for a cell outside the current list.
        return mMainNavigationPages.get(row).getPage(col).getPageContentFragment();
    }

    @Override
    public int getRowCount() {
        return mMainNavigationPages.size();
    }

    @Override
    public int getColumnCount(int i) {
        // Rows differ in length; the payment row has its main page, then one page per card or a
        // placeholder, and possibly a virtual payment page.
        return mMainNavigationPages.get(i).size();
    }
}
