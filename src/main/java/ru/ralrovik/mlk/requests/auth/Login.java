/*
 * Posts login, password and an optional captcha as a form to the login endpoint, clears the app
 * cache just before the request runs, and parses the JSON reply into LoginResponse.
 */
package ru.ralrovik.mlk.requests.auth;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.squareup.okhttp.FormEncodingBuilder;

import eu.branebex.labs.android.robotools.content.RestRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.model.LoginResponse;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.utils.cache.RalrovikCache;

public class Login extends RalrovikRequest<LoginResponse> {

  public Login(@NonNull String login, @NonNull String pwd, @Nullable String captcha) {
    super(RestRequest.Method.POST, "/login");
    FormEncodingBuilder formBody = new FormEncodingBuilder();
    formBody.add("login", login);
    formBody.add("password", pwd);
    // A captcha field is sent only for a non-empty value; without one the cookie store is reset
    // instead, so only a captcha attempt keeps the existing cookies.
    if (!TextUtils.isEmpty(captcha)) {
      formBody.add("captcha", captcha);
    } else {
      resetCookieStore();
    }
    setRequestBody(formBody.build());
  }

  @Override protected void onPreExecute() {
    super.onPreExecute();
    // The cache is emptied before every login attempt, whatever its outcome.
    RalrovikCache.getInstance().clear();
  }

  @Override protected LoginResponse parse(String source) throws JSONException {
    // The result of LoginResponse.parse is cast back, so that method must return a LoginResponse.
    return (LoginResponse) new LoginResponse().parse(new JSONObject(source));
  }
}
