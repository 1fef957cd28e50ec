/*
 * A numeric PIN pad view that inflates a layout of ten digit keys and a backspace key. Each key
 * click becomes a string code sent to one Listener, gated by an enabled flag. The fingerprint key
 * and the exit key are mutually exclusive, so showing one hides the other. The constructor that
 * takes an IKeysIds also swaps the layout's view ids for ids the caller supplies.
 */
package ru.zenbeno.uikit.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class PinKeyboard extends LinearLayout {

    /**
     * Receives key codes. Set it with setListener before any key is pressed, because the click
     * handlers call it directly.
     */
    private Listener _listener;
    /**
     * Read on every key click, and when it is false the click is dropped rather than queued. The
     * fingerprint and exit keys do not read it.
     */
    private boolean _enabled = true;

    public PinKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PinKeyboard(Context context, IKeysIds IKeysIds) {
        super(context);
        init(context);
        setIds(IKeysIds);
    }

    /**
     * Inflates into this view itself, so the layout's keys become children of the keyboard and
     * findViewById can reach them right after.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.uikit_old_view_pin_keyboard, this);
        initKey(R.id.key0, KeyEvent.KEY_0);
        initKey(R.id.key1, KeyEvent.KEY_1);
        initKey(R.id.key2, KeyEvent.KEY_2);
        initKey(R.id.key3, KeyEvent.KEY_3);
        initKey(R.id.key4, KeyEvent.KEY_4);
        initKey(R.id.key5, KeyEvent.KEY_5);
        initKey(R.id.key6, KeyEvent.KEY_6);
        initKey(R.id.key7, KeyEvent.KEY_7);
        initKey(R.id.key8, KeyEvent.KEY_8);
        initKey(R.id.key9, KeyEvent.KEY_9);
        initKey(R.id.keyBackspace, KeyEvent.KEY_BACKSPACE);
    }

    /**
     * The key code is captured by the lambda, so each button always reports the same code; for
     * example, the key7 view sends "7". The enabled flag is read at click time, not when the
     * handler is bound.
     */
    private void initKey(int id, @KeyEvent String key) {
        findViewById(id).setOnClickListener(v -> {
            if (_enabled)
                if (key != null) _listener.key(key);
        });
    }

    /**
     * Only toggles the flag, so the buttons keep their normal look and still receive clicks.
     */
    public void enable(boolean enable) {
        _enabled = enable;
    }

    /**
     * Looks views up by the layout's own ids, so it works on the views as init inflated them. The
     * click handlers stay attached because only the id changes, and the container's id is replaced
     * as well.
     */
    public void setIds(IKeysIds IKeysIds) {
        findViewById(R.id.key0).setId(IKeysIds.idKey0);
        findViewById(R.id.key1).setId(IKeysIds.idKey1);
        findViewById(R.id.key2).setId(IKeysIds.idKey2);
        findViewById(R.id.key3).setId(IKeysIds.idKey3);
        findViewById(R.id.key4).setId(IKeysIds.idKey4);
        findViewById(R.id.key5).setId(IKeysIds.idKey5);
        findViewById(R.id.key6).setId(IKeysIds.idKey6);
        findViewById(R.id.key7).setId(IKeysIds.idKey7);
        findViewById(R.id.key8).setId(IKeysIds.idKey8);
        findViewById(R.id.key9).setId(IKeysIds.idKey9);
        findViewById(R.id.keyBackspace).setId(IKeysIds.idKeyBackSpace);
        findViewById(R.id.view_pin_keyboard).setId(IKeysIds.idContainer);
    }

    public void setListener(Listener listener) {
        _listener = listener;
    }

    /**
     * Replaces any earlier click handler on the fingerprint key, and the listener gets no
     * argument.
     */
    public void showBiometry(KitEventListener listener) {
        View keyFinger = findViewById(R.id.keyFinger);
        keyFinger.setOnClickListener(v -> listener.event());
        keyFinger.setVisibility(VISIBLE);
        findViewById(R.id.keyExit).setVisibility(GONE);
    }

    /**
     * The listener receives the exit TextView itself, so the caller can read or change its text.
     */
    public void showExit(IValueListener<TextView> listener) {
        TextView keyExit = findViewById(R.id.keyExit);
        keyExit.setOnClickListener(v -> listener.value(keyExit));
        keyExit.setVisibility(VISIBLE);
        findViewById(R.id.keyFinger).setVisibility(GONE);
    }

    // Классы

    @StringDef({KeyEvent.KEY_0, KeyEvent.KEY_1, KeyEvent.KEY_2, KeyEvent.KEY_3, KeyEvent.KEY_4,
            KeyEvent.KEY_5, KeyEvent.KEY_6, KeyEvent.KEY_7, KeyEvent.KEY_8, KeyEvent.KEY_9, KeyEvent.KEY_BACKSPACE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface KeyEvent {
        // Source-only string constants, so lint checks that annotated parameters get one of these
        // values and nothing remains at run time. Each digit maps to its own character and
        // backspace maps to a word.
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
     * Holds the twelve replacement ids used by setIds. The fields are package-private and set only
     * by the constructor, whose argument order is digits 0 to 9, then backspace, then the
     * container.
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

        public IKeysIds(int idKey0, int idKey1, int idKey2, int idKey3, int idKey4, int idKey5, int idKey6, int idKey7, int idKey8, int idKey9, int idKeyBackSpace, int idContainer) {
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

    @FunctionalInterface
    public interface Listener {
        /**
         * Called on the main thread from a key click, with one of the KeyEvent codes.
         */
        void key(@KeyEvent String key);
    }
}
