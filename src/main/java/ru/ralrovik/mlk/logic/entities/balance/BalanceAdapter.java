/*
 * Builds an EntityBalanceSummary from a stored balance record in one of three layouts. A B2B
 * layout with separate personal and corporate sections is used when the record carries a B2B part.
 * Otherwise the layout is a full personal layout when isMainType is set, or a reduced commercial
 * layout when it is not. All money strings pass through the shared FormatterMoney. Every title is
 * stamped with the time of the adapt call, and the summary also records when the source was
 * cached.
 */
package ru.ralrovik.mlk.logic.entities.balance;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.entities.EntityBalanceB2b;
import ru.ralrovik.mlk.logic.entities.EntityBalanceDetails;
import ru.ralrovik.mlk.logic.entities.EntityBalanceItem;
import ru.ralrovik.mlk.logic.entities.EntityBalanceSummary;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.IBalanceBaseB2bCorpAccPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.IBalanceBaseB2bPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.IBalanceBaseB2bWindowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.IBalanceBasePersistenceEntity;

public class BalanceAdapter extends EntityAdapter<IBalanceBasePersistenceEntity, EntityBalanceSummary> {

    private final FormatterMoney formatter;
    /**
     * Consulted only when the source has no B2B balance, where it chooses between prepareCommon
     * and prepareCommercial.
     */
    private final boolean isMainType;

    public BalanceAdapter(FormatterMoney balanceFormatter, boolean isMainType) {
        this.formatter = balanceFormatter;
        this.isMainType = isMainType;
    }

    /**
     * The source must be non-null, because b2bBalance() is called on it at once. The time is read
     * once, so every section title shows the same time.
     */
    public EntityBalanceSummary adapt(IBalanceBasePersistenceEntity source) {

        Date now = new Date();
        EntityBalanceSummary result = new EntityBalanceSummary();

        EntityDateTime dateTime = new EntityDateTime(now, KitUtilFormatDate.getHumanDay(now, false), KitUtilFormatDate.getHumanTime(now));

        // A B2B balance takes precedence over isMainType.
        if (source.b2bBalance() != null) {
            prepareB2b(source.b2bBalance(), result, dateTime);
        } else if (isMainType) {
            prepareCommon(source, result, dateTime);
        } else {
            prepareCommercial(source, result, dateTime);
        }

        // cachedAt() is passed to new Date(long), so it is read as milliseconds since the epoch.
        result.setCachedAt(new Date(source.cachedAt()));
        return result;
    }

    /**
     * Only the plain balance is formatted, and it goes into the balanceWithLimit slot. No limit,
     * amount, stories id or top-up flag is set.
     */
    protected void prepareCommercial(IBalanceBasePersistenceEntity source, EntityBalanceSummary result, EntityDateTime dateTime) {

        EntityBalance personal = new EntityBalance();
        personal.setTitle(new EntityString(ru.ralrovik.mlk.R.string.balance_date, dateTime.getFormattedTime()));

        if (!TextUtils.isEmpty(source.balance())) {
            personal.setBalanceWithLimit(formatter.format(source.balance()));
        }

        // Informer text is rendered as HTML. Empty or missing text leaves the info explicitly
        // null.
        personal.setInfo(!TextUtils.isEmpty(source.informerText()) ? new KitFormatterHtml().format(source.informerText()) : null);
        result.setPersonal(personal);
    }

    /**
     * Each money field is formatted and set only when its source string is non-empty. Otherwise it
     * keeps the default of a new EntityBalance.
     */
    protected void prepareCommon(IBalanceBasePersistenceEntity source, EntityBalanceSummary result, EntityDateTime dateTime) {
        EntityBalance personal = new EntityBalance();

        personal.setTitle(new EntityString(ru.ralrovik.mlk.R.string.balance_date, dateTime.getFormattedTime()));

        if (!TextUtils.isEmpty(source.balance())) {
            personal.setBalance(formatter.format(source.balance()));
        }

        if (!TextUtils.isEmpty(source.balanceWithLimit())) {
            personal.setBalanceWithLimit(formatter.format(source.balanceWithLimit()));
        }

        if (!TextUtils.isEmpty(source.limit())) {
            personal.setLimit(formatter.format(source.limit()));
        }

        if (!TextUtils.isEmpty(source.amount())) {
            personal.setAmount(formatter.format(source.amount()));
        }

        personal.setInfo(!TextUtils.isEmpty(source.informerText()) ? new KitFormatterHtml().format(source.informerText()) : null);

        if (!TextUtils.isEmpty(source.storiesId())) {
            personal.setStoriesId(source.storiesId());
        }

        // noButtons is written only when actionTypes is non-empty, and it is true when the list
        // contains the NO_BUTTONS marker.
        if (!UtilCollections.isEmpty(source.actionTypes())) {
            personal.setNoButtons(source.actionTypes().contains("NO_BUTTONS"));
        }

        // Top-up suggestion: absolute amount rounded up to whole units
        if (personal.hasAmount() && personal.getAmount().amountWithCents() != 0) {
            // Example: an amountWithCents of -123.45 becomes 123.45 after abs, then 124.0 after
            // ceil, so "124" is stored. A zero amount is skipped so that no "0" suggestion
            // appears.
            float amount = personal.getAmount().amountWithCents();
            amount = Math.abs(amount);
            amount = (float) Math.ceil(amount);
            personal.setAmountTopUp(String.valueOf((int) amount));
        }

        // Top-up is offered unconditionally in this layout.
        personal.setCanTopup(true);

        result.setPersonal(personal);
    }

