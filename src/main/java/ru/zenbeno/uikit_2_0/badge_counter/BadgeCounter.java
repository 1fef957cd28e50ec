/*
 * Shows a badge with a title and an optional icon over a tinted background. Title, icon, icon
 * tint, background color and type come from XML attributes. Then init inflates the layout and
 * setStyle pushes them into the child views. The icon comes either from a drawable resource via
 * setIcon or from a KitImageLoader whose callback lands in onFinishIconLoad. Both paths update
 * showIcon and call setPaddings, which reads type and showIcon to pad the title, and type 1 keeps
 * the icon hidden.
 */
package ru.zenbeno.uikit_2_0.badge_counter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.label.Label;

public class BadgeCounter extends FrameLayout {

    /**
     * Zero serves as a padding value and as the "no resource" id for the icon and its tint.
     */
    private static final int NO_PADDING = 0;

    private String title;
    private int type;
    /**
     * True when a nonzero icon resource was set or when the loader reported an image.
     */
    private boolean showIcon;
    /**
     * Stays 0 both when there is no icon and when the icon came from the loader; setType relies on
     * this to tell the loader case apart.
     */
    private int iconId;
    private int iconColorId;
    private int colorValue;

    private View badgeContainer;
    private Label badgeTitle;
    private ImageView badgeIcon;

    public BadgeCounter(Context context) {
        this(context, null);
    }

    public BadgeCounter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeCounter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray style = context.obtainStyledAttributes(
                attrs,
                R.styleable.UiKitBadgeCounter
        );
        title = style.getString(
                R.styleable.UiKitBadgeCounter_badge_counter_title
        );
        iconId = style.getResourceId(
                R.styleable.UiKitBadgeCounter_badge_counter_icon,
                NO_PADDING
        );
        iconColorId = style.getResourceId(
                R.styleable.UiKitBadgeCounter_badge_counter_icon_tint,
                NO_PADDING
        );
        // Resolved once to a color int; setColor and setColorRes overwrite it.
        colorValue = KitUtilResources.getColor(
                style.getResourceId(
                        R.styleable.UiKitBadgeCounter_badge_counter_color,
                        R.color.uikit_c_311_20
                ),
                getContext()
        );

        // Type 0 gets the icon-aware padding, type 1 hides the icon, and any other value behaves
        // like 0 but without icon-dependent padding.
        type = style.getInteger(R.styleable.UiKitBadgeCounter_badge_counter_type, 0);

        style.recycle();

