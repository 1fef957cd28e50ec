package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.ralrovik.mlk.R;

/**
 * The card shown over the main screen while a VPN is on: a warning, a "how to turn it off" link
 * that opens the steps under it, and a close cross. It starts hidden; FeatureVpn shows and hides
 * it. The cross hides the card before its listener runs.
 */
public class VpnAlert extends FrameLayout {

    private final View details;

    private KitEventListener closeListener;
    private KitEventListener moreListener;

    public VpnAlert(Context context) {
        this(context, null);
    }

    public VpnAlert(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_vpn_alert, this, true);
        details = findViewById(R.id.vpn_alert_details);

        findViewById(R.id.vpn_alert_close).setOnClickListener(v -> {
            hide();
            if (closeListener != null) closeListener.event();
        });
        findViewById(R.id.vpn_alert_more).setOnClickListener(v -> {
            details.setVisibility(details.getVisibility() == VISIBLE ? GONE : VISIBLE);
            if (moreListener != null) moreListener.event();
        });

        setVisibility(GONE);
    }

    public void hide() {
        setVisibility(GONE);
        details.setVisibility(GONE);
    }

    public void setCloseListener(KitEventListener listener) {
        this.closeListener = listener;
    }

    public void setOnMoreClickListener(KitEventListener listener) {
        this.moreListener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
