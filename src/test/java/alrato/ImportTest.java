/*
 * Checks the whole import against an in-memory MongoDB server: it binds the server to a free port,
 * calls osm2mongo.main with a sample OSM file and a URL naming database osm, then reads each
 * collection back. Documents are compared as JSON strings, so key order, numeric types and
 * document order are all part of the check.
 */
package alrato;

import static org.junit.Assert.assertEquals;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoDatabase;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import java.util.ArrayList;
import java.util.List;
import org.bson.Document;
import org.junit.Test;

public class ImportTest {
    private static List<String> read(MongoDatabase db, String collection) {
        List<String> docs = new ArrayList<>();
        for (Document d : db.getCollection(collection).find()) {
            // _id is generated on insert and differs per run, so it is removed before comparing.
            d.remove("_id");
            docs.add(d.toJson());
        }
        return docs;
    }

    @Test
    public void importsEachElementIntoItsCollection() {
        MongoServer server = new MongoServer(new MemoryBackend());
        // The port is taken from the address actually bound, so the URL always points at this
        // server.
        String url = "mongodb://localhost:" + server.bind().getPort();
        try (MongoClient client = MongoClients.create(url)) {
            // The database in the URL path must match the one read below.
            osm2mongo.main(new String[]{"src/test/resources/sample.osm", url + "/osm"});
            MongoDatabase db = client.getDatabase("osm");
            // The bounds values are numbers, not strings, e.g. -0.13.
            assertEquals(List.of("{\"minlat\": 51.5, \"minlon\": -0.13, \"maxlat\": 51.51, \"maxlon\": -0.12}"),
                    read(db, "bounds"));
            // Two nodes in file order; visible='false' becomes false, and a node with no tag
            // children still gets an empty tags document.
            assertEquals(List.of(
                    "{\"id\": 1, \"version\": 2, \"changeset\": 10, \"uid\": 7, \"visible\": true, \"user\": \"ana\", "
                            + "\"timestamp\": \"2020-01-01T00:00:00Z\", \"lat\": 51.501, \"lon\": -0.125, \"tags\": {}}",
                    "{\"id\": 2, \"version\": 1, \"changeset\": 11, \"uid\": 8, \"visible\": false, \"user\": \"bo\", "
                            + "\"timestamp\": \"2020-01-02T00:00:00Z\", \"lat\": 51.502, \"lon\": -0.126, "
                            + "\"tags\": {\"amenity\": \"cafe\", \"name\": \"Corner\"}}"),
                    read(db, "node"));
            // nodes keeps nd order, 2 then 1, and the tags come last.
            assertEquals(List.of("{\"id\": 3, \"version\": 1, \"changeset\": 12, \"uid\": 7, \"visible\": true, "
                            + "\"user\": \"ana\", \"timestamp\": \"2020-01-03T00:00:00Z\", \"nodes\": [2, 1], "
                            + "\"tags\": {\"highway\": \"footway\"}}"),
                    read(db, "way"));
            // members come before tags, and an empty role stays an empty string.
            assertEquals(List.of("{\"id\": 4, \"version\": 3, \"changeset\": 13, \"uid\": 8, \"visible\": true, "
                            + "\"user\": \"bo\", \"timestamp\": \"2020-01-04T00:00:00Z\", \"members\": "
                            + "[{\"type\": \"way\", \"ref\": 3, \"role\": \"outer\"}, {\"type\": \"node\", \"ref\": 1, "
                            + "\"role\": \"\"}], \"tags\": {\"type\": \"route\"}}"),
                    read(db, "relation"));
        } finally {
            // Runs even when an assertion fails; the client has already been closed by
            // try-with-resources.
            server.shutdownNow();
        }
    }
}
