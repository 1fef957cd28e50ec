/*
 * A numeric PIN pad view. It inflates a fixed layout of ten digit keys, a backspace key and a
 * biometry button, routes each key click to a Listener, and sets key spacing at measure time.
 * Digit taps reach Listener.onKey with the digit as a string, and backspace reaches
 * Listener.onBackSpace, but only while the enabled flag is true. The digit TextViews are collected
 * in textKeys during init so that applyTheme can recolor them together with the two icon buttons.
 * Callers configure it through chained setters (setListener, setTheme) and toggle input and the
 * biometry button separately.
 */
package ru.zenbeno.uikit_2_0.pinKeyboard;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.pinKeyboard.helpers.PinKeyboardTheme;

public class PinKeyboard extends LinearLayout {
    /**
     * Divisor for the spare row width in onMeasure: the width left after three keys is divided by
     * this to get each horizontal margin.
     */
    private static final int ROW_WEIGHT_SUM = 5;
    private static final int BUTTONS_IN_ROW = 3;

    private static final int CONTENT_COLOR_DEFAULT = R.color.uikit_content;
    private static final int CONTENT_COLOR_WHITE = R.color.uikit_white;

    private static final int BG_DEFAULT = R.drawable.uikit_pin_keyboard_key_selector;
    private static final int BG_WHITE = R.drawable.uikit_pin_keyboard_key_selector_white;

    /**
     * Source-only holder of the event strings. Digit keys send their digit to onKey, while
     * KEY_BACKSPACE is only compared against and is never passed to onKey.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface KeyEvent {
        String KEY_0 = "0";
        String KEY_1 = "1";
        String KEY_2 = "2";
        String KEY_3 = "3";
        String KEY_4 = "4";
        String KEY_5 = "5";
        String KEY_6 = "6";
        String KEY_7 = "7";
        String KEY_8 = "8";
        String KEY_9 = "9";
        String KEY_BACKSPACE = "backspace";
    }

    /**
     * Starts at DEFAULT, so applyTheme treats the inflated layout as already in the default theme,
     * and setTheme(DEFAULT) on a fresh keyboard changes nothing.
     */
    private @PinKeyboardTheme
    int currentTheme = PinKeyboardTheme.DEFAULT;

    private ImageView buttonBackSpace;
    private ImageView buttonBiometry;
    /**
     * Holders of keys 2, 5, 8 and 0, the only views whose margins onMeasure sets.
     */
    private View button2, button5, button8, button0;

    /**
     * Gates only the dispatch to the listener. When false, keys stay clickable and keep their
     * press animation.
     */
    private boolean enabled = true;

    private Listener listener;

    /**
     * Filled by initTextKey with the ten digit keys, in init order 0 to 9. The backspace key is
     * not in it.
     */
    private final List<TextView> textKeys = new ArrayList<>();

    public PinKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * WHITE picks the white tint and background, and any other value picks the default pair. The
     * tint goes to both icon buttons, the background to backspace, and both go to every digit key.
     * The biometry button keeps its own background.
     */
    private void applyTheme(@PinKeyboardTheme int theme) {
        if (currentTheme == theme) return;
        currentTheme = theme;

        int tintColor;
        int bgResId;

        if (currentTheme == PinKeyboardTheme.WHITE) {
            tintColor = KitUtilResources.getColor(CONTENT_COLOR_WHITE, getContext());
            bgResId = BG_WHITE;
        } else {
            tintColor = KitUtilResources.getColor(CONTENT_COLOR_DEFAULT, getContext());
            bgResId = BG_DEFAULT;
        }

        buttonBiometry.setColorFilter(tintColor);
        buttonBackSpace.setColorFilter(tintColor);

        buttonBackSpace.setBackgroundResource(bgResId);

        for (final TextView tv : textKeys) {
            tv.setTextColor(tintColor);
            tv.setBackgroundResource(bgResId);
        }
    }

    /**
     * Inflates into this layout itself, then binds the views. applyTheme, showBiometry, onMeasure
     * and setIds all rely on the fields and ids set up here.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.uikit_pin_keyboard, this);

        buttonBiometry = findViewById(R.id.uikit_pin_keyboard_key_biometry);
        buttonBackSpace = findViewById(R.id.uikit_pin_keyboard_key_backspace);

        button2 = findViewById(R.id.uikit_pin_keyboard_holder_key2);
        button5 = findViewById(R.id.uikit_pin_keyboard_holder_key5);
        button8 = findViewById(R.id.uikit_pin_keyboard_holder_key8);
        button0 = findViewById(R.id.uikit_pin_keyboard_holder_key0);

        initTextKey(R.id.uikit_pin_keyboard_key0, KeyEvent.KEY_0);
        initTextKey(R.id.uikit_pin_keyboard_key1, KeyEvent.KEY_1);
        initTextKey(R.id.uikit_pin_keyboard_key2, KeyEvent.KEY_2);

        initTextKey(R.id.uikit_pin_keyboard_key3, KeyEvent.KEY_3);
        initTextKey(R.id.uikit_pin_keyboard_key4, KeyEvent.KEY_4);
        initTextKey(R.id.uikit_pin_keyboard_key5, KeyEvent.KEY_5);

        initTextKey(R.id.uikit_pin_keyboard_key6, KeyEvent.KEY_6);
        initTextKey(R.id.uikit_pin_keyboard_key7, KeyEvent.KEY_7);
        initTextKey(R.id.uikit_pin_keyboard_key8, KeyEvent.KEY_8);

        initTextKey(R.id.uikit_pin_keyboard_key9, KeyEvent.KEY_9);
        // Backspace goes through initKey directly, so it gets the click handling and animation but
        // stays out of textKeys.
        initKey(findViewById(R.id.uikit_pin_keyboard_key_backspace), KeyEvent.KEY_BACKSPACE);
    }

    private void initKey(View view, String event) {
        view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.animator.uikit_button_animator));
        view.setOnClickListener(v -> {
            // Clicks while disabled are dropped. While enabled, the listener must already be set,
            // because it is called without a null check.
            if (enabled) {
                // Routes by event string: "backspace" goes to onBackSpace, and a digit string such
                // as "7" goes to onKey.
                if (event.equals(KeyEvent.KEY_BACKSPACE))
                    listener.onBackSpace();
                else
                    listener.onKey(event);
            }
        });
    }

    private void initTextKey(int viewId, String event) {
        TextView key = findViewById(viewId);
        initKey(key, event);

        textKeys.add(key);
    }

    /**
     * Only toggles dispatch to the listener; nothing visual changes.
     */
    public void enable(boolean enable) {
        enabled = enable;
    }

