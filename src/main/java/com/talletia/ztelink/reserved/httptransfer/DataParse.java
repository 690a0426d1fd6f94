/*
 * Turns JSON text into objects by reflection. string2Object first rewrites one known nested shape
 * with checkJsonFormat, then parses the root object. When the root has exactly one key and the
 * target is an Integer, Long, String, enum or Boolean type, it returns that single value directly.
 * Otherwise json2Object creates the target through its no-argument constructor and fills each
 * declared field through a public setter: scalars are converted with fallbacks, List fields are
 * appended to the list the getter returns, and any other type recurses into the nested object.
 */
package com.talletia.ztelink.reserved.httptransfer;

import com.talletia.ztelink.reserved.utils.SDKLog;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DataParse {

    /**
     * Returns null for null input and on any failure, including a root that is a JSON array,
     * because the cast of nextValue to JSONObject then throws and is caught. Example:
     * {"count":"5"} with Integer.class has one key, so getCommonValue returns 5 from getInt and no
     * object is created.
     */
    public static Object string2Object(String str, Class clazz) {
        if (str == null) {
            return null;
        }

        try {
            str = checkJsonFormat(str);
            JSONTokener jsonParser = new JSONTokener(str);
            JSONObject jsonObject = (JSONObject) jsonParser.nextValue();
            Object commonValue = getCommonValue(jsonObject, clazz);
            if (commonValue != null) {
                return commonValue;
            }
            return json2Object(jsonObject, clazz);
        } catch (Exception e) {
            SDKLog.d("DataParse", "string2Object" + " error at str:" + "(" + str + ")");
            e.printStackTrace();
        }
        return null;
    }

    // Unwraps a nested "dm_update_package_file_exist" object into a plain key/value pair.
    public static String checkJsonFormat(String str) {
        String[] aimStr = new String[]{"{\"dm_update_package_file_exist\":\"0\"}", "{\"dm_update_package_file_exist\":\"1\"}",
                "{\"dm_update_package_file_exist\":\"\"}"};
        String[] replaceStr = new String[]{"\"dm_update_package_file_exist\":\"0\"", "\"dm_update_package_file_exist\":\"1\"",
                "\"dm_update_package_file_exist\":\"\""};
        // The three variants are tried in order and only the first one found is replaced, though
        // every occurrence of it is; input containing none is returned unchanged.
        for (int i = 0; i < aimStr.length; i++) {
            if (str.contains(aimStr[i])) {
                return str.replace(aimStr[i], replaceStr[i]);
            }
        }

        return str;
    }

    private static Object getCommonValue(JSONObject jsonObject, Class clazz) throws Exception {
        // A bean class makes getCommonValueFromJsonObject return null, so a one-key object still
        // falls through to json2Object.
        if (jsonObject.length() != 1) {
            return null;
        }

        return getCommonValueFromJsonObject(clazz, jsonObject, jsonObject.keys().next());
    }

    /**
     * Only fields declared by clazz itself are filled, not inherited ones. For each field the
     * order is skip, scalar, List, nested object; a nested field whose JSON value is not an object
     * makes getJSONObject throw, which aborts the whole parse.
     */
    public static Object json2Object(JSONObject jsonObject, Class clazz) throws Exception {
        Object o = clazz.newInstance();
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field field : declaredFields) {
            if (isErrorData(field, jsonObject))
                continue;
            Class type = field.getType();
            if (setCommonValue(field, type, o, jsonObject, clazz))
                continue;
            // True for List and any supertype such as Collection or Object; a field whose generic
            // type is not parameterized, such as a raw List or Object, is then left unset by
            // setListValue.
            if (type.isAssignableFrom(List.class)) {
                setListValue(field, o, jsonObject, clazz);
            } else {
                Object obj = json2Object(jsonObject.getJSONObject(field.getName()), type);
                invokeSetterMethod(clazz, o, field.getName(), obj);
            }
        }
        return o;
    }

    /**
     * A field is skipped when it is static or final, when its key is absent, or when its value
     * read as a string is empty, so {"name":""} leaves name at its default.
     */
    private static boolean isErrorData(Field field, JSONObject jsonObject) throws Exception {
        return Modifier.isStatic(field.getModifiers()) ||
                Modifier.isFinal(field.getModifiers()) ||
                (!jsonObject.has(field.getName())) ||
                jsonObject.getString(field.getName()) == null ||
                jsonObject.getString(field.getName()).isEmpty();
    }

    /**
     * Returns true for every scalar field type even when the JSON value does not convert, because
     * the converter then yields 0, an empty string or false; "abc" into an int field sets 0.
     */
    private static boolean setCommonValue(Field field, Class<?> type, Object o, JSONObject jsonObject, Class clazz) throws Exception {
        Object commonO = getCommonValueFromJsonObject(type, jsonObject, field.getName());
        if (commonO != null) {
            invokeSetterMethod(clazz, o, field.getName(), commonO);
            return true;
        } else
            return false;
    }

    /**
     * The list is never created here: the bean must already hold one, a null from the getter
     * leaves the field alone, and items are appended after existing entries. A type argument that
     * is not a plain class, as in List<List<String>>, fails the Class cast and aborts the parse.
     */
    private static void setListValue(Field field, Object o, JSONObject jsonObject, Class clazz) throws Exception {
        Type fc = field.getGenericType();
        if (fc instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) fc;
            Class listItemType = (Class) pt.getActualTypeArguments()[0];
            List list = (List) invokeGetterMethod(clazz, o, field.getName());
            if (list == null) {
                return;
            }
            setListValue(jsonObject, field, list, listItemType);
        }
    }

    /**
     * Scalar elements are read without fallbacks, so one that does not convert throws; any other
     * element must be a JSON object and is built by json2Object.
     */
    private static void setListValue(JSONObject jsonObject, Field field, List list, Class listItemType) throws Exception {
        JSONArray jsonArray = jsonObject.getJSONArray(field.getName());
        for (int i = 0; i < jsonArray.length(); ++i) {
            Object commonO = getCommonValueFromJsonObject(listItemType, jsonArray, i);
            if (commonO != null) {
                list.add(commonO);
            } else {
                Object item = json2Object(jsonArray.getJSONObject(i), listItemType);
                if (item != null) {
                    list.add(item);
                }
            }
        }
    }

    /**
     * Integer and Long read numbers or numeric strings; on failure the string "true" gives 1 and
     * anything else 0. Strings and enums come back as the raw string, or "" on failure, and
     * Boolean falls back to false. Other types return null, which callers read as not a scalar.
     */
    private static Object getCommonValueFromJsonObject(Class listItemType, JSONObject jsonObject, String fieldName) throws Exception {
        if (listItemType == Integer.class || listItemType == Integer.TYPE) {
            try {
                return jsonObject.getInt(fieldName);
            } catch (Exception e) {
                if ("true".equals(jsonObject.getString(fieldName))) {
                    return 1;
                }
                return 0;
            }

        } else if (listItemType == Long.class || listItemType == Long.TYPE) {
            try {
                return jsonObject.getLong(fieldName);
            } catch (Exception e) {
                if ("true".equals(jsonObject.getString(fieldName))) {
                    return 1;
                }
                return 0;
            }

        } else if (listItemType == String.class || listItemType.isEnum()) {
            try {
                return jsonObject.getString(fieldName);
            } catch (Exception e) {
                return "";
            }

        } else if (listItemType == Boolean.class || listItemType == Boolean.TYPE) {
            try {
                return jsonObject.getBoolean(fieldName);
            } catch (Exception e) {
                return false;
            }
        }

        return null;
    }

    private static Object getCommonValueFromJsonObject(Class listItemType, JSONArray jsonArray, int i) throws Exception {
        if (listItemType == Integer.class || listItemType == Integer.TYPE) {
            return jsonArray.getInt(i);
        } else if (listItemType == Long.class || listItemType == Long.TYPE) {
            return jsonArray.getLong(i);
        } else if (listItemType == String.class || listItemType.isEnum()) {
            return jsonArray.getString(i);
        } else if (listItemType == Boolean.class || listItemType == Boolean.TYPE) {
            return jsonArray.getBoolean(i);
        }

        return null;
    }

    public static <T> void invokeSetterMethod(Class<T> clazz, Object o, String fieldName, Object object) throws Exception {
        Method m2;
        // Example: field "wifiSsid" gives "setWifiSsid". The setter is matched by the value's
        // runtime class, or else by its primitive type, so an Integer also finds setX(int).
        String name = "set" + fieldName.substring(0, 1).toUpperCase(Locale.ROOT) + fieldName.substring(1);
        try {
            m2 = clazz.getMethod(name, object.getClass());
        } catch (Exception e) {
            try {
                // MethodType.unwrap maps a wrapper class to its primitive, such as Boolean to
                // boolean, and leaves other classes unchanged.
                m2 = clazz.getMethod(name, MethodType.methodType(object.getClass()).unwrap().returnType());
            } catch (Exception e2) {
                // When neither lookup finds a setter, the value is dropped and the field keeps its
                // default.
                return;
            }
        }
        m2.invoke(o, object);
    }

    /**
     * Needs a public no-argument getter named from the field, such as items giving getItems; a
     * missing one throws NoSuchMethodException to the caller.
     */
    public static <T> Object invokeGetterMethod(Class<T> clazz, Object o, String fieldName) throws Exception {
        Method m2;
        String name = "get" + fieldName.substring(0, 1).toUpperCase(Locale.ROOT) + fieldName.substring(1);
        m2 = clazz.getMethod(name);
        return m2.invoke(o);
    }
}
