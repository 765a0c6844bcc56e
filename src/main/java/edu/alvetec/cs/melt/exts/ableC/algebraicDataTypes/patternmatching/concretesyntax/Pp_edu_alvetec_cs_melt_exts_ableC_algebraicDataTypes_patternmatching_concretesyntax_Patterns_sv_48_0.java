package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.TOr_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0 extends NPattern_c {

public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0; //the number of local attributes on this production

public static final String[] occurs_local = new String[num_local_attrs]; //the names of local attributes on this production

/**
 * These tables are shared by every instance of this production and indexed by attribute numbers
 * from Init. They are filled in by initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs]; //synthesized attributes

/**
 * The index names run opposite to position: i__G_2 is child 0, i__G_1 is child 1 and i__G_0 is
 * child 2. Everything that indexes the children (getChild, getChildLazy, evalUndecorate, reify)
 * relies on this mapping.
 */
public static final int i__G_2 = 0; //index of the child
public static final int i__G_1 = 1; //index of the child
public static final int i__G_0 = 2; //index of the child

public static final Lazy[] localAttributes = new Lazy[num_local_attrs]; //the attribute values (in order) for local attributes

public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; //declaration sites for local attributes

/**
 * Only child 1, the Pattern_c nonterminal, has a type name recorded here. The NEVER and Or
 * terminal children are null.
 */
public static final String[] childTypes = new String[] {
null
, "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"
, null
};

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static  {
childInheritedAttributes[i__G_1] = new Lazy[num_inh_attrs];
}

public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] { 
-1, -1, -1};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Constructs a new NPattern_c 's Patterns production.
 * @param origin The origin information for this node.
 * @param isUniqueInvocation Whether this is a unique invocation.
 * @param child1 The child occurring as child number i__G_2 (0).
 * @param child2 The child occurring as child number i__G_1 (1).
 * @param child3 The child occurring as child number i__G_0 (2).
 * @param anno_silver_core_location The annotation occurring as annotation number 0.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child1, final Object child2, final Object child3, final Object anno_silver_core_location) {
super(isUniqueInvocation, anno_silver_core_location);

this.childNever = child1;
this.childPattern = child2;
this.childOr = child3;

}
/**
 * Constructs a new NPattern_c 's Patterns production.
 * @param origin The origin information for this node.
 * @param child1 The child occurring as child number i__G_2 (0).
 * @param child2 The child occurring as child number i__G_1 (1).
 * @param child3 The child occurring as child number i__G_0 (2).
 * @param anno_silver_core_location The annotation occurring as annotation number 0.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0(final NOriginInfo origin, final Object child1, final Object child2, final Object child3, final Object anno_silver_core_location) {
this(origin, false, child1, child2, child3, anno_silver_core_location);}
/**
 * Constructs a new NPattern_c 's Patterns production.
 * @param isUniqueInvocation Whether this is a unique invocation.
 * @param child1 The child occurring as child number i__G_2 (0).
 * @param child2 The child occurring as child number i__G_1 (1).
 * @param child3 The child occurring as child number i__G_0 (2).
 * @param anno_silver_core_location The annotation occurring as annotation number 0.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0(final boolean isUniqueInvocation, final Object child1, final Object child2, final Object child3, final Object anno_silver_core_location) {
this(null, isUniqueInvocation, child1, child2, child3, anno_silver_core_location);
}
/**
 * Constructs a new NPattern_c 's Patterns production.
 * @param child1 The child occurring as child number i__G_2 (0).
 * @param child2 The child occurring as child number i__G_1 (1).
 * @param child3 The child occurring as child number i__G_0 (2).
 * @param anno_silver_core_location The annotation occurring as annotation number 0.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0(final Object child1, final Object child2, final Object child3, final Object anno_silver_core_location) {
this(null, child1, child2, child3, anno_silver_core_location);}
private Object childNever;
/**
 * Access the child number 0 (NEVER) of
 * an NPattern_c of the Patterns production.
 * @return the value of this occurring child
 */
public final TPatternNEVER_t getChild__G_2() {
// The child may be stored unevaluated. The demanded value is written back so later calls return it
// without forcing it again.
final TPatternNEVER_t result = (TPatternNEVER_t)Util.demand(childNever);
childNever = result;
return result;

}
private Object childPattern;
/**
 * Access the child number 1 (Pattern) of
 * an NPattern_c of the Patterns production.
 * @return the value of this occurring child
 */
public final NPattern_c getChild__G_1() {
final NPattern_c result = (NPattern_c)Util.demand(childPattern);
childPattern = result;
return result;

}
private Object childOr;
/**
 * Access the child number 2 (Or) of
 * an NPattern_c of the Patterns production.
 * @return the value of this occurring child
 */
public final TOr_t getChild__G_0() {
final TOr_t result = (TOr_t)Util.demand(childOr);
childOr = result;
return result;

}

public Object getChild(final int childIndex) {
switch(childIndex) {
case 0: return getChild__G_2();
case 1: return getChild__G_1();
case 2: return getChild__G_0();
default: return null;
}
}

/**
 * Unlike getChild, this returns the stored value as is, which may still be unevaluated. An index
 * outside 0..2 gives null.
 */
public Object getChildLazy(final int childIndex) {
switch(childIndex) {
case 0: return childNever;
case 1: return childPattern;
case 2: return childOr;
default: return null;
}
}


/**
 * This production has no child declaration sites.
 * @param index the number of the child to get the declaration site for.
 * @return null
 */
