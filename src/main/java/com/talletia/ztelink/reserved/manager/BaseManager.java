package com.talletia.ztelink.reserved.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.reserved.common.MethodData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for manager facades: each public call is queued on a static Handler and then dispatched by
 * reflection to a "<Manager>Implement" class under ImpRoot. A facade method's name and parameter
 * types must match a declared method there.
 */
public abstract class BaseManager {

    public enum InitState {
        INITING,
        INITED,
        NOT_INITED,
        INIT_FAILURE
    }

    private static final String ImpRoot = "com.talletia.ztelink.reserved.manager.impl";
    private static final String ImpEnd = "Implement";

    /**
     * Created when the class first loads, so it binds to that thread's Looper, or to the main
     * Looper if that thread has none. Every dispatched implementation call runs on that Looper's
     * thread, never on the caller's.
     */
    private static Handler managerHandler = new ManagerHandler(
            Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());

    private static class ManagerHandler extends Handler {
        ManagerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseManager.handleManagerMessage(msg);
        }
    }

    private static void handleManagerMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // The list layout is the one getMessage builds: index 0 is the MethodData and
                // index 1 is the argument array.
                List<Object> msgData = (List<Object>) msg.obj;
                MethodData methodData = (MethodData) msgData.get(0);
                Object[] params = (Object[]) msgData.get(1);

                // Any other what value is dropped silently.
                invokeMethod(methodData, params);
                break;
        }
    }

    private Message getMessage(MethodData md, Object[] params) {
        List<Object> msgObj = new ArrayList<>();
        msgObj.add(md);
        msgObj.add(params);

        Message msg = new Message();
        msg.what = 0;
        msg.obj = msgObj;

        return msg;
    }

    /**
     * Must be called straight from the public manager method. getMethodData reads the stack to
     * find which method to forward, so calling it through a helper picks the wrong frame.
     */
    protected void handleData(Object... params) {
        Message msg = getMessage(getMethodData(), params);

        // The call is asynchronous: this returns before the implementation runs, and results come
        // back only through any listener argument.
        managerHandler.sendMessage(msg);
    }


    // Finds the calling public manager method on the stack and records its name and parameter types
    private MethodData getMethodData() {
        StackTraceElement[] traceElements = new Throwable().getStackTrace();

        String baseName = "";
        String methodName = "";
        Class<?>[] params = null;
        for (int i = 0; i < traceElements.length; ++i) {
            StackTraceElement e = traceElements[i];
            String fileName = e.getFileName();

            // goto next stack: when current stack file is "BaseManager.java" or not endsWith "Manager.java"
            if (fileName.equals("BaseManager.java") || !fileName.endsWith("Manager.java")) {
                continue;
            }

            try {
                // Drops the extension, e.g. "DeviceManager.java" becomes "DeviceManager", which
                // invokeMethod joins with ImpEnd to give "DeviceManagerImplement".
                baseName = fileName.substring(0, fileName.lastIndexOf("."));

                methodName = e.getMethodName();
                Class c = Class.forName(e.getClassName());
                Method[] methods = c.getMethods();
                for (int j = 0; j < methods.length; ++j) {
                    // Match is by name only. With overloads, the first public method of that name
                    // wins, and its parameter types may differ from the call that was made.
                    if (methods[j].getName().equals(methodName)) {
                        params = methods[j].getParameterTypes();
                        break;
                    }
                }

                break;
            } catch (Exception ex) {
                ex.printStackTrace();
                break;
            }
        }

        // If no frame matched, this returns empty names and null params, and invokeMethod then
        // fails on the lookup.
        return new MethodData(baseName, methodName, params);
    }

    // Calls the same-named method on the matching "<Manager>Implement" singleton
    private static void invokeMethod(MethodData md, Object... params) {
        try {
            Class<?> implClass = Class.forName(ImpRoot + "." + md.getBaseManager() + ImpEnd);
            Method instanceMethod = implClass.getMethod("getInstance");

            // Parameter types come from the facade's declared signature, so primitives such as
            // boolean stay primitive even though the varargs boxed them. Implementation methods
            // must use the same declared types.
            Method classMethod = implClass.getDeclaredMethod(md.getMethodName(), md.getParams());
            // getInstance is called statically on the implementation class. Any failure, including
            // one thrown inside the target, is printed and reported to the callback argument.
            classMethod.invoke(instanceMethod.invoke(null), params);
        } catch (Exception ex) {
            ex.printStackTrace();
            for (Object param : params) {
                if (param instanceof CallbackInterface) {
                    ((CallbackInterface) param).operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_UNKNOW_ERROR);
                }
            }
        }
    }

}
