/*
 * Data card that inflates its own layout in the constructor and then shows or hides child views.
 * It can show a subtitle, or a data block with a remainder value and limit. The data block pairs
 * with either an additional-data block or a component area holding a progress bar, add button or
 * infinity icon. A shimmer placeholder can replace the whole content. Setters return this for
 * chaining, and those that change which blocks are visible end with updateDataColorAndPlace, which
 * chooses the value label and its color from the state stored by setData.
 */
package ru.zenbeno.uikit_2_0.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.packagebar.PackageBar;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerCard;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerTextMultiLines;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerTextOneLine;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CardData extends CardBase {
    private static final int NO_ELEVATION = 0;
    // Ratio of value to maximum at or below which the value text takes the uikit_fury color
    // instead of uikit_content.
    private static final float THRESHOLD_MIN = 0.1f;
    // Denominator used by the string overload of setData, so its interestValue acts as a
    // percentage.
    private static final int MAX_INTEREST_VALUE = 100;
    // Set by showShimmer; while true, shadowEnable leaves the elevation untouched.
    protected boolean isShimmer;
    private Label             titleView;
    private Label             subtitleView;
    private View              dataContainer;
    private View              componentContainer;
    private View              additionalDataContainer;
    private ImageView         componentIcon;
    private Button            componentButton;
    private PackageBar        componentProgress;
    private Label             remainderValueSingle;
    private Label             remainderValue;
    private Label             remainderLimit;
    private Label             additionalRemainderValue;
    private Label             additionalRemainderTitle;
    private Label             additionalRemainderLimit;
    private ShimmerCard       shimmerBackground;
    private ShimmerTextOneLine      shimmerTopLine;
    private ShimmerTextMultiLines   shimmerBottomLine;
    // Elevation captured once in init; restored by shadowEnable(true) and by hiding the shimmer.
    private float defaultCardElevation;
    // Shimmer tints come from attributes (defaults 0 and 1) and are handed to setTint on the
    // shimmer views in initViews.
    private int shimmerBackgroundTint;
    private int shimmerContentTint;
    // Last value, maximum and coloring flag from setData, kept so every later visibility change
    // can recompute the value color.
    private int dataValue;
    private int dataMaxValue;
    private boolean isDataColoredByValue;

    // Constructor

    public CardData(Context context) {
        this(context, null);
    }

    public CardData(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Here the tints come from the given attributes only; the three-argument constructor also
        // consults defStyleAttr.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitCardData);
        shimmerBackgroundTint = a.getInteger(R.styleable.UiKitCardData_shimmer_bg_tint, 0);
        shimmerContentTint = a.getInteger(R.styleable.UiKitCardData_shimmer_text_tint, 1);
        a.recycle();

        // Must follow the tint reads, because initViews passes both tints to the shimmer views.
        init();
    }

    public CardData(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitCardData, defStyleAttr, 0);
        shimmerBackgroundTint = a.getInteger(R.styleable.UiKitCardData_shimmer_bg_tint, 0);
        shimmerContentTint = a.getInteger(R.styleable.UiKitCardData_shimmer_text_tint, 1);
        a.recycle();

        init();
    }

    private void init() {
        // Inflated without a parent and then added as the only layout child; the cast requires the
        // layout root to be a FrameLayout.
        View view = View.inflate(getContext(), R.layout.uikit_card_data, null);
        addView((FrameLayout)view);
        initViews();
        // Read after the base constructor applied the style, so it holds the styled elevation
        // before any shadow or shimmer change.
        defaultCardElevation = getCardElevation();
    }

    private void initViews() {
        titleView                = findViewById(R.id.cardDataTitle);
        subtitleView             = findViewById(R.id.cardDataSubTitle);
        dataContainer            = findViewById(R.id.dataContainer);
        additionalDataContainer  = findViewById(R.id.additionalDataContainer);
        componentContainer       = findViewById(R.id.componentContainer);
        componentIcon            = findViewById(R.id.componentIcon);
        componentProgress        = findViewById(R.id.componentProgress);
        componentButton          = findViewById(R.id.componentButton);
        remainderValueSingle     = findViewById(R.id.remainderValueSingle);
        remainderValue           = findViewById(R.id.remainderValue);
        remainderLimit           = findViewById(R.id.remainderLimit);
        additionalRemainderValue = findViewById(R.id.additionalRemainderValue);
        additionalRemainderTitle = findViewById(R.id.additionalRemainderTitle);
        additionalRemainderLimit = findViewById(R.id.additionalRemainderLimit);
        shimmerBackground        = findViewById(R.id.shimmerBackground);
        shimmerTopLine           = findViewById(R.id.shimmerTopLine);
        shimmerBottomLine        = findViewById(R.id.shimmerBottomLine);

        shimmerBackground.setTint(shimmerBackgroundTint);
        shimmerTopLine.setTint(shimmerContentTint);
        shimmerBottomLine.setTint(shimmerContentTint);
    }

    // The additional-data block and the component area share space, so showing one hides the
    // other; setAdditionalData does the reverse.
    private void showComponentContainer() {
        additionalDataContainer.setVisibility(GONE);
        componentContainer.setVisibility(VISIBLE);
    }

    private void updateDataColorAndPlace() {
        // With additional data visible the paired value label is shown; otherwise the single label
        // replaces it.
        if (additionalDataContainer.getVisibility() == VISIBLE) {
            remainderValueSingle.setVisibility(GONE);
            remainderValue.setVisibility(VISIBLE);
        } else {
            remainderValueSingle.setVisibility(VISIBLE);
            remainderValue.setVisibility(GONE);
        }

        // Warning color applies only when the progress bar is not on screen, coloring is enabled
        // and the maximum is positive, which also avoids dividing by zero. Multiplying by 1f gives
        // float division, otherwise 5 / 100 would be 0. Example: setData(5, 100, t, true) gives
        // 0.05 ≤ 0.1, so fury; setData(20, 100, t, true) gives 0.2, so content color.
        if ((componentProgress.getVisibility() != VISIBLE ||
            componentContainer.getVisibility() != VISIBLE) && isDataColoredByValue &&
            dataMaxValue > 0 && (dataValue * 1f / dataMaxValue) <= THRESHOLD_MIN) {

            remainderValueSingle.setTextColor(KitUtilResources.getColor(R.color.uikit_fury, getContext()));
            remainderValue.setTextColor(KitUtilResources.getColor(R.color.uikit_fury, getContext()));
        } else {
            remainderValueSingle.setTextColor(KitUtilResources.getColor(R.color.uikit_content, getContext()));
            remainderValue.setTextColor(KitUtilResources.getColor(R.color.uikit_content, getContext()));
        }
    }

    // Public

    public CardData hideAdditionalData() {
        // Recomputes because hiding this block moves the value back to the single label.
        additionalDataContainer.setVisibility(GONE);
        updateDataColorAndPlace();
        return this;
    }

    public CardData hideComponent() {
        // Hiding the component can turn on the warning color, since a hidden progress bar no
        // longer suppresses it.
        componentContainer.setVisibility(GONE);
        updateDataColorAndPlace();
        return this;
    }

    // No recompute is needed; the stored value and labels stay set for when the block is shown
    // again.
    public CardData hideData() {
        dataContainer.setVisibility(GONE);
        return this;
    }

    public CardData setAdditionalData(int available, int total, String title) {
        // The subtitle and the data blocks are alternatives, so the subtitle is hidden here.
        subtitleView.setVisibility(GONE);
        additionalDataContainer.setVisibility(VISIBLE);
        componentContainer.setVisibility(GONE);
        // Numbers are formatted through string resources; the limit text combines total and title.
        additionalRemainderValue.setText(getResources().getString(R.string.uikit_card_data_available_value, available));
        additionalRemainderLimit.setText(getResources().getString(R.string.uikit_card_data_total_value, total, title));
        updateDataColorAndPlace();
        return this;
    }

    public CardData setAdditionalData(String value, String subtitle, String title) {
        subtitleView.setVisibility(GONE);
        additionalDataContainer.setVisibility(VISIBLE);
        componentContainer.setVisibility(GONE);
        additionalRemainderValue.setText(value);
        additionalRemainderLimit.setText(getResources().getString(R.string.uikit_card_data_total_value_text, subtitle));

        // A null or empty title leaves the previous additional title text in place.
        if (!TextUtils.isEmpty(title)) {
            additionalRemainderTitle.setText(title);
        }

        updateDataColorAndPlace();
        return this;
    }

    public CardData setComponentButtonClickListener(KitEventListener listener) {
        // Wraps the listener so a button click calls its event method; a later call replaces the
        // earlier listener.
        componentButton.setOnClickListener(v -> listener.event());
        return this;
    }

    public CardData setData(int value, int total, String title, boolean isColored) {
        // Stored before the visibility and color update so updateDataColorAndPlace sees the new
        // ratio.
        dataValue = value;
        dataMaxValue = total;
        isDataColoredByValue = isColored;
        subtitleView.setVisibility(GONE);
        dataContainer.setVisibility(VISIBLE);
        // Both value labels get the same text, so whichever updateDataColorAndPlace shows is
        // current.
        remainderValueSingle.setText(getResources().getString(R.string.uikit_card_data_available_value, value));
        remainderValue.setText(getResources().getString(R.string.uikit_card_data_available_value, value));
        remainderLimit.setText(getResources().getString(R.string.uikit_card_data_total_value, total, title));
        updateDataColorAndPlace();
        return this;
    }

    public CardData setData(String value, String subtitle, int interestValue, boolean isColored) {
        // The displayed text is independent of the color rule: with coloring on, interestValue 10
        // gives 10 / 100 = 0.1 and the warning color, 11 gives the normal color.
        dataValue = interestValue;
        dataMaxValue = MAX_INTEREST_VALUE;
        isDataColoredByValue = isColored;
        subtitleView.setVisibility(GONE);
        dataContainer.setVisibility(VISIBLE);
        remainderValueSingle.setText(value);
        remainderValue.setText(value);
        remainderLimit.setText(getResources().getString(R.string.uikit_card_data_total_value_text, subtitle));
        updateDataColorAndPlace();
        return this;
    }

    public CardData setProgress(int progress, int max) {
        showComponentContainer();
        componentIcon.setVisibility(GONE);
        componentButton.setVisibility(GONE);
        componentProgress.setVisibility(VISIBLE);
        // Showing the progress bar also switches the value back to the normal color on the
        // following update.
        componentProgress.setValue(progress, max, 0);
        updateDataColorAndPlace();
        return this;
    }

    public CardData setSubTitle(int stringRes) {
        return setSubTitle(getResources().getString(stringRes));
    }

    public CardData setSubTitle(String subTitle) {
        // The subtitle replaces the data block; a null or empty subtitle leaves both hidden.
        dataContainer.setVisibility(GONE);
        subtitleView.setVisibility(!TextUtils.isEmpty(subTitle) ? VISIBLE : GONE);
        subtitleView.setText(subTitle);
        return this;
    }

    public CardData setTitle(int stringRes) {
        return setTitle(getResources().getString(stringRes));
    }

    public CardData setTitle(String title) {
        // Null or empty hides the title view instead of showing blank space.
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        titleView.setText(title);
        return this;
    }

    public CardData shadowEnable(boolean isEnable) {
        // Ignored while the shimmer is shown; hiding the shimmer later restores
        // defaultCardElevation, not an earlier shadowEnable(false) value.
        if (!isShimmer) {
            setCardElevation(isEnable ? defaultCardElevation : NO_ELEVATION);
        }
        return this;
    }

    public CardData showButtonAdd() {
        // The progress bar, icon and add button are mutually exclusive inside the component area.
        showComponentContainer();
        componentProgress.setVisibility(GONE);
        componentIcon.setVisibility(GONE);
        componentButton.setVisibility(VISIBLE);
        updateDataColorAndPlace();
        return this;
    }

    public CardData showInfinityIcon() {
        showComponentContainer();
        componentProgress.setVisibility(GONE);
        componentButton.setVisibility(GONE);
        componentIcon.setVisibility(VISIBLE);
        updateDataColorAndPlace();
        return this;
    }

    public CardData showShimmer(boolean isShow) {
        isShimmer = isShow;
        // Swaps the content and shimmer subtrees by id without touching the stored data, so the
        // content reappears as last set.
        findViewById(R.id.cardDataShimmer).setVisibility(isShow ? VISIBLE : GONE);
        findViewById(R.id.cardDataContent).setVisibility(isShow ? GONE : VISIBLE);
        // The card is flat while the shimmer is shown.
        setCardElevation(isShow ? NO_ELEVATION : defaultCardElevation);
        return this;
    }
}
