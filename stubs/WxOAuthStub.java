// Stand-in for WeChat's OAuth server: answers the token exchange on 127.0.0.1 with a token made from its code.
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class WxOAuthStub {
    public static String start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sns/oauth2/access_token", exchange -> {
            byte[] body = exchange.getRequestURI().getQuery()
                    .replaceAll(".*code=([^&]*).*", "{\"access_token\":\"token-$1\"}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
