// Stand-in for the user centre's "approval entrusts for these station ids" HTTP service: a small JDK
// HttpServer on 127.0.0.1 that answers from an entrust data file.
package com.zenronix.umc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * POST a JSON body {"stationIds":[…]} to any path; the reply is {"code":"0","data":{"userList":[…]}} with
 * the entries of the data file whose stationId is among them. Arguments: port (default 18080) and the
 * data file (default: the shipped umc-approve-entrust.json).
 */
public class ApproveEntrustStationServer {

    public static HttpServer start(int port, JSONArray entrusts) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] reply;
            try (InputStream in = exchange.getRequestBody()) {
                JSONObject request = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                List<Long> stationIds = request.getJSONArray("stationIds").toJavaList(Long.class);
                JSONArray userList = new JSONArray();
                for (int i = 0; i < entrusts.size(); i++) {
                    JSONObject entrust = entrusts.getJSONObject(i);
                    if (stationIds.contains(entrust.getLong("stationId"))) {
                        userList.add(entrust);
                    }
                }
                JSONObject data = new JSONObject();
                data.put("userList", userList);
                JSONObject answer = new JSONObject();
                answer.put("code", "0");
                answer.put("data", data);
                reply = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
                exchange.sendResponseHeaders(200, reply.length);
            } catch (RuntimeException e) {
                reply = ("{\"code\":\"1\",\"message\":\"" + e.getMessage() + "\"}").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(400, reply.length);
            }
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        return server;
    }

    public static JSONArray load(String file) throws IOException {
        if (file != null) {
            return JSON.parseArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        }
        try (InputStream in = ApproveEntrustStationServer.class.getResourceAsStream("/umc-approve-entrust.json")) {
            return JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port, load(args.length > 1 ? args[1] : null));
        System.out.println("approve entrust stand-in listening on 127.0.0.1:" + port);
    }
}
