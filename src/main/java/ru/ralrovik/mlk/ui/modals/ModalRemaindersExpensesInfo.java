/*
 * Bottom sheet that shows the details of one expense item: its date as the title, then
 * description, region, phone, name, optional duration and cost, a redirection mark and a large
 * direction icon. All view filling happens in setInfo, so init has nothing to set up.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesItem;

public class ModalRemaindersExpensesInfo extends ModalBottomSheet {

    public ModalRemaindersExpensesInfo(Activity activity, Group group, Locators locators) {
        super(activity, group);

        if (locators != null) initLocators(locators);
    }

    public ModalRemaindersExpensesInfo setInfo(EntityRemaindersExpensesItem item) {
        initViews(item);
        return this;
    }
    private void initViews(EntityRemaindersExpensesItem item) {
        setTitle(item.getDate());
        setTitleColor(R.color.black_light);
        ((TextView)findView(R.id.description)).setText(item.getDescription());
        ((TextView)findView(R.id.region)).setText(item.getDirectionGeo());
        ((TextView)findView(R.id.phone)).setText(item.getPhone());
        ((TextView)findView(R.id.name)).setText(item.getName());
        // Duration and cost go through setTextOrGone, unlike the four plain text fields above.
        KitTextViewHelper.setTextOrGone(((TextView)findView(R.id.duration)), item.getDuration());
        KitTextViewHelper.setTextOrGone(((TextView)findView(R.id.charge)), item.getCost());

        // The redirection label and its icon read the same flag, so they are shown or hidden
        // together.
        visible(findView(R.id.redirection), item.showRedirection());
        visible(findView(R.id.redirectionIcon), item.showRedirection());

        ((ImageView)findView(R.id.icon)).setImageResource(item.getDirectionIconLargeResId());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_remainders_expenses_info;
    }


    @Override
    protected void init() {

    }
}
