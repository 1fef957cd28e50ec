/*
 * Screen that shows the first credit contract of an EntityMfoCreditsInfo and sends the user to a
 * payment form. setData and setDependencyProvider must both run before init, because init reads
 * contract, detailTitle, detailButton and the injected faq. init binds the views and the navbar
 * title and button text first, then fills the amount and end-date block and the FAQ accordion. The
 * pay button passes the contract's item id and fields to navigation.paymentForm.
 */
package ru.ralrovik.mlk.ui.screens.mfo;

import android.text.TextUtils;
import android.widget.LinearLayout;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.mfo.ScreenMfoInfoComponent;
import ru.ralrovik.mlk.di.ui.screens.mfo.ScreenMfoInfoDependencyProvider;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsContracts;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsInfo;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenMfoInfo extends Screen<ScreenMfoInfo.Navigation> {

    /**
     * Only this index of the contracts list is shown; any later contracts are ignored.
     */
    private static final int FIRST_CONTRACT = 0;

    @Inject
    protected FeatureFaqPresentationApi faq;

    private EntityMfoCreditsContracts contract;

    private String detailTitle;
    private String detailButton;

    private NavBar navbar;
    private Label amount;
    private Label endDate;
    private Label contractSum;
    private Label overdue;
    private Label paidSum;
    private Label amountTitle;
    private Label endDateTitle;
    private LinearLayout amountContainer;
    private LinearLayout endDateContainer;
    private Button pay;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_mfo_info;
    }

    @Override
    protected void init() {
        initViews();
        initData();
    }

    private void configureMfoBlock() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing amount hides the whole
        // amount container. The end-date container below follows the same rule.
        boolean hasAmountText = !TextUtils.isEmpty(contract.getAmount());
        visible(amountContainer, hasAmountText);
        KitTextViewHelper.setTextOrGone(amount, contract.getAmount());
        KitTextViewHelper.setTextOrGone(amountTitle, contract.getAmountDetail());

        boolean hasEndDateText = !TextUtils.isEmpty(contract.getEndDate());
        visible(endDateContainer, hasEndDateText);
        KitTextViewHelper.setTextOrGone(endDate, contract.getEndDate());
        KitTextViewHelper.setTextOrGone(endDateTitle, contract.getEndDateDetail());

        KitTextViewHelper.setTextOrGone(contractSum, contract.getContractSum());
        KitTextViewHelper.setTextOrGone(paidSum, contract.getPaidSum());
        KitTextViewHelper.setTextOrGone(overdue, contract.getOverdueSumWithPeriod());
    }

    private void initViews() {

        navbar = findView(R.id.navbar);
        amount = findView(R.id.amount);
        amountContainer = findView(R.id.amount_container);
        endDate = findView(R.id.end_date);
        endDateContainer = findView(R.id.end_date_container);
        contractSum = findView(R.id.contract_sum);
        overdue = findView(R.id.overdue);
        paidSum = findView(R.id.paid_sum);
        amountTitle = findView(R.id.amount_title);
        endDateTitle = findView(R.id.end_date_title);

        // detailTitle comes from setData, so setData must run before init or the navbar gets a
        // null title.
        initNavBar(navbar, detailTitle);
        initButton();
    }

    private void initButton() {
        pay = findView(R.id.pay);
        pay.setText(detailButton);
        pay.setOnClickListener(view -> {
            trackClick(pay);
            // contract is read when the button is clicked. The call passes false for qr, the
            // contract fields as the chip data, and four tracker string resource ids, in that
            // order, into the last four parameters.
            navigation.paymentForm(contract.getItemId(), false, contract.getFields(), R.string.tracker_conversion_action_mig,
                    R.string.tracker_conversion_type_mig, R.string.tracker_conversion_name_mig_long, R.string.tracker_conversion_id_mig_long);
        });
    }

    private void initData() {
        // configureMfoBlock needs the views bound by initViews, which is why init calls initViews
        // first.
        configureMfoBlock();
        initFaq();
    }

    private void initFaq() {
        // faq is null until setDependencyProvider has injected it, so calling init before that
        // would throw here.
        faq.getBlockFaqAccordion(activity, findView(R.id.container_faq), getGroup())
                .setTitle(R.string.mfo_info_information)
                .setFilterCreditsMfo();
    }

    public ScreenMfoInfo setData(EntityMfoCreditsInfo data) {
        detailTitle = data.getDetailTitle();
        detailButton = data.getDetailButton();
        // The contracts list must hold at least one entry; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        contract = data.getContracts().get(FIRST_CONTRACT);
        return this;
    }

    public ScreenMfoInfo setDependencyProvider(ScreenMfoInfoDependencyProvider dependencyProvider) {
        // Builds the component from the given provider and injects faq into this screen, then
        // returns this so the call can be chained with setData.
        ScreenMfoInfoComponent.create(dependencyProvider)
                .inject(this);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void paymentForm(String contractId, boolean qr, List<EntityPaymentAmountInfo> aiChipsData, Integer paymentId, Integer paymentIdType,
                         int paymentIdSubtitle, int paymentSubheading);
    }
}
