/*
 * Wide widget on the widget_4x1 layout with a separator and a top-up button whose click carries
 * the tracker_click_widget_topup label. An icon marks the balance as corporate or personal.
 */
package ru.ralrovik.mlk.ui.widgets;

import android.content.Context;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityWidgetInfo;

abstract class Widget4x1 extends Widget {

    private static final int ID_BALANCE_TYPE = R.id.balance_type;
    private static final int ID_BALANCE_BUTTON = R.id.balance_button;
    private static final int ID_SEPARATOR = R.id.separator;

    Widget4x1(Context context, int appWidgetId, String widgetType) {
        super(context, appWidgetId, widgetType);
    }

    @Override
    protected int layoutId() {
        return R.layout.widget_4x1;
    }

    @Override
    protected void init() {
        super.init();
        if (transparent()) {
            setBackgroundColor(ID_SEPARATOR, R.color.widget_transparent_separator);
        }
        setClickInapp(ID_BALANCE_BUTTON, "refill", context.getString(R.string.tracker_click_widget_topup));
    }

    @Override
    protected void setBalance(EntityWidgetInfo.Balance balance) {
        visible(ID_BALANCE);
        // The type icon shows only when hasCorp() is true, and the top-up button hides for a
        // corporate balance.
        visible(ID_BALANCE_TYPE, balance.hasCorp());
        visible(ID_BALANCE_BUTTON, !balance.isCorp());
        if (balance.hasCorp()) {
            // Picks one of four drawables, corporate or personal, each with a white variant for
            // transparent widgets.
            setDrawable(ID_BALANCE_TYPE, balance.isCorp() ? (transparent() ? R.drawable.widget_balance_corp_white : R.drawable.widget_balance_corp) : (transparent() ? R.drawable.widget_balance_pers_white : R.drawable.widget_balance_pers));
        }
        super.setBalance(balance);
    }
}
