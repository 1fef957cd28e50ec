/*
 * Fetches another profile's avatar by id, always at size 140, and decodes it into a Bitmap; getUrl
 * builds the same path as a full https address on the selected host.
 */
package ru.ralrovik.mlk.requests.settings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.screen.settings.HostSelectFragment;

public class GetAvatarById extends RalrovikRequest<Bitmap> {

    public GetAvatarById(String id) {
        super(RestRequest.Method.GET, String.format("/api/profile/avatar/%s/140", id));
    }

    @Override
    protected Bitmap parseRawData(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * The host is read from HostSelectFragment on each call; id "42" gives the path
     * /api/profile/avatar/42/140 after the scheme and host.
     */
    public static String getUrl(String id){
        String path = String.format("/api/profile/avatar/%s/%s", id, 140);
        return "https://" + HostSelectFragment.getHost(App.getContext()) + path;
    }

}
