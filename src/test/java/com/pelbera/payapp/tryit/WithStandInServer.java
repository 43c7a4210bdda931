package com.pelbera.payapp.tryit;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.StubServer;

/** Base of the tests that run the app against the stand-in server: one fresh server (from the seed) a test class. */
public abstract class WithStandInServer {

    protected static Path data;
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        data = Files.createTempFile("stubserver", ".json");
        Files.delete(data);
        server = StubServer.start(0, data);
        Host.prepare("http://127.0.0.1:" + server.port() + "/api/");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        Files.deleteIfExists(data);
    }
}
