package com.talletia.ztelink.bean;

/**
 * Carries only a success flag. Equality and hash depend on that flag alone.
 */
public class Result extends BeanBase {

    private boolean _isSuccess;
    /**
     * Results of the interface call
     */
    public Result(boolean _isSuccess) {
        this.setIsSuccess(_isSuccess);
    }
    /**
     * Returns call results
     * @return if true, successful interface, otherwise the interface call fails
     */

    public boolean isSuccess() {
        return _isSuccess;
    }
    /**
     * set Results of the interface call,
     * @param _isSuccess
     */
    public void setIsSuccess(boolean _isSuccess) {
        this._isSuccess = _isSuccess;
    }

    @Override
    public String toString() {
        return "Result{" +
                "_isSuccess=" + _isSuccess +
                '}';
    }
    /**
     * Compare a Result object
     * @param o
     * @return boolean type
     */
    @Override
    public boolean equals(Object o) {
        //--- Determine whether they are equal
        if (this == o) return true;
        //--- Determine whether the incoming object is empty and whether the object of the class is the same
        if (o == null || getClass() != o.getClass()) return false;
        // The cast is safe because getClass() has just been checked. A subclass instance never
        // equals a plain Result.
        Result result = (Result) o;
        //--- Start comparing its internal properties
        if (_isSuccess != result._isSuccess) return false;
        return true;
    }
    /**
     * Returns the hash code
     * @return
     */
    @Override
    public int hashCode() {
        // Stays consistent with equals: true hashes to 1, false to 0.
        return (_isSuccess ? 1 : 0);
    }
}
