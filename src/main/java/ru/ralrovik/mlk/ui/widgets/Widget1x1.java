/*
 * Single-cell widget on the widget_1x1 layout with shorter error texts and smaller refresh
 * styling. A balance tap opens "refill", and the widget shows the balance without cents and at
 * most the first package.
 */
package ru.ralrovik.mlk.ui.widgets;

import android.content.Context;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityWidgetInfo;

public class Widget1x1 extends Widget {

    Widget1x1(Context context, int appWidgetId, String widgetType) {
        super(context, appWidgetId, widgetType);
    }

    @Override
    protected int layoutId() {
        return R.layout.widget_1x1;
    }

    @Override
    protected void init() {
        super.init();
        // Set after super.init(), which never reads them; auth() and expired() read them later.
        TEXT_AUTH = R.string.widget_auth_small;
        TEXT_EXPIRED = R.string.widget_expired_small;
        setTimeTextSize(R.dimen.widget_text_small);
        setRefreshPaddings(R.dimen.widget_refresh_small_padding_hrz, R.dimen.widget_refresh_small_padding_vrt);
        setClickInapp(ID_BALANCE, "refill");
    }

    @Override
    protected void setBalance(EntityWidgetInfo.Balance balance) {
        super.setBalance(balance);
        visible(ID_BALANCE);
        // Overwrites the cents text from super with two empty arguments, dropping both the comma
        // and the cents.
        setText(ID_BALANCE_CENTS, resString(R.string.widget_balance_cents, "", ""));
    }

    @Override
    protected void setPackages(EntityWidgetInfo data) {
        visible(ID_PACKAGES, data.hasPackages());
        if (data.hasPackages()) {
            EntityWidgetInfo.Package pkg1 = data.getPackages().get(0);
            // The tap target is the whole packages area rather than the slot, and
            // ID_PACKAGES_EMPTY is never toggled here.
            setPackage(pkg1, ID_PACKAGES, ID_PKG1_ICON, ID_PKG1_VALUE, ID_PKG1_UNIT);
        }
    }
}
