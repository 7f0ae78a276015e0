/*
 * Holds this package's C2D_MESSAGE permission name as a constant that code can reference.
 */
package jalmevex.com;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "jalmevex.com.permission.C2D_MESSAGE";
    }
}
