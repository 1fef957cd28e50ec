/*
 * Drives the views of one app widget instance identified by appWidgetId: phone line, balance, up
 * to three packages, a refresh control and an error panel, all addressed by ids the size
 * subclasses share. The constructor stores the widget type and runs init(), which subclasses
 * extend and which applies the transparent colour scheme and the click intents. Callers then set a
 * state through data(), error(), auth(), expired(), refresh() or alarmShow(). Each of these paths
 * ends in update(), and any view a call leaves alone keeps its previous state.
 */
package ru.ralrovik.mlk.ui.widgets;

import android.content.Context;

import java.util.Date;

import ru.zenbeno.architecture.ui.BaseWidget;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityWidgetInfo;
import ru.ralrovik.mlk.logic.selectors.SelectorWidget;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;

public abstract class Widget extends BaseWidget {

    private static final String TAG = "Widget";

    static final int ID_PHONE = R.id.phone;
    static final int ID_BALANCE = R.id.balance;
    static final int ID_BALANCE_VALUE = R.id.balance_value;
    static final int ID_BALANCE_CENTS = R.id.balance_cents;
    static final int ID_BALANCE_INFINITY = R.id.balance_infinity;
    static final int ID_PACKAGES = R.id.packages;
    static final int ID_PKG1 = R.id.pkg1;
    static final int ID_PKG2 = R.id.pkg2;
    static final int ID_PKG3 = R.id.pkg3;
    static final int ID_PKG1_ICON = R.id.pkg1_icon;
    static final int ID_PKG2_ICON = R.id.pkg2_icon;
    static final int ID_PKG3_ICON = R.id.pkg3_icon;
    static final int ID_PKG1_VALUE = R.id.pkg1_value;
    static final int ID_PKG2_VALUE = R.id.pkg2_value;
    static final int ID_PKG3_VALUE = R.id.pkg3_value;
    static final int ID_PKG1_UNIT = R.id.pkg1_unit;
    static final int ID_PKG2_UNIT = R.id.pkg2_unit;
    static final int ID_PKG3_UNIT = R.id.pkg3_unit;
    private static final int ID_BG = R.id.bg;
    private static final int ID_CONTENT = R.id.content;
    private static final int ID_EMPTY = R.id.empty;
    private static final int ID_ERROR = R.id.error;
    private static final int ID_ERROR_TITLE = R.id.error_title;
    private static final int ID_ERROR_TEXT = R.id.error_text;
    private static final int ID_PACKAGES_EMPTY = R.id.packages_empty;
    private static final int ID_REFRESH = R.id.refresh;
    private static final int ID_REFRESH_BUTTON = R.id.refresh_button;
    private static final int ID_REFRESH_PROGRESS = R.id.refresh_progress;
    private static final int ID_REFRESH_ERROR = R.id.refresh_error;
    private static final int ID_REFRESH_TIME = R.id.refresh_time;

    private static final int ID_MORE = R.id.button_more;

    private static final int DRAWABLE_ERROR = R.drawable.widget_refresh_error;

    /**
     * Colour that labels are reset to; init() switches it to the transparent variant, and
     * alarmHide(), setBalance() and setTime() reuse it later.
     */
    private int COLOR_TEXT = R.color.widget_white_text;

    /**
     * Non-final so a subclass init() can swap in shorter messages, as Widget1x1 does.
     */
    int TEXT_AUTH = R.string.widget_auth;
    int TEXT_EXPIRED = R.string.widget_expired;

    private final String widgetType;

    Widget(Context context, int appWidgetId, String widgetType) {
        super(context, appWidgetId);
        // Set before init() so that the ID_MORE intent built there receives the type.
        this.widgetType = widgetType;
        init();
    }

    protected boolean transparent() {
        return false;
    }

