/*
 * Bottom-sheet rating dialog. The user picks a score, the rate button sends it through ActionRate,
 * and the popup then switches to a feedback mode whose button depends on the score. Scores above
 * MARKET_MIN_RATING pass the marketplace value from the response to feedbackListener; lower scores
 * open a mail draft to support. The rating field is written by the popup's rating-changed listener
 * and read by rate, by feedback and by the mode choice. Dismissing the rating step sends an
 * ActionRate with no rating set.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.text.TextUtils;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.popups.PopupBottom;
import ru.zenbeno.uikit.popups.PopupBottomRating;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentMail;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionRate;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.logic.entities.EntitySupportInfo;

public class ModalRating extends ModalBottomSheet {

    /**
     * The threshold is exclusive: 4 or more counts as high and 3 or less as low.
     */
    private static final int MARKET_MIN_RATING = 3;
    /**
     * Stays 0 until the rating-changed listener reports a value.
     */
    private int rating;
    /**
     * Set from the rate response, and null until that response arrives.
     */
    private String marketplace;

    private IValueListener<String> feedbackListener;
    private final TrackerApi trackerApi;

    public ModalRating(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    private void feedback(String btnText) {
        trackerApi.trackClick(btnText);

        // For example, rating 4 forwards the marketplace value, while rating 3 opens the mail
        // draft.
        if (rating > MARKET_MIN_RATING) {
            // The value is forwarded only when it is non-empty and a listener is set, but the
            // modal hides in either case.
            if (!TextUtils.isEmpty(marketplace) && feedbackListener != null) {
                feedbackListener.value(marketplace);
            }
            hide();
        } else {
            // The sheet stays open when the mail could not be started, so the user can try again.
            if (sendFeedback()) {
                hide();
            }
        }
    }

    private void rate(String btnText) {
        // The score is tracked as a formatted click string, before the button text.
        trackerApi.trackClick(getResString(R.string.tracker_click_rating, rating));
        trackerApi.trackClick(btnText);

        getPopup().showButtonProgress(true);

        ActionRate action = new ActionRate().setRating(String.valueOf(rating));
        action.execute(getDisposer(), result -> {
            // A null result means failure. Progress is stopped in both branches, and a toast
            // appears only when the action itself reports an error.
            if (result != null) {
                getPopup().showButtonProgress(false);
                marketplace = result.getRateInMarketplace();
                getPopup().setModeFeedback(
                        R.drawable.uikit_old_rating_feedback,
                        R.string.uikit_old_rate_us_feedback_description,
                        rating > MARKET_MIN_RATING ? R.string.uikit_old_rate_us_marketplace : R.string.uikit_old_rate_us_feedback
                );
            } else {
                getPopup().showButtonProgress(false);
                if (action.hasError()) {
                    toast(action.getError() + " " + action.getErrorCode());
                }
            }
        });
    }

    /**
     * Builds a mail to the support address with a footer holding phone, app version, OS version
     * and device. Returns true only when sendMail reports RESULT_SUCCESS.
     */
    private boolean sendFeedback() {
        EntitySupportInfo info = ControllerApp.getSupportInfo();
        return KitUtilIntentMail.sendMail(
                activity,
                info.getMail(),
                getResString(R.string.uikit_old_rate_us_feedback_subject),
                getResString(R.string.settings_about_feedback_mail_footer, info.getPhone(), info.getAppVersion(), info.getOsVersion(), info.getDevice())
        ) == KitUtilIntentMail.RESULT_SUCCESS;
    }

    @Override
    protected PopupBottom createPopup(int popupId, int spacingId) {
        // Supplying the rating popup here is what lets the getPopup cast below hold.
        return new PopupBottomRating(activity, popupId, spacingId);
    }

    @Override
    protected PopupBottomRating getPopup() {
        return (PopupBottomRating) super.getPopup();
    }

    @Override
    protected void init() {
        getPopup().setButtonText(R.string.uikit_old_rate_us_rate)
                .setListenerRate(this::rate)
                .setListenerFeedback(this::feedback)
                .setListenerRatingChanged(integer -> rating = integer)
                .setListenerDismiss(close -> {

                    // close is true when the rating step is dismissed and false when the feedback
                    // step is.
                    trackerApi.trackClick(getResString(close ? R.string.tracker_click_rating_close : R.string.tracker_click_feedback_close));

                    if (close) {
                        // An ActionRate without a rating records that the rating step was closed.
                        ActionRate closeRate = new ActionRate();
                        closeRate.execute(getDisposer());
                    }
                })
                .setCloseIcon(R.drawable.uikit_old_ic_calendar_close, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.uikit_old_item_spacing_5x)).setRight(getResDimenPixels(R.dimen.uikit_old_item_spacing_5x)));
    }

    public ModalRating setFeedbackListener(IValueListener<String> feedbackListener) {
        this.feedbackListener = feedbackListener;
        return this;
    }
}
