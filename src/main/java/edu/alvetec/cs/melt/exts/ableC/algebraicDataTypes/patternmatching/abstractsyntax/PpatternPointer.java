/*
 * Defines the pointer pattern, which prints as `&p` with one sub-pattern `p` and a location
 * annotation, for an attribute-grammar-based pattern matcher over C types and values. Every
 * instance shares static `Lazy` tables, indexed by attribute numbers from `Init`, and
 * `initProductionAttributeDefinitions` must fill them before any node is decorated. During
 * decoration the expected type is checked to be a pointer, and the pointee type becomes the
 * child's expected type. A fresh temporary is declared and initialized by dereferencing the
 * incoming value, and the child then matches against that temporary. The `transform` output runs
 * the declaration first and then the child's transform.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdereferenceExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenInt;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Node for one pointer pattern. Each instance stores only its child and its location, and all
 * attribute behaviour comes from the static tables below.
 */
public final class PpatternPointer extends NPattern {

/**
 * Position of the only child `p`, used by every `childDecorated*` call in the equations.
 */
public static final int i_p = 0;

/**
 * Nonterminal name of each child by position, with one entry because there is a single child.
 */
public static final String childTypes[] = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"};

/**
 * Number of production-local attributes, taken from `Init`. It sizes every per-local array below
 * and is returned by `getNumberOfLocalAttrs`.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternPointer;

/**
 * Local attribute names indexed by local key, as returned by `getNameOfLocalAttr`.
 */
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Synthesized attribute equations indexed by attribute number, shared by every node of this
 * production and filled in `initProductionAttributeDefinitions`.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

/**
 * Inherited equations for each child, with row 0 belonging to `p`. Only that single row is
 * allocated, matching the child count of 1.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
  childInheritedAttributes[0] = new Lazy[num_inh_attrs];
}

/**
 * Equations for the local attributes, such as the temporary name and the dereferencing
 * declaration, indexed by local key.
 */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

/**
 * Inherited equations supplied to the local attributes that are decorated themselves. Only the
 * `derefDecl` row is filled here.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Inherited attributes for a forward. They are never used for evaluation, because `hasForward` is
 * false.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[]{ -1};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated thunk or the already-demanded `NPattern`. `getChild_p` overwrites it
 * with the demanded value.
 */
private Object child_p;

/**
 * Forces the child and stores the result back in `child_p`, so later calls skip the demand. The
 * cast fails if the thunk yields something other than a pattern.
 */
public final NPattern getChild_p() {
  Object mrvaltmp = Util.demand(child_p);
  child_p = (NPattern)mrvaltmp;
  return (NPattern)mrvaltmp;
}

/**
 * Forcing accessor by index. Any index other than 0 yields null, because there is only one child.
 */
public Object getChild(int index) {
  switch(index) {
case i_p:
  return getChild_p();
default:
  return null;
  }
}

/**
 * Returns the stored value without forcing it, so it may still be a thunk.
 */
public Object getChildLazy(int index) {
  switch(index) {
case i_p:
  return child_p;
default:
  return null;
  }
}

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
default:
  return null;
  }
}

public final int getNumberOfChildren() {
  return 1;
}

public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * This production defines all of its attributes itself. Because of that, `evalForward` only throws
 * if it is ever asked to forward.
 */
public boolean hasForward() {
  return false;
}

public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

