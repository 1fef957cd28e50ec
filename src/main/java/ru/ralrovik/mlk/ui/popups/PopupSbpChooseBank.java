/*
 * Modal for choosing a bank for an SBP top-up, listing subscription banks and other banks as
 * single-choice rows under type headers, and returning the choice when Continue is tapped. The
 * constructor builds the views. setData then stores the data and builds every row, and setClick
 * must supply a listener before Continue is tapped. The field choosed holds the current pick as a
 * BankTypes in which one of the two fields is set. The flags hasSelected and hasSubType are shared
 * across the row-building loops, deciding which row is checked by default and where headers go.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.base.ModalBase;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.RowSelector;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsBanks;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsBanksList;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsSubscriptions;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class PopupSbpChooseBank extends ModalBase {

    private KitValueListener<BankTypes> resultListener;
    private EntityTopUpSbpBanksAndSubscriptions data;
    private EntitySbpBanksAndSubscriptionsSubscriptions subBank;
    /**
     * Current pick. It is null until a row is selected by default or tapped, and Continue passes
     * it on unchanged.
     */
    private BankTypes choosed;
    private Locators locators;

    private Button button;
    private CardEmpty infoContainer;
    private Label hint;
    private RowGroup group;

    /**
     * Becomes true after the first header is added. A type with no list of its own gets a header
     * only while this is false.
     */
    private boolean hasSubType;
    /**
     * Becomes true once some row has been picked, so only the first other-bank row can be checked
     * by default.
     */
    private boolean hasSelected;

    public PopupSbpChooseBank(Activity activity, Locators locators) {
        super(activity, false);
        this.locators = locators;
        // Views are bound here in the constructor because setData uses them right away.
        initViews();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup_sbp_choose_bank;
    }

    protected void initViews() {
        infoContainer = findViewById(R.id.card);
        infoContainer.shadowEnable(false);
        setOffsetHeight(R.dimen.uikit_screen_padding_top);
        initButton();
        hint = findViewById(R.id.hint);
        group = findViewById(R.id.group);
        initLocators();
    }

    /**
     * Adds one selectable row per bank. The very first row across all types is checked and chosen
     * unless a subscription was already picked.
     */
    private void createOtherBanks(EntitySbpBanksAndSubscriptionsBanks bankTypes) {
        for (EntitySbpBanksAndSubscriptionsBanksList bank : bankTypes.getList()) {
            RowSelector row = new RowSelector(getContext());
            row.setTitle(bank.getBankName());
            // The logo loads at size 140 through a callback. A null bitmap puts the stub bank icon
            // on the row instead.
            Images.bitmap(bank.getLogoURL(), 140, (BaseImageLoader.ImageListener) bitmap -> {
                if (bitmap != null) {
                    row.setBitmap(bitmap);
                } else {
                    row.setIcon(R.drawable.ic_sbp_confirmation_bank_stub);
                }
            });
            if (!hasSelected) {
                row.setChecked(true);
                choosed = new BankTypes(null, bank);
                hasSelected = true;
            }
            // Each listener captures its own BankTypes, so a tap chooses exactly the bank of that
            // row.
            row.setRowClickListener(rowClick(row, new BankTypes(null, bank)));
            group.addRow(row, null);
        }
    }

    private void createSubRows() {
        for (EntitySbpBanksAndSubscriptionsSubscriptions subscriptions : data.getSubscriptions()) {
            RowSelector row = new RowSelector(getContext());
            row.setTitle(subscriptions.getBankName());
            row.setSubtitle(subscriptions.getHint());
            Images.bitmap(subscriptions.getLogoURL(), 140, (BaseImageLoader.ImageListener) bitmap -> {
                if (bitmap != null) {
                    row.setBitmap(bitmap);
                } else {
                    row.setIcon(R.drawable.ic_sbp_confirmation_bank_stub);
                }
            });
            // subBank must not be null whenever subscriptions exist, or this comparison fails. A
            // row is checked only when its id matches subBank.
            row.setChecked(subscriptions.getId().equals(subBank.getId()));
            if (subscriptions.getId().equals(subBank.getId())) {
                // This clears rows that are already in the group, such as a default other-bank
                // row. The current row is added after this, so it keeps its check.
                resetSelectors();
                choosed = new BankTypes(subscriptions, null);
                hasSelected = true;
            }

            row.setRowClickListener(rowClick(row, new BankTypes(subscriptions, null)));
            group.addRow(row, null);
        }
    }

    private void initButton() {
        button = findViewById(R.id.button);
        button.setFullWidth(true);
        button.setType(0);
        button.setTheme(0);
        button.setSize(1);
        button.setText(R.string.uikit_old_button_continue);
        button.setOnClickListener(view -> {
            // resultListener is called without a null check, so setClick is required. If no row
            // was ever created, choosed is still null here.
            resultListener.value(choosed);
            hide();
        });
    }

    private void initData() {
        // Without pick-bank info, the info card is hidden and the modal title is left unset.
        if (data.getContent() != null && data.getContent().getPickBankInfo() != null) {
            // The info card is shown only when the hint is non-empty.
            visible(infoContainer, !TextUtils.isEmpty(data.getContent().getPickBankInfo().getHint()));
            hint.setText(data.getContent().getPickBankInfo().getHint());
            setTitle(data.getContent().getPickBankInfo().getTitle());
        } else {
            gone(infoContainer);
        }
        initGroups();
    }

    private void initGroups() {
        group.setPaddingsHrz(R.dimen.uikit_screen_padding_hrz);
        for (EntitySbpBanksAndSubscriptionsBanks bankTypes : data.getBanks()) {
            // For example, with subscriptions present and a first type with an empty list, that
            // first type still gets a header. A later type with an empty list does not, because
            // hasSubType is now true.
            if (bankTypes.hasList() || (data.hasSubscriptions() && !hasSubType)) {
                group.addHeader(bankTypes.getTypeTitle(), 1, R.color.uikit_black, true);
                if (!hasSubType) {
                    hasSubType = true;
                }
            }

            // Subscription rows appear only under the QUICK_PAY type, ahead of that type's own
            // bank list.
            if ("QUICK_PAY".equals(bankTypes.getType()) && data.hasSubscriptions()) {
                createSubRows();
            }

            if (bankTypes.hasList()) {
                createOtherBanks(bankTypes);
            }
        }
    }

    private void initLocators() {
        // Locators are optional. When given, they replace the ids of the button, the bank list and
        // the close icon.
        if (locators != null) {
            button.setId(locators.idButton);
            group.setId(locators.idBankList);
            setIconCloseId(locators.idButtonClose);
        }
    }

    /**
     * Unchecks every RowSelector child of the group. Headers are skipped by the instanceof check.
     */
    private void resetSelectors() {
        int countChild = group.getChildCount();
        for (int i = 0; i < countChild; i++) {
            View child = group.getChildAt(i);
            if (child instanceof RowSelector) {
                ((RowSelector) child).setChecked(false);
            }
        }
    }

    /**
     * The order matters: clear all rows first and then check the tapped one, which keeps a single
     * row checked.
     */
    private KitClickListener rowClick(RowSelector rowSelector, BankTypes typesWithSelector) {
        return () -> {
            resetSelectors();
            rowSelector.setChecked(true);
            choosed = typesWithSelector;
        };
    }

    public PopupSbpChooseBank setClick(KitValueListener<BankTypes> resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    /**
     * Rows are appended to the group and the flags are never reset, so a second call adds another
     * full set of rows.
     */
    public PopupSbpChooseBank setData(EntityTopUpSbpBanksAndSubscriptions data, EntitySbpBanksAndSubscriptionsSubscriptions subBank) {
        this.data = data;
        this.subBank = subBank;
        initData();
        return this;
    }

    /**
     * Result of the choice. In this class one field holds a subscription bank or the other holds a
     * listed bank, and the other field is null.
     */
    public static class BankTypes {

        private EntitySbpBanksAndSubscriptionsSubscriptions subscriptions;
        private EntitySbpBanksAndSubscriptionsBanksList other;

        public BankTypes(EntitySbpBanksAndSubscriptionsSubscriptions subscriptions, EntitySbpBanksAndSubscriptionsBanksList other) {
            this.subscriptions = subscriptions;
            this.other = other;
        }

        public EntitySbpBanksAndSubscriptionsBanksList getOther() {
            return other;
        }

        public EntitySbpBanksAndSubscriptionsSubscriptions getSubscriptions() {
            return subscriptions;
        }

        public void setOther(EntitySbpBanksAndSubscriptionsBanksList other) {
            this.other = other;
        }

        public void setSubscriptions(EntitySbpBanksAndSubscriptionsSubscriptions subscriptions) {
            this.subscriptions = subscriptions;
        }
    }

    /**
     * Optional view ids for the close icon, the bank list and the button, applied in initLocators.
     */
    public static class Locators {

        final int idButtonClose, idBankList, idButton;

        public Locators(int idButtonClose, int idBankList, int idButton) {
            this.idButtonClose = idButtonClose;
            this.idBankList = idBankList;
            this.idButton = idButton;
        }
    }
}
