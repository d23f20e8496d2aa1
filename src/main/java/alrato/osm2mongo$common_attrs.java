/*
 * Builds the part of a node, way or relation document that comes from its attribute map,
 * converting the numeric and boolean strings and leaving user and timestamp as text.
 */
package alrato;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.bson.Document;

// The attributes that nodes, ways and relations share; an absent one is null.
public class osm2mongo$common_attrs extends AFunction {
    private static final Var toLongVar = RT.var("alrato.osm2mongo", "to-long");
    private static final Var toBooleanVar = RT.var("alrato.osm2mongo", "to-boolean");

    @Override
    public Object invoke(Object attrs) {
        IFn toLong = (IFn) toLongVar.getRawRoot();
        // Keys go in this fixed order, which is the order seen in stored documents; every key is
        // always written, e.g. no uid attribute still gives "uid": null, while a non-numeric id
        // throws NumberFormatException.
        return new Document("id", toLong.invoke(RT.get(attrs, RT.keyword(null, "id"))))
                .append("version", toLong.invoke(RT.get(attrs, RT.keyword(null, "version"))))
                .append("changeset", toLong.invoke(RT.get(attrs, RT.keyword(null, "changeset"))))
                .append("uid", toLong.invoke(RT.get(attrs, RT.keyword(null, "uid"))))
                .append("visible", ((IFn) toBooleanVar.getRawRoot()).invoke(RT.get(attrs, RT.keyword(null, "visible"))))
                .append("user", RT.get(attrs, RT.keyword(null, "user")))
                .append("timestamp", RT.get(attrs, RT.keyword(null, "timestamp")));
    }
}
