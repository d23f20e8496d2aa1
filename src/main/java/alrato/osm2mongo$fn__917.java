/*
 * A no-argument function that changes the shared *loaded-libs* ref, the set of namespace symbols
 * that require checks before loading.
 */
package alrato;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Adds alrato.osm2mongo to *loaded-libs*, so a later require finds it loaded.
public class osm2mongo$fn__917 extends AFunction {
    private static final Var commuteVar = RT.var("clojure.core", "commute");
    private static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conjVar = RT.var("clojure.core", "conj");

    @Override
    public Object invoke() {
        // get() yields the ref held by the var; conj adds the symbol to the set, so running this
        // twice still leaves one entry.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(),
                Symbol.intern(null, "alrato.osm2mongo"));
    }
}
