// Stand-in for a MongoDB server, for trying the import on a machine without one: mongo-java-server's
// in-memory backend on localhost:27017. It keeps running until stopped; nothing is saved to disk.
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {
    public static void main(String[] args) {
        new MongoServer(new MemoryBackend()).bind("localhost", 27017);
        System.out.println("MongoDB stand-in listening on localhost:27017");
    }
}
