/*
 * Checks KitUtilLinks on taking links apart and building them, the mail and URL intent helpers,
 * and the camera flow of KitUtilIntentPhoto. The camera test follows two steps in order. First
 * getFileFromCamera starts a capture activity for a result. Then processIntent gets that result
 * with the same request code and passes a file to the caller's callback. Robolectric shadows
 * record the started activities, grant permissions and, when told to, report that no activity
 * handles an intent.
 */
package ru.zenbeno.uikit_2_0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentMail;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentPhoto;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;

/**
 * Links taken apart, built and opened the way deep links and web pages use them.
 */
@RunWith(RobolectricTestRunner.class)
public class KitLinksTest {

    @Test
    public void aPhotoTakenWithTheCameraReachesTheCaller() throws Exception {
        // setup() carries the activity through its lifecycle so it can start activities for
        // results.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The permission is granted first so the call goes on to the capture intent rather than to
        // a permission request.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<File> picked = new ArrayList<>();

        KitUtilIntentPhoto.getFileFromCamera(activity, picked::add);
        ShadowActivity.IntentForResult capture = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // This is the address where the camera app is told to write the photo.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes the photo to the given address and, as several do, hands it back
        File[] shots = new File(activity.getCacheDir(), "uikit_images").listFiles();
        // Exactly one file is expected in the cache subfolder before any result arrives. Writing
        // three bytes into it acts as the camera's photo.
        assertEquals(1, shots.length);
        Files.write(shots[0].toPath(), new byte[]{1, 2, 3});

        // The matching request code and RESULT_OK route the result to the pending callback; true
        // means it was handled.
        assertTrue(KitUtilIntentPhoto.processIntent(activity, capture.requestCode, Activity.RESULT_OK, new Intent().setData(output)));
        assertEquals(1, picked.size());
        // The callback's file holds the bytes written above.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(picked.get(0).toPath()));
    }

    @Test
    public void linksAreTakenApartAndBuilt() {
        // "broken" has no equals sign and is left out, so the map has 2 entries. Values stay
        // percent-encoded until decode is called.
        Map<String, String> params = KitUtilLinks.parseParams("app://screen?path=%2Fa%2Fb&id=7&broken");
        assertEquals(2, params.size());
        assertEquals("/a/b", KitUtilLinks.decode(params.get("path")));
        assertEquals("7", params.get("id"));
        // A link with no query gives an empty map, not null.
        assertTrue(KitUtilLinks.parseParams("app://screen").isEmpty());

        assertEquals("www.example.ru", KitUtilLinks.getHost("https://example.ru/x", true, true));
        assertEquals("lk.example.ru", KitUtilLinks.getHost("https://lk.example.ru/x", false, false));
        assertEquals("", KitUtilLinks.getHost("not a url", true, false));
        assertNull(KitUtilLinks.getHost("not a url", false, false));
        // The base host keeps only the last two labels, dropping the subdomain, port, path and
        // query. The base URL keeps the scheme, host and port.
        assertEquals("example.ru", KitUtilLinks.getBaseHost("https://lk.example.ru:8443/x?y=1"));
        assertEquals("https://lk.example.ru:8443", KitUtilLinks.getBaseUrl("https://lk.example.ru:8443/x?y=1"));

        // The value is URL-encoded so its own "?", "/" and "=" cannot split the outer query; "?"
        // is added because there was no query yet.
        assertEquals("https://a.ru/p?link=https%3A%2F%2Fb.ru%2F%3Fq%3D1",
                KitUtilLinks.appendQueryParam("https://a.ru/p", "link", "https://b.ru/?q=1"));
        // With a query already present the pair is joined with "&", and a space is encoded as "+".
        assertEquals("https://a.ru/p?x=1&t=a+b", KitUtilLinks.appendQueryParam("https://a.ru/p?x=1", "t", "a b"));
    }

    @Test
    public void paramValuesKeepTheirEqualsSigns() {
        // Only the first "?" starts the query, and each pair splits at its first "=". So the link
        // keeps its own "?" and "=", and the token keeps its padding signs.
        Map<String, String> params = KitUtilLinks.parseParams("inapp://miniapp?link=https://mini.example.ru/app?ref=main&token=YWJjZA==");
        assertEquals("https://mini.example.ru/app?ref=main", params.get("link"));
        assertEquals("YWJjZA==", params.get("token"));
    }

    @Test
    public void mailLinksOpenAMailClient() {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowApplication shadow = Shadows.shadowOf(app);

        // A mailto link opens a SENDTO intent with the address in the EXTRA_EMAIL array.
        assertTrue(KitUtilIntentUrl.openUrlAsPredefinedScheme(app, "mailto:help@example.ru"));
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertArrayEquals(new String[]{"help@example.ru"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // With activity checking on, no activity resolves the intent, so sendMail reports that no
        // client was found.
        shadow.checkActivities(true);
        assertEquals(KitUtilIntentMail.RESULT_CLIENT_NOT_FOUND,
                KitUtilIntentMail.sendMail(app, new String[]{"help@example.ru"}, "subject", "text"));
    }
}
