/*
 * Stand-in for Flutter's BinaryMessenger (io.flutter). Flutter passes encoded messages; here a
 * call travels as a MethodCall object. setMethodCallHandler is what MethodChannel uses;
 * invokeMethod is the Dart side's way in: it sends a call into a channel and gets its Result.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void invokeMethod(String channel, MethodCall call, MethodChannel.Result result);
}
