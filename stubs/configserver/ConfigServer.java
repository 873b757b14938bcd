/*
 * Stand-in for the ads config server behind http://ads.example/, which can't be reached here.
 * It answers DisplayRecordApi's GET with the entry of the JSON file it is given for the asked
 * PackageName; a package the file lacks gets 404.
 * Start: java -cp target/classes:GSON_JAR configserver.ConfigServer PORT stubs/configserver/config.json
 * and run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, which OkHttp honours.
 */
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {

    /** Serves the file on 127.0.0.1 at this port (0: any free one). */
    public static HttpServer start(int port, Path configFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/public_html/prelax_sdk/Web-services/Displayrecord.php", exchange -> {
            String packageName = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("PackageName=")) {
                    packageName = pair.substring("PackageName=".length());
                }
            }
            String json = new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8);
            JsonElement config = packageName == null ? null : JsonParser.parseString(json).getAsJsonObject().get(packageName);
            byte[] body = (config == null ? "{}" : config.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(config == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Config server on 127.0.0.1:" + server.getAddress().getPort());
    }
}
