package com.pelterel.home5gbb;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app on the console, with Robolectric as its Android host: starts MainActivity on a Wi-Fi
 * network whose gateway is the router.address setting, then reads lines "Method {json arguments}"
 * from stdin, sends each into the plug-in's channel and prints the reply. Stdin is read on a thread
 * of its own, so that the main looper keeps running, as on a device, while the next line is awaited.
 */
@RunWith(RobolectricTestRunner.class)
public class Console {

    public static void main(String[] args) {
        // Run through JUnit so the Robolectric runner sets up Android; the exit status is 0 only
        // on success.
        System.exit(JUnitCore.runClasses(Console.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        DartSide dart = DartSide.start();
        Queue<String> lines = new ConcurrentLinkedQueue<>();
        // Reads on its own thread so the main looper can keep running while a line is awaited.
        Thread reader = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            try {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (Exception e) {
                System.out.println("stdin: " + e);
            }
        }, "stdin");
        // Daemon, so a pending read never stops the process from exiting.
        reader.setDaemon(true);
        reader.start();
        System.out.println("ready: Method {json arguments}");
        while (true) {
            // Half of Long.MAX_VALUE, so adding it to the current time can't overflow the
            // deadline.
            DartSide.runUntil(() -> !lines.isEmpty() || !reader.isAlive(), Long.MAX_VALUE / 2);
            String line = lines.poll();
            // Empty only when stdin has ended and every line has been taken.
            if (line == null) {
                break;
            }
            line = line.trim();
            // Blank lines and lines starting with # are skipped.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            int space = line.indexOf(' ');
            String method = space < 0 ? line : line.substring(0, space);
            String arguments = space < 0 ? null : line.substring(space + 1);
            Object reply;
            try {
                // Anything after the first space must be a JSON object; other text throws and is
                // reported.
                reply = dart.call(method, arguments);
            } catch (Exception e) {
                reply = "bad arguments: " + e.getMessage();
            }
            System.out.println("> " + method + " -> " + reply);
        }
    }
}
