/*
 * Reads the whole XML file into memory before connecting, then inserts one document per top-level
 * element, one at a time, over a single client that is closed on exit, including on failure.
 */
package alrato;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.mongodb.ConnectionString;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoDatabase;
import org.bson.Document;

// Stores each element under <osm> in the collection named after its tag, in the URL's database.
public class osm2mongo$osm_to_mongo extends AFunction {
    private static final Var parseVar = RT.var("clojure.xml", "parse");
    private static final Var treatNodeVar = RT.var("alrato.osm2mongo", "treat-node");

    @Override
    public Object invoke(Object fileName, Object mongoUrl) {
        Object osm = ((IFn) parseVar.getRawRoot()).invoke(fileName);
        try (MongoClient client = MongoClients.create((String) mongoUrl)) {
            MongoDatabase db = client.getDatabase(new ConnectionString((String) mongoUrl).getDatabase());
            for (ISeq s = RT.seq(RT.get(osm, RT.keyword(null, "content"))); s != null; s = s.next()) {
                Object elem = s.first();
                Document doc = (Document) ((IFn) treatNodeVar.getRawRoot()).invoke(elem);
                // A failing element stops the loop, but earlier inserts stay stored; the keyword's
                // name gives the collection, e.g. :way goes to way.
                db.getCollection(((Keyword) RT.get(elem, RT.keyword(null, "tag"))).getName()).insertOne(doc);
            }
        }
        // The function always returns null.
        return null;
    }
}
