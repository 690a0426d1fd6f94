package standin.gateway;

import com.pelterel.home5gbb.DartSide;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gateway stand-in's Android host: runs GatewayStandIn under Robolectric until it is stopped.
 * Settings: gateway.state (the JSON state), gateway.id (its device id), gateway.publish (false:
 * the IoT service is not published), gateway.profile (a device profile to announce),
 * gateway.replyDelayMillis (how long each answer takes).
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayHost {

    /**
     * Runs the class through JUnit so that Robolectric gives it an Android environment. The exit
     * code is 0 only when the test passed.
     */
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(GatewayHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The default state path is relative, so it resolves against the working directory.
        GatewayStandIn gateway = new GatewayStandIn(Paths.get(System.getProperty("gateway.state", GatewayStandIn.DEFAULT_STATE)),
                Long.getLong("gateway.replyDelayMillis", 0));
        int code = gateway.start(RuntimeEnvironment.getApplication(), System.getProperty("gateway.id", "gateway-stand-in-1"),
                Boolean.parseBoolean(System.getProperty("gateway.publish", "true")), System.getProperty("gateway.profile"));
        // GatewayProcess waits for a line starting with "gateway ready"; keep that text.
        System.out.println("gateway ready " + code);
        // The condition is never true, so this keeps the gateway serving until the process is
        // ended from outside.
        DartSide.runUntil(() -> false, Long.MAX_VALUE / 2);
    }
}
