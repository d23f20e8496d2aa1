/*
 * Exposes Clojure functions from the alrato.osm2mongo namespace as a Java class: loading the class
 * loads that namespace, and main, clone, hashCode, toString and equals each call the function held
 * in a matching var. An unbound or nil var makes the Object methods use the superclass and makes
 * main throw.
 */
package alrato;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class osm2mongo {
    private static final Var mainVar = Var.internPrivate("alrato.osm2mongo", "-main");
    private static final Var equalsVar = Var.internPrivate("alrato.osm2mongo", "-equals");
    private static final Var toStringVar = Var.internPrivate("alrato.osm2mongo", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("alrato.osm2mongo", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("alrato.osm2mongo", "-clone");

    static {
        // Must run before the vars are read so the namespace can bind them.
        RT.var("clojure.core", "load").invoke("/alrato/osm2mongo");
    }

    @Override
    public Object clone() {
        try {
            Var v = cloneVar;
            // Looked up on every call, so rebinding the var changes behavior at once.
            Object f = v.isBound() ? v.get() : null;
            return (f != null ? ((IFn) f).invoke(this) : super.clone());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int hashCode() {
        Var v = hashCodeVar;
        Object f = v.isBound() ? v.get() : null;
        // The result must be a Number; a long 4294967297 narrows to 1.
        return (f != null ? ((Number) ((IFn) f).invoke(this)).intValue() : super.hashCode());
    }

    @Override
    public String toString() {
        Var v = toStringVar;
        Object f = v.isBound() ? v.get() : null;
        return (f != null ? (String) ((IFn) f).invoke(this) : super.toString());
    }

    @Override
    public boolean equals(Object p0) {
        Var v = equalsVar;
        Object f = v.isBound() ? v.get() : null;
        return (f != null ? ((Boolean) ((IFn) f).invoke(this, p0)).booleanValue() : super.equals(p0));
    }

    public static void main(String[] args) {
        Var v = mainVar;
        Object f = v.isBound() ? v.get() : null;
        // Each array element becomes a separate argument; an empty array calls with none.
        if (f != null) ((IFn) f).applyTo(RT.seq(args));
        else throw new UnsupportedOperationException("alrato.osm2mongo/-main not defined");
    }

    // Throws any Throwable unchecked, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
    }
}
