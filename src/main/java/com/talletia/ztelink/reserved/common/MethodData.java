/*
 * Holds a manager name, a method name and an array of parameter types. These are set either
 * through the public constructor or through the nested Builder, whose build call rejects an
 * incomplete instance.
 */
package com.talletia.ztelink.reserved.common;

public class MethodData {

    private String baseManager = null;
    private String methodName = "";
    private Class<?>[] params = null;

    private MethodData() {
    }

    /**
     * Does no null checks, unlike Builder.build.
     */
    public MethodData(String baseManager, String methodName, Class<?>... params) {
        this.baseManager = baseManager;
        this.methodName = methodName;
        this.params = params;
    }

    private void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    private void setBaseManager(String baseManager) {
        this.baseManager = baseManager;
    }

    private void setParams(Class<?>[] params) {
        this.params = params;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getBaseManager() {
        return baseManager;
    }

    public Class<?>[] getParams() {
        return params;
    }

    public static class Builder {

        /**
         * Each Builder fills this one instance, and build returns that same object every time, so
         * setters called after build change data already handed out.
         */
        private MethodData methodData = new MethodData();

        public Builder setMethodName(String methodName) {
            methodData.setMethodName(methodName);
            return this;
        }

        public Builder setBaseManager(String baseManager) {
            methodData.setBaseManager(baseManager);
            return this;
        }

        public Builder setParams(Class<?>... params) {
            methodData.setParams(params);
            return this;
        }

        /**
         * Returns null unless both params and baseManager were set, while methodName may stay at
         * its empty default. Calling setParams with no arguments gives an empty, non-null array,
         * which passes the check.
         */
        public MethodData build() {
            if (methodData.params == null || methodData.baseManager == null) {
                return null;
            }
            return methodData;
        }
    }
}
