// Stand-in for the operator's API server (it can't be had here): a small local HTTP server that answers
// each request from a folder of JSON files its user gives. It computes nothing and holds no answers: the
// path of a request, less the leading "/" and any query, names the file: "api/profile" is answered from
// <folder>/api/profile.json (for a POST, <folder>/api/profile.post.json first, if it is there), with
// status 200; a path with no file gets 404. Cookies and session headers are not checked.
// Run: java ru.ralrovik.mlk.standin.ApiStandIn <folder> [port]; the app's address (Api.URL, the debug
// settings' URL) is then http://localhost:<port>/.
package ru.ralrovik.mlk.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ApiStandIn {

    private final File folder;
    private final HttpServer server;

    public ApiStandIn(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
    }

    public ApiStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base address to give the app, ending in "/". */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    private void answer(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        File file = new File(folder, path + "." + exchange.getRequestMethod().toLowerCase() + ".json");
        if (!file.isFile()) {
            file = new File(folder, path + ".json");
        }
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body != null ? 200 : 404, body != null && body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        ApiStandIn standIn = new ApiStandIn(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080).start();
        System.out.println("API stand-in answering from " + args[0] + " at " + standIn.url());
    }
}
