package ru.galdalin.sdk.api;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ru.galdalin.sdk.logger.Logger;
import ru.galdalin.sdk.model.Abonent;
import ru.galdalin.sdk.model.ApiException;
import ru.galdalin.sdk.model.BlockCategory;
import ru.galdalin.sdk.model.ContactsResult;
import ru.galdalin.sdk.model.FeedbackCategories;
import ru.galdalin.sdk.model.FeedbackType;
import ru.galdalin.sdk.model.ResponseCalls;
import ru.galdalin.sdk.model.ResponseStatus;
import ru.galdalin.sdk.model.Subscription;

/**
 * Client of the call-identification service. Each call is synchronous and runs on the caller's
 * thread. Every answer is JSON {"status": ResponseStatus, "data": ...}; a status other than OK
 * fails with Reason.API_ERROR and the status as payload, another HTTP code with Reason.HTTP_CODE
 * and the code, an unreadable answer with Reason.PARSE and a failed exchange with
 * Reason.INTERNAL_ERROR. The token, when set, goes in the Authorization header.
 */
public class Api {
	private static final String TAG = "GaldalinApi";
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
			.connectTimeout(15, TimeUnit.SECONDS)
			.readTimeout(15, TimeUnit.SECONDS)
			.build();
	private static final Gson GSON = new Gson();
	/** The service's hosts can't be had: each request goes here, keeping its path. This machine unless set. */
	public static final String DEFAULT_SERVER = "http://localhost:8080/galdalin/";
	private static volatile HttpUrl server = HttpUrl.get(DEFAULT_SERVER);

	private final Builder settings;

