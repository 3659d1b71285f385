/*
 * Posts JSON through one java.net.http client shared by all calls and returns the response body as
 * UTF-8 text. Opening the connection may take up to 5 seconds, set on the client; each request
 * then allows 10 seconds for the response.
 */
package com.zenronix.uac.util;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * HTTP 调用工具
 */
public class HttpUtils {

    private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    /**
     * POSTs the JSON text and returns the response body. A non-2xx status throws IOException.
     */
    public static String doPost(String url, String json) throws IOException, InterruptedException {
        // URI.create throws IllegalArgumentException for a malformed url before any connection is
        // attempted.
        HttpRequest request = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(10))
                .header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(json, StandardCharsets.UTF_8)).build();
        HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        // Integer division keeps the hundreds digit, so 200 through 299 pass, while 302 or 404
        // give 3 or 4 and throw; the client keeps the default redirect policy, so a redirect
        // status also throws here.
        if (response.statusCode() / 100 != 2) {
            throw new IOException("HTTP " + response.statusCode() + " from " + url);
        }
        return response.body();
    }
}
