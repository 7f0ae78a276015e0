/*
 * Turns possibly-null boxed values into primitives or strings that binding expressions can use
 * without a NullPointerException: null gives 0 of the matching type, false, char 0, or an empty
 * string, and any other value is returned unboxed as is.
 */
package com.belledor.databindinghelper.utils;

public class DynamicUtil {

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static short safeUnbox(Short value) {
        return value == null ? (short)0 : value;
    }

    public static byte safeUnbox(Byte value) {
        return value == null ? (byte)0 : value;
    }

    public static char safeUnbox(Character value) {
        return value == null ? (char)0 : value;
    }

    public static double safeUnbox(Double value) {
        return value == null ? 0d : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    public static boolean safeUnbox(Boolean value) {
        return value == null ? false : value;
    }

    /**
     * Returns an empty String typed as CharSequence for null.
     */
    public static CharSequence safeUnbox(CharSequence value) {
        return value == null ? "" : value;
    }

    public static String safeUnbox(String value) {
        return value == null ? "" : value;
    }
}
