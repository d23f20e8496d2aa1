/*
 * Entry point that hands every command-line argument to osm-to-mongo, unchanged and in order.
 */
package alrato;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// (defn -main [& args] (apply osm-to-mongo args))
public class osm2mongo$_main extends RestFn {
    private static final Var applyVar = RT.var("clojure.core", "apply");
    private static final Var osmToMongoVar = RT.var("alrato.osm2mongo", "osm-to-mongo");

    @Override
    public int getRequiredArity() {
        return 0;
    }

    @Override
    protected Object doInvoke(Object args) {
        // Roots are read at call time, so a redefined osm-to-mongo is used; it takes exactly a
        // file name and a URL.
        return ((IFn) applyVar.getRawRoot()).invoke(osmToMongoVar.getRawRoot(), args);
    }
}
