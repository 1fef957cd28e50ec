/*
 * Downloads the captcha image with an uncached GET and decodes the raw response bytes into a
 * Bitmap.
 */
package ru.ralrovik.mlk.requests.auth;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class GetCaptcha extends RalrovikRequest<Bitmap> {

  public GetCaptcha() {
    super(RestRequest.Method.GET, "/auth/captcha");
    noCache();
  }

  @Override protected Bitmap parseRawData(byte[] source) {
    // decodeByteArray returns null when the bytes are not a decodable image.
    return BitmapFactory.decodeByteArray(source, 0, source.length);
  }
}
