/*
 * Tests three parts of the utils package: the network connectivity providers, order-free list
 * equality in UtilCollections, and the request-and-answer flow of UtilPermission. Each test builds
 * its objects from the Robolectric application context and shares nothing with the others. For
 * connectivity, one test calls the provider's own network callback directly and counts the
 * callbacks registered with the shadow manager. The other sends a system broadcast and runs the
 * main looper so the receiver sees it.
 */
package ru.zenbeno.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.connectivity.ConnectivityNetworkState;
import ru.zenbeno.utils.connectivity.ConnectivityProviderImpl;
import ru.zenbeno.utils.connectivity.ConnectivityProviderLegacyImpl;
import ru.zenbeno.utils.connectivity.ConnectivityStateListener;
import ru.zenbeno.utils.permissions.UtilPermission;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.MfoDocumentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.MfoDocumentsPersistenceEntity;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * The system callback is registered with the first listener and dropped with the last, and
     * every change reaches every listener.
     */
    @Test
    public void connectivityListenersShareOneSystemCallback() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The provider only wraps the manager here; the counts below show that registration
        // happens when listeners are added.
        ConnectivityProviderImpl provider = new ConnectivityProviderImpl(cm);
        List<Boolean> first = new ArrayList<>();
        List<Boolean> second = new ArrayList<>();
        ConnectivityStateListener a = state -> first.add(state.isConnected());
        ConnectivityStateListener b = state -> second.add(state.isConnected());

        provider.addListener(a);
        provider.addListener(b);
        // Two listeners but one registered system callback.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());

        // This calls the provider's callback directly, as the system would on a lost network; each
        // listener then gets one "not connected" state.
        provider.getConnectivityCallback().onLost(cm.getActiveNetwork());
        assertEquals(List.of(false), first);
        assertEquals(List.of(false), second);

        provider.removeListener(a);
        // A remaining listener keeps the callback registered, and removing the last one
        // unregisters it.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        provider.removeListener(b);
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
        assertFalse(ConnectivityNetworkState.notConnected().isConnected());
    }

    /**
     * On old devices a connectivity broadcast that comes while the manager reports an active
     * network tells the listeners connected.
     */
    @Test
    public void legacyConnectivityBroadcastWhileOnlineTellsConnected() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The test depends on the default shadow manager reporting a connected active network.
        assertTrue(cm.getActiveNetworkInfo().isConnected());
        ConnectivityProviderLegacyImpl provider = new ConnectivityProviderLegacyImpl(context, cm);
        List<Boolean> states = new ArrayList<>();
        provider.addListener(state -> states.add(state.isConnected()));

        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Running the main looper delivers the broadcast before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // One broadcast while online gives exactly one "connected" state.
        assertEquals(List.of(true), states);
    }

    /**
     * Lists are equal in any order only when they hold the same elements the same number of
     * times; elements are matched by their equals, as the program's entities compare their lists.
     */
    @Test
    public void listsAreEqualOnlyWithTheSameElementCounts() {
        // Both lists hold 1 and 2 but in different counts, so a check that only looks at which
        // elements are present would wrongly call them equal.
        assertFalse(UtilCollections.equal(List.of(1, 1, 2), List.of(1, 2, 2)));

        // The two documents differ only by url.
        MfoDocumentPersistenceEntity a = MfoDocumentPersistenceEntity.Builder.anMfoDocumentPersistenceEntity().url("a").build();
        MfoDocumentPersistenceEntity b = MfoDocumentPersistenceEntity.Builder.anMfoDocumentPersistenceEntity().url("b").build();
        MfoDocumentsPersistenceEntity ab = MfoDocumentsPersistenceEntity.Builder.anMfoDocumentsPersistenceEntity().documents(List.of(a, b)).build();
        MfoDocumentsPersistenceEntity ba = MfoDocumentsPersistenceEntity.Builder.anMfoDocumentsPersistenceEntity().documents(List.of(b, a)).build();
        // The outer lists each hold one entity, which must count as equal even though its
        // documents come in the opposite order.
        assertTrue(UtilCollections.equal(List.of(ab), List.of(ba)));
    }

    /**
     * A granted permission is answered at once; a missing one is asked for and its answer reaches
     * the listener through the activity's result.
     */
    @Test
    public void permissionIsAskedOnlyWhenMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        AtomicReference<Boolean> answer = new AtomicReference<>();

        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A granted permission is answered true at once, and no request is recorded.
        assertTrue(UtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS, answer::set));
        assertNull(shadow.getLastRequestedPermission());

        // The listener turns the denied list into a single flag: an empty list means everything
        // was granted.
        String[] denied = UtilPermission.checkAndRequestPermissions(activity,
                new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS},
                deniedList -> answer.set(deniedList.length == 0));
        // Only the missing CAMERA permission is returned and requested.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, denied);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);

        // A request code one off from the real one is ignored, so the answer stays null.
        UtilPermission.onRequestPermissionsResult(request.requestCode + 1, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertNull(answer.get());
        UtilPermission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // The denied result gives a non-empty list, so the flag is false.
        assertFalse(answer.get());
    }
}
