/*
 * Stand-in for the object server (no server can be had here): an ORB on 127.0.0.1 serving the
 * remote interfaces of lotus.domino.corba over the in-memory Model, and an HTTP server on
 * 127.0.0.1 whose /diiop_ior.txt answers the IOR of the IObjectServer object (and which serves
 * saved outlines to the outline panel: OutlineHttp).
 *
 * Settings (system properties): objectserver.host (default 127.0.0.1), objectserver.port (HTTP
 * port, default 0: any free port), objectserver.seed (default stubs/data/seed.txt). main prints
 * host:port, the address to pass to NotesFactory.createSession, and serves until stopped; a test
 * calls start(), which starts the server once per JVM.
 */
package objectserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import lotus.domino.corba.IObjectServer;

import org.omg.CORBA.ORB;

public final class ObjectServer {

    private static ORB orb;
    private static Model model;
    private static HttpServer http;
    private static String ior;
    private static String address;
    private static ObjectServerServant entry;

    private ObjectServer() {
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start());
        orb.run();
    }

    /** Starts the server once in this JVM; returns its host:port. */
    public static synchronized String start() throws IOException {
        if (address != null)
            return address;
        String host = System.getProperty("objectserver.host", "127.0.0.1");
        int port = Integer.getInteger("objectserver.port", 0);
        model = Model.load(Path.of(System.getProperty("objectserver.seed", "stubs/data/seed.txt")));

        Properties props = new Properties();
        props.setProperty("com.sun.corba.ee.ORBServerHost", host);
        props.setProperty("com.sun.corba.ee.ORBServerPort", "0");
        orb = ORB.init(new String[0], props);
        Skeleton.setORB(orb);
        entry = new ObjectServerServant(model, host);
        ior = orb.object_to_string(Skeleton.ref(entry, IObjectServer.class));

        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/diiop_ior.txt",
                exchange -> send(exchange, 200, "text/plain", (ior + "\n").getBytes(StandardCharsets.ISO_8859_1)));
        // outline panel: saved outlines as XML, placeholder icons
        OutlineHttp.serve(http, model);
        http.start();
        address = host + ":" + http.getAddress().getPort();
        return address;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static String ior() {
        return ior;
    }

    /** A reference to the server's entry object (IObjectServer). */
    static IObjectServer entry() {
        return Skeleton.ref(entry, IObjectServer.class);
    }

    public static Model model() {
        return model;
    }

    /** For the other things served over HTTP. */
    public static HttpServer http() {
        return http;
    }
}
