package com.talletia.ztelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelterel.home5gbb.DartSide;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.LoginResult;
import com.talletia.ztelink.bean.extra.PollingData;
import com.talletia.ztelink.lib.ZteDeviceManager;
import com.talletia.ztelink.lib.ZteExtraManager;
import com.talletia.ztelink.lib.ZteSdkManager;

import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import standin.router.RouterStandIn;

/**
 * The SDK as a library caller sees it, against the router stand-in on 127.0.0.1:80 (a test rule:
 * each test gets a fresh router, an inited SDK and a login), and runs one public call at a time
 * until its callback has answered.
 */
public class SdkJobs extends ExternalResource {
    /**
     * This is the upper bound on each wait for a callback or a set command.
     */
    private static final long CALLBACK_TIMEOUT_MILLIS = 30000;

    public RouterStandIn router;

    /** Starts the router stand-in, inits the SDK against it, logs in and polls once. */
    @Override
    protected void before() throws Throwable {
        router = new RouterStandIn("127.0.0.1", Paths.get(RouterStandIn.DEFAULT_STATE));
        DartSide.joinWifi();
        success((SdkCallback<Result> cb) -> ZteSdkManager.getInstance().initSdk(RuntimeEnvironment.getApplication(), cb));
        LoginResult login = success((SdkCallback<LoginResult> cb) -> ZteDeviceManager.getInstance().login("admin1234", false, cb));
        // success() only checks that onFailure did not run; a login can succeed as a callback and
        // still carry a nonzero result.
        assertEquals(0, login.getResult());
        // as an app does: one poll, from which the SDK picks the Wi-Fi API of the router
        success((SdkCallback<PollingData> cb) -> ZteExtraManager.getInstance().getPollingData(cb));
    }

    /** Deinits the SDK and stops the router. */
    @Override
    protected void after() {
        // The 100 ms run lets work queued by deinit drain before the router goes away underneath
        // it.
        ZteSdkManager.getInstance().deinitSdk();
        DartSide.runUntil(() -> false, 100);
        router.stop();
    }

    /** What a callback delivered: the value of a success, or the code of a failure. */
    public static class Outcome {
        /**
         * These fields are volatile so the waiting loop sees writes made from a callback thread.
         */
        public volatile boolean done;
        public volatile Object value;
        /**
         * error is an Integer so that null can mean "no failure"; code 0 alone could not mean
         * that.
         */
        public volatile Integer error;
    }

    /** Runs a call that answers through an SdkCallback. */
    public <T> Outcome call(Consumer<SdkCallback<T>> call) {
        Outcome outcome = new Outcome();
        call.accept(new SdkCallback<T>() {
            @Override
            public void onSuccess(T t) {
                outcome.value = t;
                // done is written last, so a reader that sees done also sees value or error.
                outcome.done = true;
            }

            @Override
            public void onFailure(int errorCode) {
                outcome.error = errorCode;
                outcome.done = true;
            }
        });
        // runUntil returns at the timeout whether or not the callback ran; the assertion turns a
        // silent timeout into a failure.
        DartSide.runUntil(() -> outcome.done, CALLBACK_TIMEOUT_MILLIS);
        assertTrue("no answer", outcome.done);
        return outcome;
    }

    /** Runs a call of a reserved manager, which answers through a CallbackInterface. */
    public Outcome callReserved(Consumer<CallbackInterface> call) {
        Outcome outcome = new Outcome();
        call.accept(new CallbackInterface() {
            @Override
            public void operateFailure(int errorCode) {
                outcome.error = errorCode;
                outcome.done = true;
            }

            @Override
            public void operateSuccess(Object obj) {
                outcome.value = obj;
                outcome.done = true;
            }
        });
        DartSide.runUntil(() -> outcome.done, CALLBACK_TIMEOUT_MILLIS);
        assertTrue("no answer", outcome.done);
        return outcome;
    }

    /** The value of a reserved manager's call that must succeed. */
    public Object value(Consumer<CallbackInterface> call) {
        Outcome outcome = callReserved(call);
        // Only error is checked, so a success with a null value passes.
        assertTrue("failed with " + outcome.error, outcome.error == null);
        return outcome.value;
    }

    /** The value of a call that must succeed. */
    @SuppressWarnings("unchecked")
    public <T> T success(Consumer<SdkCallback<T>> call) {
        Outcome outcome = call(call);
        assertTrue("failed with " + outcome.error, outcome.error == null);
        // This is an unchecked cast; a wrong T shows up as a ClassCastException at the caller.
        return (T) outcome.value;
    }

    /** Waits until the router has had a set command with this goformId, and gives its values. */
    public Map<String, String> setCommand(String goformId) {
        // A set command can reach the router after its callback has answered, so this waits for
        // the log.
        DartSide.runUntil(() -> findSet(goformId) != null, CALLBACK_TIMEOUT_MILLIS);
        Map<String, String> command = findSet(goformId);
        assertNotNull(goformId + " never reached the router", command);
        return command;
    }

    private Map<String, String> findSet(String goformId) {
        List<Map<String, String>> commands = router.setCommands();
        // The scan runs newest first, so a goformId sent more than once yields its latest values.
        for (int i = commands.size() - 1; i >= 0; i--) {
            if (goformId.equals(commands.get(i).get("goformId"))) {
                return commands.get(i);
            }
        }
        return null;
    }
}
