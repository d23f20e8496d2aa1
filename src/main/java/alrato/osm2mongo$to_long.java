/*
 * Null stays null; other text must be a decimal long or NumberFormatException is thrown.
 */
package alrato;

import clojure.lang.AFunction;

public class osm2mongo$to_long extends AFunction {
    @Override
    public Object invoke(Object st) {
        return st == null ? null : Long.valueOf((String) st);
    }
}
