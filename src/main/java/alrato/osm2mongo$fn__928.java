/*
 * Turns an nd child into the Long id it refers to, for a way's node list.
 */
package alrato;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// treat-node :nd, a way's node reference.
public class osm2mongo$fn__928 extends AFunction {
    private static final Var toLongVar = RT.var("alrato.osm2mongo", "to-long");

    @Override
    public Object invoke(Object nd) {
        // A missing ref gives null; non-numeric text throws NumberFormatException.
        return ((IFn) toLongVar.getRawRoot()).invoke(RT.get(RT.get(nd, RT.keyword(null, "attrs")), RT.keyword(null, "ref")));
    }
}