public Lazy getLocal(final int key) {
  return localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

/**
 * Every other constructor delegates here. `isUniqueInvocation` and the location go to the
 * superclass, and the child is kept as given, possibly still lazy.
 */
public PpatternPointer(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_p, Object a_silver_core_location) {
  super(isUniqueInvocation, a_silver_core_location);
  child_p = c_p;
}

public PpatternPointer(final NOriginInfo origin, Object c_p, Object a_silver_core_location) {
  this(origin, false, c_p, a_silver_core_location);
}

public PpatternPointer(final boolean isUniqueInvocation, Object c_p, Object a_silver_core_location) {
  this(null, isUniqueInvocation, c_p, a_silver_core_location);
}

public PpatternPointer(Object c_p, Object a_silver_core_location) {
  this(null, c_p, a_silver_core_location);
}

/**
 * Rebuilds a plain node from the child's undecorated form and the same location annotation. This
 * drops all attribute values that decoration computed.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PpatternPointer(context.childUndecoratedLazy(0), this.anno_silver_core_location);
}

public RTTIManager.Prodleton<PpatternPointer> getProdleton() { return prodleton; }
/**
 * Shared reflection descriptor, used to rebuild this production from an AST or straight from
 * argument arrays.
 */
public static final RTTIManager.Prodleton<PpatternPointer> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PpatternPointer> {
  /**
   * Rejects the AST unless the requested type unifies with `Pattern`, there is exactly one child,
   * and the annotation names equal exactly `silver:core:location`. `Arrays.equals` also compares
   * order. Reification failures are rewrapped to name the production and the failing part: child
   * `p` (arity 1, index 0) or the location annotation.
   */
  public PpatternPointer reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    int ia_silver_core_location = 0;
    TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern");
    if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternPointer AST.");
    if(childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternPointer expected 1 child(ren), but got " + childASTs.length + ".");
    String expectedAnnotationNames[] = { "silver:core:location" };
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternPointer expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object c_p = null;
    Object a_silver_core_location = null;
    try {
      c_p = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"), childASTs[0]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternPointer", "p", 1, 0, e);
    }
    try {
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch(SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternPointer", "silver:core:location", e);
    }
    return new PpatternPointer(c_p, a_silver_core_location);
  }

  /**
   * Takes the first child and the first annotation. The counter is reset because children and
   * annotations are indexed separately.
   */
  public PpatternPointer constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object c_p = children[counter];
    counter++;
    counter = 0;
    Object a_silver_core_location = annos[counter];
    counter++;
    return new PpatternPointer(c_p, a_silver_core_location);
  }

  /**
   * Reports the `Pattern` nonterminal as the result kind for reflection.
   */
  public RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }

  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternPointer";
  }

  public String getTypeUnparse() {
    return "top::Pattern ::= p::Pattern ";
  }

  public int getChildCount() { return 1; }

  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return PpatternPointer.occurs_inh; }
  public String[] getChildTypes() { return PpatternPointer.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return PpatternPointer.childInheritedAttributes; }
}

public String getName() {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternPointer";
  }

  /**
   * Every instance reports the plain `Pattern` type, with no type parameters.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern");
  }

/**
 * Fills the shared equation tables. It must run once before decoration, or lookups into
 * `synthesizedAttributes` and the inherited tables find null.
 */
static void initProductionAttributeDefinitions() {
		// Passes the child's environment definitions up unchanged, so this pattern adds no
		// bindings of its own.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
			}
		};
		// Pattern variable definitions come only from the sub-pattern.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
			}
		};
		// Declarations are taken unchanged from the sub-pattern.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
			}
		};
  // Pretty-prints the pattern as `&` followed by the child's output. For example, a child that
  // prints `x` gives `&x`.
  synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Ptext(false, new StringCatter("&")), context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern));
      }
    };

// `errors` is a collection attribute that several contributors may add to. It is created only if
// no contributor has created it yet, so that pieces added elsewhere are not replaced.
if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] == null) {
  synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
}
// Reports an error unless the expected type is a pointer type (error types are accepted silently).
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern]).addPiece(new Lazy() {
      // The contributed piece is a lazy list computed by matching the expected type against type
      // constructors, forwarding where needed.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
// Decorates the inherited expected type and takes its attribute-free form, so that type attributes
// do not hide a pointer type from the `instanceof` tests below.
final Thunk<NType> matchExpr = new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
return (NType)((Decorable)context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutAttributes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
  }
});

return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
// Fallback result, giving a single error at the child's location. For example, an expected type of
// `int` reports "Pointer pattern expected to match pointer type (got int)".
final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax Pattern.sv:115:4\n")));
  }
});

