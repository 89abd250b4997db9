// Stand-in for the app's backend, written from the app's calls: API, web pages and payment provider on one loopback port.
package gr.fenvomex.replacement;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;

public final class ReplacementServer {
    private final HttpServer http;
    private final State st;

    private ReplacementServer(HttpServer http, State st) { this.http = http; this.st = st; }

    /** Starts on 127.0.0.1:{@code port} (0 picks a free port) with fresh state from the seed data. */
    public static ReplacementServer start(int port) {
        State st = new State();
        Router r = new Router(st);
        AccountApi.register(r);
        MenuApi.register(r);
        StoreApi.register(r);
        OrderApi.register(r);
        InfoApi.register(r);
        Pages.register(r);
        Viva.register(r);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", r);
            http.start();
            return new ReplacementServer(http, st);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** The last code "sent" to a phone or e-mail: an OTP, or a password-reset token (ForgotPassword, Viber). */
    public String lastOtp(String phoneOrEmail) { synchronized (st) { return st.outbox.get(State.key(phoneOrEmail)); } }

    /** Moves the server's clock on (orders advance through their statuses with time). */
    public void advanceMinutes(int minutes) { synchronized (st) { st.offset += minutes * 60_000L; } }

    /** Replaces one entry of the seed content (e.g. "version", "splash") with the given JSON. */
    public void setContent(String key, String json) { synchronized (st) { st.content.add(key, JsonParser.parseString(json)); } }

    /** While down, every request is answered 503. */
    public void setDown(boolean down) { st.down = down; }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }
}
