/*
 * Block for the cashback program state. It shows the long descriptions, then either the cashback
 * values when the program is enabled, or the inactive text, subtitle and an activate button.
 * setInfo passes an EntityCashbackInfo to initInfo, which creates a BlockCashbackValues on the
 * first enabled update and reuses it afterwards. The activate button runs ActionCashbackJoin and
 * shows a message dialog when the result is null. The link listener current at each enabled
 * setInfo call is the one handed to the values block.
 */
package ru.ralrovik.mlk.ui.blocks.cashback;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.zenbeno.ui.views.ButtonProgress;
import ru.zenbeno.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionCashbackJoin;
import ru.ralrovik.mlk.logic.entities.EntityCashbackInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackInfo;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;

public class BlockCashbackInfo extends Block {

    /**
     * Created lazily on the first enabled info and kept, so repeated setInfo calls reuse the same
     * child block.
     */
    private BlockCashbackValues cashbackValues;

    /**
     * Kept in a field so the result callback can read its error.
     */
    private ActionCashbackJoin action;

    private IValueListener<String> linkListener;

    private ButtonProgress btnActivate;

    public BlockCashbackInfo(Activity activity, View view, Group group) {
        super(activity, view, group);
        init();
    }

    @Override
    protected int getRootViewId() {
        return R.id.cashback_info;
    }

    private void init() {
        btnActivate = findView(R.id.btnActivate);
        btnActivate.setOnClickListener(v -> activateCashbackProgram());
    }

    private void activateCashbackProgram() {
        // Progress is shown before the request; the callback hides it first, whatever the result.
        btnActivate.showProgress();
        trackClick(btnActivate.getText());
        // The return value of execute is cast back to ActionCashbackJoin so getError is available
        // inside the callback.
        action = (ActionCashbackJoin) new ActionCashbackJoin().execute(getDisposer(), result -> {
            btnActivate.hideProgress();
            // A null result counts as failure: the action's error and the generic operation error
            // go to UtilText.notEmpty for the dialog text. A non-null result changes nothing in
            // this block.
            if (result == null) {
                new DialogMessage(activity, getGroup(), tracker)
                        .setText(UtilText.notEmpty(action.getError(), getResString(R.string.error_operation)))
                        .setButtonOk().show();
            }
        });
    }

    public BlockCashbackInfo setLinkListener(IValueListener<String> linkListener) {
        this.linkListener = linkListener;
        return this;
    }

    public BlockCashbackInfo setInfo(EntityCashbackInfo info) {
        initInfo(info);
        return this;
    }

    private void initInfo(EntityCashbackInfo info) {

        // Null info, or info without data, leaves every view as it was.
        if (info != null && info.hasInfo()) {

            DataEntityCashbackInfo data = info.getInfo();

            ((TextView) findView(R.id.expandable_content)).setText(info.getLongDescriptions());
            ((TextView) findView(R.id.inactive_text)).setText(data.hasStatus() ? data.getStatus().getDescription() : null);

            // isCashbackEnabled is false when the status is missing, so a missing status shows the
            // inactive layout.
            boolean isActive = data.isCashbackEnabled();

            if (isActive) {
                if (cashbackValues == null) {
                    cashbackValues = new BlockCashbackValues(activity, view, getGroup());
                }
                cashbackValues.setAmount(info.getAmount())
                        .setPercent(info.getCashbackValueFormatted())
                        .setPercentInfo(data.getRulesDescription(), data.getRulesUrl(), linkListener);

            } else if (cashbackValues != null) {
                // Only a values block that already exists is hidden; if none was ever created
                // there is nothing to hide.
                gone(cashbackValues.getView());
            }

            // One of the two layouts is shown at a time: the values for an enabled program, or the
            // inactive text, activate button and subtitle otherwise.
            visible(findView(R.id.cashback_values), isActive);
            visible(findView(R.id.inactive_text), !isActive);
            visible(btnActivate, !isActive);
            visible(findView(R.id.subtitle_inactive), !isActive);
        }
    }
}
