// Part of the Cloud Firestore stand-in: converts objects to stored values and back, reads and writes field paths.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Mapper {
    static final Object MISSING = new Object();

    private Mapper() {
    }

    /** A value as the store keeps it: maps, lists, Long, Double, Boolean, String, Timestamp, references. */
    static Object encode(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Timestamp
                || o instanceof FieldValue || o instanceof DocumentReference) return o;
        if (o instanceof Double || o instanceof Float) return ((Number) o).doubleValue();
        // Any other Number, such as Short or BigDecimal, is truncated to a long here, whereas the
        // real mapper rejects types other than int, long, float and double.
        if (o instanceof Number) return ((Number) o).longValue();
        if (o instanceof Date) return new Timestamp((Date) o);
        if (o instanceof Enum) return ((Enum<?>) o).name();
        if (o instanceof Map) {
            Map<String, Object> m = new HashMap<>();
            // A key that is not a String throws ClassCastException here, whereas the real mapper
            // throws IllegalArgumentException.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put((String) e.getKey(), encode(e.getValue()));
            return m;
        }
        if (o instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object x : (Collection<?>) o) l.add(encode(x));
            return l;
        }
        Class<?> c = o.getClass();
        if (c.isArray() || c.getName().startsWith("java.") || c.getName().startsWith("android."))
            throw new IllegalArgumentException("Unsupported type: " + c.getName());
        Map<String, Object> m = new HashMap<>();
        try {
            // Annotations such as @Exclude, @PropertyName and @DocumentId are not read, so every
            // public getter and public field becomes a stored field.
            for (Method g : c.getMethods()) {
                String n = g.getName();
                Class<?> r = g.getReturnType();
                int p = n.startsWith("get") ? 3 : n.startsWith("is") && (r == boolean.class || r == Boolean.class) ? 2 : 0;
                if (p == 0 || n.length() == p || n.contains("$") || g.getParameterCount() != 0
                        || Modifier.isStatic(g.getModifiers()) || g.getDeclaringClass() == Object.class) continue;
                g.setAccessible(true);
                m.put(Character.toLowerCase(n.charAt(p)) + n.substring(p + 1), encode(g.invoke(o)));
            }
            for (Field f : c.getFields())
                if (!Modifier.isStatic(f.getModifiers())) m.put(f.getName(), encode(f.get(o)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return m;
    }

    static boolean hasDelete(Object v) {
        if (v instanceof FieldValue) return true;
        if (v instanceof Map) for (Object x : ((Map<?, ?>) v).values()) if (hasDelete(x)) return true;
        return false;
    }

    /** Deep copy of maps and lists (the other stored values are immutable). */
    static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), copy(e.getValue()));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) v) l.add(copy(x));
            return l;
        }
        return v;
    }

    /** Writes src into target: nested maps merge, FieldValue.delete() removes. */
    static void merge(Map<String, Object> target, Map<String, Object> src) {
        for (Map.Entry<String, Object> e : src.entrySet()) put(target, e.getKey(), e.getValue(), true);
    }

    private static void put(Map<String, Object> target, String key, Object v, boolean deep) {
        if (v instanceof FieldValue) {
            target.remove(key);
        } else if (v instanceof Map) {
            Object old = target.get(key);
            Map<String, Object> m = deep && old instanceof Map ? (Map<String, Object>) old : new HashMap<>();
            merge(m, (Map<String, Object>) v);
            target.put(key, m);
        } else {
            target.put(key, v);
        }
    }

    /** Sets (or with FieldValue.delete() removes) the field at a dotted path, making the maps on the way. */
    static void setPath(Map<String, Object> doc, String path, Object v) {
        String[] parts = path.split("\\.");
        Map<String, Object> m = doc;
        for (int i = 0; i < parts.length - 1; i++) {
            Object child = m.get(parts[i]);
            if (!(child instanceof Map)) {
                if (v instanceof FieldValue) return;
                m.put(parts[i], child = new HashMap<String, Object>());
            }
            m = (Map<String, Object>) child;
        }
        put(m, parts[parts.length - 1], v, false);
    }

    /** The value at a dotted path, or MISSING. */
    static Object getPath(Map<String, Object> doc, String path) {
        Object v = doc;
        for (String part : path.split("\\.")) {
            if (!(v instanceof Map) || !((Map<?, ?>) v).containsKey(part)) return MISSING;
            v = ((Map<?, ?>) v).get(part);
        }
        return v;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    /** Firestore's value order: null, booleans, numbers, timestamps, strings, then the rest. */
    static int compare(Object a, Object b) {
        int c = Integer.compare(rank(a), rank(b));
        if (c != 0 || a == null) return c;
        // NaN sorts after every number here, because Double.compare places it last, whereas
        // Firestore orders NaN before all other numbers.
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable) return ((Comparable<Object>) a).compareTo(b);
        // Lists, maps and references all compare equal here, whereas Firestore orders them by type
        // and then by their contents.
        return 0;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof Timestamp ? 3 : v instanceof String ? 4 : 5;
    }

    /** A new instance (no-arg constructor) with each field set by its setter, else by the field of that name. */
    static <T> T toObject(Map<String, Object> data, Class<T> c) {
        try {
            Constructor<T> k;
            try {
                k = c.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Could not deserialize object. Class " + c.getName() + " does not define a no-argument constructor.");
            }
            k.setAccessible(true);
            T o = k.newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) set(o, c, e.getKey(), e.getValue());
            return o;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void set(Object o, Class<?> c, String key, Object v) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method m : c.getMethods())
            if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                Object x = decode(v, m.getGenericParameterTypes()[0]);
                if (x != null || !m.getParameterTypes()[0].isPrimitive()) m.invoke(o, x);
                return;
            }
        // A key with neither a setter nor a field is dropped silently, whereas the real mapper
        // logs a warning for it.
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            Field f;
            try {
                f = k.getDeclaredField(key);
            } catch (NoSuchFieldException e) {
                continue;
            }
            if (Modifier.isStatic(f.getModifiers())) return;
            f.setAccessible(true);
            Object x = decode(v, f.getGenericType());
            if (x != null || !f.getType().isPrimitive()) f.set(o, x);
            return;
        }
    }

    private static Object decode(Object v, Type t) {
        if (t instanceof WildcardType) t = ((WildcardType) t).getUpperBounds()[0];
        Class<?> c = raw(t);
        if (v == null || c == Object.class) return copy(v);
        if (v instanceof Number) {
            Number n = (Number) v;
            // A long outside the int range wraps around here, whereas the real mapper throws for
            // it.
            if (c == int.class || c == Integer.class) return n.intValue();
            if (c == long.class || c == Long.class) return n.longValue();
            if (c == double.class || c == Double.class) return n.doubleValue();
            if (c == float.class || c == Float.class) return n.floatValue();
            // Shorts are decoded here, whereas the real mapper rejects short properties.
            if (c == short.class || c == Short.class) return n.shortValue();
        }
        if (c == boolean.class) c = Boolean.class;
        if (v instanceof Timestamp && c == Date.class) return ((Timestamp) v).toDate();
        if (v instanceof String && c.isEnum()) return Enum.valueOf((Class) c, (String) v);
        if (v instanceof Map && c.isAssignableFrom(HashMap.class)) {
            Map<String, Object> m = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), decode(e.getValue(), arg(t, 1)));
            return m;
        }
        if (v instanceof List && c.isAssignableFrom(ArrayList.class)) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) v) l.add(decode(x, arg(t, 0)));
            return l;
        }
        if (c.isInstance(v)) return v;
        if (v instanceof Map) return toObject((Map<String, Object>) v, c);
        throw new RuntimeException("Could not deserialize a " + v.getClass().getName() + " to " + c.getName());
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        return Object.class;
    }

    private static Type arg(Type t, int i) {
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[i] : Object.class;
    }
}