    /**
     * Runs inside the constructor, so overrides execute before their own class's constructor body;
     * for that reason transparent() must not depend on subclass instance fields.
     */
    protected void init() {
        if (transparent()) {
            COLOR_TEXT = R.color.widget_transparent_text;
            setDrawable(ID_BG, R.drawable.widget_bg_transparent);
            setFontColor(ID_ERROR_TITLE, COLOR_TEXT);
            setFontColor(ID_ERROR_TEXT, COLOR_TEXT);
            setFontColor(ID_PHONE, COLOR_TEXT);
            setFontColor(ID_EMPTY, COLOR_TEXT);
            setFontColor(ID_PACKAGES_EMPTY, COLOR_TEXT);
            setFontColor(ID_REFRESH_TIME, COLOR_TEXT);
            setFontColor(ID_PKG1_VALUE, COLOR_TEXT);
            setFontColor(ID_PKG1_UNIT, COLOR_TEXT);
            setFontColor(ID_PKG2_VALUE, COLOR_TEXT);
            setFontColor(ID_PKG2_UNIT, COLOR_TEXT);
            setFontColor(ID_PKG3_VALUE, COLOR_TEXT);
            setFontColor(ID_PKG3_UNIT, COLOR_TEXT);
        }
        setClickInapp(ID_ERROR, "current");
        setClickInapp(ID_CONTENT, "current");
        setClickInapp(ID_PACKAGES_EMPTY, "main");
        setClick(ID_REFRESH, IntentCreator.widgetRefresh(context, widgetId));
        setClick(ID_REFRESH_BUTTON, IntentCreator.widgetRefresh(context, widgetId));
        setClick(ID_MORE, IntentCreator.widgetActivityPending(context, widgetId, widgetType));
    }

    /**
     * Null data only refreshes the phone and shows the content panel, leaving the previous balance
     * and packages in place. Otherwise the balance is drawn only if present, and alarmHide()
     * clears any refresh failure and performs the update.
     */
    public void data(EntityWidgetInfo data) {
        gone(ID_ERROR);
        visible(ID_CONTENT);
        setPhone();
        if (data != null) {
            gone(ID_EMPTY);
            if (data.hasBalance()) setBalance(data.getBalance());
            setPackages(data);
            setTime();
            alarmHide();
        } else {
            update();
        }
    }

    /**
     * The ID_ERROR click stays as it was last assigned: the "current" page from init(), unless
     * auth() or expired() replaced it.
     */
    public void error(String text) {
        setText(ID_ERROR_TEXT, text);
        visible(ID_ERROR);
        gone(ID_CONTENT);
        update();
    }

    public void auth() {
        error(resString(TEXT_AUTH));
        // The click is replaced after error() has already called update(), hence the extra
        // update() below.
        setClick(ID_ERROR, IntentCreator.widgetExpired(context));
        update();
    }

    public void expired() {
        error(resString(TEXT_EXPIRED));
        setClick(ID_ERROR, IntentCreator.widgetExpired(context));
        update();
    }

    /**
     * alarmHide() runs first to clear a failure marker; then the spinner takes the button's place.
     */
    public void refresh() {
        alarmHide();
        visible(ID_REFRESH_PROGRESS);
        invisible(ID_REFRESH_BUTTON);
        update();
    }

    /**
     * Flags a failed refresh while keeping the content visible; alarmHide() reverts every change
     * made here.
     */
    public void alarmShow() {
        gone(ID_ERROR);
        visible(ID_CONTENT);
        visible(ID_REFRESH_ERROR);
        setBackgroundDrawable(ID_REFRESH, DRAWABLE_ERROR);
        invisible(ID_REFRESH_BUTTON);
        invisible(ID_REFRESH_PROGRESS);
        setFontColor(ID_REFRESH_TIME, R.color.uikit_old_white);
        // While the failure is flagged, tapping the refresh area opens the in-app "current" page
        // with a tracking label instead of refreshing.
        setClickInapp(ID_REFRESH, "current", context.getString(R.string.tracker_click_widget_error));
        update();
    }

    public void alarmHide() {
        visible(ID_REFRESH_BUTTON);
        invisible(ID_REFRESH_PROGRESS);
        invisible(ID_REFRESH_ERROR);
        setFontColor(ID_REFRESH_TIME, COLOR_TEXT);
        setBackgroundDrawable(ID_REFRESH, 0);
        setClick(ID_REFRESH, IntentCreator.widgetRefresh(context, widgetId));
        update();
    }

    void setClickInapp(int id, String page) {
        setClick(id, IntentCreator.widgetInapp(context, page, null));
    }

    void setClickInapp(int id, String page, String track) {
        setClick(id, IntentCreator.widgetInapp(context, page, track));
    }