return new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
// The location comes from the undecorated sub-pattern, so the message points at `p` rather than at
// the whole pattern.
return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_p)))).getAnno_silver_core_location();
  }
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
// The message shows the original expected type from the context, not the attribute-stripped one
// that is matched.
return new StringCatter(new StringCatter("Pointer pattern expected to match pointer type (got "), new StringCatter(PshowType.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)), new StringCatter(")")));
  }
})), ConsCell.nil);
  }
}).eval();
  }
});

// Matches the decorated type node. An error type or a pointer type gives no errors. Any other node
// is replaced by its forward and tested again, so a type that forwards to a pointer type is
// accepted. A node with no forward ends in `matchFail`.
return new PatternLazy<DecoratedNode, ConsCell>() {
  public final ConsCell eval (final DecoratedNode context, DecoratedNode scrutineeIter) {
  while (true) { final DecoratedNode scrutinee = scrutineeIter;
  final Node scrutineeNode = scrutinee.getNode();

  // An error type was already reported elsewhere, so returning nil avoids a second message for the
  // same fault.
  if (scrutineeNode instanceof PerrorType) {
return ConsCell.nil;
}
  // Any pointer type satisfies the check, whatever its pointee.
  if (scrutineeNode instanceof PpointerType) {

new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
  }
});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
  }
});

return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
final Thunk<ConsCell> innerMatchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
return (ConsCell) matchFail.eval();
  }
});

return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
return (ConsCell) innerMatchFail.eval();
  }
});

return ConsCell.nil;
  }
}).eval();
  }
}).eval();
}
 // Only a node that cannot forward any further ends the loop with the error.
 if (!scrutineeIter.getNode().hasForward()) {  return (ConsCell)matchFail.eval();
}
 // Moves to the forwarded tree and repeats the same constructor tests on it.
 scrutineeIter = scrutineeIter.forward(); }
} }.eval(context, ((NType)matchExpr.eval()).decorate(context, (Lazy[])null));
  }
}).eval();
  }
}).eval();
      }
    });

// The sub-pattern is matched against the pointee type.
childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      // The value is computed lazily from this node's own expected type, using the same stripping
      // and forward-following match as the error check.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
final Thunk<NType> matchExpr = new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
return (NType)((Decorable)context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutAttributes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
  }
});

return (NType) new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
// A non-pointer expected type gives the child an error type. The mismatch itself is reported by
// the `errors` piece above.
final Thunk<NType> matchFail = new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
return (NType) new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
return (NType)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax Pattern.sv:122:4\n")));
  }
});

return (NType)new PerrorType(false);
  }
}).eval();
  }
});

return new PatternLazy<DecoratedNode, NType>() {
  public final NType eval (final DecoratedNode context, DecoratedNode scrutineeIter) {
  while (true) { final DecoratedNode scrutinee = scrutineeIter;
  final Node scrutineeNode = scrutinee.getNode();

  // Only a pointer type yields a real pointee. Its child at index 1 is the type handed down to the
  // sub-pattern.
  if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType) {


new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return (DecoratedNode)scrutinee.childDecorated(0);
  }
});
final Thunk<DecoratedNode> pointeeDecorated = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return (DecoratedNode)scrutinee.childDecorated(1);
  }
});


return (NType) new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
final Thunk<NType> innerMatchFail = new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
return (NType) matchFail.eval();
  }
});

return (NType) new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
return (NType)innerMatchFail.eval();
  }
});

return (NType) new Thunk<NType>(new Thunk.Evaluable<NType>() {
  public final NType eval() {
final Thunk<DecoratedNode> pointeeCopy = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
  public final DecoratedNode eval() {
return (DecoratedNode)pointeeDecorated.eval();
  }
});


// Hands the child an undecorated copy of the pointee type, so that the child can decorate it in
// its own context.
return (NType)pointeeCopy.eval().undecorate();
  }
}).eval();
  }
}).eval();
  }
}).eval();
}
 // Once no forward remains, the child falls back to an error type rather than failing.
 if (!scrutineeIter.getNode().hasForward()) {  return (NType)matchFail.eval();
}
 // A forwarding type is unwrapped step by step until it reaches a pointer type or cannot forward.
 scrutineeIter = scrutineeIter.forward(); }
} }.eval(context, ((NType)matchExpr.eval()).decorate(context, (Lazy[])null));
  }
}).eval();
  }
}).eval();
      }
    };