    /**
     * Same as showBiometry(null): the button becomes INVISIBLE, so it keeps its space in the
     * layout.
     */
    public void hideBiometry() {
        showBiometry(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured width is read below, so super runs first.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int keysHorizontalSpaceSize = KitUtilResources.getResDimenPixels(R.dimen.uikit_pin_keyboard_key_size, getContext());
        // Example: a 1080 px width with a 200 px key size gives (1080 - 600) / 5 = 96 px
        // horizontal margin and 48 px bottom margin. A width narrower than three keys gives
        // negative values.
        int horizontalOffset = (getMeasuredWidth() - BUTTONS_IN_ROW * keysHorizontalSpaceSize) / ROW_WEIGHT_SUM;
        int verticalOffset = horizontalOffset / 2;
        // Keys 2, 5 and 8 get side margins plus a bottom gap. Key 0 gets a separate Offsets with
        // side margins only.
        KitViewHelper.Offsets bottomOffsets = KitViewHelper.Offsets.hrz(horizontalOffset).setBottom(verticalOffset);
        KitViewHelper.setLpMargin(button2, keysHorizontalSpaceSize, bottomOffsets);
        KitViewHelper.setLpMargin(button5, keysHorizontalSpaceSize, bottomOffsets);
        KitViewHelper.setLpMargin(button8, keysHorizontalSpaceSize, bottomOffsets);
        KitViewHelper.setLpMargin(button0, keysHorizontalSpaceSize, KitViewHelper.Offsets.hrz(horizontalOffset));
    }

    /**
     * Replaces the layout ids of the eleven keys and the container with caller ids. After this,
     * lookups by the old R.id values no longer find these views, so a second call fails unless the
     * new ids equal the old ones. Stored references such as textKeys and the holders are
     * unaffected.
     */
    public void setIds(IKeysIds ids) {
        findViewById(R.id.uikit_pin_keyboard_key0).setId(ids.idKey0);
        findViewById(R.id.uikit_pin_keyboard_key1).setId(ids.idKey1);
        findViewById(R.id.uikit_pin_keyboard_key2).setId(ids.idKey2);

        findViewById(R.id.uikit_pin_keyboard_key3).setId(ids.idKey3);
        findViewById(R.id.uikit_pin_keyboard_key4).setId(ids.idKey4);
        findViewById(R.id.uikit_pin_keyboard_key5).setId(ids.idKey5);

        findViewById(R.id.uikit_pin_keyboard_key6).setId(ids.idKey6);
        findViewById(R.id.uikit_pin_keyboard_key7).setId(ids.idKey7);
        findViewById(R.id.uikit_pin_keyboard_key8).setId(ids.idKey8);

        findViewById(R.id.uikit_pin_keyboard_key9).setId(ids.idKey9);
        findViewById(R.id.uikit_pin_keyboard_key_backspace).setId(ids.idKeyBackSpace);

        findViewById(R.id.uikit_pin_keyboard).setId(ids.idContainer);
    }

    public PinKeyboard setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public PinKeyboard setTheme(@PinKeyboardTheme int theme) {
        applyTheme(theme);
        return this;
    }

    /**
     * A non-null listener replaces any earlier biometry click handler and shows the button. Null
     * only hides it (INVISIBLE) and leaves the previous handler attached.
     */
    public void showBiometry(KitEventListener l) {
        if (l != null) {
            buttonBiometry.setOnClickListener(v -> l.event());
            buttonBiometry.setVisibility(VISIBLE);
        } else {
            buttonBiometry.setVisibility(INVISIBLE);
        }
    }

    public interface Listener {
        void onBackSpace();

        void onKey(String key);
    }

    /**
     * Plain holder of the twelve ids for setIds, in constructor order: digits 0 to 9, then
     * backspace, then the container.
     */
    public static class IKeysIds {
        final int idKey0;
        final int idKey1;
        final int idKey2;

        final int idKey3;
        final int idKey4;
        final int idKey5;

        final int idKey6;
        final int idKey7;
        final int idKey8;

        final int idKey9;
        final int idKeyBackSpace;

        final int idContainer;

        public IKeysIds(int idKey0, int idKey1, int idKey2,
                        int idKey3, int idKey4, int idKey5,
                        int idKey6, int idKey7, int idKey8,
                        int idKey9, int idKeyBackSpace, int idContainer) {
            this.idKey0 = idKey0;
            this.idKey1 = idKey1;
            this.idKey2 = idKey2;
            this.idKey3 = idKey3;
            this.idKey4 = idKey4;
            this.idKey5 = idKey5;
            this.idKey6 = idKey6;
            this.idKey7 = idKey7;
            this.idKey8 = idKey8;
            this.idKey9 = idKey9;
            this.idKeyBackSpace = idKeyBackSpace;
            this.idContainer = idContainer;
        }
    }
}
