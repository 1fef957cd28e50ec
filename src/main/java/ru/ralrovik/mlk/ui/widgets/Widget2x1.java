/*
 * Two-cell widget on the widget_2x1 layout. A balance tap opens "refill", the balance replaces the
 * phone line once one arrives, and packages are right-aligned in the three slots.
 */
package ru.ralrovik.mlk.ui.widgets;

import android.content.Context;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityWidgetInfo;

abstract class Widget2x1 extends Widget {

    Widget2x1(Context context, int appWidgetId, String widgetType) {
        super(context, appWidgetId, widgetType);
    }

    @Override
    protected int layoutId() {
        return R.layout.widget_2x1;
    }

    @Override
    protected void init() {
        super.init();
        setClickInapp(ID_BALANCE, "refill");
    }

    @Override
    protected void setBalance(EntityWidgetInfo.Balance balance) {
        // Runs before super, so the phone line is hidden only when a balance exists; data() skips
        // setBalance() otherwise.
        gone(ID_PHONE);
        visible(ID_BALANCE);
        super.setBalance(balance);
    }

    @Override
    protected void setPackages(EntityWidgetInfo data) {
        // super first fills the slots left-aligned; the code below then redraws them shifted
        // right.
        super.setPackages(data);
        if (data.hasPackages()) {
            EntityWidgetInfo.Package pkg1 = data.getPackages().get(0);
            EntityWidgetInfo.Package pkg2 = data.getPackages().size() > 1 ? data.getPackages().get(1) : null;
            EntityWidgetInfo.Package pkg3 = data.getPackages().size() > 2 ? data.getPackages().get(2) : null;
            // Fewer packages are shifted into the rightmost slots
            if (pkg2 == null) {
                // For the list [A]: A moves to slot 3, and slots 1 and 2 are hidden.
                pkg3 = pkg1;
                pkg1 = null;
            } else if (pkg3 == null) {
                // For [A, B]: A goes to slot 2, B to slot 3, and slot 1 is hidden; three or more
                // packages keep their order.
                pkg3 = pkg2;
                pkg2 = pkg1;
                pkg1 = null;
            }
            visible(ID_PKG1, pkg1 != null);
            visible(ID_PKG2, pkg2 != null);
            visible(ID_PKG3, pkg3 != null);
            if (pkg1 != null)
                setPackage(pkg1, ID_PKG1, ID_PKG1_ICON, ID_PKG1_VALUE, ID_PKG1_UNIT);
            if (pkg2 != null)
                setPackage(pkg2, ID_PKG2, ID_PKG2_ICON, ID_PKG2_VALUE, ID_PKG2_UNIT);
            if (pkg3 != null)
                setPackage(pkg3, ID_PKG3, ID_PKG3_ICON, ID_PKG3_VALUE, ID_PKG3_UNIT);
        }
    }
}
