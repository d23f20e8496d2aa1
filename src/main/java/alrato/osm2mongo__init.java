/*
 * Creates the Clojure namespace alrato.osm2mongo and fills its vars when the class is loaded. The
 * static block first runs __init0, which stores every var, symbol, keyword and metadata map in the
 * static fields. It then pushes thread bindings and calls load. load switches into the namespace,
 * gives to-long, to-boolean, common-attrs, osm-to-mongo and -main their metadata and root
 * functions, and adds seven dispatch methods to the treat-node multimethod. The bindings are
 * popped afterwards, even if loading fails.
 */
package alrato;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class runs the static block, which creates namespace alrato.osm2mongo and binds
 * all of its vars.
 */
public class osm2mongo__init {
    /**
     * These fields are written once by __init0 and read by load, so they are null until __init0
     * has run.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;
    public static Keyword const__5;
    public static Object const__6;
    public static Keyword const__7;
    public static Object const__8;
    public static Keyword const__9;
    public static Object const__10;
    public static AFn const__11;
    public static Var const__12;
    public static Object const__13;
    public static Object const__14;
    public static AFn const__15;
    public static Var const__16;
    public static Object const__17;
    public static Object const__18;
    public static AFn const__19;
    public static Var const__20;
    public static Keyword const__21;
    public static Keyword const__22;
    public static Keyword const__23;
    public static Keyword const__24;
    public static Keyword const__25;
    public static Keyword const__26;
    public static Keyword const__27;
    public static Var const__28;
    public static Object const__29;
    public static Object const__30;
    public static Keyword const__31;
    public static AFn const__32;
    public static Var const__33;
    public static Object const__34;
    public static Object const__35;
    public static AFn const__36;
    
    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new osm2mongo$loading__4910__auto__().invoke();
        // Only register the namespace when it is not clojure.core itself
        if (!const__1.equals(const__2)) {
            // The function runs inside a ref transaction, which may re-run its body after a
            // conflict.
            LockingTransaction.runInTransaction(new osm2mongo$fn__917());
        }
        // Each var gets its metadata before its root is bound; setMeta replaces the whole map, so
        // only :arglists, :column, :line and :file from const__11 remain.
        Var var = const__3;
        var.setMeta((IPersistentMap)const__11);
        var.bindRoot(new osm2mongo$to_long());
        var = const__12;
        var.setMeta((IPersistentMap)const__15);
        var.bindRoot(new osm2mongo$to_boolean());
        var = const__16;
        var.setMeta((IPersistentMap)const__19);
        var.bindRoot(new osm2mongo$common_attrs());
        // The following addMethod calls cast treat-node's root to MultiFn, so a MultiFn must be
        // bound by then or a ClassCastException ends loading; each call maps one keyword (:nd,
        // :member, :tag, :bounds, :way, :relation, :node) to its handler, and adding a keyword
        // again replaces the earlier handler.
        new osm2mongo$fn__924().invoke();
        ((MultiFn)const__20.getRawRoot()).addMethod(const__21, new osm2mongo$fn__928());
        ((MultiFn)const__20.getRawRoot()).addMethod(const__22, new osm2mongo$fn__930());
        ((MultiFn)const__20.getRawRoot()).addMethod(const__23, new osm2mongo$fn__932());
        ((MultiFn)const__20.getRawRoot()).addMethod(const__24, new osm2mongo$fn__934());
        ((MultiFn)const__20.getRawRoot()).addMethod(const__25, new osm2mongo$fn__936());
        ((MultiFn)const__20.getRawRoot()).addMethod(const__26, new osm2mongo$fn__939());
        ((MultiFn)const__20.getRawRoot()).addMethod(const__27, new osm2mongo$fn__943());
        // Unlike the other vars, osm-to-mongo's metadata in const__32 also carries a :doc string.
        var = const__28;
        var.setMeta((IPersistentMap)const__32);
        var.bindRoot(new osm2mongo$osm_to_mongo());
        var = const__33;
        var.setMeta((IPersistentMap)const__36);
        var.bindRoot(new osm2mongo$_main());
    }
    
    static {
        try {
            // Must come first, because load dereferences the static fields that this call fills.
            __init0();
            // Pushes thread bindings that include *ns* and the loader, using this class's own
            // class loader, found by its name.
            Compiler.pushNSandLoader(Class.forName("alrato.osm2mongo__init").getClassLoader());
            try {
                load();
            }
            finally {
                // Runs in finally so the pushed binding frame is removed even when load throws.
                Var.popThreadBindings();
            }
        }
        catch (Throwable t) {
            // Throws the original Throwable unchanged; the JVM then reports any non-Error from a
            // static initializer as ExceptionInInitializerError.
            throw rethrow(t);
        }
    }
    
    /**
     * RT.var interns each var in its namespace, creating it if needed, so the same Var object is
     * returned on every lookup.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "alrato.osm2mongo");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("alrato.osm2mongo", "to-long");
        const__4 = (Keyword)RT.keyword((String)null, "file");
        const__5 = (Keyword)RT.keyword((String)null, "column");
        const__6 = 1;
        const__7 = (Keyword)RT.keyword((String)null, "line");
        const__8 = 7;
        const__9 = (Keyword)RT.keyword((String)null, "arglists");
        // The list holds one vector per arity, so ([st]) describes a single one-argument arity.
        const__10 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "st")})}));
        // RT.map takes alternating keys and values, giving {:arglists ([st]), :column 1, :line 7,
        // :file "alrato/osm2mongo.clj"}.
        const__11 = (AFn)RT.map(new Object[]{const__9, PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "st")})})), const__5, 1, const__7, 7, const__4, "alrato/osm2mongo.clj"});
        const__12 = (Var)RT.var("alrato.osm2mongo", "to-boolean");
        const__13 = 12;
        const__14 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "st")})}));
        const__15 = (AFn)RT.map(new Object[]{const__9, PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "st")})})), const__5, 1, const__7, 12, const__4, "alrato/osm2mongo.clj"});
        const__16 = (Var)RT.var("alrato.osm2mongo", "common-attrs");
        const__17 = 17;
        const__18 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "attrs")})}));
        const__19 = (AFn)RT.map(new Object[]{const__9, PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "attrs")})})), const__5, 1, const__7, 17, const__4, "alrato/osm2mongo.clj"});
        const__20 = (Var)RT.var("alrato.osm2mongo", "treat-node");
        const__21 = (Keyword)RT.keyword((String)null, "nd");
        const__22 = (Keyword)RT.keyword((String)null, "member");
        const__23 = (Keyword)RT.keyword((String)null, "tag");
        const__24 = (Keyword)RT.keyword((String)null, "bounds");
        const__25 = (Keyword)RT.keyword((String)null, "way");
        const__26 = (Keyword)RT.keyword((String)null, "relation");
        const__27 = (Keyword)RT.keyword((String)null, "node");
        const__28 = (Var)RT.var("alrato.osm2mongo", "osm-to-mongo");
        const__29 = 127;
        const__30 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "file-name"), Symbol.intern((String)null, "mongo-url")})}));
        const__31 = (Keyword)RT.keyword((String)null, "doc");
        // The \n inside the literal keeps the docstring's line break.
        const__32 = (AFn)RT.map(new Object[]{const__9, PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "file-name"), Symbol.intern((String)null, "mongo-url")})})), const__5, 1, const__31, "Usually there are four node types inside the OSM\n   file: `#{:bounds :way :node :relation}`.", const__7, 127, const__4, "alrato/osm2mongo.clj"});
        const__33 = (Var)RT.var("alrato.osm2mongo", "-main");
        const__34 = 140;
        // The & symbol marks args as a rest parameter, so -main accepts any number of arguments.
        const__35 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})}));
        const__36 = (AFn)RT.map(new Object[]{const__9, PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})})), const__5, 1, const__7, 140, const__4, "alrato/osm2mongo.clj"});
    }
    
    /**
     * The unchecked cast to T is erased at run time, so the original Throwable is thrown as is,
     * while T is inferred as RuntimeException at the call site and needs no throws clause. The
     * RuntimeException return type lets the caller write throw rethrow(t), so the compiler sees
     * that the catch block never completes normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
