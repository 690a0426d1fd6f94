package com.talletia.ztelink;

import com.alibaba.fastjson.JSON;
import com.pelterel.home5gbb.DartSide;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.LoginResult;
import com.talletia.ztelink.lib.ZteDeviceManager;
import com.talletia.ztelink.lib.ZteExtraManager;
import com.talletia.ztelink.lib.ZteSdkManager;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK used as a library: inits it against the router at the router.address setting, logs in
 * with router.password, polls once, calls the entry point named on the command line and prints what its
 * callback delivers. An entry point is a manager of com.talletia.ztelink.lib (or, where there is
 * no facade, of com.talletia.ztelink.reserved.manager), its sub-modules, then the method:
 *   ZteDeviceManager.getDeviceBasicInfo
 *   ZteHotspotManager.guest.getGuestHotspotAccessLimitation
 *   ZtePppManager.apnModule.getApnProfileInfo
 *   DeviceManager.getOnlineMeshDevice
 * The other arguments are the method's, in order, the callback left out: numbers, true/false,
 * enum names, text, or JSON for a bean.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private static final long CALLBACK_TIMEOUT_MILLIS = 30000;

    public static void main(String[] args) {
        System.setProperty("example.args", String.join("\u0000", args));
        org.junit.runner.Result result = JUnitCore.runClasses(Example.class);
        result.getFailures().forEach(failure -> System.out.println("failed: " + failure.getException()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String[] args = System.getProperty("example.args", "").split("\u0000");
        DartSide.joinWifi();
        AtomicBoolean ready = new AtomicBoolean();
        ZteSdkManager.getInstance().initSdk(RuntimeEnvironment.getApplication(), printing("initSdk", ready));
        DartSide.runUntil(ready::get, CALLBACK_TIMEOUT_MILLIS);
        ready.set(false);
        SdkCallback<LoginResult> login = printing("login", ready);
        ZteDeviceManager.getInstance().login(System.getProperty("router.password", "admin1234"), false, login);
        DartSide.runUntil(ready::get, CALLBACK_TIMEOUT_MILLIS);
        // as an app does: one poll, from which the SDK learns which Wi-Fi API the router has
        ready.set(false);
        ZteExtraManager.getInstance().getPollingData(printing("getPollingData", ready));
        DartSide.runUntil(ready::get, CALLBACK_TIMEOUT_MILLIS);

        String[] path = args[0].split("\\.");
        Object target = manager(path[0]);
        for (int i = 1; i < path.length - 1; i++) {
            target = module(target, path[i]);
        }
        String[] values = Arrays.copyOfRange(args, 1, args.length);
        Method method = find(target, path[path.length - 1], values.length);
        Class<?>[] types = method.getParameterTypes();
        Object[] arguments = new Object[types.length];
        AtomicBoolean done = new AtomicBoolean();
        boolean hasCallback = false;
        for (int i = 0, next = 0; i < types.length; i++) {
            if (isCallback(types[i])) {
                arguments[i] = printing(args[0], done);
                hasCallback = true;
            } else {
                arguments[i] = convert(values[next++], types[i]);
            }
        }
        Object returned = method.invoke(target, arguments);
        if (!hasCallback) {
            System.out.println(args[0] + " returned: " + (method.getReturnType() == void.class ? "(nothing)" : returned));
            // a call without a callback: give its request time to leave
            DartSide.runUntil(() -> false, 3000);
        } else if (!DartSide.runUntil(done::get, CALLBACK_TIMEOUT_MILLIS)) {
            System.out.println(args[0] + ": no answer");
        }
    }

    private static Object manager(String name) throws Exception {
        Class<?> type;
        try {
            type = Class.forName("com.talletia.ztelink.lib." + name);
        } catch (ClassNotFoundException e) {
            type = Class.forName("com.talletia.ztelink.reserved.manager." + name);
        }
        return type.getMethod("getInstance").invoke(null);
    }

    private static Object module(Object owner, String name) throws Exception {
        try {
            return owner.getClass().getField(name).get(owner);
        } catch (NoSuchFieldException e) {
            return owner.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(owner);
        }
    }

    private static Method find(Object target, String name, int valueCount) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name)) {
                long values = Arrays.stream(method.getParameterTypes()).filter(type -> !isCallback(type)).count();
                if (values == valueCount) {
                    return method;
                }
            }
        }
        throw new IllegalArgumentException("no " + name + " with " + valueCount + " arguments on " + target.getClass().getName());
    }

    private static boolean isCallback(Class<?> type) {
        return SdkCallback.class.isAssignableFrom(type) || CallbackInterface.class.isAssignableFrom(type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(String value, Class<?> type) {
        if (type == String.class) {
            return value;
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(value);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(value);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(value);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(value);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(value);
        } else if (type.isEnum()) {
            return Enum.valueOf((Class<Enum>) type, value);
        }
        return JSON.parseObject(value, type);
    }

    /** An SdkCallback, which is also the CallbackInterface the reserved managers take. */
    private static <T> SdkCallback<T> printing(String name, AtomicBoolean done) {
        return new SdkCallback<T>() {
            @Override
            public void onSuccess(T t) {
                System.out.println(name + " success: " + t);
                done.set(true);
            }

            @Override
            public void onFailure(int errorCode) {
                System.out.println(name + " failure: " + errorCode);
                done.set(true);
            }
        };
    }
}
