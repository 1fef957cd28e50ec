/*
 * Shows a bottom-sheet rating prompt with a rate button, then a feedback step. Pressing rate sends
 * the star rating through ActionRate, and on a result the same popup switches to a feedback mode.
 * That mode's button either hands a marketplace value to the caller's listener or opens a support
 * e-mail. The rating field is kept current by the rating-changed callback and is read by both rate
 * and feedback. The marketplace field is filled only after rate gets a non-null result.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.text.TextUtils;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.popups.PopupBottom;
import ru.zenbeno.uikit.popups.PopupBottomRating;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit.utils.intent.UtilIntentMail;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionRate;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.logic.entities.EntitySupportInfo;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupRating extends DialogBottomSheet {

    /**
     * Ratings above this value (4 and 5) take the marketplace path; 3 or below take the support
     * e-mail path.
     */
    private static final int MARKET_MIN_RATING = 3;

    private String marketplace;
    private int rating;
    private IValueListener<String> feedbackListener;

    public PopupRating(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public PopupRating setFeedbackListener(IValueListener<String> feedbackListener) {
        this.feedbackListener = feedbackListener;
        return this;
    }

    @Override
    protected void init() {
        // When the popup is dismissed with a true flag, the close is tracked as a rating close and
        // an ActionRate with no rating set is still run. Any other dismissal is tracked as a
        // feedback close.
        getPopup()
            .setButtonText(R.string.rate_us_rate)
            .setListenerRate(btn -> rate(btn))
            .setListenerFeedback(btn -> feedback(btn))
            .setListenerRatingChanged(rating -> PopupRating.this.rating = rating)
            .setListenerDismiss(rate -> {
                trackClick(rate ? R.string.tracker_click_rating_close : R.string.tracker_click_feedback_close);
                if (rate) {
                    new ActionRate().execute(getDisposer());
                }
            })
            .setCloseIcon(R.drawable.ic_calendar_close, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.item_spacing_5x)).setRight(getResDimenPixels(R.dimen.item_spacing_5x)));
    }

    @Override
    protected PopupBottom createPopup(int popupHeight, int popupContentHeight) {
        return new PopupBottomRating(activity, popupHeight, popupContentHeight);
    }

    @Override
    protected PopupBottomRating getPopup() {
        return (PopupBottomRating) super.getPopup();
    }

    /**
     * Tracks the chosen rating, then shows button progress until the action answers. On a result,
     * the feedback button text follows the rating: 5 gives the marketplace text and 3 gives the
     * feedback text.
     */
    private void rate(String button) {
        trackClick(getResString(R.string.tracker_click_rating, rating));
        trackClick(button);

        getPopup().showButtonProgress(true);
        ActionRate action = new ActionRate()
            .setRating(String.valueOf(rating));

       action.execute(getDisposer(), result -> {
           // A null result only ends the progress, and shows a toast when there is an error.
           getPopup().showButtonProgress(false);
           if (result != null) {
               marketplace = result.getRateInMarketplace();
               getPopup().setModeFeedback(
                   R.drawable.rating_feedback,
                   R.string.rate_us_feedback_description,
                   rating > MARKET_MIN_RATING ? R.string.rate_us_marketplace : R.string.rate_us_feedback);
           } else if (action.hasError()){
               toast(action.getError() + " " + action.getErrorCode());
           }
       });
    }

    /**
     * With rating 4 or 5 the popup always hides, and the listener gets the stored marketplace
     * value only when it is non-empty and a listener is set. Otherwise the popup hides only if the
     * mail intent reports success, so a failed mail leaves it open.
     */
    private void feedback(String button) {
        trackClick(button);
        if (rating > MARKET_MIN_RATING) {
            if (!TextUtils.isEmpty(marketplace) && feedbackListener != null) {
                feedbackListener.value(marketplace);
            }
            hide();
        } else if (sendFeedback()) {
            hide();
       }
    }

    /**
     * Builds the support mail from the app support info: the address comes from it, and the phone,
     * app version, OS version and device fill the footer string.
     */
    private boolean sendFeedback() {
        EntitySupportInfo supportInfo = ControllerApp.getSupportInfo();
        return UtilIntentMail.sendMail(activity,
            supportInfo.getMail(),
            getResString(R.string.rate_us_feedback_subject),
            getResString(R.string.settings_about_feedback_mail_footer,
                supportInfo.getPhone(),
                supportInfo.getAppVersion(),
                supportInfo.getOsVersion(),
                supportInfo.getDevice())) == UtilIntentMail.RESULT_SUCCESS;
    }
}
