/*
 * Requests the user's own avatar at a checked size and decodes the response bytes into a Bitmap.
 */
package ru.ralrovik.mlk.requests.settings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetAvatar extends RalrovikRequest<Bitmap> {

    public GetAvatar(int size) {
        super(RestRequest.Method.GET, "/api/profile/avatar");
        // Throws IllegalArgumentException for any size other than 50, 75 or 140, before the size
        // query parameter is added.
        Avatar.checkSize(size);
        query("size", size);
    }

    @Override
    protected Bitmap parseRawData(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

}
