/*
 * Calls the treat-node multimethod directly on single parsed elements, with no database involved.
 * The namespace is loaded once before all tests so that its methods are registered. Each test then
 * parses an XML string, and dispatch goes by the root element's tag.
 */
package alrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.bson.Document;
import org.junit.BeforeClass;
import org.junit.Test;

public class TreatNodeTest {
    private static IFn treatNode;

    @BeforeClass
    public static void requireNamespace() {
        // Loading the namespace defines treat-node and its methods; without this the var has no
        // usable root.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("alrato.osm2mongo"));
        treatNode = Clojure.var("alrato.osm2mongo", "treat-node");
    }

    /**
     * clojure.xml's parse accepts an InputStream, and the parsed root element is what gets
     * dispatched.
     */
    private static Object treat(String xml) {
        return treatNode.invoke(Clojure.var("clojure.xml", "parse")
                .invoke(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void wayAndRelationKeepRefsMembersAndTagsInOrder() {
        // nd and tag children are interleaved to show they are split apart while each keeps its
        // own order.
        Document way = (Document) treat("<way id='5'><nd ref='9'/><tag k='b' v='1'/><nd ref='3'/><tag k='a' v='2'/></way>");
        assertEquals(List.of(9L, 3L), way.get("nodes"));
        // The JSON comparison checks key order: b before a, as in the XML.
        assertEquals("{\"b\": \"1\", \"a\": \"2\"}", ((Document) way.get("tags")).toJson());
        Document relation = (Document) treat("<relation id='6'><member type='way' ref='5' role='inner'/>"
                + "<tag k='type' v='multipolygon'/><member type='node' ref='9' role=''/></relation>");
        assertEquals(List.of(new Document("type", "way").append("ref", 5L).append("role", "inner"),
                new Document("type", "node").append("ref", 9L).append("role", "")), relation.get("members"));
        assertEquals(new Document("type", "multipolygon"), relation.get("tags"));
    }

    @Test
    public void absentAttributesAreNull() {
        // The XML has no changeset, uid, visible or user attributes.
        Document node = (Document) treat("<node id='1' version='1' timestamp='2020-01-01T00:00:00Z' lat='1.5' lon='-2'/>");
        assertEquals(1L, node.get("id"));
        assertEquals(-2.0, node.get("lon"));
        // The keys exist with null values instead of being left out.
        assertTrue(node.containsKey("visible") && node.containsKey("user") && node.containsKey("uid"));
        assertNull(node.get("visible"));
        assertNull(node.get("user"));
        assertNull(node.get("uid"));
    }

    @Test
    public void unknownElementHasNoMethod() {
        // The multimethod finds no method for :changeset, so dispatch throws
        // IllegalArgumentException.
        Exception e = assertThrows(IllegalArgumentException.class, () -> treat("<changeset id='1'/>"));
        assertTrue(e.getMessage().startsWith("No method in multimethod 'treat-node'"));
    }
}
