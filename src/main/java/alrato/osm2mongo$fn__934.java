/*
 * Turns a bounds element's four coordinate attributes into doubles under a fixed key order.
 */
package alrato;

import clojure.lang.AFunction;
import clojure.lang.RT;
import org.bson.Document;

// treat-node :bounds, the file's bounding box.
public class osm2mongo$fn__934 extends AFunction {
    @Override
    public Object invoke(Object bounds) {
        Object attrs = RT.get(bounds, RT.keyword(null, "attrs"));
        Document doc = new Document();
        for (String k : new String[]{"minlat", "minlon", "maxlat", "maxlon"}) {
            // Each attribute must be present and numeric, e.g. minlat='51.5' gives 51.5; a missing
            // one makes Double.valueOf throw.
            doc.append(k, Double.valueOf((String) RT.get(attrs, RT.keyword(null, k))));
        }
        return doc;
    }
}
