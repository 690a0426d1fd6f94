package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

/**
 * The router's answer to a login: 0 means logged in, any other value is the failure the router
 * reported.
 */
public class LoginResult extends BeanBase {
    private int result;

    public LoginResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "LoginResult: " + result;
    }

    /**
     * getClass() rather than instanceof, so a subclass instance never equals a LoginResult.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoginResult that = (LoginResult) o;

        return result == that.result;
    }

    @Override
    public int hashCode() {
        // The code itself, consistent with equals: equal results give equal hashes.
        return result;
    }
}