    /**
     * The personal section is built only when balancePersAcc is non-empty, and the corporate
     * section only when balanceCorpAcc is non-null. Both, one or neither may be set, yet the
     * summary is always marked B2B.
     */
    private void prepareB2b(IBalanceBaseB2bPersistenceEntity source, EntityBalanceSummary result, EntityDateTime dateTime) {

        if (!TextUtils.isEmpty(source.balancePersAcc())) {

            EntityBalance personal = new EntityBalance();

            personal.setTitle(new EntityString(ru.ralrovik.mlk.R.string.balance_personal_time, dateTime.getFormattedTime()));
            personal.setBalanceWithLimit(formatter.format(source.balancePersAcc()));
            personal.setCanTopup(true);
            // An empty EntityBalanceB2b object marks the personal section as part of a B2B
            // balance.
            personal.setB2b(new EntityBalanceB2b());

            EntityBalanceDetails details = new EntityBalanceDetails();
            details.setText(ru.ralrovik.mlk.R.string.balance_modal_personal_account_title);
            details.setButtonText(new EntityString(ru.ralrovik.mlk.R.string.components_button_good));

            personal.setDetails(details);

            result.setPersonal(personal);
        }

        if (source.balanceCorpAcc() != null) {
            IBalanceBaseB2bCorpAccPersistenceEntity corpAcc = source.balanceCorpAcc();

            EntityBalance corporate = new EntityBalance();
            corporate.setTitle(new EntityString(ru.ralrovik.mlk.R.string.balance_corporate_time, dateTime.getFormattedTime()));
            corporate.setIsCorporate(true);
            corporate.setInfinite(corpAcc.infinite());
            // Corporate top-up is allowed only when there is no personal account. With both
            // sections present, only the personal one can be topped up.
            corporate.setCanTopup(TextUtils.isEmpty(source.balancePersAcc()));

            if (!TextUtils.isEmpty(corpAcc.balance())) {
                corporate.setBalanceWithLimit(formatter.format(corpAcc.balance()));
            }

            if (!TextUtils.isEmpty(source.textInfo())) {
                corporate.setInfo(new KitFormatterHtml().format(source.textInfo()));
            }

            EntityBalanceB2b b2b = new EntityBalanceB2b();
            if (!TextUtils.isEmpty(source.limitCorpAcc())) {
                b2b.setCorporateLimit(formatter.format(source.limitCorpAcc()));
            }
            b2b.setPercentValue(source.interestValue());
            b2b.setEndDate(source.endDate());

            corporate.setB2b(b2b);

            EntityBalanceDetails details = new EntityBalanceDetails();
            // The modal title is chosen in this order: an infinite account gets the unlimited
            // text. Otherwise, a present personal account selects the _ps text, and the limited
            // text is the fallback.
            details.setText(corpAcc.infinite() ? ru.ralrovik.mlk.R.string.balance_modal_corporate_account_title_unlimited : !TextUtils.isEmpty(source.balancePersAcc()) ? ru.ralrovik.mlk.R.string.balance_modal_corporate_account_title_ps : ru.ralrovik.mlk.R.string.balance_modal_corporate_account_title_limited);

            // Window values override the defaults only when non-empty. The button is filled when
            // the window has no button URL.
            if (source.modalWindow() != null) {
                IBalanceBaseB2bWindowPersistenceEntity window = source.modalWindow();
                if (!TextUtils.isEmpty(window.textInfo())) {
                    details.setTextInfo(new EntityString(window.textInfo()));
                }
                if (!TextUtils.isEmpty(window.buttonName())) {
                    details.setButtonText(new EntityString(window.buttonName()));
                }
                details.setButtonUrl(window.buttonUrl());
                details.setButtonFilled(TextUtils.isEmpty(window.buttonUrl()));
            }

            // Detail rows are added in a fixed order (total, limit, refresh), and each appears
            // only when its data is present, so the list may be empty.
            List<EntityBalanceItem> items = new ArrayList<>();

            if (!TextUtils.isEmpty(corpAcc.accountBalance())) {
                // The total row uses formattedWithCurr() and also becomes the details'
                // totalBalance. The limit row below uses formatted().
                EntityBalanceItem item = new EntityBalanceItem(ru.ralrovik.mlk.R.string.balance_corporate_item_total, new EntityString(formatter.format(corpAcc.accountBalance()).formattedWithCurr()), ru.ralrovik.mlk.R.drawable.ic_popup_corp_balance);
                items.add(item);
                details.setTotalBalance(item);
            }

            // The limit row needs both the corporate balance and the limit, which fill the value
            // string as balance first, then limit.
            if (!TextUtils.isEmpty(corpAcc.balance()) && !TextUtils.isEmpty(source.limitCorpAcc())) {
                String balance = formatter.format(corpAcc.balance()).formatted();
                String limit = formatter.format(source.limitCorpAcc()).formatted();
                EntityBalanceItem item = new EntityBalanceItem(Integer.valueOf(ru.ralrovik.mlk.R.string.balance_corporate_item_limit), new EntityString(ru.ralrovik.mlk.R.string.balance_corporate_item_limit_value, balance, limit), Integer.valueOf(ru.ralrovik.mlk.R.drawable.ic_popup_corp_limit));
                items.add(item);
            }

            if (!TextUtils.isEmpty(source.endDate())) {
                // The end date is shown as the raw source string, without date formatting.
                EntityBalanceItem item = new EntityBalanceItem(Integer.valueOf(ru.ralrovik.mlk.R.string.balance_corporate_item_limit_refresh), new EntityString(source.endDate()), Integer.valueOf(ru.ralrovik.mlk.R.drawable.ic_popup_corp_limit_refresh));
                items.add(item);
            }

            details.setItems(items);

            corporate.setDetails(details);

            result.setCorporate(corporate);
        }

        result.setIsB2b(true);
    }
}