        init();
    }

    private int getResDimenPx(int dimenId) {
        return getResources().getDimensionPixelSize(dimenId);
    }

    // объявление построения вёрстки
    private void init() {
        inflate(getContext(), R.layout.uikit_badge_counter, this);

        badgeContainer = findViewById(R.id.badgeCounterContainer);
        badgeTitle = findViewById(R.id.badgeCounterTitle);
        badgeIcon = findViewById(R.id.badgeCounterIcon);

        // Must run after the findViewById calls because setStyle writes into those views.
        setStyle();
    }

    /**
     * Completion callback from the image loader; the flag says whether the icon view ended up with
     * an image.
     */
    private void onFinishIconLoad(boolean iconViewNotEmpty) {
        showIcon = iconViewNotEmpty;

        badgeIcon.setVisibility(
                (iconViewNotEmpty && type != 1) ? VISIBLE : GONE
        );

        setPaddings();
    }

    private void setColorBackground(int color) {
        Drawable background = badgeContainer.getBackground();
        // SRC_ATOP tints only the drawable's opaque area, so the background's shape from the
        // layout is kept.
        background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        badgeContainer.setBackground(background);
    }

    private void setPaddings() {
        // Type 0 with an icon sets only the first offset; without an icon, or for any other type,
        // the first two offsets get the same padding.
        if (type == 0) {
            if (showIcon) {
                KitViewHelper.setPaddings(
                        badgeTitle,
                        new KitViewHelper.Offsets(
                                getResDimenPx(R.dimen.uikit_badge_counter_hrz_padding_type_limited),
                                NO_PADDING, NO_PADDING, NO_PADDING
                        )
                );
            } else {
                KitViewHelper.setPaddings(
                        badgeTitle,
                        new KitViewHelper.Offsets(
                                getResDimenPx(R.dimen.uikit_badge_counter_hrz_padding_type_limited),
                                getResDimenPx(R.dimen.uikit_badge_counter_hrz_padding_type_limited),
                                NO_PADDING, NO_PADDING
                        )
                );
            }
        } else {
            KitViewHelper.setPaddings(
                    badgeTitle,
                    new KitViewHelper.Offsets(
                            getResDimenPx(R.dimen.uikit_badge_counter_hrz_padding_type_limited),
                            getResDimenPx(R.dimen.uikit_badge_counter_hrz_padding_type_limited),
                            NO_PADDING, NO_PADDING
                    )
            );
        }
    }

    private void setStyle() {
        badgeTitle.setText(title);
        setIcon(iconId);
        setColorBackground(colorValue);
    }

    /**
     * Устанавливает цвет фона, переопределяет значение полученное из атрибутов.
     * Можно использовать цвет в int представлении: Color.parseColor("#FAE54D")
     */
    public BadgeCounter setColor(int color) {
        colorValue = color;
        setColorBackground(colorValue);
        return this;
    }

    /**
     * @param colorResId - ресурс цвета, переопределяет цвет со значения полученного из атрибутов
     */
    public BadgeCounter setColorRes(int colorResId) {
        colorValue = KitUtilResources.getColor(colorResId, getContext());
        setColorBackground(colorValue);
        return this;
    }

    /**
     * Переопределение иконки со значения полученного из атрибутов
     */
    public BadgeCounter setIcon(int iconResId) {
        return setIcon(iconResId, null);
    }

    /**
     * @param tintColorId - цвет тонировки иконки в int представлении, например Color.parseColor()
     */
    public BadgeCounter setIcon(int iconResId, Integer tintColorId) {
        this.iconId = iconResId;

        // Resource id 0 means no icon: the old drawable stays in the view but is hidden below.
        showIcon = iconResId != NO_PADDING;
        if (showIcon) {
            Drawable buttonIcon = ResourcesCompat.getDrawable(
                    getContext().getResources(),
                    iconResId,
                    null
            );
            if (tintColorId != null) {
                // mutate keeps the tint from spreading to other users of the same drawable
                // resource.
                Drawable iconWrapper = DrawableCompat.wrap(buttonIcon.mutate());
                DrawableCompat.setTint(iconWrapper, tintColorId);
                buttonIcon = iconWrapper;
            }
            badgeIcon.setImageDrawable(buttonIcon);
        }

        boolean visible = showIcon && type != 1;
        badgeIcon.setVisibility(visible ? VISIBLE : GONE);
        // The attribute tint is applied as a view color filter after any drawable tint, so both
        // can affect the result.
        if (iconColorId != NO_PADDING) {
            badgeIcon.setColorFilter(getResources().getColor(iconColorId));
        }

        setPaddings();
        return this;
    }

    /**
     * @param imageLoader - передавать объект, который содержит
     * логику по загрузке > Functional Interface
     */
    public BadgeCounter setIconLoader(KitImageLoader imageLoader) {
        // The loader must not be null; it is called directly and reports back through
        // onFinishIconLoad.
        imageLoader.loadImage(badgeIcon, this::onFinishIconLoad);
        return this;
    }

    /**
     * Переопределение заголовка со значения полученного из атрибутов
     */
    public BadgeCounter setTitle(String title) {
        this.title = title;
        badgeTitle.setText(title);
        return this;
    }

    /**
     * @param colorResId - ресурс цвета заголовка
     */
    public BadgeCounter setTitleColor(int colorResId) {
        badgeTitle.setTextColor(KitUtilResources.getColor(colorResId, getContext()));
        return this;
    }

    /**
     * Переопределение типа со значения полученного из атрибутов
     */
    public BadgeCounter setType(int typeNum) {
        type = typeNum;
        // Example: after a loader reported an image, showIcon is true and iconId is 0. setStyle
        // then calls setIcon(0), which turns showIcon off and hides the icon.
        boolean loadedIcon = showIcon && iconId == NO_PADDING;

        setStyle();
        // Restores the loaded icon's visibility and padding under the new type.
        if (loadedIcon) {
            onFinishIconLoad(true);
        }

        return this;
    }
}
