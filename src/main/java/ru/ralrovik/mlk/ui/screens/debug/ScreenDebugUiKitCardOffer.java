/*
 * Builds a debug screen that shows one CardOffer, plus switches and two count fields that change
 * it live. Every listener writes into one shared CardOfferOptions object and then hands that same
 * object back to the card with setOptions, so each change is layered on top of everything set
 * before. init must run first: it finds the views, computes the item width, attaches the listeners
 * and applies the still-default options. Some switch pairs are kept exclusive by unchecking the
 * partner switch, which re-enters the partner's listener before the current one finishes.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.card_offer.CardOffer;
import ru.zenbeno.uikit_2_0.card_offer.CardOfferOptions;
import ru.zenbeno.uikit_2_0.card_offer.helpers.CardOfferBadgeInfoOptions;
import ru.zenbeno.uikit_2_0.card_offer.helpers.CardOfferParameterOptions;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitCardOffer extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Fraction of the reported display width that one card takes; see initItemWidth.
     */
    private static final float ITEM_WIDTH_PERCENT = 0.93f;
    /**
     * A dimension resource id, not a pixel value; it is handed to the display helper when the
     * width is computed.
     */
    private static final int ITEM_LIST_HRZ_MARGIN = R.dimen.uikit_screen_padding_hrz;
    private final String picUrl = "https://cdn.example/banners/card_offer_pic.png";
    private final String logoUrl = "https://cdn.example/files/card_offer_logo.png";
    private final String eyeCatcherUrl = "https://store.example/images/card_offer_eye_catcher.png";

    private CardOffer cardOffer;

    private SwitchMaterial swShimmerSmall;
    private SwitchMaterial swShimmerBig;
    /**
     * The pending delayed task that unchecks the active shimmer switch and hides the shimmer; it
     * is kept so that a newer check can cancel it.
     */
    private Runnable shimmerReset;

    private SwitchMaterial swBgImage;
    private SwitchMaterial swBgImageError;
    private SwitchMaterial swLogo;
    private SwitchMaterial swEyeCatcher;

    private SwitchMaterial swTitle;
    private SwitchMaterial swSubtitle;

    private SwitchMaterial swLikeLayout;
    private SwitchMaterial swIsBlocked;
    private SwitchMaterial swRemoveImagePaddings;
    private SwitchMaterial swImageAdjustBounds;

    private SwitchMaterial swBadgeTimerText;
    private SwitchMaterial swBadgeTimerState;

    private SwitchMaterial swBadgePromoText;
    private SwitchMaterial swBadgePromoType;

    private SwitchMaterial swBadgesList;
    private SwitchMaterial swBadgeInfoType;

    private SwitchMaterial swParametersList;

    /**
     * Optional sizes for the generated badge and parameter lists; an empty field means 3 items.
     */
    private EditText badgesCount;
    private EditText parametersCount;

    private int itemWidth;
    /**
     * One options object, mutated by every listener and re-applied to cardOffer after each change;
     * it is never replaced, so earlier settings persist.
     */
    private final CardOfferOptions options = new CardOfferOptions();

    /**
     * Takes the width KitUtilDisplay reports for the screen, given the margin resource, scales it
     * by 0.93 and truncates to int: a reported 1000 gives 930, and 1001 also gives 930 because
     * 930.93 is cut down.
     */
    private void initItemWidth() {
        itemWidth = (int) (KitUtilDisplay.getDisplayWidth(activity, ITEM_LIST_HRZ_MARGIN) * ITEM_WIDTH_PERCENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_card_offer;
    }

    @Override
    protected void init() {

        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_card_offer);

        // Computed before the listeners are attached, because the remove-paddings switch passes
        // itemWidth into the options.
        initItemWidth();

        cardOffer = findView(R.id.card_offer);

        swShimmerSmall = findView(R.id.card_offer_shimmer_small_switch);
        swShimmerBig = findView(R.id.card_offer_shimmer_big_switch);

        swBgImage = findView(R.id.card_offer_bg_image_switch);
        swBgImageError = findView(R.id.card_offer_bg_image_error_switch);
        swLogo = findView(R.id.card_offer_logo_switch);
        swBadgeTimerText = findView(R.id.card_offer_badge_timer_text_switch);
        swBadgeTimerState = findView(R.id.card_offer_badge_timer_state_switch);
        swBadgePromoText = findView(R.id.card_offer_badge_promo_text_switch);
        swBadgePromoType = findView(R.id.card_offer_badge_promo_type_switch);
        swEyeCatcher = findView(R.id.card_offer_eye_catcher_switch);

        swTitle = findView(R.id.card_offer_title_switch);
        swSubtitle = findView(R.id.card_offer_subtitle_switch);
        swBadgeInfoType = findView(R.id.card_offer_badge_info_type_switch);
        swLikeLayout = findView(R.id.card_offer_like_layout_switch);
        swIsBlocked = findView(R.id.card_offer_is_blocked_switch);
        swRemoveImagePaddings = findView(R.id.card_offer_remove_image_paddings);
        swImageAdjustBounds = findView(R.id.card_offer_image_adjust_bounds);
        swParametersList = findView(R.id.card_offer_parameter_list_switch);
        swBadgesList = findView(R.id.card_offer_badge_list_switch);
        badgesCount = findView(R.id.badge_count);
        parametersCount = findView(R.id.parameter_count);

        // Listeners are attached only after every field is assigned, since they read other
        // switches and the count fields.
        initListeners();

        // Applies the options once at start, before any switch has changed, so the card first
        // renders with the defaults.
        cardOffer.setOptions(options);
    }

    private void initListeners() {
        cardOffer.setOnClickListener(view -> toast("card offer click"));

        // The small and big shimmer switches are mutually exclusive. Unchecking the other switch
        // calls its listener with checked false, which does nothing. Each check cancels the
        // earlier pending reset and posts its own reset after 4000 ms, so only the latest one
        // calls hideShimmer.
        swShimmerSmall.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                if (swShimmerBig.isChecked()) {
                    swShimmerBig.setChecked(false);
                }

                // The small switch passes false to showShimmer and the big switch passes true.
                cardOffer.showShimmer(false);

                // Shimmer is shown for a while, then the switch resets itself
                getView().removeCallbacks(shimmerReset);
                shimmerReset = () -> {
                    swShimmerSmall.setChecked(false);
                    cardOffer.hideShimmer();
                };
                getView().postDelayed(shimmerReset, 4000);
            }
        });

        swShimmerBig.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                if (swShimmerSmall.isChecked()) {
                    swShimmerSmall.setChecked(false);
                }

                cardOffer.showShimmer(true);

                // Both switches share the one shimmerReset field, so checking big cancels a reset
                // that small posted, and the reverse.
                getView().removeCallbacks(shimmerReset);
                shimmerReset = () -> {
                    swShimmerBig.setChecked(false);
                    cardOffer.hideShimmer();
                };
                getView().postDelayed(shimmerReset, 4000);
            }
        });

        // Checking this while the error switch is on unchecks that switch first. This re-enters
        // the error listener with false, which sees swBgImage already checked, keeps the loader
        // and applies the options. Control then returns here, and the real picture loader is
        // installed and applied.
        swBgImage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (swBgImageError.isChecked()) {
                    swBgImageError.setChecked(false);
                }

                updateBackground(picUrl);

            } else if (!swBgImageError.isChecked()) {
                options.setPicLoader(null);
            }

            cardOffer.setOptions(options);
        });

        swBgImageError.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (swBgImage.isChecked()) {
                    swBgImage.setChecked(false);
                }

                // A null url makes the image load fail
                updateBackground(null);

            } else if (!swBgImage.isChecked()) {
                options.setPicLoader(null);
            }

            cardOffer.setOptions(options);
        });

        swLogo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The loader reports success to the card only when Images.circle delivers a
                // non-null bitmap.
                options.setLogoLoader((view, callback) ->
                        Images.circle(view, logoUrl,
                                loadedBitmap -> callback.result(loadedBitmap != null))
                );
            } else {
                options.setLogoLoader(null);
            }

            cardOffer.setOptions(options);
        });

        swEyeCatcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Same success rule as the logo loader, but the image is loaded through
                // Images.url.
                options.setEyeCatcherLoader((view, callback) ->
                        Images.url(view, eyeCatcherUrl,
                                loadedBitmap -> callback.result(loadedBitmap != null))
                );
            } else {
                options.setEyeCatcherLoader(null);
            }

            cardOffer.setOptions(options);
        });

        swTitle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When unchecked, null is passed rather than an empty string; the subtitle below
            // follows the same pattern.
            options.setTitle(isChecked ? "START" : null);
            cardOffer.setOptions(options);
        });

        swSubtitle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            options.setSubtitle(isChecked
                    ? "Сериалы собственного производства, премьеры и эксклюзивы"
                    : null);

            cardOffer.setOptions(options);
        });

        swLikeLayout.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            options.showLikes(isChecked);
            cardOffer.setOptions(options);
        });

        swIsBlocked.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            options.setBlocked(isChecked);
            cardOffer.setOptions(options);
        });

        swRemoveImagePaddings.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Passes the flag together with the itemWidth that init computed before any listener
            // could run.
            options.removeInternalCardMargins(swRemoveImagePaddings.isChecked(), itemWidth);
            cardOffer.setOptions(options);
        });

        swImageAdjustBounds.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            options.adjustImageBounds(swImageAdjustBounds.isChecked());
            cardOffer.setOptions(options);
        });

        // The timer text and timer state switches both call one method that reads both switches,
        // so toggling either sends the full current pair; the promo pair below works the same way.
        swBadgeTimerText.setOnCheckedChangeListener((buttonView, isChecked) -> updateBadgeTimer());

        swBadgeTimerState.setOnCheckedChangeListener((buttonView, isChecked) -> updateBadgeTimer());

        swBadgePromoText.setOnCheckedChangeListener((buttonView, isChecked) -> updateBadgePromo());

        swBadgePromoType.setOnCheckedChangeListener((buttonView, isChecked) -> updateBadgePromo());

        swBadgeInfoType.setOnCheckedChangeListener((buttonView, isChecked) -> setTypeBadgeInfo());

        swBadgesList.setOnCheckedChangeListener((compoundButton, isChecked) -> updateBadgesList());

        swParametersList.setOnCheckedChangeListener((compoundButton, isChecked) -> updateParametersList());
    }

    /**
     * Rebuilds the badge list only while it is shown. Otherwise the new type is picked up the next
     * time the list switch triggers a rebuild.
     */
    private void setTypeBadgeInfo() {
        if (swBadgesList.isChecked()) {
            updateBadgesList();
        }
    }

    /**
     * Only stores a picture loader bound to url and does not apply it; both callers call
     * setOptions afterwards. The stub drawable is passed to Images.url with the url, and success
     * is reported as a non-null bitmap.
     */
    private void updateBackground(String url) {
        options.setPicLoader((view, callback) -> Images.url(view,
                url,
                R.drawable.uikit_card_offer_stub,
                false,
                loadedBitmap -> callback.result(loadedBitmap != null))
        );
    }

    /**
     * Both promo arguments come from the current switch states on every call. For example, text on
     * and type off gives ("promo text", 0), and text off and type on gives (null, 1).
     */
    private void updateBadgePromo() {
        options.setBadgePromo(
                swBadgePromoText.isChecked() ? "promo text" : null,
                swBadgePromoType.isChecked() ? 1 : 0);

        cardOffer.setOptions(options);
    }

    /**
     * Same approach as updateBadgePromo, for the timer badge: both switches are read fresh, so
     * each call sends the whole current pair.
     */
    private void updateBadgeTimer() {
        options.setBadgeTimer(
                swBadgeTimerText.isChecked() ? "timer text" : null,
                swBadgeTimerState.isChecked() ? 1 : 0);

        cardOffer.setOptions(options);
    }

    /**
     * Builds a new list each call, so the previous badges are replaced, not extended. With the
     * switch off, an empty list is set. With it on, an empty field gives 3 badges titled "Badge
     * info - 1" to "Badge info - 3". Other text goes through Integer.parseInt, and 0 or a negative
     * number leaves the list empty. Editing the field alone rebuilds nothing; the count is read
     * only when a switch calls this method.
     */
    private void updateBadgesList() {
        List<CardOfferBadgeInfoOptions> badges = new ArrayList<>();
        if (swBadgesList.isChecked()) {
            int size = badgesCount.getText().toString().isEmpty() ? 3 : Integer.parseInt(badgesCount.getText().toString());
            for (int i = 0; i < size; i++) {
                badges.add(new CardOfferBadgeInfoOptions()
                        .setTitle("Badge info - " + (i + 1))
                        .setType(swBadgeInfoType.isChecked() ? 3 : 1));
            }
        }
        options.setBadges(badges);
        cardOffer.setOptions(options);
    }

    /**
     * Follows the same rules as updateBadgesList: switch off sets an empty list, and an empty
     * field means 3. Entry i+1 pairs matching numbers, for example Параметр 2 with Значение 2.
     */
    private void updateParametersList() {
        List<CardOfferParameterOptions> parameters = new ArrayList<>();
        if (swParametersList.isChecked()) {
            int size = parametersCount.getText().toString().isEmpty() ? 3 : Integer.parseInt(parametersCount.getText().toString());
            for (int i = 0; i < size; i++) {
                parameters.add(new CardOfferParameterOptions("Параметр " + (i + 1), "Значение " + (i + 1)));
            }
        }
        options.setParameters(parameters);
        cardOffer.setOptions(options);
    }
}
