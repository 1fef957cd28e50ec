/*
 * Base for the app's dialogs, built on BaseDialog. It stores the TrackerApi and runs init() from
 * its constructor. Its helpers turn string resource ids into text before forwarding analytics
 * calls, and they render EntityString and EntityStringPlurals values. Because init() runs inside
 * this constructor, it runs before any subclass constructor body or field initializer. A subclass
 * field assigned in init() must therefore not carry an initializer of its own, or that initializer
 * would overwrite it afterwards.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.widget.TextView;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.BaseDialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;

abstract class Dialog extends BaseDialog {

    protected TrackerApi tracker;

    Dialog(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, false);
        this.tracker = tracker;
        // Everything init() assigns already exists when super(...) returns, which is why
        // subclasses can use their views in their constructor bodies.
        init();
    }

    protected void trackClick(TextView view) {
        tracker.trackClick(view);
    }

    protected void trackClick(ButtonProgress btn) {
        tracker.trackClick(btn.getText());
    }

    /**
     * Resolves the resource to its text and tracks it as a plain action name, the same path a
     * string takes.
     */
    protected void trackClick(int resString) {
        trackClick(getResString(resString));
    }

    protected void trackClick(String actionName) {
        tracker.trackClick(actionName);
    }

    /**
     * Each id is resolved with getResString and the four strings go to the string overload. The
     * mixed overload below does the same when the class key is already text.
     */
    protected void trackClick(int resClassKey, int resClassName, int resClickKey, int resClickName) {
        trackClick(getResString(resClassKey), getResString(resClassName), getResString(resClickKey), getResString(resClickName));
    }

    protected void trackClick(String resClassKey, int resClassName, int resClickKey, int resClickName) {
        trackClick(resClassKey, getResString(resClassName), getResString(resClickKey), getResString(resClickName));
    }

    protected void trackClick(String clickClassKey, String clickClassName, String clickKey, String clickName) {
        tracker.trackClick(clickClassKey, clickClassName, clickKey, clickName);
    }

    protected void trackEntity(int resPositionKey, int resPositionId, int resContentSubtitle) {
        trackEntity(getResString(resPositionKey), getResString(resPositionId), getResString(resContentSubtitle));
    }

    protected void trackEntity(String positionKey, String positionId, String contentSubtitle) {
        tracker.trackEntity(positionKey, positionId, contentSubtitle);
    }

    protected void trackConversion(int resConversionCode, int resFormPaymentName, int resAction, int resButton) {
        trackConversion(getResString(resConversionCode), getResString(resFormPaymentName), getResString(resAction), getResString(resButton));
    }

    protected void trackConversion(String conversionCode, String formPaymentName, String action, String button) {
        tracker.trackConversion(conversionCode, formPaymentName, action, button);
    }

    protected String errorUnavailable() {
        return getResString(R.string.error_unavailable);
    }

    /**
     * Shows the unavailable message as a toast and also returns it, so callers can reuse the same
     * text.
     */
    protected String toastErrorUnavailable() {
        String text = errorUnavailable();
        toast(text);
        return text;
    }

    /**
     * getCount() picks the plural form for the locale, while getArgs() fills the format
     * placeholders, so a count that should appear in the text must also be among the args.
     */
    protected String format(EntityStringPlurals entity) {
        return activity.getResources().getQuantityString(entity.getPluralRes(), entity.getCount(), entity.getArgs());
    }

    /**
     * Literal text wins over the resource: when hasText() is true the string is returned as is;
     * otherwise the resource is formatted with args when there are any, else read plainly.
     */
    protected String format(EntityString entity) {
        if (entity.hasText()) {
            return entity.getText();
        } else if (entity.hasArgs()) {
            return getResString(entity.getStringRes(), entity.getArgs());
        } else {
            return getResString(entity.getStringRes());
        }
    }
}
