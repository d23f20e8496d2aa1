/*
 * Builds a way document: the shared attributes, then the nd children as a list of Long refs, then
 * the tags.
 */
package alrato;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.bson.Document;

// treat-node :way, with its nd refs as nodes.
public class osm2mongo$fn__936 extends AFunction {
    private static final Var commonAttrsVar = RT.var("alrato.osm2mongo", "common-attrs");

    @Override
    public Object invoke(Object way) {
        Document doc = (Document) ((IFn) commonAttrsVar.getRawRoot()).invoke(RT.get(way, RT.keyword(null, "attrs")));
        // withChildren keeps file order and does not sort, so nd 2 then nd 1 gives [2, 1].
        return osm2mongo$fn__932.withChildren(doc, way, "nodes");
    }
}
