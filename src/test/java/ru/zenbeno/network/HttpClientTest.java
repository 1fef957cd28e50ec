/*
 * Drives the HTTP client and the web socket against a MockWebServer that each test starts fresh,
 * then checks both what the server recorded and what the client returned. Each test queues canned
 * responses first, then sends requests, then reads them back with takeRequest in arrival order, so
 * the queue order must match the send order. The antispam test counts server hits to show that a
 * blocked request never reaches the server.
 */
package ru.zenbeno.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ru.zenbeno.network.http.HttpClient;
import ru.zenbeno.network.http.HttpClientOptions;
import ru.zenbeno.network.http.HttpMethod;
import ru.zenbeno.network.http.HttpRequest;
import ru.zenbeno.network.http.HttpResponse;
import ru.zenbeno.network.http.antispam.AntispamBlockedException;
import ru.zenbeno.network.http.antispam.AntispamSettings;
import ru.zenbeno.network.websocket.WebSocket;
import ru.zenbeno.network.websocket.WebSocketOptions;

/**
 * Requests go out in the form their method names, and every failure comes back inside the
 * response instead of being thrown.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    public static class Person {
        final String name;

        Person(String name) {
            this.name = name;
        }
    }

    /**
     * Each test gets a new server, started in setUp on a free port and shut down in tearDown; one
     * test shuts it down itself to make connections fail.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Resolves a path against the running server's host and port, so it only works after setUp has
     * started the server.
     */
    private String url(String path) {
        return server.url(path).toString();
    }

    @Test
    public void getSendsArgsAndHeadersAndReadsBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        Map<String, String> args = new HashMap<>();
        // A value with a space checks that args are encoded into the query string and that the
        // server decodes them back to "a b".
        args.put("q", "a b");

        HttpResponse response = new HttpClient(new HttpClientOptions()).request(
                new HttpRequest(HttpMethod.GET, url("/items"))
                        .setArgs(args)
                        .setHeaders(Collections.singletonMap("X-Id", "7")));

        RecordedRequest recorded = server.takeRequest();
        assertEquals("GET", recorded.getMethod());
        assertEquals("a b", recorded.getRequestUrl().queryParameter("q"));
        assertEquals("7", recorded.getHeader("X-Id"));
        assertTrue(response.success());
        assertEquals("{\"ok\":true}", response.string());
    }

    @Test
    public void postSendsBodyAsJsonAndFormSendsFields() throws Exception {
        // Two responses for the two requests below; takeRequest then returns them in send order,
        // so the JSON request is read before the form.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        HttpClient client = new HttpClient(new HttpClientOptions());

        client.request(new HttpRequest(HttpMethod.POST_JSON, url("/json"))
                .setBody(new Person("Ann"), Person.class));
        client.request(new HttpRequest(HttpMethod.POST_FORM, url("/form"))
                .setFields(Collections.singletonMap("name", "Ann")));

        RecordedRequest json = server.takeRequest();
        assertEquals("POST", json.getMethod());
        assertTrue(json.getHeader("Content-Type").startsWith("application/json"));
        // The JSON body is built from Person's field, so the key is "name" and the value "Ann".
        assertEquals("{\"name\":\"Ann\"}", json.getBody().readUtf8());
        RecordedRequest form = server.takeRequest();
        assertEquals("name=Ann", form.getBody().readUtf8());
    }

    @Test
    public void errorsComeBackInsideTheResponse() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("fail"));
        HttpClient client = new HttpClient(new HttpClientOptions());

        HttpResponse serverError = client.request(new HttpRequest(HttpMethod.GET, url("/a")));
        assertFalse(serverError.success());
        assertEquals(Integer.valueOf(500), serverError.code());
        // A 500 is still a received response: success is false and the code is 500, but hasError
        // stays false because nothing was thrown.
        assertFalse(serverError.hasError());

        // The URL is taken while the server still runs; after shutdown nothing listens there, so
        // the request fails to connect, hasError is true and the code is null because no status
        // arrived.
        String downUrl = url("/b");
        server.shutdown();
        HttpResponse down = client.request(new HttpRequest(HttpMethod.GET, downUrl));
        assertTrue(down.hasError());
        assertFalse(down.success());
        assertNull(down.code());

        // A request built from the method name "PATCH" comes back as null rather than as a
        // response carrying an error.
        assertNull(client.request(new HttpRequest("PATCH", downUrl)));
    }

    @Test
    public void socketRequestGetsTheReplyThatNamesIt() throws Exception {
        // The server side echoes every text message, so each reply equals the sent payload, id
        // included.
        server.enqueue(new MockResponse().withWebSocketUpgrade(new okhttp3.WebSocketListener() {
            @Override
            public void onMessage(okhttp3.WebSocket socket, String text) {
                socket.send(text);
            }
        }));
        WebSocketOptions options = new WebSocketOptions();
        options.url = url("/ws");
        WebSocket socket = new WebSocket(options);
        // Replies arrive on the socket's own thread; poll waits up to five seconds and returns
        // null if nothing comes, which fails the check instead of hanging.
        BlockingQueue<String> replies = new LinkedBlockingQueue<>();

        // the first waits for the connection, the second is sent while connected
        socket.request("r1", "{\"id\":\"r1\"}", replies::add);
        assertEquals("{\"id\":\"r1\"}", replies.poll(5, TimeUnit.SECONDS));
        socket.request("r2", "{\"id\":\"r2\"}", replies::add);
        assertEquals("{\"id\":\"r2\"}", replies.poll(5, TimeUnit.SECONDS));
        socket.close();
    }

    @Test
    public void antispamBlocksRequestsAboveTheLimit() throws Exception {
        // Only three responses are queued: the second "/spam" request is expected never to reach
        // the server.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        HttpClientOptions options = new HttpClientOptions();
        // With these settings a second request to the same path is refused on the client, while
        // "/free" is exempt from the check.
        options.antispamSettings = new AntispamSettings(60_000, 60_000, 1, Collections.singletonList("/free"));
        HttpClient client = new HttpClient(options);

        assertTrue(client.request(new HttpRequest(HttpMethod.GET, url("/spam"))).success());
        HttpResponse blocked = client.request(new HttpRequest(HttpMethod.GET, url("/spam")));
        assertTrue(blocked.error() instanceof AntispamBlockedException);
        // another path and a white-listed one still go through
        assertTrue(client.request(new HttpRequest(HttpMethod.GET, url("/other"))).success());
        assertTrue(client.request(new HttpRequest(HttpMethod.GET, url("/free"))).success());
        // Three hits for "/spam", "/other" and "/free"; four would mean the blocked request was
        // still sent.
        assertEquals(3, server.getRequestCount());
    }
}
