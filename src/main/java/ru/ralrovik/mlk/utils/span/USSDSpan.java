/*
 * A URLSpan that dials a USSD code through ACTION_CALL when clicked. On the branch where
 * Utils.isMarshmallow() is true, it first asks Permissions for CALL_PHONE and places the call only
 * in onPermissionGranted. The clicked view is kept in widget so the later callbacks can reach a
 * Context.
 */
package ru.ralrovik.mlk.utils.span;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Toast;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.utils.Utils;

public class USSDSpan extends URLSpan implements PermissionListener {

    private static final String ENCODED_DASH = Uri.encode("#");
    private View widget;

    public USSDSpan(String url) {
        // "#" is percent-encoded because a tel: URI would otherwise treat it as the start of a
        // fragment, so "*100#" becomes "tel:*100%23".
        super("tel:" + url.replace("#", ENCODED_DASH));
    }

    public USSDSpan(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Stored before the permission check because the callbacks arrive later and have no view
        // argument.
        this.widget = widget;

        if (Utils.isMarshmallow()) {
            Permissions.getInstance().checkPermission(android.Manifest.permission.CALL_PHONE, this);
        } else {
            onCallClick();
        }
    }

    private void onCallClick() {
        // widget is null for a span whose onClick never ran, so no call is started then.
        if (widget != null) {
            Uri uri = Uri.parse(getURL());

            Intent intent = new Intent(Intent.ACTION_CALL, uri);
            widget.getContext().startActivity(intent);
        }
    }

    @Override
    public void onPermissionGranted(String permission, int permissionCode) {
        onCallClick();
    }

    @Override
    public void onPermissionDenied(String permission) {
        // widget was set in onClick before the permission request, so it is non-null for a denial
        // triggered from there.
        Toast.makeText(widget.getContext(), App.getContext().getString(R.string.permission_not_granted_error, App.getContext().getString(R.string.call_ussd)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(String permission, PermissionToken token) {
        // Continues the request straight away, without showing the user any rationale.
        token.continuePermissionRequest();
    }
}
