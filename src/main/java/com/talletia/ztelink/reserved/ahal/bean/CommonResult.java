/*
 * Wraps a result string and maps it to a success flag or to an integer code.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class CommonResult extends BeanBase
{
    public static final String RESULT_FAILURE = "failure";
    public static final String RESULT_SUCCESS = "success";

    private String result;

    public CommonResult(String result)
    {
        this.result = result;
    }

    public CommonResult()
    {
        this.result = EMPTY_STRING;
    }

    public String getResult()
    {
        return result;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    /**
     * "success" maps to 0 and "failure" to 1. Any other text is parsed as a decimal integer, so
     * "3" gives 3 and "-2" gives -2. Non-numeric text or null prints the stack trace and gives 1.
     */
    public int getIntValue()
    {
        if (RESULT_FAILURE.equals(result))
        {
            return 1;
        } else if (RESULT_SUCCESS.equals(result))
        {
            return 0;
        } else
        {
            try
            {
                return Integer.valueOf(result);
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
                return 1;
            }
        }
    }

    public boolean isSuccess()
    {
        return RESULT_SUCCESS.equals(result);
    }

}
