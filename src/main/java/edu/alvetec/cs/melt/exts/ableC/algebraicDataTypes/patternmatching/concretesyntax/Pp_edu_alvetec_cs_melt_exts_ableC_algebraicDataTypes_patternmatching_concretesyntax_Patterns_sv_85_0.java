/*
 * Models the concrete-syntax pattern '(' p1 ')' as a BasicPattern_c node with three children: a
 * left-paren token, an inner Pattern_c and a right-paren token. It also carries a location
 * annotation. Children may be stored unevaluated; the typed getters force them on first use and
 * store the forced value back. The only attribute equation defined here, installed by
 * initProductionAttributeDefinitions, computes ast by wrapping the inner pattern's ast in a
 * PpatternParens node. Nodes come from the constructors, from Factory, or from Prodleton.reify,
 * which checks an AST's type, child count and annotation names before building.
 */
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpatternParens;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0 extends NBasicPattern_c {
	/**
	 * Child indices: 0 is the left paren, 1 is p1 and 2 is the right paren. getChild and
	 * getChildLazy switch on these values, and childUndecoratedLazy and
	 * childDecoratedSynthesizedLazy receive i_p1.
	 */
	public static final int i__G_2 = 0;
	public static final int i_p1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only index 1 names a nonterminal type (Pattern_c). The two token children at 0 and 2 carry
	 * null.
	 */
	public static final String[] childTypes = new String[] { null, "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c", null };
	/**
	 * The count comes from Init and sizes every per-local array below, so all of them share the
	 * same key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so one equation per synthesized attribute serves every node of this production.
	 * getSynthesized indexes it directly, and a slot stays null until
	 * initProductionAttributeDefinitions fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NBasicPattern_c.num_syn_attrs];
	/**
	 * One row per child. Only row 1 gets an array, in the static block, because p1 is the only
	 * nonterminal child. Rows 0 and 2 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBasicPattern_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the three children has -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either a not-yet-demanded value or, once its getter has run, the forced
	 * result.
	 */
	private Object child_lparen;
	private Object child_p1;
	private Object child_rparen;

	/**
	 * Every other constructor ends here. The location goes to the superclass, and the three
	 * children are kept exactly as passed, without being forced.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lparen, final Object c_p1, final Object c_rparen, final Object location) {
		super(isUniqueInvocation, location);
		this.child_lparen = c_lparen;
		this.child_p1 = c_p1;
		this.child_rparen = c_rparen;
	}

	/**
	 * The constructors below fill in isUniqueInvocation as false and origin as null when those
	 * arguments are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0(final NOriginInfo origin, final Object c_lparen, final Object c_p1, final Object c_rparen, final Object location) {
		this(origin, false, c_lparen, c_p1, c_rparen, location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0(final boolean isUniqueInvocation, final Object c_lparen, final Object c_p1, final Object c_rparen, final Object location) {
		this(null, isUniqueInvocation, c_lparen, c_p1, c_rparen, location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0(final Object c_lparen, final Object c_p1, final Object c_rparen, final Object location) {
		this(null, c_lparen, c_p1, c_rparen, location);
	}

	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip evaluation.
	 * The cast throws ClassCastException if the child is not a TLParen_t.
	 */
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) Util.demand(this.child_lparen);
		this.child_lparen = result;
		return result;
	}

	public final NPattern_c getChild_p1() {
		final NPattern_c result = (NPattern_c) Util.demand(this.child_p1);
		this.child_p1 = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(this.child_rparen);
		this.child_rparen = result;
		return result;
	}

	/**
	 * Returns forced children by index. An index outside 0..2 yields null rather than an
	 * exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild__G_2();
		case 1: return this.getChild_p1();
		case 2: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the raw stored value without forcing it. This may still be unevaluated unless the
	 * matching typed getter has already run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_lparen;
		case 1: return this.child_p1;
		case 2: return this.child_rparen;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	/**
	 * The tokens and location are reused as stored, while p1 is taken undecorated from the
	 * context. The four-argument constructor gives the copy a null origin and isUniqueInvocation
	 * false.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0(this.child_lparen, context.childUndecoratedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0.i_p1), this.child_rparen, this.anno_silver_core_location);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Because hasForward returns false, callers are not expected to reach this; it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0.occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
	}

	static {
		// Sized to Pattern_c's inherited-attribute count so that equations for p1 can be indexed
		// by that nonterminal's attribute indices.
		childInheritedAttributes[1] = new Lazy[NPattern_c.num_inh_attrs];
	}

	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_BasicPattern_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The ast passes only p1's own ast (demanded lazily through the decorated child)
				// into PpatternParens; the paren tokens are not passed along. The location is
				// wrapped in a Thunk, so it is computed only if the abstract node reads it.
				return new PpatternParens(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0.i_p1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Recovers the term that was decorated in this context, casts it to
						// Alocation and reads its location annotation. The abstract node therefore
						// reports the same location as this concrete node.
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}

	/**
	 * Runtime type information for this production, used to rebuild nodes from ASTs or from plain
	 * arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0> {
		/**
		 * Checks run in this order: result type, child count, then annotation names, each throwing
		 * SilverError on mismatch. Each child is then reified against its expected type. For
		 * example, two child ASTs fail with "expected 3 child(ren), but got 2." before any child
		 * is reified.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when the JVM runs with assertions enabled.
			assert annotationNames.length == annotationASTs.length;
			final int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c");
			// unify must accept BasicPattern_c against the requested result type. Otherwise the
			// AST is for a different nonterminal than the caller asked for.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0 AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals requires the same length and order, so a missing, extra or renamed
			// annotation fails here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_lparen = null;
			try {
				c_lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
			} catch(SilverException e) {
				// The trace records the production name, the child name, the child count 3 and the
				// failing index, so nested reify errors show the path down the tree.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0", "_G_2", 3, 0, e);
			}
			Object c_p1 = null;
			try {
				c_p1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0", "p1", 3, 1, e);
			}
			Object c_rparen = null;
			try {
				c_rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0", "_G_0", 3, 2, e);
			}
			Object location = null;
			try {
				// The single annotation must reify as silver:core:Location. A failure is wrapped
				// with the annotation's name.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0(c_lparen, c_p1, c_rparen, location);
		}

		/**
		 * Takes children in the order lparen, p1, rparen, then restarts the counter at 0 to read
		 * the location from annos. The array lengths are not checked, so short arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lparen = children[counter++];
			final Object c_p1 = children[counter++];
			final Object c_rparen = children[counter++];
			counter = 0;
			final Object location = annos[counter++];
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0(c_lparen, c_p1, c_rparen, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0";
		}

		public RTTIManager.Nonterminalton<NBasicPattern_c> getNonterminalton() {
			return NBasicPattern_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Human-readable signature: the result nonterminal, then the children, with the named
			// p1 between the two paren literals.
			return " => top::BasicPattern_c ::= '(' p1::Pattern_c ')' ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0.childInheritedAttributes;
		}
	}

	/**
	 * One shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0> prodleton = new Prodleton();

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0.prodleton;
	}

	public static final NodeFactory<NBasicPattern_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NBasicPattern_c> {
		/**
		 * Children map by position, 0 to lparen, 1 to p1 and 2 to rparen, and annotations[0]
		 * becomes the location. originCtx is not passed to the node.
		 */
		public final NBasicPattern_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0(children[0], children[1], children[2], annotations[0]);
		}

		public final AppTypeRep getType() {
			// A curried type is built from the inside out: a function of three positional
			// arguments plus the named location, applied in turn to LParen_t, Pattern_c, RParen_t,
			// Location and the BasicPattern_c result. This matches the argument order invoke uses.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:BasicPattern_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_85_0";
		}
	}
}
