/*
 * Bottom-sheet modal showing the details of one expense entry. The constructor only sets up the
 * sheet and the optional locators; the views are filled later, when setInfo is called. setInfo
 * sets the title to the expense date and writes description, region, phone, name, optional
 * duration and cost, the redirection marker and the direction icon into the layout from
 * getContentLayoutId.
 */
package ru.quararo.remainders.ui.dialog.modals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.remainders.R;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesItem;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class ModalRemaindersExpensesInfo extends ModalBottomSheet {

    public ModalRemaindersExpensesInfo(Activity activity, Group parent, Locators locators) {
        super(activity, parent);

        // Locators are optional; passing null skips initLocators.
        if (locators != null) {
            initLocators(locators);
        }
    }

    private void initViews(EntityRemaindersExpensesItem expense) {
        setTitle(expense.getDate());
        setTitleColor(R.color.uikit_old_black_light);

        ((TextView) findView(R.id.description)).setText(expense.getDescription());
        ((TextView) findView(R.id.region)).setText(expense.getDirectionGeo());
        ((TextView) findView(R.id.phone)).setText(expense.getPhone());
        ((TextView) findView(R.id.name)).setText(expense.getName());
        KitTextViewHelper.setTextOrGone(((TextView) findView(R.id.duration)), expense.getDuration());
        KitTextViewHelper.setTextOrGone(((TextView) findView(R.id.charge)), expense.getCost());

        // The redirection label and its icon follow the same flag, so they show or hide together.
        visible(findView(R.id.redirection), expense.showRedirection());
        visible(findView(R.id.redirectionIcon), expense.showRedirection());
        ((ImageView) findView(R.id.icon)).setImageResource(expense.getDirectionIconLargeResId());
    }

    /**
     * Nothing to set up here; all binding happens in setInfo, which needs the expense item.
     */
    @Override
    protected void init() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.remainders_popup_expenses_info;
    }

    /**
     * Returns this so the call can be chained; calling it again rebinds every field from the new
     * item.
     */
    public ModalRemaindersExpensesInfo setInfo(EntityRemaindersExpensesItem item) {
        initViews(item);

        return this;
    }
}