// Name of the temporary that holds the dereferenced value: `_match_pointer_` followed by the
// integer from `genInt`, for example `_match_pointer_7`. `derefDecl` and the child's `transformIn`
// both read this one local, so they refer to the same variable.
localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern_sv_129_2_tempName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternPointer] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("_match_pointer_"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
return PgenInt.invoke(new OriginContext(context.getNode(), null));
  }
})}, null);
  }
})}, null);
      }
    };

// Builds a declaration of the temporary. The type is the pointee type with an empty qualifier list
// added, and the initializer dereferences this pattern's `transformIn`. It reads roughly as `T
// _match_pointer_7 = *in;`, where `T` is the pointee. The `Ploc` values record source positions of
// the rule.
localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern_sv_130_2_derefDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternPointer] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
return PaddQualifiers.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
return new PnilQualifier(false).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
  }
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
// The declared type is the child's inherited expected type, which is the pointee chosen by the
// equation above.
return context.childDecorated(i_p).inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
  }
}));
  }
}));
  }
}), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern_sv_129_2_tempName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternPointer), new Ploc(false, new StringCatter("Pattern.sv"), Integer.valueOf(132), Integer.valueOf(38), Integer.valueOf(132), Integer.valueOf(53), Integer.valueOf(4801), Integer.valueOf(4816))), new PbaseTypeExpr(false), new PnilAttribute(false), new PjustInitializer(false, new PexprInitializer(false, new PdereferenceExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), new Ploc(false, new StringCatter("Pattern.sv"), Integer.valueOf(132), Integer.valueOf(56), Integer.valueOf(132), Integer.valueOf(79), Integer.valueOf(4819), Integer.valueOf(4842))), new Ploc(false, new StringCatter("Pattern.sv"), Integer.valueOf(132), Integer.valueOf(56), Integer.valueOf(132), Integer.valueOf(79), Integer.valueOf(4819), Integer.valueOf(4842))))), new PnilDeclarator(false)));
      }
    };
// The declaration is resolved in the same environment as this pattern, without any of its own
// definitions.
localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern_sv_130_2_derefDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternPointer][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
      }
    };
// The temporary is declared inside a statement expression, so it is marked as not top-level.
localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern_sv_130_2_derefDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternPointer][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (boolean)false;
      }
    };
// The enclosing control-statement context passes through unchanged to the declaration.
localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern_sv_130_2_derefDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternPointer][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
      }
    };

// The child sees this pattern's environment extended with the declaration's definitions. This lets
// the child's generated code refer to the temporary.
childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern_sv_130_2_derefDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternPointer).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
  }
}), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern));
      }
    };

// The child matches against a reference to the temporary, not against `*in`. As a result, the
// dereference is evaluated once, in `derefDecl`.
childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PdeclRefExpr(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern_sv_129_2_tempName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternPointer), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin);
      }
    };

// Produces a statement expression whose statement declares the temporary and whose result is the
// child's transform. The declaration must come first, because the child's code reads the temporary
// it introduces.
synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PstmtExpr(false, new PdeclStmt(false, new PdecDecl(false, context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern_sv_130_2_derefDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternPointer))), context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), new Ploc(false, new StringCatter("Pattern.sv"), Integer.valueOf(143), Integer.valueOf(6), Integer.valueOf(143), Integer.valueOf(55), Integer.valueOf(5140), Integer.valueOf(5189)));
      }
    };

}

/**
 * Factory for building the node from argument arrays. It takes the child from `children[0]` and
 * the location from `annotations[0]`.
 */
public static final NodeFactory<NPattern> factory = new Factory();

public static final class Factory extends NodeFactory<NPattern> {
  public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PpatternPointer(children[0], annotations[0]);
  }

  public final AppTypeRep getType() {
    // Describes the constructor as a function of one `Pattern` child with a `location` annotation
    // of type `Location`, returning a `Pattern`.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"));
  }
  public final String toString() {
    return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternPointer";
  }
}

}
