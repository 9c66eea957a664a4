// Stand-in for the three servers the app talks to (the car-tracking API server, the file API and the
// payments API), served by one AndroidAsync HTTP server on 127.0.0.1; not the real servers.
package standin;

import com.koushikdutta.async.AsyncNetworkSocket;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.AsyncServerSocket;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.wrapper.AsyncSocketWrapper;
import com.koushikdutta.async.http.WebSocket;
import com.koushikdutta.async.http.server.AsyncHttpServer;
import com.koushikdutta.async.http.server.AsyncHttpServerRequest;
import com.koushikdutta.async.http.server.AsyncHttpServerResponse;
import com.koushikdutta.async.http.server.AsyncHttpServerRouter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.net.SocketException;

/**
 * Started by the tests and by the start command: {@code servers.start(8080)} ... {@code servers.stop()}.
 * All the made-up host names point at this machine, so one port serves the WebSocket API at /api,
 * the file API at / and the payments API under /payments/. The state is read from
 * stubs/standin/seed.json at the first start and kept across stop/start, like a server that goes
 * away and comes back.
 */
public class StandInServers {

    private ApiServer api;
    private FileApi files;
    private PaymentsServer payments;
    private AsyncServer loop;
    private AsyncHttpServer http;
    private AsyncServerSocket socket;

    public void start(int port) {
        if (api == null) {
            ApiState state = loadSeed();
            api = new ApiServer(state);
            files = new FileApi();
            payments = new PaymentsServer(state);
        }
        loop = new AsyncServer("standin");
        http = new AsyncHttpServer();
        http.get("/api", this::openSocket);
        files.register(http);
        payments.register(http);
        socket = http.listen(loop, port);
        if (socket == null) {
            throw new IllegalStateException("the stand-in servers cannot listen on port " + port);
        }
        System.out.println("[standin] servers listening on port " + port);
    }

    public void stop() {
        api.drop();
        socket.stop();
        http.stop();
        // waits for the loop to close its selector: only then is the listening port freed
        loop.stop(true);
    }

    private static ApiState loadSeed() {
        try {
            return ApiState.fromSeedFile();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read stubs/standin/seed.json", e);
        }
    }

    /** The car-tracking API server: its state, the codes it "sent", and the pushes a test can trigger. */
    public ApiServer api() {
        return api;
    }

    public FileApi files() {
        return files;
    }

    public PaymentsServer payments() {
        return payments;
    }

    /**
     * The WebSocket handshake for /api. The authenticated socket asks for the subprotocol "chat"
     * and the others for none, so the upgrade accepts whatever subprotocol was asked for (the
     * answer echoes it).
     */
    private void openSocket(AsyncHttpServerRequest request, AsyncHttpServerResponse response) {
        String protocol = request.getHeaders().get("Sec-WebSocket-Protocol");
        WebSocket ws = AsyncHttpServerRouter.checkWebSocketUpgrade(protocol, request, response);
        if (ws == null) {
            response.code(404);
            response.end();
            return;
        }
        SocketClient client = new SocketClient(ws, request.getQuery().getString("session"));
        api.connected(client);
        ws.setStringCallback(text -> api.received(client, text));
        ws.setClosedCallback(ex -> api.disconnected(client));
    }

    /** An open WebSocket; frames are written on the server's own thread. */
    private class SocketClient implements ApiServer.Client {
        private final WebSocket ws;
        private final String session;
        private final AsyncServer server = loop;

        SocketClient(WebSocket ws, String session) {
            this.ws = ws;
            this.session = session;
        }

        @Override
        public String session() {
            return session;
        }

        @Override
        public void send(String text) {
            server.post(() -> {
                if (ws.isOpen()) {
                    ws.send(text);
                }
            });
        }

        /**
         * Drops the connection the way a failing network does (TCP reset), so the app sees an
         * error and reconnects; a clean close would look like a deliberate end to it.
         */
        @Override
        public void close() {
            server.post(() -> {
                AsyncSocket socket = ws.getSocket();
                while (socket instanceof AsyncSocketWrapper) {
                    socket = ((AsyncSocketWrapper) socket).getSocket();
                }
                Object channel = socket instanceof AsyncNetworkSocket ? ((AsyncNetworkSocket) socket).getSocket() : null;
                if (channel instanceof Socket && !((Socket) channel).isClosed()) {
                    try {
                        ((Socket) channel).setSoLinger(true, 0);
                    } catch (SocketException e) {
                        System.out.println("[standin] " + e);
                    }
                }
                ws.close();
            });
        }
    }
}
