/*
 * Shows one balance card: a header, the amount split into whole part, cents and currency, a "more"
 * footer, and two informer icons that open a shared tooltip. The Builder stores the click
 * listener, tracker id and locators on a new block, then calls init, which reads text sizes, finds
 * the views, wires the amount tap and applies the locator ids. Callers then fill the card through
 * setData, which stores the balance that the amount tap hands back. They may also adjust it with
 * setSmall, setInfoLeft, setInfoRight and setFooterListener.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.popups.PopupTooltip;

public class BlockMainBalanceAmountInfo extends Block {

    /**
     * informerView holds whichever informer initInfo handled last. balanceSpace is checked for
     * null at every use, so a layout may leave it out.
     */
    private View info, header, footer, informerView, informerLeft, informerRight, balanceSpace;
    private TextView headerTitle, footerTitle, amount, cents, currency, dummyAmount;
    private ImageView footerPointer;
    private IValueListener<EntityBalance> listenerClick;
    private IClickListener footerListener;
    private PopupTooltip popup;
    /**
     * Set only by setData; until then the amount tap passes null to listenerClick.
     */
    private EntityBalance balance;
    protected Locators locators;
    /**
     * When null, the amount tap is tracked by the header title's text instead of a string id.
     */
    private Integer trackerClickId;

    /**
     * Pixel sizes read once in initDimens; the infinite size is used only for the unlimited label.
     */
    private int textSizeAmount, textSizeCents, textSizeAmountSmall, textSizeCentsSmall, textSizeInfinite;

    private BlockMainBalanceAmountInfo(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Dimensions come first because setAmount and setSmall read them. The listener and locator
     * steps need the views found by initViews, and they read fields that build sets before it
     * calls init.
     */
    private BlockMainBalanceAmountInfo init() {
        initDimens();
        initViews();
        initInfoListener();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initDimens() {
        textSizeAmount = getResDimenPixels(R.dimen.balance_amount_font);
        textSizeInfinite = getResDimenPixels(R.dimen.balance_amount_font_infinite);
        textSizeCents = getResDimenPixels(R.dimen.balance_cents_font);
        textSizeAmountSmall = getResDimenPixels(R.dimen.balance_amount_font_small);
        textSizeCentsSmall = getResDimenPixels(R.dimen.balance_cents_font_small);
    }

    private void initViews() {
        header = findView(R.id.header);
        headerTitle = header.findViewById(R.id.title);
        amount = findView(R.id.amount);
        cents = findView(R.id.cents);
        dummyAmount = findView(R.id.dummy_amount);
        currency = findView(R.id.currency);
        // The locator id is passed with the lookup of the tap target and of the right informer,
        // the same two views whose ids initLocators may replace.
        info = findView(R.id.info, locators != null ? locators.idTextValue : null);
        footer = findView(R.id.footer);
        footerTitle = footer.findViewById(R.id.title);
        footerPointer = footer.findViewById(R.id.pointer);
        balanceSpace = findView(R.id.balance_space);
        informerLeft = findView(R.id.info_left);
        informerRight = findView(R.id.info_right, locators != null ? locators.idButtonInfo : null);
    }

    /**
     * Both informers share one popup. It is created on the first call, with that call's label, so
     * later labels are ignored. A tap on an informer puts that informer's text in the popup.
     * Null text hides the view but keeps a click listener set by an earlier call.
     */
    private void initInfo(View view, Spannable text, View label) {
        if (popup == null) {
            popup = new PopupTooltip(activity, getGroup(), label, tracker, locators != null ? locators.locatorsTooltip : null);
        }

        // Only the latest informer is kept, so after setInfoLeft and then setInfoRight this refers
        // to the right one.
        informerView = view;
        if (text != null) {
            view.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_faq);
                popup.setText(text);
                popup.toggle(view);
            });
        }
        visible(view, text != null);
    }

    private void initInfoListener() {
        // Without a listener from the Builder, the amount area gets no click handler. The handler
        // reads the balance field at tap time, so it sees the value from the latest setData.
        if (listenerClick != null) {
            info.setOnClickListener(v -> {
                if (trackerClickId != null) {
                    trackClick(trackerClickId);
                } else {
                    trackClick(headerTitle);
                }
                listenerClick.value(balance);
            });
        }
    }

    private void initLocators() {
        // idTextValue is a plain int and is always applied; the two Integer ids are optional and
        // leave the layout ids in place when null.
        info.setId(locators.idTextValue);
        if (locators.idButtonMore != null) {
            footer.setId(locators.idButtonMore);
        }
        if (locators.idButtonInfo != null) {
            informerRight.setId(locators.idButtonInfo);
        }
    }

    /**
     * Compact style: hides the spacer, switches to medium and semibold fonts, uses the small text
     * sizes and tightens the informer margins. A later setAmount, including the one inside
     * setData, sets amount, dummy and cents back to the regular sizes. The order of calls
     * therefore decides which sizes remain.
     */
    BlockMainBalanceAmountInfo setSmall() {
        if (balanceSpace != null) visible(balanceSpace, false);

        headerTitle.setTypeface(getResFont(R.font.medium));
        Typeface semibold = getResFont(R.font.semibold);
        amount.setTypeface(semibold);
        cents.setTypeface(semibold);
        currency.setTypeface(semibold);
        dummyAmount.setTypeface(semibold);

        TextViewHelper.setTextSizePx(amount, textSizeAmountSmall);
        TextViewHelper.setTextSizePx(cents, textSizeCentsSmall);
        TextViewHelper.setTextSizePx(dummyAmount, textSizeAmountSmall);

        ViewHelper.Offsets margin = ViewHelper.Offsets.bottom(getResDimenPixels(R.dimen.balance_amount_info_margin_small));
        ViewHelper.setLpMarginWrap(informerRight, margin.setLeft(getResDimenPixels(R.dimen.item_spacing_2x)));
        ViewHelper.setLpMarginWrap(informerLeft, margin.setRight(getResDimenPixels(R.dimen.item_spacing_1x)));

        return this;
    }

    BlockMainBalanceAmountInfo setHeader(String title) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the header and leaves
        // its old title text in place.
        boolean visible = !TextUtils.isEmpty(title);
        visible(header, visible);
        if (visible) {
            headerTitle.setText(title);
        }
        return this;
    }

    BlockMainBalanceAmountInfo setFooter(String title) {
        boolean visible = !TextUtils.isEmpty(title);
        visible(footer, visible);
        if (visible) {
            footerTitle.setText(title);
            // The footer listener is read now, so setFooterListener must come before setData to
            // take effect. With none set, the footer is shown but gets no new click handler.
            if (footerListener != null) {
                footer.setOnClickListener(v -> {
                    trackClick(R.string.tracker_click_balance_details);
                    footerListener.click();
                });
            }
            visible(footerPointer);
        }
        return this;
    }

    BlockMainBalanceAmountInfo setAmount(EntityMoney balance, boolean isInfinite) {
        // A null amount is ignored unless the balance is infinite, which needs no amount; the
        // views then keep whatever they showed before.
        if (balance == null && !isInfinite) {
            return this;
        }

        // Infinite case: the amount shows the unlimited label, while cents and currency are hidden
        // and the cents text is not updated.
        if (isInfinite) {
            amount.setText(R.string.balance_unlimited);
        } else {
            amount.setText(balance.formattedAmount());
            cents.setText(balance.centsWithSeparator());
        }

        int textSizeAmountPx = isInfinite ? textSizeInfinite : textSizeAmount;

        TextViewHelper.setTextSizePx(amount, textSizeAmountPx);
        TextViewHelper.setTextSizePx(dummyAmount, textSizeAmount);
        TextViewHelper.setTextSizePx(cents, textSizeCents);

        visible(amount);
        visible(cents, !isInfinite);
        visible(currency, !isInfinite);

        return this;
    }

    public BlockMainBalanceAmountInfo setData(EntityBalance entityBalance) {
        return setData(entityBalance, false);
    }

    /**
     * showMore alone is not enough: the footer label appears only if the balance also has details;
     * otherwise setFooter gets null and hides the footer. Example: hasDetails true with showMore
     * false gives null, and the footer is hidden.
     */
    public BlockMainBalanceAmountInfo setData(EntityBalance balance, boolean showMore) {
        this.balance = balance;
        // Re-shows the spacer that setSmall hides, so setSmall must follow setData to keep the
        // compact layout.
        if (balanceSpace != null) visible(balanceSpace, true);
        setAmount(balance.getBalanceWithLimit(), balance.isInfinite());
        setHeader(format(balance.getTitle()));
        setFooter(balance.hasDetails() && showMore ? getResString(R.string.button_more) : null);
        visible();

        return this;
    }

    BlockMainBalanceAmountInfo setInfoLeft(Spannable text, View label) {
        initInfo(informerLeft, text, label);
        return this;
    }

    BlockMainBalanceAmountInfo setInfoRight(Spannable text, View label) {
        initInfo(informerRight, text, label);
        return this;
    }

    public BlockMainBalanceAmountInfo setFooterListener(IClickListener footerListener) {
        this.footerListener = footerListener;
        return this;
    }

    public EntityBalance getBalance() {
        return balance;
    }

    public View getFooter() {
        return footer;
    }

    @Override
    protected int getRootViewId() {
        return R.id.balance_amount_info;
    }

    public static final class Builder extends BaseBlockBuilder<BlockMainBalanceAmountInfo> {

        private IValueListener<EntityBalance> listenerClick;
        private Locators locators;
        private Integer trackerClickId;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder trackerClickId(Integer trackerClickId) {
            this.trackerClickId = trackerClickId;
            return this;
        }

        public Builder listenerClick(IValueListener<EntityBalance> listener) {
            listenerClick = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        public BlockMainBalanceAmountInfo build() {
            super.build();

            BlockMainBalanceAmountInfo block = new BlockMainBalanceAmountInfo(activity, view, group, tracker);
            // Fields are copied before init because initViews, initInfoListener and initLocators
            // read them.
            block.trackerClickId = trackerClickId;
            block.listenerClick = listenerClick;
            block.locators = locators;
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }

    public static class Locators {

        /**
         * idTextValue is required. The Integer ids may be null and are then not applied.
         */
        final int idTextValue;
        final Integer idButtonMore, idButtonInfo;
        final PopupTooltip.Locators locatorsTooltip;

        public Locators(int idTextValue) {
            this(idTextValue, null, null);
        }

        public Locators(int idTextValue, Integer idButtonMore, Integer idButtonInfo) {
            this(idTextValue, idButtonMore, idButtonInfo, null);
        }

        public Locators(int idTextValue, Integer idButtonMore, Integer idButtonInfo, PopupTooltip.Locators locatorsTooltip) {
            this.idTextValue = idTextValue;
            this.idButtonMore = idButtonMore;
            this.idButtonInfo = idButtonInfo;
            this.locatorsTooltip = locatorsTooltip;
        }
    }
}
