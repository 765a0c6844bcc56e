/*
 * Represents the concrete-syntax production in which a basic pattern is an identifier followed by
 * an empty pair of parentheses, with a source location annotation. Instances hold their three
 * children as possibly deferred objects, and the typed getters force those objects and cache the
 * results. Attribute equations and attribute tables live in static arrays shared by every
 * instance. The one equation defined here, installed by initProductionAttributeDefinitions, turns
 * the node into an abstract constructor pattern that uses the identifier's tree as its name and
 * has an empty sub-pattern list. The nested Prodleton rebuilds nodes from reflected trees or raw
 * argument arrays, and the Factory builds them from function-style invocation.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

import common.RTTIManager;

import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PconstructorPattern;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PnilPattern;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0 extends NBasicPattern_c {
	/**
	 * Child slot indexes used by getChild, getChildLazy and the child tables. Slot 1 (_G_1) is the
	 * opening parenthesis and slot 2 (_G_0) is the closing one, so the numeric suffix runs
	 * opposite to slot order.
	 */
	public static final int i_id = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Each child field may hold a deferred value until its typed getter runs, and holds the forced
	 * result after that.
	 */
	private Object child_id;
	private Object child_lparen;
	private Object child_rparen;
	/**
	 * Type names by child slot. Only the identifier slot names a nonterminal; both parenthesis
	 * slots are null.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",null,null};

	/**
	 * Forces the stored child through common.Util.demand and writes the result back into the
	 * field. Later calls, and getChildLazy, then see the evaluated value instead of re-running the
	 * deferral.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c getChild_id() {
		edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c result;
		result = (edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c)common.Util.demand(child_id);
		child_id = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as getChild_id, for the opening-parenthesis terminal at slot 1.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_1() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t result;
		result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t)common.Util.demand(child_lparen);
		child_lparen = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern, for the closing-parenthesis terminal at slot 2.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_0() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t result;
		result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t)common.Util.demand(child_rparen);
		child_rparen = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child at the given slot. Any index outside 0 to 2 yields null rather than an
		// exception.
		switch(index) {
		case i_id:
			return getChild_id();
		case i__G_1:
			return getChild__G_1();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored, without forcing it, so the result may still be deferred
		// unless a typed getter has already run for that slot.
		switch(index) {
		case i_id:
			return child_id;
		case i__G_1:
			return child_lparen;
		case i__G_0:
			return child_rparen;
		default:
			return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a declaration-site equation, so every index yields null.
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public common.Lazy getSynthesized(int index) {
		// Looks up a shared equation by attribute index. Slots that
		// initProductionAttributeDefinitions left unset give null, and an index at or beyond
		// NBasicPattern_c.num_syn_attrs throws.
		return synthesizedAttributes[index];
	}

	/**
	 * One table serves all instances, so node objects store no equations of their own.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NBasicPattern_c.num_syn_attrs];

	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
	return localInheritedAttributes[key];
}

	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * One row per child slot. Only the identifier row is allocated, sized to the
	 * inherited-attribute count of Identifier_c, so the two terminal rows stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_id] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c.num_inh_attrs];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Builds an undecorated copy from the context's undecorated form of the identifier child.
		// The parenthesis fields and the location annotation are reused as they are.
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0(context.childUndecoratedLazy(0), child_lparen, child_rparen, anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// With no forward declared, decoration should not call evalForward. If it does,
		// evalForward throws an internal error.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0 erroneously claimed to forward");
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in a fixed order before anything is built: the requested type must unify
			// with BasicPattern_c, exactly three children must be given, and the annotation names
			// must match.
			assert annotationNames.length == annotationASTs.length;
			int i = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0 AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0 expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			final java.lang.String[] expectedAnnotationNames = new java.lang.String[]{"silver:core:location"};
			// Arrays.equals compares length and order, so a missing, extra or differently named
			// annotation fails this check.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object reified0 = null;
			Object reified1;
			try {
				// Each child is reified against its expected type, in slot order. A failure is
				// rethrown with the child's name, the child count and the slot index, so the trace
				// points at the bad subtree.
				reified0 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
				reified1 = null;
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0", "id", 3, 0, e);
			}
			Object reified2;
			try {
				reified1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
				reified2 = null;
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0", "_G_1", 3, 1, e);
			}
			Object reified3;
			try {
				reified2 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
				reified3 = null;
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0", "_G_0", 3, 2, e);
			}
			try {
				// The single annotation is reified as a Location after all three children. A
				// failure here is wrapped with the annotation name instead of a child index.
				reified3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);

			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0(reified0, reified1, reified2, reified3);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0 constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			// Reads children 0 to 2 and annotation 0 by position with no length checks. Shorter
			// arrays throw ArrayIndexOutOfBoundsException, and extra entries are ignored.
			final Object child0 = children[i];
			i++;
			final Object child1 = children[i];
			i++;
			final Object child2 = children[i];
			i++;
			i = 0;
			final Object anno0 = annos[i];
			i++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0(child0, child1, child2, anno0);
		}

		@Override
		public java.lang.String getName() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NBasicPattern_c> getNonterminalton() {
			return NBasicPattern_c.nonterminalton;
		}

		@Override
		public java.lang.String getTypeUnparse() {
			return " => top::BasicPattern_c ::= id::Identifier_c '(' ')' ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		public java.lang.String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0.occurs_inh;
		}

		@Override
		public java.lang.String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0.childInheritedAttributes;
		}
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0(final NOriginInfo origin, final java.lang.Object c_id, final java.lang.Object c_lparen, final java.lang.Object c_rparen, final java.lang.Object a_location) {
		this(origin, false, c_id, c_lparen, c_rparen, a_location);
	}

	/**
	 * The other constructors end here, supplying null origin or false uniqueness when the caller
	 * omits them. This body passes uniqueness and location to the superclass and keeps the
	 * children unforced.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0(final NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object c_id, final java.lang.Object c_lparen, final java.lang.Object c_rparen, final java.lang.Object a_location) {
		super(isUniqueInvocation, a_location);
		this.child_id = c_id;
		this.child_lparen = c_lparen;
		this.child_rparen = c_rparen;
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0(final boolean isUniqueInvocation, final java.lang.Object c_id, final java.lang.Object c_lparen, final java.lang.Object c_rparen, final java.lang.Object a_location) {
		this(null, isUniqueInvocation, c_id, c_lparen, c_rparen, a_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0(final java.lang.Object c_id, final java.lang.Object c_lparen, final java.lang.Object c_rparen, final java.lang.Object a_location) {
		this(null, c_id, c_lparen, c_rparen, a_location);
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Sized to the nonterminal's inherited-attribute count. Nothing in this class fills it.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NBasicPattern_c.num_inh_attrs];

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * The local attribute count comes from Init, and every local table below is sized by it. Any
	 * key passed to the local lookups must stay below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0;

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public static final String[] occurs_local = new String[num_local_attrs];

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override
	public java.lang.String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0";
	}

	@Override
	public final common.TypeRep getType() {
		// Builds a fresh type object on each call. It names the nonterminal, not this production.
		return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
	}

	public static final common.NodeFactory<NBasicPattern_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NBasicPattern_c> {
		@Override
		public final NBasicPattern_c invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			// Works by position like constructDirect: originCtx is ignored, and children 0 to 2
			// and annotation 0 are taken without checks.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0(children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the curried signature from the inside out. A three-argument function type
			// with one named location annotation is applied in turn to Identifier_c, LParen_t,
			// RParen_t and Location, ending with the BasicPattern_c result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new java.lang.String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c"));
		}

		@Override
		public final java.lang.String toString() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_68_0";
		}
	}

	static void initProductionAttributeDefinitions() {
// Defines the ast attribute as a constructor pattern. Its name is the identifier child's own ast
// attribute, taken lazily, and its argument list is an empty nil pattern because the parentheses
// enclose nothing.
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_BasicPattern_c] = new common.Lazy() {
	@Override
	public final java.lang.Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		return new PconstructorPattern(false, context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), new PnilPattern(false), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
	@Override
	public final java.lang.Object eval() {
		// Runs only when the location is first demanded. It recovers the term that was decorated
		// from the context and reads that term's location annotation, which becomes the abstract
		// pattern's location.
		return ((Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	}
}));
	}
};
}

}
