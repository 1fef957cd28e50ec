/*
 * Holds the form logic shared by promised-payment tabs. It binds the description, cost, duration,
 * pay button and notice views, remembers the chosen payment and picks which choice to preselect.
 * Subclasses load data, call showForm for a preselection index and call onPaymentChoiceSelected
 * once a choice is picked, which fills cost and duration and enables paying. One notice view
 * serves both condition warnings and load errors, and it is hidden when the form is shown or a
 * reload starts. Owners attach the load and refresh listeners and the default amount through
 * setters that return this.
 */
package ru.ralrovik.mlk.ui.blocks.promisedpayment;

import android.app.Activity;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockTab;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.notification.Notification;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityPromisedPaymentChoice;

public abstract class BlockPromisedPaymentBase extends BlockTab {

    private Label vText, costView, durationView;
    private ScrollView content;
    protected Button btnPay;
    private Notification alert;

    private String defaultAmount;
    private String error;

    private KitResultListener loadListener;
    private IEventListener refreshListener;

    /**
     * Null until the first choice is selected; read by the subclass pay button and by
     * getFormattedAmount and getDuration.
     */
    protected EntityPromisedPaymentChoice selectedPayment;

    public BlockPromisedPaymentBase(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected void init() {
        vText = findView(R.id.text);
        costView = findView(R.id.cost);
        durationView = findView(R.id.duration);
        btnPay = findView(R.id.btnPay);
        // Pay stays disabled until onPaymentChoiceSelected runs.
        btnPay.setEnabled(false);
        alert = findView(R.id.view_notice);
        alert.setType(3);
        content = findView(R.id.content);
    }

    protected void onRefresh() {
        if (refreshListener != null) {
            refreshListener.event();
        }
    }

    protected int showForm(List<EntityPromisedPaymentChoice> choices) {
        int selectedIndex = -1;
        // Looks for the choice whose formatted amount equals the default amount; the first match
        // wins, and an empty default skips the search.
        if (!TextUtils.isEmpty(defaultAmount)) {
            for (int i = 0; i < choices.size(); i++) {
                if (defaultAmount.equals(choices.get(i).getFormattedAmount())) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        // Without a match, the third choice is used when there are more than two, else the last.
        // Five choices give 2, two give 1, and an empty list stays at -1.
        if (selectedIndex == -1) selectedIndex = choices.size() > 2 ? 2 : (choices.size() - 1);

        gone(alert);

        return selectedIndex;
    }

    protected void onPaymentChoiceSelected(EntityPromisedPaymentChoice data) {
        this.selectedPayment = data;

        // The cost line shows the charge with currency, a separate value from the amount shown on
        // the chip.
        costView.setText(format(data.getFormattedChargeWithCurrency()));
        visible(costView);
        durationView.setText(data.getOriginalEntity().getDurationText());
        visible(durationView);
        btnPay.setEnabled(true);
    }

    public abstract void refresh();

    public String getFormattedAmount() {
        return selectedPayment != null ? selectedPayment.getFormattedAmount() : null;
    }

    public String getDuration() {
        return selectedPayment != null ? selectedPayment.getOriginalEntity().getDurationText() : null;
    }

    protected void showDescription(int text) {
        vText.setText(text);
        visible(vText);
    }

    protected void hideDescription() {
        gone(vText);
    }

    public String getError() {
        return error;
    }

    public BlockPromisedPaymentBase setDefaultAmount(String defaultAmount) {
        this.defaultAmount = defaultAmount;
        return this;
    }

    protected void setError(String error) {
        // An empty or missing error is replaced by the generic unavailable message, so getError
        // returns that text instead.
        this.error = KitUtilText.notEmpty(error, errorUnavailable());
    }

    protected void showLoader() {
        // Any notice is hidden before loading is reported, so an old error does not stay on screen
        // during the reload.
        gone(alert);
        if (loadListener != null) {
            loadListener.result(true);
        }
    }

    protected void hideLoader() {
        if (loadListener != null) {
            loadListener.result(false);
        }
    }

    public BlockPromisedPaymentBase setLoadListener(KitResultListener loadListener) {
        this.loadListener = loadListener;
        return this;
    }

    public BlockPromisedPaymentBase setRefreshListener(IEventListener refreshListener) {
        this.refreshListener = refreshListener;
        return this;
    }

    protected void showWarning(String title, Spannable htmlText) {
        alert.setTitle(title)
                .setHtmlText(htmlText, getHTMLOptions())
                .setTextNavButton(null, null);
        visible(alert);
    }

    protected KitTextViewHelper.HTMLOptions getHTMLOptions() {
        KitTextViewHelper.HTMLOptions options = new KitTextViewHelper.HTMLOptions();
        options.listBulletRadius = getResDimenPixels(R.dimen.promised_pay_description_bullet_radius);
        options.listGapWidth = getResDimenPixels(R.dimen.promised_pay_description_gap_width);
        return options;
    }

    protected void showContentErrorAlert(IClickListener updateClickListener, String error) {
        alert.setTitle(R.string.error_promised_title)
                .setText(error)
                .setTextNavButton(R.string.components_button_refresh, v -> {
                    // A retry first marks loading, which also hides this notice, and then runs the
                    // caller's reload.
                    showLoader();
                    updateClickListener.click();
                });
        visible(alert);
    }

    public void resetScroll() {
        content.fullScroll(View.FOCUS_UP);
    }
}
