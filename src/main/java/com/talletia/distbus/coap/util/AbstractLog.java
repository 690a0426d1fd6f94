/*
 * Defines the five-level logging sink that LogUtil forwards to; each level takes a tag and a
 * message.
 */
package com.talletia.distbus.coap.util;

public abstract class AbstractLog {

    public abstract void verbose(String tag, String msg);

    public abstract void debug(String tag, String msg);

    public abstract void info(String tag, String msg);

    public abstract void warn(String tag, String msg);

    public abstract void error(String tag, String msg);

}