    /**
     * Falls back to the generic widget title when getWidgetMsisdn() returns null.
     */
    protected void setPhone() {
        String msisdn = ControllerProfile.getWidgetMsisdn();
        setText(ID_PHONE, msisdn != null ? KitUtilFormatMsisdn.formatFullMsisdn(msisdn) : resString(R.string.widget_title));
    }

    /**
     * Infinity shows only the infinity view. Otherwise both amount views are recoloured on every
     * call, widget_error when negative and COLOR_TEXT otherwise, so no colour from an earlier
     * negative balance survives.
     */
    protected void setBalance(EntityWidgetInfo.Balance balance) {
        visible(ID_BALANCE_INFINITY, balance.isInfinity());
        visible(ID_BALANCE_VALUE, !balance.isInfinity());
        visible(ID_BALANCE_CENTS, !balance.isInfinity());
        if (balance.isInfinity()) {
            if (transparent()) {
                setFontColor(ID_BALANCE_INFINITY, R.color.uikit_old_white);
            }
        } else {
            setText(ID_BALANCE_VALUE, balance.getAmount());
            // The comma appears only when cents exist: cents 50 give the arguments "," and "50",
            // while without cents the first argument is empty.
            setText(ID_BALANCE_CENTS, resString(R.string.widget_balance_cents, balance.hasCents() ? "," : "", KitUtilText.valueOrEmpty(balance.getCents())));
            int color = balance.isNegative() ? R.color.widget_error : COLOR_TEXT;
            setFontColor(ID_BALANCE_VALUE, color);
            setFontColor(ID_BALANCE_CENTS, color);
        }
    }

    /**
     * Fills slots left to right in list order; slots 2 and 3 go invisible when the list is
     * shorter, and entries past the third are ignored. hasPackages() must imply at least one
     * entry, since get(0) is read directly.
     */
    protected void setPackages(EntityWidgetInfo data) {
        visible(ID_PACKAGES, data.hasPackages());
        visible(ID_PACKAGES_EMPTY, !data.hasPackages());
        if (data.hasPackages()) {
            EntityWidgetInfo.Package pkg1 = data.getPackages().get(0);
            EntityWidgetInfo.Package pkg2 = data.getPackages().size() > 1 ? data.getPackages().get(1) : null;
            EntityWidgetInfo.Package pkg3 = data.getPackages().size() > 2 ? data.getPackages().get(2) : null;
            visible(ID_PKG1);
            invisible(ID_PKG2, pkg2 == null);
            invisible(ID_PKG3, pkg3 == null);
            setPackage(pkg1, ID_PKG1, ID_PKG1_ICON, ID_PKG1_VALUE, ID_PKG1_UNIT);
            if (pkg2 != null) setPackage(pkg2, ID_PKG2, ID_PKG2_ICON, ID_PKG2_VALUE, ID_PKG2_UNIT);
            if (pkg3 != null) setPackage(pkg3, ID_PKG3, ID_PKG3_ICON, ID_PKG3_VALUE, ID_PKG3_UNIT);
        }
    }

    /**
     * On transparent widgets the icon is mapped to its white variant; a tap opens the package's
     * deep link with its name as the tracking label.
     */
    void setPackage(EntityWidgetInfo.Package pkg, int id, int icon, int value, int unit) {
        int drawable = pkg.getIcon();
        if (transparent()) {
            drawable = SelectorWidget.getIconWhite(drawable);
        }
        setDrawable(icon, drawable);
        setText(value, pkg.getValue());
        if (pkg.hasUnit()) {
            visible(unit);
            setText(unit, pkg.getUnit());
        } else {
            gone(unit);
        }
        setClickInapp(id, SelectorWidget.getPackageDeepLink(pkg), pkg.getName());
    }

    /**
     * Also resets the colour, undoing the uikit_old_white set by alarmShow().
     */
    protected void setTime() {
        setText(ID_REFRESH_TIME, KitUtilFormatDate.getHumanTime(new Date()));
        setFontColor(ID_REFRESH_TIME, COLOR_TEXT);
    }

    /**
     * Widget1x1 passes a dimension resource id here.
     */
    protected void setTimeTextSize(int size) {
        setFontSize(ID_REFRESH_TIME, size);
    }

    protected void setRefreshPaddings(int hrz, int vrt) {
        setPaddings(ID_REFRESH, hrz, vrt);
    }
}
