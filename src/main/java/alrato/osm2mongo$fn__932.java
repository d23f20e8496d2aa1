package alrato;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.MapEntry;
import clojure.lang.RT;
import clojure.lang.Var;
import org.bson.Document;

import java.util.ArrayList;

// treat-node :tag, the pair [k v] for its parent's tags.
public class osm2mongo$fn__932 extends AFunction {
    private static final Var treatNodeVar = RT.var("alrato.osm2mongo", "treat-node");

    @Override
    public Object invoke(Object tag) {
        Object attrs = RT.get(tag, RT.keyword(null, "attrs"));
        return MapEntry.create(RT.get(attrs, RT.keyword(null, "k")), RT.get(attrs, RT.keyword(null, "v")));
    }

    // Runs each child of elem through treat-node: the tag pairs become doc's "tags", the other
    // results go under listName in file order (a node has no such list).
    static Document withChildren(Document doc, Object elem, String listName) {
        ArrayList<Object> list = new ArrayList<>();
        Document tags = new Document();
        for (ISeq s = RT.seq(RT.get(elem, RT.keyword(null, "content"))); s != null; s = s.next()) {
            Object v = ((IFn) treatNodeVar.getRawRoot()).invoke(s.first());
            if (v instanceof MapEntry) tags.put((String) ((MapEntry) v).key(), ((MapEntry) v).val());
            else list.add(v);
        }
        if (listName != null) doc.append(listName, list);
        return doc.append("tags", tags);
    }
}