	private Api(Builder settings) {
		this.settings = settings;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static void setServer(String url) {
		server = HttpUrl.get(url);
	}

	public Subscription getSubscription() throws ApiException {
		return call(get(settings.subscriptionURL, null), Subscription.class);
	}

	public void feedbackShowed(String msisdn) throws ApiException {
		Map<String, Object> body = new HashMap<>();
		body.put("msisdn", msisdn);
		call(post(settings.feedbackInitURL, body), null);
	}

	/** Sends the msisdns of the phone book with their MD5, so the service can tell known numbers. */
	public void sendContacts(Context context) throws ApiException {
		ContactsResult contacts = readContacts(context);
		Map<String, Object> body = new HashMap<>();
		body.put("msisdns", contacts.msisdns);
		body.put("md5", contacts.md5);
		call(post(settings.contactsURL, body), null);
	}

	public void deleteRegister() throws ApiException {
		call(new Request.Builder().url(url(settings.deRegisterURL)).delete(), null);
	}

	public Abonent getInfo(String msisdn) throws ApiException {
		Map<String, String> query = new HashMap<>();
		query.put("msisdn", msisdn);
		return call(get(settings.infoURL, query), Abonent.class);
	}

	public List<BlockCategory> getBlockCategories() throws ApiException {
		return call(get(settings.blockCategoriesURL, null), new TypeToken<List<BlockCategory>>() {}.getType());
	}

	public List<BlockCategory> postBlockCategories(List<String> categories) throws ApiException {
		Map<String, Object> body = new HashMap<>();
		body.put("categories", categories);
		return call(post(settings.blockCategoriesURL, body), new TypeToken<List<BlockCategory>>() {}.getType());
	}

	public FeedbackCategories getFeedbackCategories() throws ApiException {
		return call(get(settings.feedbackCategoriesURL, null), FeedbackCategories.class);
	}

	public ResponseCalls getCalls(int page, int perPage) throws ApiException {
		Map<String, String> query = new HashMap<>();
		query.put("page", String.valueOf(page));
		query.put("per_page", String.valueOf(perPage));
		return call(get(settings.callsURL, query), ResponseCalls.class);
	}

	public void sendFeedback(String msisdn, String source, String category, String comment, FeedbackType type, boolean spam) throws ApiException {
		Map<String, Object> body = new HashMap<>();
		body.put("msisdn", msisdn);
		body.put("source", source);
		body.put("category", category);
		body.put("comment", comment);
		body.put("type", type);
		body.put("spam", spam);
		call(post(settings.feedbackURL, body), null);
	}

	/** Registers with the FedSso token and returns the service's own token. */
	public String postRegister(String fedToken) throws ApiException {
		Map<String, Object> body = new HashMap<>();
		body.put("fed_token", fedToken);
		JsonObject data = call(post(settings.registerURL, body), JsonObject.class);
		if (data == null || !data.has("token")) {
			throw new ApiException(ApiException.Reason.PARSE, null, null);
		}
		return data.get("token").getAsString();
	}

	private static HttpUrl url(String url) throws ApiException {
		HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
		if (parsed == null) {
			throw new ApiException(ApiException.Reason.INTERNAL_ERROR, url, null);
		}
		return server.newBuilder()
				.addEncodedPathSegments(parsed.encodedPath().substring(1))
				.encodedQuery(parsed.encodedQuery())
				.build();
	}

	private static Request.Builder get(String url, Map<String, String> query) throws ApiException {
		HttpUrl.Builder builder = url(url).newBuilder();
		if (query != null) {
			for (Map.Entry<String, String> e : query.entrySet()) builder.addQueryParameter(e.getKey(), e.getValue());
		}
		return new Request.Builder().url(builder.build()).get();
	}

	private static Request.Builder post(String url, Map<String, Object> body) throws ApiException {
		return new Request.Builder().url(url(url)).post(RequestBody.create(JSON, GSON.toJson(body)));
	}

	private <T> T call(Request.Builder request, Type dataType) throws ApiException {
		if (settings.token != null) {
			request.header("Authorization", "Bearer " + settings.token);
		}
		Request built = request.build();
		Logger.d(TAG, "{0} {1}", built.method(), built.url());
		int code;
		String text;
		try (Response response = CLIENT.newCall(built).execute()) {
			code = response.code();
			text = response.body() != null ? response.body().string() : "";
		} catch (IOException e) {
			throw new ApiException(ApiException.Reason.INTERNAL_ERROR, null, e);
		}

		JsonObject answer = null;
		try {
			JsonElement element = JsonParser.parseString(text);
			if (element.isJsonObject()) answer = element.getAsJsonObject();
		} catch (JsonParseException e) {
			if (code / 100 == 2) throw new ApiException(ApiException.Reason.PARSE, text, e);
		}
		ResponseStatus status = null;
		if (answer != null && answer.has("status")) {
			try {
				status = ResponseStatus.valueOf(answer.get("status").getAsString());
			} catch (RuntimeException e) {
				throw new ApiException(ApiException.Reason.PARSE, text, e);
			}
		}
		if (status != null && status != ResponseStatus.OK) {
			throw new ApiException(ApiException.Reason.API_ERROR, status, null);
		}
		if (code / 100 != 2) {
			throw new ApiException(ApiException.Reason.HTTP_CODE, code, null);
		}
		if (answer == null || status == null) {
			throw new ApiException(ApiException.Reason.PARSE, text, null);
		}
		if (dataType == null || !answer.has("data") || answer.get("data").isJsonNull()) {
			return null;
		}
		try {
			return GSON.fromJson(answer.get("data"), dataType);
		} catch (JsonParseException e) {
			throw new ApiException(ApiException.Reason.PARSE, text, e);
		}
	}

	private static ContactsResult readContacts(Context context) throws ApiException {
		TreeSet<Long> numbers = new TreeSet<>();
		try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
			while (cursor != null && cursor.moveToNext()) {
				String digits = cursor.getString(0) == null ? "" : cursor.getString(0).replaceAll("\\D", "");
				// Local numbers starting with 8 are written as 7...
				if (digits.length() == 11 && digits.charAt(0) == '8') digits = "7" + digits.substring(1);
				if (digits.length() == 11) numbers.add(Long.parseLong(digits));
			}
		} catch (SecurityException e) {
			throw new ApiException(ApiException.Reason.INTERNAL_ERROR, null, e);
		}
		ArrayList<Long> msisdns = new ArrayList<>(numbers);
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] digest = md5.digest(msisdns.toString().getBytes());
			return new ContactsResult(msisdns, String.format("%032x", new BigInteger(1, digest)));
		} catch (NoSuchAlgorithmException e) {
			throw new ApiException(ApiException.Reason.INTERNAL_ERROR, null, e);
		}
	}

	/** Where each request goes and the token it carries. */
	public static class Builder {
		private String token;
		private String subscriptionURL;
		private String feedbackInitURL;
		private String contactsURL;
		private String deRegisterURL;
		private String infoURL;
		private String blockCategoriesURL;
		private String feedbackCategoriesURL;
		private String callsURL;
		private String feedbackURL;
		private String registerURL;

		public Builder setToken(String token) {
			this.token = token;
			return this;
		}

		public Builder setSubscriptionURL(String url) {
			this.subscriptionURL = url;
			return this;
		}

		public Builder setFeedbackInitURL(String url) {
			this.feedbackInitURL = url;
			return this;
		}

		public Builder setContactsURL(String url) {
			this.contactsURL = url;
			return this;
		}

		public Builder setDeRegisterURL(String url) {
			this.deRegisterURL = url;
			return this;
		}

		public Builder setInfoURL(String url) {
			this.infoURL = url;
			return this;
		}

		public Builder setBlockCategoriesURL(String url) {
			this.blockCategoriesURL = url;
			return this;
		}

		public Builder setFeedbackCategoriesURL(String url) {
			this.feedbackCategoriesURL = url;
			return this;
		}

		public Builder setCallsURL(String url) {
			this.callsURL = url;
			return this;
		}

		public Builder setFeedbackURL(String url) {
			this.feedbackURL = url;
			return this;
		}

		public Builder setRegisterURL(String url) {
			this.registerURL = url;
			return this;
		}

		public Api build() {
			return new Api(this);
		}
	}
}
