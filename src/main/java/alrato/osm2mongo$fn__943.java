/*
 * Builds a node document from the shared attributes plus its position, then adds its tag children.
 */
package alrato;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.bson.Document;

// treat-node :node, a point with its position.
public class osm2mongo$fn__943 extends AFunction {
    private static final Var commonAttrsVar = RT.var("alrato.osm2mongo", "common-attrs");

    @Override
    public Object invoke(Object node) {
        Object attrs = RT.get(node, RT.keyword(null, "attrs"));
        // lat and lon come after the shared keys; both must be present and numeric, e.g. lon='-2'
        // gives -2.0.
        Document doc = ((Document) ((IFn) commonAttrsVar.getRawRoot()).invoke(attrs))
                .append("lat", Double.valueOf((String) RT.get(attrs, RT.keyword(null, "lat"))))
                .append("lon", Double.valueOf((String) RT.get(attrs, RT.keyword(null, "lon"))));
        // With a null list name the document gets only tags, so a node has no child list.
        return osm2mongo$fn__932.withChildren(doc, node, null);
    }
}
