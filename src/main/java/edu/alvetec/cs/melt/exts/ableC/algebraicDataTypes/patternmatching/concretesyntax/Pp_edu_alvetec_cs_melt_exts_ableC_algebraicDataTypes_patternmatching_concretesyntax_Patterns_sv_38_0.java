/*
 * Models one concrete-syntax pattern made of an antipattern operator token followed by a
 * sub-pattern, whose ast attribute builds a negated abstract pattern (PpatternNot) from the
 * sub-pattern's ast. Children are kept as possibly unevaluated objects and are forced and cached
 * the first time a getter asks for them. Attribute thunks live in static tables shared by every
 * instance, sized from Init counts, and initProductionAttributeDefinitions must run before ast is
 * demanded or its table slot stays null. The Prodleton rebuilds instances from reflected ASTs or
 * raw arrays, and Factory builds them from arrays; both take the order operator, pattern,
 * location.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

import common.BaseTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0 extends edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NPattern_c {

	/**
	 * Child index constants: 0 is the operator token and 1 is the pattern; the ast thunk reaches
	 * the sub-pattern's ast through i_p1.
	 */
	public static final int i__G_1 = 0;
	public static final int i_p1 = 1;

	/**
	 * Entry 0 is null at the token child's index; entry 1 names the pattern child's nonterminal
	 * type.
	 */
	public static final String[] childTypes = new String[] {
		null, "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c", };
	@SuppressWarnings("unchecked")
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0;
	/**
	 * Sized by the Init count of locals; nothing in this class fills its entries.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only row 1 receives an array in the static block, so row 0 (the token
	 * child) stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	@SuppressWarnings("unchecked")
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	@SuppressWarnings("unchecked")
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Both children get -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The pattern child gets a slot for every inherited attribute the nonterminal can carry.
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}


	/**
	 * Each child field holds either a thunk or an already-forced value; the matching getter
	 * replaces a thunk with its result.
	 */
	private Object childPattern;
	private Object childAntipatternOp;

	/**
	 * Children arrive as operator then pattern; the uniqueness flag and location annotation go to
	 * the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, Object childAntipatternOp, Object childp1, Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		
		this.childAntipatternOp = childAntipatternOp;
		this.childPattern = childp1;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0(final silver.core.NOriginInfo origin, Object childAntipatternOp, Object childp1, Object anno_silver_core_location) {
		this(origin, false, childAntipatternOp, childp1, anno_silver_core_location);
		
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0(final boolean isUniqueInvocation, Object childAntipatternOp, Object childp1, Object anno_silver_core_location) {
		this(null, isUniqueInvocation, childAntipatternOp, childp1, anno_silver_core_location);
		
	}

	/**
	 * Chains through the constructors above, ending with a null origin and isUniqueInvocation
	 * false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0(Object childAntipatternOp, Object childp1, Object anno_silver_core_location) {
		this(null, childAntipatternOp, childp1, anno_silver_core_location);
		
	}

	/**
	 * Util.demand forces the stored child, and writing the result back means later calls and
	 * getChildLazy see the forced node instead of re-evaluating.
	 */
	public final edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NPattern_c getChild_p1() {
		NPattern_c tmp = (NPattern_c) Util.demand(this.childPattern);
		this.childPattern = tmp;
		return tmp;
	}

	public final edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.TAntipatternOp_t getChild__G_1() {
		TAntipatternOp_t tmp = (TAntipatternOp_t) Util.demand(this.childAntipatternOp);
		this.childAntipatternOp = tmp;
		return tmp;
	}

	
	/**
	 * Index 1 returns the forced pattern, 0 the forced operator token, and any other index returns
	 * null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 1:
			return this.getChild_p1();
		case 0:
			return this.getChild__G_1();
		default: return null;
		}
	}
	
	/**
	 * Returns the raw field without forcing it, so the result may be a thunk or a value depending
	 * on whether a getter ran first.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 1:
			return this.childPattern;
		case 0:
			return this.childAntipatternOp;
		default: return null;
		}
	}
	
	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * Reads the shared static table; a slot is null unless initProductionAttributeDefinitions
	 * filled it.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0(this.childAntipatternOp, context.childUndecoratedLazy(1), this.anno_silver_core_location);
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller requests a forward despite hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0";
	}

	@Override
	public final common.TypeRep getType() {
		// Builds a fresh type object on every call; the type is the nonterminal Pattern_c rather
		// than this production.
		return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c");
	}

	
	/**
	 * Installs the ast equation into the shared table; its eval runs separately for each decorated
	 * node that demands ast.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// ast is the negation of p1's ast, located at the decorated term's location
				return new edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax.PpatternNot(false, context.childDecoratedSynthesizedLazy(i_p1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Pattern_c), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						
						// The location comes from the term that was decorated rather than from
						// this node's annotation field, and the Thunk defers that lookup until
						// PpatternNot actually reads it.
						return ((silver.core.Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

					}

				}));

			}
		};
		

	}

	

	/**
	 * Lets the runtime rebuild this production from a generic AST description, checking shape
	 * before reifying each part.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType,
				final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Holds only when assertions are enabled; it guarantees each annotation name has a
			// matching AST.
			assert annotationNames.length == annotationASTs.length;
			final int ANNOTATION_anno_silver_core_location = 0;

			// The requested result type must unify with Pattern_c; asking for any other
			// nonterminal throws SilverError.
			if (!TypeRep.unify(resultType, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c").toString() + " production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0 AST.");
			}
			// Exactly two child ASTs are accepted; for example, three children raise an error that
			// reports "got 3".
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location",  };
			// Arrays.equals demands exactly the single name silver:core:location, so an empty or
			// longer annotation list fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object p1 = null;
			Object childAntipatternOp = null;
			Object anno_silver_core_location = null;

			// Each child is reified against its expected type, and a failure is wrapped with the
			// child's name, the child count 2 and its index so the trace shows which child broke.
			try {
				childAntipatternOp = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:AntipatternOp_t"), childASTs[0]);
			} catch (SilverException cause) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0", "_G_1", 2, 0, cause);
			}
			try {
				p1 = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"), childASTs[1]);
			} catch (SilverException cause) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0", "p1", 2, 1, cause);
			}
			try {
				// The location AST sits at annotation index 0, matching the one expected name.
				anno_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ANNOTATION_anno_silver_core_location]);
			} catch (SilverException cause) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0", "silver:core:location", cause);
			}

			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0(childAntipatternOp, p1, anno_silver_core_location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter restarts at 0 for the annotation array; children are read as operator
			// first, then pattern.
			int counter = 0;
			final Object childAntipatternOp = children[counter++];
			final Object childp1 = children[counter++];

			counter = 0;
			final Object anno_silver_core_location = annos[counter++];

			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0(childAntipatternOp, childp1, anno_silver_core_location);
		}
		
		public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0"; }

		public RTTIManager.Nonterminalton<NPattern_c> getNonterminalton() { return NPattern_c.nonterminalton; }

		@Override
		public String getTypeUnparse() { return " => top::Pattern_c ::= AntipatternOp_t p1::Pattern_c "; }

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0> getProdleton() { return prodleton; }

	/**
	 * One shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax.NPattern_c> {
		public Factory() {}
		
		@Override
		public final NPattern_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not passed on, so nodes built here get a null origin;
			// children[0] must be the operator, children[1] the pattern and annotations[0] the
			// location.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0(children[0], children[1], annotations[0]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Curried form: a two-argument function with a named location annotation, applied in
			// turn to AntipatternOp_t, Pattern_c and Location, yielding Pattern_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "location",  }), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:AntipatternOp_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_concretesyntax_Patterns_sv_38_0";
		}
	}

	/**
	 * Shared factory instance; it holds no state, so one object serves all callers.
	 */
	public static final NodeFactory<NPattern_c> factory = new Factory();
}
