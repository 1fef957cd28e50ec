/*
 * Draws an avatar in one of four modes taken from Type: a tinted placeholder image, up to two
 * letters, a loaded icon, or a loaded full picture. The constructor reads the mode and color
 * scheme from XML attributes, inflates the layout and calls setType, which hands off to one init
 * method per mode. Each public setter stores its input and calls setType again. The init methods
 * share the four child views and switch their visibility, so the last mode set wins. Loaded views
 * are clipped to a circle by an outline provider posted to run after layout.
 */
package ru.zenbeno.uikit_2_0.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.avatar.helpers.Color;
import ru.zenbeno.uikit_2_0.avatar.helpers.Type;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public final class Avatar extends FrameLayout {
    /**
     * Sentinel for setImageViewColor that clears the tint; Android never assigns resource id 0, so
     * it cannot clash with a real color.
     */
    private static final int NO_COLOR = 0;
    private static final int LETTERS_LIMIT = 2;

    /**
     * Last mode passed to setType; setColorScheme reads it to decide whether to accept a new
     * scheme.
     */
    private int type;
    private int colorScheme;
    private ImageView vBackground;
    private ImageView vIcon;
    private ImageView vPlaceHolder;
    private TextView vText;
    private String letters;
    /**
     * One loader serves both ICON and PIC modes, so the latest setIcon or setBackground call
     * replaces it.
     */
    private KitImageLoader imageLoader;
    private View view;

    public Avatar(Context context) {
        this(context, null);
    }

    public Avatar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Avatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.UiKitAvatar);

        type = style.getInteger(R.styleable.UiKitAvatar_avatar_type, Type.PLACEHOLDER);
        colorScheme = style.getInteger(R.styleable.UiKitAvatar_avatar_color, Color.GREEN);

        style.recycle();

        init();
        // At this point imageLoader and letters are still null, so an attribute type of ICON, PIC
        // or LETTERS draws nothing here; only PLACEHOLDER or an unknown value paints on
        // construction.
        setType(type);
    }

    private String checkLettersSize(String text) {
        // Keeps at most LETTERS_LIMIT characters: "Ivan" becomes "Iv", while "A" stays "A";
        // callers pass only non-empty text.
        return text.length() >= LETTERS_LIMIT ? text.substring(0, LETTERS_LIMIT) : text;
    }

    private int getBaseBgColor() {
        // Any scheme other than GRAY, including unknown values, falls back to the green colors.
        return colorScheme == Color.GRAY ? R.color.uikit_spb_sky_0 : R.color.uikit_green_20;
    }

    private int getBaseColor() {
        return colorScheme == Color.GRAY ? R.color.uikit_spb_sky_3 : R.color.uikit_green;
    }

    private void init() {
        view = inflate(getContext(), R.layout.uikit_avatar, this);
        vBackground = findViewById(R.id.background);
        vIcon = findViewById(R.id.icon);
        vPlaceHolder = findViewById(R.id.placeholder);
        vText = findViewById(R.id.text);
    }

    private void initBackground() {
        if (imageLoader != null) {
            // Clears any tint left from an earlier mode so the loaded picture shows in its own
            // colors.
            setImageViewColor(vBackground, NO_COLOR);
            imageLoader.loadImage(vBackground, null);
            // Posted because the width is still 0 before layout; the lambda reads it once the view
            // has been measured.
            vBackground.post(() -> initOutlineProvider(vBackground, vBackground.getWidth()));
            vIcon.setVisibility(GONE);
            vPlaceHolder.setVisibility(GONE);
            vText.setVisibility(GONE);
        }
    }

    private void initIcon() {
        if (imageLoader != null) {
            imageLoader.loadImage(vIcon, null);
            vIcon.post(() -> initOutlineProvider(vIcon, vIcon.getWidth()));
            // Icon mode tints both the background circle and the icon with the current scheme.
            setImageViewColor(vBackground, getBaseBgColor());
            setImageViewColor(vIcon, getBaseColor());
            vText.setVisibility(GONE);
            vPlaceHolder.setVisibility(GONE);
            vIcon.setVisibility(VISIBLE);
        }
    }

    private void initOutlineProvider(View view, int size) {
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width is used for both axes, so the oval is a circle matching the view only when
                // the view is square.
                outline.setOval(0, 0, size, size);
            }
        });
    }

    private void initPlaceHolder() {
        vPlaceHolder.setImageResource(R.drawable.uikit_ic_profile_full_24);
        // Sizes the clip from vBackground rather than from the placeholder itself.
        vPlaceHolder.post(() -> { initOutlineProvider(vPlaceHolder, vBackground.getWidth()); });
        setImageViewColor(vBackground, getBaseBgColor());
        setImageViewColor(vPlaceHolder, getBaseColor());
        vText.setVisibility(GONE);
        vIcon.setVisibility(GONE);
        vPlaceHolder.setVisibility(VISIBLE);
    }

    private void initText() {
        // Null or empty letters leave whatever mode was shown before untouched.
        if (!TextUtils.isEmpty(letters)) {
            setImageViewColor(vBackground, getBaseBgColor());
            setTextColor(getBaseColor());
            vText.setText(checkLettersSize(letters));
            vIcon.setVisibility(GONE);
            vPlaceHolder.setVisibility(GONE);
            vText.setVisibility(VISIBLE);
        }
    }

    private void setImageViewColor(ImageView view, @ColorRes int colorRes) {
        if (view != null) {
            if (colorRes == NO_COLOR) {
                view.clearColorFilter();
            } else {
                // SRC_ATOP paints the color only over the image's opaque pixels, keeping its shape
                // and transparency.
                view.setColorFilter(new PorterDuffColorFilter(KitUtilResources.getColor(colorRes, getContext()), PorterDuff.Mode.SRC_ATOP));
            }
        }
    }

    private void setTextColor(@ColorRes int colorRes) {
        if (vText != null) {
            vText.setTextColor(getResources().getColor(colorRes));
        }
    }

    private void setType(int type) {
        this.type = type;

        // The default branch covers PLACEHOLDER and any out-of-range int.
        switch (type) {
            case Type.ICON:
                initIcon();
                break;
            case Type.LETTERS:
                initText();
                break;
            case Type.PIC:
                initBackground();
                break;
            default:
                initPlaceHolder();
        }
    }

    /**
     * Запускает отображение фонового изображения
     * @param imageLoader - передавать объект, который содержит логику по загрузке
     */
    public Avatar setBackground(KitImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        setType(Type.PIC);
        return this;
    }

    /**
     * Устанавливает цветовую схему заглушки аватара
     * @param colorScheme - @Color
     */
    public Avatar setColorScheme(int colorScheme) {
        // Only stores the scheme and is ignored in PIC mode; the new colors appear on the next
        // setType call.
        if (type != Type.PIC) {
            this.colorScheme = colorScheme;
        }
        return this;
    }

    /**
     * Запускает отображение иконки
     * @param imageLoader - передавать объект, который содержит логику по загрузке
     */
    public Avatar setIcon(KitImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        setType(Type.ICON);
        return this;
    }

    /**
     * Устанавливает текст (первые или все буквы фамилии/имени/ника) для отображения
     * @param letters - строка
     */
    public Avatar setText(String letters) {
        this.letters = letters;
        setType(Type.LETTERS);
        return this;
    }

    /**
     * Отображает аватар в виде заглушки
     */
    public Avatar showPlaceHolder() {
        setType(Type.PLACEHOLDER);
        return this;
    }
}
