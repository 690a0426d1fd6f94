package com.talletia.ztelink.reserved.ahal.bean;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base of the beans of the router's web API. A bean's declared fields, other than static and final
 * ones, are the keys of its query and the keys DataParse fills.
 */
public class BeanBase
{
    /**
     * Static and final, so it is not a query key.
     */
    public static final String EMPTY_STRING = "";

    /**
     * The bean's query keys joined by commas: the cmd value of one GET that asks for all of them.
     */
    public static String getCommaDelimitedFiledsForHttpQuery(Class<?> clazz)
    {
        // getDeclaredFields covers only this class, never a superclass, and no order is
        // guaranteed. For fields a, b and a static c the result is "a,b"; with no such fields it
        // is "".
        StringBuilder fields = new StringBuilder();
        for (Field field : clazz.getDeclaredFields())
        {
            if (isQueryField(field))
            {
                if (fields.length() > 0)
                {
                    fields.append(',');
                }
                fields.append(field.getName());
            }
        }
        return fields.toString();
    }

    /**
     * Agrees with the list above: for "a,b" it is 2, for "" it is 0.
     */
    public static int getFiledsCountForHttpQuery(Class<?> clazz)
    {
        int count = 0;
        for (Field field : clazz.getDeclaredFields())
        {
            if (isQueryField(field))
            {
                count++;
            }
        }
        return count;
    }

    private static boolean isQueryField(Field field)
    {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers);
    }

    /**
     * Does nothing here.
     */
    public void deinit()
    {
    }
}
