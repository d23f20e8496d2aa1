/*
 * Null stays null; "true" in any case gives true, any other text false.
 */
package alrato;

import clojure.lang.AFunction;

public class osm2mongo$to_boolean extends AFunction {
    @Override
    public Object invoke(Object st) {
        return st == null ? null : Boolean.valueOf((String) st);
    }
}
