/*
 * Shows one balance: a header title, the amount with cents and currency, an optional "more"
 * footer, and left and right informer icons that open a tooltip. Builder copies the click
 * listener, locators and tracker id into a new instance and then calls init, which reads text
 * sizes, finds views, wires the info click and applies locator ids. After that, setData fills the
 * views from an EntityBalance, and setSmall switches to compact fonts and margins. Both informers
 * share one lazily created PopupTooltip.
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
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.ui.blocks.Block;

@Deprecated
public class BlockMainBalanceOldAmountInfo extends Block {

    private View header;
    private View info;
    private View footer;
    private ImageView footerPointer;
    private View balanceSpace;
    private TextView headerTitle;
    private TextView amount;
    private TextView cents;
    /**
     * Given no text here; it is only resized, to the normal amount size in setAmount and to the
     * small size in setSmall.
     */
    private TextView dummyAmount;
    private TextView currency;
    private TextView footerTitle;
    /**
     * Last value passed to setData. It is handed to listenerClick on tap and returned by
     * getBalance, and stays null until setData runs.
     */
    private EntityBalance balance;
    /**
     * Set only by Builder before init. Because init runs once, a null here means the info view
     * never gets a click handler.
     */
    private IValueListener<EntityBalance> listenerClick;
    private KitClickListener footerListener;
    /**
     * Pixel sizes read once in initDimens. init must run before setAmount or setSmall use them.
     */
    private int textSizeAmount;
    private int textSizeInfinite;
    private int textSizeCents;
    private int textSizeAmountSmall;
    private int textSizeCentsSmall;
    private View informerLeft, informerRight;
    /**
     * Created on the first initInfo call and then reused by both informers, so the container and
     * tooltip locators from that first call are kept.
     */
    private PopupTooltip popup;
    /**
     * When null, info clicks are tracked with the header title view instead of this string id.
     */
    private Integer trackerClickId;
    /**
     * Optional. When null, the layout's own view ids are left unchanged.
     */
    protected Locators locators;

    private BlockMainBalanceOldAmountInfo(Activity activity, View root, Group group, TrackerApi tracker) {
        super(activity, root, group, tracker);
    }

    /**
     * The order matters: views must be found before initInfoListener touches info, and before
     * initLocators reassigns ids on info, footer and informerRight.
     */
    private BlockMainBalanceOldAmountInfo init() {
        initDimens();
        initViews();
        initInfoListener();
        if (locators != null) initLocators();
        return this;
    }

    private void initDimens() {
        textSizeAmount = getResDimenPixels(R.dimen.balance_amount_font);
        textSizeInfinite = getResDimenPixels(R.dimen.balance_amount_font_infinite);
        textSizeCents = getResDimenPixels(R.dimen.balance_cents_font);
        textSizeAmountSmall = getResDimenPixels(R.dimen.balance_amount_font_small);
        textSizeCentsSmall = getResDimenPixels(R.dimen.balance_cents_font_small);
    }

    /**
     * With null text the informer is hidden and no click listener is attached. Otherwise each tap
     * tracks the FAQ click, loads this text into the shared popup and toggles it anchored at the
     * tapped informer.
     */
    private void initInfo(View view, Spannable text, View container) {
        if (popup == null) {
            popup = new PopupTooltip(activity, getGroup(), container, tracker, new ImagesApiImpl(), locators != null ? locators.locatorsTooltip : null);
        }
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

    /**
     * idTextValue is a primitive, so it is always applied. The two optional ids are applied only
     * when non-null.
     */
    private void initLocators() {
        info.setId(locators.idTextValue);
        if (locators.idButtonMore != null) footer.setId(locators.idButtonMore);
        if (locators.idButtonInfo != null) informerRight.setId(locators.idButtonInfo);
    }

    /**
     * The header and footer both contain a view with R.id.title, so each title is looked up inside
     * its own container to get the right one.
     */
    private void initViews() {
        header = findView(R.id.header);
        headerTitle = header.findViewById(R.id.title);
        amount = findView(R.id.amount);
        cents = findView(R.id.cents);
        dummyAmount = findView(R.id.dummy_amount);
        currency = findView(R.id.currency);
        info = findView(R.id.info, locators != null ? locators.idTextValue : null);
        footer = findView(R.id.footer);
        footerTitle = footer.findViewById(R.id.title);
        footerPointer = footer.findViewById(R.id.pointer);
        balanceSpace = findView(R.id.balance_space);
        informerLeft = findView(R.id.info_left);
        informerRight = findView(R.id.info_right, locators != null ? locators.idButtonInfo : null);
    }

    public EntityBalance getBalance() {
        return balance;
    }

    @Override
    protected int getRootViewId() {
        return R.id.balance_amount_info;
    }

    public View getFooter() {
        return footer;
    }

    /**
     * If value is null and isInfinity is false, nothing changes and the previous text stays. For
     * infinity, balance may be null: amount shows the unlimited string at textSizeInfinite, and
     * cents and currency are hidden without clearing their text. Every call also resets sizes to
     * the normal ones, which undoes an earlier setSmall.
     */
    BlockMainBalanceOldAmountInfo setAmount(EntityMoney balance, boolean isInfinity) {
        if (balance != null || isInfinity) {
            if (isInfinity) {
                amount.setText(R.string.balance_unlimited);
            } else {
                amount.setText(balance.formattedAmount());
                cents.setText(balance.centsWithSeparator());
            }
            KitTextViewHelper.setTextSizePx(amount, isInfinity ? textSizeInfinite : textSizeAmount);
            KitTextViewHelper.setTextSizePx(dummyAmount, textSizeAmount);
            KitTextViewHelper.setTextSizePx(cents, textSizeCents);
            visible(amount);
            visible(cents, !isInfinity);
            visible(currency, !isInfinity);
        }

        return this;
    }

    /**
     * Defaults showMore to false, so the footer is hidden.
     */
    public BlockMainBalanceOldAmountInfo setData(EntityBalance data) {
        return setData(data, false);
    }

    /**
     * data must be non-null because it is dereferenced right away. The footer shows the "more"
     * label only when hasDetails() and showMore are both true; otherwise null is passed and the
     * footer is hidden.
     */
    public BlockMainBalanceOldAmountInfo setData(EntityBalance data, boolean showMore) {
        balance = data;
        if (balanceSpace != null) visible(balanceSpace, true);
        setAmount(balance.getBalanceWithLimit(), balance.isInfinite());
        setHeader(format(balance.getTitle()));
        setFooter(balance.hasDetails() && showMore ? getResString(R.string.components_button_more) : null);
        visible();

        return this;
    }

    /**
     * A null or empty title hides the footer. The click handler is attached only if footerListener
     * was set before this call, so setFooterListener must come before setData.
     */
    BlockMainBalanceOldAmountInfo setFooter(String title) {
        boolean isVisible = !TextUtils.isEmpty(title);
        visible(footer, isVisible);
        if (isVisible) {
            footerTitle.setText(title);
            if (footerListener != null) footer.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_balance_details);
                footerListener.click();
            });
            visible(footerPointer);
        }
        return this;
    }

    public BlockMainBalanceOldAmountInfo setFooterListener(KitClickListener listener) {
        this.footerListener = listener;

        return this;
    }

    /**
     * A null or empty title hides the whole header; otherwise the title text is set.
     */
    BlockMainBalanceOldAmountInfo setHeader(String title) {
        boolean isVisible = !TextUtils.isEmpty(title);
        visible(header, isVisible);
        if (isVisible) headerTitle.setText(title);

        return this;
    }

    BlockMainBalanceOldAmountInfo setInfoLeft(Spannable text, View container) {
        initInfo(informerLeft, text, container);
        return this;
    }

    BlockMainBalanceOldAmountInfo setInfoRight(Spannable text, View container) {
        initInfo(informerRight, text, container);
        return this;
    }

    /**
     * Hides the spacer, switches to the old medium and semibold fonts, and applies the small text
     * sizes. All informers get the small bottom margin; the right one also gets 2x left spacing
     * and the left one 1x right spacing.
     */
    BlockMainBalanceOldAmountInfo setSmall() {
        if (balanceSpace != null) visible(balanceSpace, false);
        headerTitle.setTypeface(getResFont(R.font.uikit_old_medium));
        Typeface typeface = getResFont(R.font.uikit_old_semibold);
        amount.setTypeface(typeface);
        cents.setTypeface(typeface);
        currency.setTypeface(typeface);
        dummyAmount.setTypeface(typeface);
        KitTextViewHelper.setTextSizePx(amount, textSizeAmountSmall);
        KitTextViewHelper.setTextSizePx(cents, textSizeCentsSmall);
        KitTextViewHelper.setTextSizePx(dummyAmount, textSizeAmountSmall);

        KitViewHelper.Offsets offsets;
        offsets = KitViewHelper.Offsets.bottom(getResDimenPixels(R.dimen.balance_amount_info_margin_small));
        KitViewHelper.setLpMarginWrap(informerRight, offsets.setLeft(getResDimenPixels(R.dimen.uikit_old_item_spacing_2x)));
        KitViewHelper.setLpMarginWrap(informerLeft, offsets.setRight(getResDimenPixels(R.dimen.uikit_old_item_spacing_1x)));

        return this;
    }

    public static final class Builder extends BaseBlockBuilder<BlockMainBalanceOldAmountInfo> {

        private IValueListener<EntityBalance> listenerClick;
        private Locators locators;
        private Integer trackerClickId;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        /**
         * Reports every field as present, so no builder setter is mandatory.
         */
        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        /**
         * Fields are copied before init because init reads locators, and initInfoListener reads
         * listenerClick and trackerClickId.
         */
        @Override
        public BlockMainBalanceOldAmountInfo build() {
            super.build();
            BlockMainBalanceOldAmountInfo block = new BlockMainBalanceOldAmountInfo(activity, view, group, tracker);
            block.trackerClickId = trackerClickId;
            block.listenerClick = listenerClick;
            block.locators = locators;
            return block.init();
        }

        public Builder listenerClick(IValueListener<EntityBalance> value) {
            listenerClick = value;
            return this;
        }

        public Builder locators(Locators value) {
            this.locators = value;
            return this;
        }

        public Builder trackerClickId(Integer value) {
            this.trackerClickId = value;
            return this;
        }

    }

    /**
     * idTextValue is required. idButtonMore, idButtonInfo and locatorsTooltip may be null and are
     * then skipped.
     */
    public static class Locators {

        final int idTextValue;
        final Integer idButtonMore;
        final Integer idButtonInfo;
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
