package alrato;

import clojure.lang.AFunction;
import clojure.lang.IRef;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defmulti treat-node :tag): the multimethod is made only once, so a reload keeps its methods.
public class osm2mongo$fn__924 extends AFunction {
    private static final Var treatNodeVar = RT.var("alrato.osm2mongo", "treat-node");
    private static final Var globalHierarchyVar = RT.var("clojure.core", "global-hierarchy");

    @Override
    public Object invoke() {
        if (!(treatNodeVar.hasRoot() && treatNodeVar.getRawRoot() instanceof MultiFn)) {
            treatNodeVar.bindRoot(new MultiFn("treat-node", RT.keyword(null, "tag"), RT.keyword(null, "default"),
                    (IRef) globalHierarchyVar));
        }
        return treatNodeVar;
    }
}
