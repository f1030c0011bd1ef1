package com.daldelia.tvremotesonylgpon;

import com.daldelia.tvremotesonylgpon.core.serverSelector.TestPoint;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * A speed-test server on 127.0.0.1 that answers every request empty, with the speed test's setting
 * pointed at it, so screens that pick a speed-test server on resume find one on this machine.
 */
class LocalSpeedServer implements AutoCloseable {
    private final HttpServer server;

    LocalSpeedServer() throws IOException {
        // Port 0 lets the system pick a free port, so runs never clash; the port actually bound is
        // read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Drains any request body, such as an upload, before answering.
            exchange.getRequestBody().readAllBytes();
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(TestPoint.SERVER_SETTING, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Override
    public void close() {
        // Clears the setting before stopping, so nothing after this is pointed at a port that is
        // closing.
        System.clearProperty(TestPoint.SERVER_SETTING);
        server.stop(0);
    }
}
