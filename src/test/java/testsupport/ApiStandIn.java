package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * JUnit rule for the job tests: starts the API stand-in on a free port with the seeded data,
 * points the networking stand-in at it through api.base, and stops it after the test.
 */
public final class ApiStandIn extends ExternalResource {
    public ApiServer server;

    @Override
    protected void before() throws Throwable {
        server = ApiServer.start(0, "stubs/api-data.json");
        // Only after start is the port known, because 0 lets the system pick a free one.
        System.setProperty("api.base", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("api.base");
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive there), for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each pass runs the main-looper tasks due within the next 20 ms, then sleeps so that
            // the server's own threads get real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
