/*
 * Stand-in for androidx.core's LocationListenerCompat (androidx.core 1.7.0). That version's resources name
 * android:lStar, which Debian's aapt can't link, so the build holds androidx.core at 1.6.0, which lacks it.
 * A location listener whose status and provider callbacks do nothing unless overridden.
 */
package androidx.core.location;

import android.location.LocationListener;
import android.os.Bundle;

public interface LocationListenerCompat extends LocationListener {

    @Override
    default void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    default void onProviderEnabled(String provider) {
    }

    @Override
    default void onProviderDisabled(String provider) {
    }
}
