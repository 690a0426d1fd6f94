/*
 * Starts GatewayHost in a child JVM that uses this JVM's java binary, library path and class path,
 * with each setting passed as a -D system property. It then waits for the child's output to print
 * a line beginning "gateway ready". If that line does not appear within 120 seconds, start kills
 * the child and throws. close asks the child to end and waits for it.
 */
package standin.gateway;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A gateway stand-in in a JVM of its own (a second device on the namespace's network), started
 * with the test's class path and settings given as name=value.
 */
public final class GatewayProcess implements AutoCloseable {
    private final Process process;

    private GatewayProcess(Process process) {
        this.process = process;
    }

    public static GatewayProcess start(String... settings) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + "/bin/java");
        command.add("-Djava.library.path=" + System.getProperty("java.library.path"));
        command.add("-Drobolectric.usePreinstrumentedJars=false");
        for (String setting : settings) {
            command.add("-D" + setting);
        }
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(GatewayHost.class.getName());
        // stderr is merged into stdout, so the single reader thread sees and drains both.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        CountDownLatch ready = new CountDownLatch(1);
        Thread output = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                // Reading goes on after the ready line so that the child's output never fills the
                // pipe and stalls it.
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.startsWith("gateway ready")) {
                        ready.countDown();
                    }
                }
            } catch (Exception e) {
                // the process ended
            }
        });
        // As a daemon, this reader does not keep the test JVM alive.
        output.setDaemon(true);
        output.start();
        if (!ready.await(120, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new IllegalStateException("the gateway stand-in did not start");
        }
        return new GatewayProcess(process);
    }

    @Override
    public void close() throws Exception {
        process.destroy();
        // The wait's result is not checked, so close can return while the child is still running.
        process.waitFor(30, TimeUnit.SECONDS);
    }
}
