// Stand-in backend for local runs and tests: the HTTP server, its routing and the session checks.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers every route of the app's ApiService from the state in {@link Store}.
 *
 * <p>Sessions, as the app's SessionRenewer and BasePresenter expect them:
 * <ul>
 * <li>POST /2.0/authentication checks login and password and answers a token and a "sessionID".</li>
 * <li>Every other API route needs the header "Session-Id" (the header DocsListPresenter sends; the
 * app's header interceptor is assumed to send the same). A missing one is answered 401
 * {"message":"Session-Id not be empty"}, an unknown or expired one 401 {"message":"Session ID not be
 * found"}: both texts are in SelratraException.SESSION_ID_ERROR, so the app calls
 * POST /2.0/remakeSessionID with its stored token, saves the new "sessionID" and repeats the call.</li>
 * <li>remakeSessionID with an empty token answers 401 "Token not be empty", with an unknown one (after
 * log out, password change or deletion) 401 "User is not logged in"; the app then goes to log in.</li>
 * <li>"Account-Id" (and "Organization-Id") choose the personal account. The session remembers the
 * last one named, so calls sent without it use the account chosen before (first account at log in).
 * An Account-Id that is not the user's is answered 400 with the app's "Unexpected Organization-Id or
 * Account-Id" text. Zero, empty or non-numeric values count as absent.</li>
 * <li>Sessions never expire unless the seed sets "sessionTtlSeconds" above 0.</li>
 * </ul>
 * Wrong credentials at log in are answered 400 {"message": ...}, not 401, which would start a renewal.
 * Open routes (no session): authentication, remakeSessionID, version, logout, file and receipt PDF
 * downloads (DownloadManager and image loaders fetch them too) and the "payment done" page.
 *
 * <p>The app's GET/POST /2.0/{action} calls reach the routes named by actions this server hands out:
 * appeals/create, requests/create, marketplace/service/ID and voting/form|my|save|result/ID. Links
 * it hands out also lead to routes outside ApiService: files/upload, payments/pay (the pay form's
 * request.url) and paid-services/ID/pay (a paid receipt's link). A payment asked for there stays
 * pending, the receipt unpaid, until a test calls {@link #confirmPayments()}.
 */
public final class StandInBackend {
    interface Handler {
        Reply handle(Call call);
    }

    private record Route(String method, String[] parts, boolean open, Handler handler) {
        /** The path variables when the segments fit the pattern ("{name}" takes one whole segment), else null. */
        Map<String, String> match(String[] segments) {
            if (segments.length != parts.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
                } else if (!parts[i].equals(segments[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    static final String UNEXPECTED_ACCOUNT = "rpc error: code = Unknown desc = Unexpected Organization-Id or Account-Id";

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    final Store store;
    private final BillingRoutes billing;

    private StandInBackend(Path seed) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        store = new Store(seed, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        new HomeRoutes(store).register(this);
        billing = new BillingRoutes(store);
        billing.register(this);
        new TicketRoutes(store).register(this);
        new PassVoteRoutes(store).register(this);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
    }

    /** Loads the seed and starts serving on 127.0.0.1 at a free port. */
    public static StandInBackend start(Path seed) {
        try {
            StandInBackend backend = new StandInBackend(seed);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** For example "http://127.0.0.1:41234/"; always ends with "/". */
    public String baseUrl() {
        return store.base;
    }

    /** Requests being answered now (the device stand-in waits for none before it looks at a screen). */
    public int inFlight() {
        return inFlight.get();
    }

    /** Confirms the payments asked for so far, as the bank would; until then each stays unpaid. */
    public void confirmPayments() {
        synchronized (store) {
            billing.confirmPayments();
        }
    }

    /** Ends every open session, as sessions end when they expire; the tokens stay, so the app can renew its own. */
    public void endSessions() {
        synchronized (store) {
            store.sessions.clear();
        }
    }

    /** Publishes a newer version of the app, as a release does: the app's version check then recommends the update. */
    public void publishVersion(String current) {
        synchronized (store) {
            Js.obj(store.section("versions"), "default").addProperty("current_version", current);
        }
    }

    /** The comments the app added to its ratings of itself (POST /2.0/app-rating/update), oldest first. */
    public List<String> ratingComments() {
        List<String> comments = new ArrayList<>();
        synchronized (store) {
            store.list("ratings").forEach(rating -> {
                if (rating.getAsJsonObject().has("comment")) {
                    comments.add(rating.getAsJsonObject().get("comment").getAsString());
                }
            });
        }
        return comments;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StandInBackend backend = start(Path.of(args.length > 0 ? args[0] : "stubs/backend/seed.json"));
        System.out.println(backend.baseUrl());
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.substring(1).split("/", -1), false, handler));
    }

    void openRoute(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.substring(1).split("/", -1), true, handler));
    }

    private void serve(HttpExchange exchange) {
        inFlight.incrementAndGet();
        Reply reply;
        try {
            reply = dispatch(new Call(exchange));
        } catch (NumberFormatException e) {
            reply = Reply.error(404, "Not found");
        } catch (RuntimeException | IOException e) {
            reply = Reply.error(500, "Stand-in backend failed: " + e);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", reply.type());
            if (reply.fileName() != null) {
                exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + reply.fileName() + "\"");
            }
            exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            out.write(reply.body());
        } catch (IOException e) {
            // The client went away; nothing left to do for this exchange.
        } finally {
            exchange.close();
            inFlight.decrementAndGet();
        }
    }

    private Reply dispatch(Call call) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> vars = route.match(call.segments);
            if (vars == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(call.method)) {
                continue;
            }
            call.vars = vars;
            synchronized (store) {
                Reply denied = route.open ? null : authenticate(call);
                return denied != null ? denied : route.handler.handle(call);
            }
        }
        return pathKnown ? Reply.error(405, "Method not allowed") : Reply.error(404, "Not found: " + call.path);
    }

    /** Fills call.session, call.user and call.account, or answers why it cannot. */
    private Reply authenticate(Call call) {
        String sessionId = call.header("Session-Id");
        if (sessionId == null || sessionId.isEmpty()) {
            return Reply.error(401, "Session-Id not be empty");
        }
        Store.Session session = store.sessions.get(sessionId);
        long ttl = Js.l(store.data, "sessionTtlSeconds");
        if (session != null && ttl > 0 && System.currentTimeMillis() - session.created > ttl * 1000) {
            store.sessions.remove(sessionId);
            session = null;
        }
        if (session == null) {
            return Reply.error(401, "Session ID not be found");
        }
        call.user = store.user(session.userId);
        if (call.user == null) {
            return Reply.error(401, "User is not logged in");
        }
        long accountId = call.longHeader("Account-Id");
        if (accountId > 0) {
            long organizationId = call.longHeader("Organization-Id");
            boolean owned = store.accountsOf(call.user).stream().anyMatch(account -> Js.l(account, "id") == accountId
                && (organizationId <= 0 || Js.l(account, "organizationId") == organizationId));
            if (!owned) {
                return Reply.error(400, UNEXPECTED_ACCOUNT);
            }
            session.accountId = accountId;
        }
        call.session = session;
        call.account = store.account(session.accountId);
        if (call.account == null) {
            return Reply.error(400, UNEXPECTED_ACCOUNT);
        }
        return null;
    }
}
