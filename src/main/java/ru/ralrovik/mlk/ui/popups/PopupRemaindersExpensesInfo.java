/*
 * Bottom sheet that shows one expense entry. setInfo copies the entity's date, description,
 * region, phone, name, duration, cost, redirection flag and direction icon into the layout's
 * views, so those views stay unfilled until it is called.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesItem;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupRemaindersExpensesInfo extends DialogBottomSheet {

    /**
     * Locators are optional; passing null skips the id setup.
     */
    public PopupRemaindersExpensesInfo(Activity activity, Group fragmentGroup, TrackerApi tracker, Locators locators) {
        super(activity, fragmentGroup, tracker);

        if (locators != null)
            initLocators(locators);
    }

    public PopupRemaindersExpensesInfo setInfo(EntityRemaindersExpensesItem entity) {
        initViews(entity);
        return this;
    }

    private void initViews(EntityRemaindersExpensesItem entity) {
        setTitle(entity.getDate());
        setTitleColor(R.color.black_light);

        ((TextView) findView(R.id.description)).setText(entity.getDescription());
        ((TextView) findView(R.id.region)).setText(entity.getDirectionGeo());
        ((TextView) findView(R.id.phone)).setText(entity.getPhone());
        ((TextView) findView(R.id.name)).setText(entity.getName());

        // Duration and charge go through setTextOrGone, unlike the four text fields above, which
        // are set directly.
        TextViewHelper.setTextOrGone(findView(R.id.duration), entity.getDuration());
        TextViewHelper.setTextOrGone(findView(R.id.charge), entity.getCost());

        // The redirection text and its icon use the same flag, so they are shown or hidden
        // together.
        visible(findView(R.id.redirection), entity.showRedirection());
        visible(findView(R.id.redirectionIcon), entity.showRedirection());
        ((ImageView) findView(R.id.icon)).setImageResource(entity.getDirectionIconLargeResId());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_remainders_expenses_info;
    }
}
