/*
 * Stand-in for the app's conversion server: speaks its protocol on port 4303, fetches the requested
 * url over HTTP and serves the bytes as they came (nothing is converted) on its own HTTP server.
 * Run: java stubs/server/ConversionServer.java [this machine's host name]
 */
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ConversionServer {
    static final int PORT = 4303;
    static final String CLIENT_CODE = "31168275dc";
    static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    static String filesUrl;

    public static void main(String[] args) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(0), 0);
        http.createContext("/files/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        http.start();
        filesUrl = (args.length > 0 ? args[0] : "localhost") + ":" + http.getAddress().getPort() + "/files/";
        try (ServerSocket server = new ServerSocket(PORT)) {
            System.out.println("Conversion server on port " + PORT + ", files at " + filesUrl);
            while (true) {
                Socket client = server.accept();
                new Thread(() -> serve(client)).start();
            }
        }
    }

    static void serve(Socket client) {
        try (client; BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8), true)) {
            List<String> request = new ArrayList<>();
            for (String line; (line = in.readLine()) != null && !line.equals("end"); ) {
                if (!line.isEmpty()) {
                    request.add(line);
                }
            }
            String url = request.size() > 1 ? request.get(1) : "";
            if (request.size() < 6 || !request.get(0).equals(CLIENT_CODE)) {
                out.println(json("status", "ERROR", "requestURL", url, "cause", "Unknown client"));
                return;
            }
            String title = url.replaceAll("[?#].*", "").replaceAll("/+$", "").replaceAll(".*/", "").replaceAll("\\.[^.]*$", "");
            try {
                byte[] body = fetch(url, title, out);
                out.println(json("status", "CONVERTING", "requestURL", url, "title", title));
                String id = UUID.randomUUID().toString();
                files.put(id, body);
                out.println(json("status", "COMPLETED", "progress", 100, "requestURL", url, "title", title,
                        "downloadURL", filesUrl + id, "filename", request.get(4).equals("0") ? ".mp3" : ".mp4",
                        "description", "Fetched from " + url, "duration", "unknown", "thumbnail", ""));
            } catch (IOException | RuntimeException ex) {
                out.println(json("status", "ERROR", "requestURL", url, "cause", "Could not fetch " + url + ": " + ex.getMessage()));
            }
        } catch (IOException ex) {
            System.err.println("Client lost: " + ex);
        }
    }

    /** The url's bytes, reporting DOWNLOADING at each whole percent. */
    static byte[] fetch(String url, String title, PrintWriter out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
        }
        long total = connection.getContentLengthLong();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            long reported = -1;
            for (int read; (read = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, read);
                long percent = total > 0 ? body.size() * 100L / total : 0;
                if (percent != reported) {
                    reported = percent;
                    out.println(json("status", "DOWNLOADING", "progress", percent, "requestURL", url, "title", title));
                }
            }
        }
        return body.toByteArray();
    }

    static String json(Object... pairs) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < pairs.length; i += 2) {
            json.append(i == 0 ? "" : ",").append(quote(pairs[i].toString())).append(':')
                    .append(pairs[i + 1] instanceof Number ? pairs[i + 1].toString() : quote(pairs[i + 1].toString()));
        }
        return json.append('}').toString();
    }

    static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + '"';
    }
}
