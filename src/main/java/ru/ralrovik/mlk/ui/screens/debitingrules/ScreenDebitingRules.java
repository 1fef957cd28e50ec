/*
 * Shows the corporate debiting rules for a balance. `init()` sets the title, then starts two
 * independent loaders tied to the screen tag and disposer. The personal-data note loader shows or
 * hides a note block. The balance loader either fills a remainders block from the corporate part
 * of the balance, or shows a content error with a retry action and a toast. The remainders block
 * gets a name, an optional end date, optional info, and a fill value scaled to
 * `PACKAGE_MAX_VALUE`.
 */
package ru.ralrovik.mlk.ui.screens.debitingrules;

import android.view.View;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.entities.EntityBalanceB2b;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;
import ru.ralrovik.mlk.logic.loaders.LoaderPersonalDataNote;
import ru.ralrovik.mlk.logic.selectors.SelectorRemainders;
import ru.ralrovik.mlk.ui.blocks.personal.BlockPersonalDataNote;
import ru.ralrovik.mlk.ui.blocks.remainders.BlockRemaindersPackageLegacy;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebitingRules<T extends ScreenDebitingRules.Navigation> extends Screen<T> {

    /**
     * Upper end of the remainders scale; the fill value is computed as a share of this, so 100
     * makes it a percentage.
     */
    private static final int PACKAGE_MAX_VALUE = 100;
    private static final String PACKAGE_UNIT = "";

    private BlockPersonalDataNote blockPersonalDataNote;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void about();
    }

    /**
     * The spinner view is shown before loading and hidden inside the callback, so it disappears
     * whether the result carries corporate data or not.
     */
    private void initData() {
        View loader = findView(R.id.loader);
        visible(loader);

        LoaderBalanceMain loader2 = (LoaderBalanceMain) new LoaderBalanceMain()
                .setSubscriber(getScreenTag());

        loader2.start(getDisposer(), balanceSummary -> {

            gone(loader);

            // A null summary and a summary without a corporate part are treated alike: both end in
            // the error branch.
            if (balanceSummary != null && balanceSummary.hasCorporate()) {
                hideContentError();
                showData(balanceSummary.getCorporate());
            } else {
                // The retry action given to the error view is the loader's own `refresh`.
                // `errorUnavailable()` is passed to `toastNoEmpty` alongside the loader's error as
                // the alternative text.
                showContentError(R.id.container, loader2::refresh);
                toastNoEmpty(loader2.getError(), errorUnavailable());
            }
        });
    }

    /**
     * A non-null result builds a fresh note block each time, replacing the stored reference. A
     * null result only hides a block if one was built earlier.
     */
    private void initPersonalDataNote() {
        new LoaderPersonalDataNote()
                .forSpendRules()
                .setSubscriber(getScreenTag())
                .start(getDisposer(), data -> {
                    if (data != null) {
                        blockPersonalDataNote = new BlockPersonalDataNote(activity, view, getGroup(), data);
                        blockPersonalDataNote.visible();
                    } else if (blockPersonalDataNote != null) {
                        blockPersonalDataNote.gone();
                    }
                });
    }

    /**
     * Fills the remainders block from the corporate balance. Date and info are added only when
     * present. The scale is set only when both the balance-with-limit and the corporate limit
     * exist; otherwise the block keeps just its name and optional parts.
     */
    private void initRemainder(EntityBalance corporate) {
        BlockRemaindersPackageLegacy block = new BlockRemaindersPackageLegacy(activity, view, getGroup());
        block.setName(getString(R.string.debiting_rules_corporate_limit));

        EntityBalanceB2b extraInfo = corporate.getB2b();
        if (extraInfo.hasEndDate()) {
            block.setDate(getString(R.string.debiting_rules_end_date, extraInfo.getEndDate()));
        }

        if (corporate.hasInfo()) {
            block.setInfo(corporate.getInfo().toString(),
                    R.drawable.ic_balance_personal_green,
                    R.string.tracker_click_debiting_rules_info,
                    findView(R.id.container));
        }

        if (corporate.hasBalanceWithLimit() && extraInfo.hasCorporateLimit()) {
            EntityMoney remaining = corporate.getBalanceWithLimit();
            EntityMoney total = extraInfo.getCorporateLimit();

            // A ready percent value from the B2B part wins. Otherwise the value is remaining × 100
            // / limit, computed in float after the cast. For example, 2500.00 remaining of a
            // 10000.00 limit gives 25.
            float value = extraInfo.hasPercentValue() ? extraInfo.getPercentValue()
                    : (float) remaining.amountWithCents() * PACKAGE_MAX_VALUE / total.amountWithCents();

            // The colour comes from `SelectorRemainders` for the same value that fills the scale,
            // so colour and fill always agree.
            block.setColor(SelectorRemainders.getColorRes(value));
            block.setValue(value, PACKAGE_MAX_VALUE, remaining.formatted(), total.formattedWithCurr());
            block.setUnit(PACKAGE_UNIT);
        }
    }

    private void showData(EntityBalance corporate) {
        initRemainder(corporate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debiting_rules;
    }

    /**
     * The note loader starts before the balance loader; each updates its own part of the screen
     * independently when it answers.
     */
    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debiting_rules);
        initPersonalDataNote();
        initData();
    }
}
