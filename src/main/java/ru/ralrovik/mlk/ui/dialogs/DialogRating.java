/*
 * Shows a two-stage rating dialog. The user picks a rating, which is sent with ActionRate, and on
 * success the same dialog switches to a feedback stage. In that stage a rating above 3 opens the
 * marketplace link taken from the rate result, while 3 or less opens a support mail. modeRating
 * records the stage and decides what submit and close do. The rate button is enabled only once a
 * rating above zero is chosen.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.views.ButtonProgress;
import ru.zenbeno.uikit.utils.intent.UtilIntentMail;
import ru.zenbeno.utils.intent.UtilIntentUrl;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionRate;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.logic.entities.EntitySupportInfo;
import ru.ralrovik.mlk.ui.customviews.RatingView;

public class DialogRating extends Dialog {

    /**
     * Only ratings strictly above this value lead to the marketplace, so 4 and 5 do and 3 does
     * not.
     */
    private static final int MARKET_MIN_RATING = 3;
    private boolean modeRating = true;

    private ButtonProgress button;
    private RatingView rating;
    private ImageView image;
    private TextView description;

    private String marketplace;

    public DialogRating(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rating;
    }

    @Override
    protected void init() {
        initRating();
        initRateButton();

        findView(R.id.button_close).setOnClickListener(v -> close());

        image = findView(R.id.image_rating);
        description = findView(R.id.description);
    }

    /**
     * Closing during the rating stage still executes ActionRate with no rating set; after the
     * switch to feedback, closing only tracks and hides.
     */
    private void close() {
        trackClick(modeRating ? R.string.tracker_click_rating_close : R.string.tracker_click_feedback_close);
        if (modeRating) {
            new ActionRate().execute(getDisposer());
        }
        hide();
    }

    private void initRateButton() {
        button = findView(R.id.button_rating);
        button.setOnClickListener(v -> submit());
    }

    private void initRating() {
        rating = findView(R.id.rating);
        rating.setOnRatingChangedListener(value -> button.setEnabled(value > 0));
    }

    private void modeFeedback() {
        modeRating = false;
        gone(rating);
        image.setImageDrawable(getResDrawable(R.drawable.rating_feedback));
        description.setText(getResString(R.string.rate_us_feedback_description));
        // The button text follows the same threshold submit uses: rating 5 shows the marketplace
        // label, and rating 2 shows the feedback label.
        button.setText(getResString(rating.getRating() > MARKET_MIN_RATING ? R.string.rate_us_marketplace : R.string.rate_us_feedback));
    }

    /**
     * Mails the support address with a footer holding the phone, app and OS versions and the
     * device, and returns true only when the mail helper reports RESULT_SUCCESS.
     */
    private boolean sendFeedback() {
        EntitySupportInfo supportInfo = ControllerApp.getSupportInfo();
        return UtilIntentMail.sendMail(activity, supportInfo.getMail(),
                getResString(R.string.rate_us_feedback_subject),
                getResString(R.string.settings_about_feedback_mail_footer,
                        supportInfo.getPhone(),
                        supportInfo.getAppVersion(),
                        supportInfo.getOsVersion(),
                        supportInfo.getDevice())) == UtilIntentMail.RESULT_SUCCESS;
    }

    private void submit() {

        if (modeRating) {
            trackClick(getResString(R.string.tracker_click_rating, rating.getRating()));
            button.showProgress();
            ActionRate action = new ActionRate().setRating(String.valueOf(rating.getRating()));
            // A non-null result keeps the marketplace link for the feedback stage. A null result
            // with an error only shows a toast, and the dialog stays in the rating stage.
            action.execute(getDisposer(), result -> {
                button.hideProgress();
                if (result != null) {
                    marketplace = result.getRateInMarketplace();
                    modeFeedback();
                } else if (action.hasError()) {
                    toast(action.getError() + " " + action.getErrorCode());
                }
            });
        } else {
            // With a high rating the dialog closes even when no marketplace link came back. With a
            // low rating it stays open if the mail could not be sent.
            if (rating.getRating() > MARKET_MIN_RATING) {
                if (!TextUtils.isEmpty(marketplace)) {
                    UtilIntentUrl.openUrl(activity, marketplace);
                }
                close();
            } else if (sendFeedback()) {
                close();
            }
        }

        // Runs in both stages after the branch and tracks whatever text the button shows at that
        // moment.
        trackClick(button.getText());

    }

}
