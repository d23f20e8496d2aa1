/*
 * Builds a member document with type, ref and role from the element's attributes, in that key
 * order.
 */
package alrato;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.bson.Document;

// treat-node :member, one member of a relation.
public class osm2mongo$fn__930 extends AFunction {
    private static final Var toLongVar = RT.var("alrato.osm2mongo", "to-long");

    @Override
    public Object invoke(Object member) {
        Object attrs = RT.get(member, RT.keyword(null, "attrs"));
        // Only ref is converted, e.g. ref='5' becomes 5L; type and role stay strings, so role=''
        // stays "".
        return new Document("type", RT.get(attrs, RT.keyword(null, "type")))
                .append("ref", ((IFn) toLongVar.getRawRoot()).invoke(RT.get(attrs, RT.keyword(null, "ref"))))
                .append("role", RT.get(attrs, RT.keyword(null, "role")));
    }
}
