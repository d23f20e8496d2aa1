/*
 * Runs the namespace's setup with Clojure's loader bound to this class's class loader, so that the
 * refer and require calls resolve classes through it.
 */
package alrato;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form's body: refers clojure.core and requires clojure.xml.
public class osm2mongo$loading__4910__auto__ extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        // The binding is per thread and must be popped on the thread that pushed it; the finally
        // pops it even when require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.xml"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
