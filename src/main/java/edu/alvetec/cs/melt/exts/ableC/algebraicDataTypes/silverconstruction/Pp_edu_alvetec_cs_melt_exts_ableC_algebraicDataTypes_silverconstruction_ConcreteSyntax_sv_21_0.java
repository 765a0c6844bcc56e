/*
 * Models one concrete-syntax statement clause made of four children (an antiquote terminal, a left
 * curly, an expression and a right curly) plus one location annotation. Children arrive possibly
 * unevaluated and are forced on first typed access, with the forced value cached back into the
 * field. Instances come from the Factory, or from the Prodleton when reifying an AST or building
 * directly from arrays. The single attribute definition, installed by
 * initProductionAttributeDefinitions, turns the clause into a PantiquoteStmtClauses node that
 * wraps the undecorated expression. Until that method has run, getSynthesized returns null for
 * that slot.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.silverconstruction;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NStmtClause_c;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0 extends NStmtClause_c {
	/**
	 * Child positions count down from 3 for the terminals while e sits at 2, so getChild(0) is the
	 * antiquote terminal and getChild(3) is the right curly, matching the constructor argument
	 * order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only the expression child at index 2 is given a type name; the three terminal positions are
	 * null.
	 */
	public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null };
	/**
	 * The local attribute count is supplied by Init, and every local attribute array below is
	 * sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables start with all slots null, and each slot stays null unless an attribute
	 * definition fills it in.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * There is one slot per child, but only the expression child gets an array of inherited
	 * attribute definitions; the terminal slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static { // Static initializer for child attribute translations to be copied.
		// The array is sized by the number of inherited attributes that Expr declares.
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the constructor received, which may still be
	 * unevaluated; the typed getters overwrite it with the demanded value, so later accesses skip
	 * the work.
	 */
	private Object child_antiquote;
	private Object child_lcurly;
	private Object child_e;
	private Object child_rcurly;
	/**
	 * Forces the child through its typed getter; any index outside 0 to 3 yields null instead of
	 * throwing.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_3();
		case 1: return getChild__G_2();
		case 2: return getChild_e();
		case 3: return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored child without forcing it, so it may be unevaluated.
	 */
	@Override public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_antiquote;
		case 1: return child_lcurly;
		case 2: return child_e;
		case 3: return child_rcurly;
		default: return null;
		}
	}
	/**
	 * The origin argument is accepted but not kept; the shorter constructor passes null for it.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0(final NOriginInfo origin, Object antiquote, Object lcurly, Object e, Object rcurly, final Object location) {
		super(location);
		child_antiquote = antiquote;
		child_lcurly = lcurly;
		child_e = e;
		child_rcurly = rcurly;
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0(Object antiquote, Object lcurly, Object e, Object rcurly, final Object location) {
		this(null, antiquote, lcurly, e, rcurly, location);
	}

	public final TAntiquoteStmtClauses_t getChild__G_3() {
		// The cast runs after demanding, so a child of the wrong type fails here with a
		// ClassCastException rather than at construction.
		TAntiquoteStmtClauses_t result = (TAntiquoteStmtClauses_t) Util.demand(child_antiquote);
		child_antiquote = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		TLCurly_t result = (TLCurly_t) Util.demand(child_lcurly);
		child_lcurly = result;
		return result;
	}
	public final NExpr getChild_e() {
		NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		TRCurly_t result = (TRCurly_t) Util.demand(child_rcurly);
		child_rcurly = result;
		return result;
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0> getProdleton() {
		return prodleton;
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
	 * This production never forwards, so evalForward below must not be reached; if it is, it
	 * throws an internal error.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
			"Production " + "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0" +
			" erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0";
	}

	/**
	 * Checks each child in order against its declared type. A failed unification, or a
	 * SilverException raised while demanding the child, becomes a TraceException naming that
	 * child. If every child matches, the clause type is returned.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquoteStmtClauses_t"), Reflection.getType(getChild__G_3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_3' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), Reflection.getType(getChild__G_2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_2' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Expr"), Reflection.getType(getChild_e()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'e' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), Reflection.getType(getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0'", e);
		}
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StmtClause_c");
	}

	public final static class Factory extends NodeFactory<NStmtClause_c> {
		/**
		 * originCtx is ignored, children[0] to children[3] map to the four children in order, and
		 * annotations[0] becomes the location, so both arrays must be at least that long.
		 */
		public final NStmtClause_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		/**
		 * Builds the curried constructor type: a four-child function with one named location
		 * parameter, applied in turn to the antiquote, left curly, Expr, right curly and Location
		 * types, and yielding StmtClause_c.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new FunctionTypeRep(4, new String[] {"location"}),
									new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquoteStmtClauses_t")),
								new BaseTypeRep("silver:compiler:definition:core:LCurly_t")),
							new BaseTypeRep("silver:compiler:definition:core:Expr")),
						new BaseTypeRep("silver:compiler:definition:core:RCurly_t")),
					new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StmtClause_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0";
		}
	}
	public final static NodeFactory<NStmtClause_c> factory = new Factory();

	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0> {
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reify validates before building anything: the requested result type must unify with
			// StmtClause_c, there must be exactly four child ASTs, and the annotation names must
			// match.
			assert(annotationNames.length == annotationASTs.length);
			final int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:StmtClause_c");

			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0 AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0 expected 4 child(ren), but got " + Integer.toString(childASTs.length) + ".");
			}
			// Arrays.equals demands exactly this one name, so annotationASTs[0] must be the
			// location; an empty or extra annotation list is rejected.
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object antiquote = null;
			// Each child is reified against its declared type in position order. A failure is
			// rethrown with the production name, the child name, the total of 4 and the failing
			// position, for example position 2 when the Expr fails.
			try {
				antiquote = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:AntiquoteStmtClauses_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0", "_G_3", 4, 0, e);
			}
			Object lcurly = null;
			try {
				lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0", "_G_2", 4, 1, e);
			}
			Object e = null;
			try {
				e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException ee) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0", "e", 4, 2, ee);
			}
			Object rcurly = null;
			try {
				rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (SilverException ee) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0", "_G_0", 4, 3, ee);
			}
			Object location;
			// The location annotation is reified last; a failure is reported by annotation name
			// rather than by position.
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch (SilverException ee) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0", "silver:core:location", ee);
			}
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0(antiquote, lcurly, e, rcurly, location);
		}
		/**
		 * Takes children[0] to children[3] in order, with no type checks, then resets the counter
		 * so the location comes from annos[0].
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object antiquote = children[counter];
			counter++;
			Object lcurly = children[counter];
			counter++;
			Object e = children[counter];
			counter++;
			Object rcurly = children[counter];
			counter++;
			counter = 0;
			Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0(antiquote, lcurly, e, rcurly, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:silverconstruction:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0";
		}
		public RTTIManager.Nonterminalton<NStmtClause_c> getNonterminalton() {
			return NStmtClause_c.nonterminalton;
		}
		/**
		 * This is the printable form of the production signature used for reflection output; it
		 * lists the literal antiquote terminal, the two curly token types and the named expression
		 * child.
		 */
		public String getTypeUnparse() {
			return " => top::StmtClause_c ::= '$StmtClauses' silver:compiler:definition:core:LCurly_t e::Expr silver:compiler:definition:core:RCurly_t ";
		}
		public final int getChildCount() {
			return 4;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		/**
		 * The single annotation counted here is the location that reify and constructDirect both
		 * expect at index 0.
		 */
		public int getAnnoCount() {
			return 1;
		}
	}
	
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_silverconstruction_ConcreteSyntax_sv_21_0> prodleton = new Prodleton();
	static void initProductionAttributeDefinitions() { // Demand-driven production attribute evaluation functions
		// Defines the ast attribute that StmtClause_c declares, stored at the slot index taken
		// from the concretesyntax Init.
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_StmtClause_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx;
				originCtx = context.originCtx;
				// The decorated expression child is fetched lazily and undecorated before it is
				// passed to the abstract clause, so the expression is not evaluated unless the new
				// node uses it.
				return new PantiquoteStmtClauses(Thunk.transformUndecorate(context.childDecoratedLazy(i_e)),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The origin context is built from this node's undecorated form, and
							// the location annotation is read from the Alocation that Pnew.invoke
							// returns.
							return ((Alocation) Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location();
							}
					}));
			};
		};
	}
}
