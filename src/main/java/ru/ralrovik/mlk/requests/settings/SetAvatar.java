/*
 * Uploads a new avatar: the constructor checks both dimensions, encodes the bitmap as JPEG and
 * attaches it as a multipart part named file. parse then reports the reply's ok flag.
 */
package ru.ralrovik.mlk.requests.settings;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.squareup.mimecraft.Part;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class SetAvatar extends RalrovikRequest<Boolean> {

    /**
     * Аватар - аргумент Bitmap поддерживаемого размера
     */
    public SetAvatar(@NonNull Bitmap image) {
        super(RestRequest.Method.POST, "/api/profile/avatar");
        // Each side is checked on its own, so 140 by 75 passes while 100 by 100 throws
        // IllegalArgumentException.
        Avatar.checkSize(image.getWidth());
        Avatar.checkSize(image.getHeight());

        //Преобразуем bitmap в поток данных byte[]
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 95 is on the 0 to 100 scale; the whole encoded image is held in memory before it
        // is attached.
        image.compress(Bitmap.CompressFormat.JPEG, 95, baos);
        byte[] data = baos.toByteArray();

        addPart(new Part.Builder()
                .contentType("image/jpeg")
                .body(data)
                .contentDisposition(String.format("form-data; name=\"%s\"; filename=\"%s\"", "file", "file"))
                .build());
    }

    @Override
    protected Boolean parse(String source) throws JSONException {
        return new JSONObject(source).optBoolean("ok");
    }

}