public Lazy getChildDecSite(final int index) {
return null;
}

public final int getNumberOfChildren() {
return 3;
}
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int prod) {
return localInheritedAttributes[prod];
}
public Lazy[] getChildInheritedAttributes(final int childIndex) {
return childInheritedAttributes[childIndex];
}

public Node evalUndecorate(final DecoratedNode context) {
// The two terminal children are reused unchanged. Only the Pattern_c child is rebuilt, from the
// context's undecorated form of child 1, because it is the only child that gets decorated.
return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0(childNever, context.childUndecoratedLazy(i__G_1), childOr, anno_silver_core_location);
}

// This production does not forward
public boolean hasForward() {
return false;
}
/**
 * hasForward returns false, so reaching this method means a caller ignored that. It always throws.
 */
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int prod) {
return localIsForward[prod];
}
public Lazy getLocal(final int index) {
return localAttributes[index];
}
public Lazy getLocalDecSite(final int index) {
return localDecSites[index];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}


public String getName() {
return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0";
}

public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");
}


  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0> prodleton = new Prodleton();

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0> {

    public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0"; }
    public RTTIManager.Nonterminalton<NPattern_c> getNonterminalton() { return NPattern_c.nonterminalton; }

    /**
     * Read as: three children (NEVER terminal, a Pattern_c, an Or terminal) producing a Pattern_c.
     */
    public java.lang.String getTypeUnparse() { return " => top::Pattern_c ::= PatternNEVER_t Pattern_c '|' "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

    // Perform reification!
    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] subAST, final String[] annoNames, final NAST[] annoAST) {
      assert(annoNames.length == annoAST.length);

      int x_i = 0;

      // Verify we have the correct result type
      {
        final TypeRep oAST = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");
        // The requested type must unify with Pattern_c before any child is reified, so a mismatch
        // fails without touching subAST.
        if(!TypeRep.unify(resultType, oAST))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
            oAST.toString() + " production " + getName() + " AST.");
      }

      // Verify we have exactly the required number of children
      if(subAST.length != 3)
        throw new SilverError("Production " + getName() + " expected " + 3 + " child(ren), but got " + subAST.length + ".");

      // Verify that the given annotations match the expected ones
      {
        final String[] annoT = new String[] { "silver:core:location" };
        // Arrays.equals is order-sensitive and length-sensitive. Exactly one annotation, named
        // silver:core:location, is accepted; no annotation or an extra one fails here.
        if(!Arrays.equals(annoNames, annoT))
          throw new SilverError("Production " + getName() + " expected " + Util.namesToString(annoT, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }

      Object anno0;

      // Reify the required children.
      Object c0;
      // Children are reified in order 0, 1, 2. A failure is rethrown with the child's name and
      // index, so the trace points at the child that did not reify.
      try { c0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PatternNEVER_t"), subAST[0]); }
      catch(final SilverException se) { throw new ChildReifyTraceException(getName(), "_G_2", getChildCount(), 0, se); } 

      Object c1;
      try { c1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"), subAST[1]); }
      catch(final SilverException se) { throw new ChildReifyTraceException(getName(), "_G_1", getChildCount(), 1, se); } 

      Object c2;
      try { c2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Or_t"), subAST[2]); }
      catch(final SilverException se) { throw new ChildReifyTraceException(getName(), "_G_0", getChildCount(), 2, se); } 

      // Reify the annotations
      try {anno0 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoAST[0]); } catch(final SilverException se) { throw new AnnotationReifyTraceException(getName(), "silver:core:location", se); } 

      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0(c0, c1, c2, anno0);
    }

    public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0 constructDirect(final Object[] child,final Object[] annotation) {
      int x_i;

      // Extract child values
      x_i = 0;
      // child must hold at least 3 entries and annotation at least 1, or an
      // ArrayIndexOutOfBoundsException is thrown. Any extra entries are ignored.
      Object c0 = child[x_i]; x_i++;
      Object c1 = child[x_i]; x_i++;
      Object c2 = child[x_i]; x_i++;

      x_i = 0;
      Object anno0 = annotation[x_i]; x_i++;

      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0(c0, c1, c2, anno0);
    }
  }

  public static final NodeFactory<NPattern_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPattern_c> {
    public final NPattern_c invoke(final OriginContext originCtx, final Object[] child,final Object[] annotation) {
      // This has the same array preconditions as constructDirect: child[0..2] and annotation[0]
      // are read positionally.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0(child[0], child[1], child[2], annotation[0]);
    }
    public final AppTypeRep getType() {
      // This is a curried type read from the inside out. PatternNEVER_t, then Pattern_c, then
      // Or_t, then Location, are applied to a 3-child function with a location annotation,
      // yielding Pattern_c.
      return new AppTypeRep(
         new AppTypeRep(
           new AppTypeRep(
             new AppTypeRep(
               new AppTypeRep(
                 new FunctionTypeRep(3, new String[] { "location" }),
                 new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:PatternNEVER_t")),
               new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c")),
             new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Or_t")),
           new BaseTypeRep("silver:core:Location")),
         new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_48_0";
    }
  }

static void initProductionAttributeDefinitions() {
// Only the ast attribute is defined on this production. Demanding it always raises an error,
// because this production is not expected to appear in a parse tree.
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The error node's origin is the node being evaluated, so the failure can be traced back to it.
return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("shouldn't occur in parse tree!")));
}};
}
}
