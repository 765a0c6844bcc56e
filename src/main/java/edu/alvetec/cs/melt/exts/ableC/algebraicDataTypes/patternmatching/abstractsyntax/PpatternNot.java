/*
 * Defines the negated pattern as a tree node with one Pattern child, plus static tables of lazily
 * evaluated attribute equations that every instance shares. A node is built from its child, which
 * may still be unforced, and its location annotation. Evaluation later looks equations up by
 * attribute index in synthesizedAttributes and childInheritedAttributes. Those tables are empty
 * until initProductionAttributeDefinitions fills them, so it has to run before any node is
 * evaluated. Errors and declarations pass through, as do the expected type and transform input,
 * while bindings are cut off and the test becomes a logical not over the child's test.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * A negated pattern !p: matches when p does not.
 * <pre>top::Pattern ::= p::Pattern</pre>
 */
public final class PpatternNot extends NPattern {
	/**
	 * Index of the single child, used both as the position in getChild and as the row in
	 * childInheritedAttributes.
	 */
	public static final int i_p = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern"};
	/**
	 * One slot per synthesized attribute of Pattern, indexed by the Init constants; a slot stays
	 * null until initProductionAttributeDefinitions fills it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; each row holds the equations for that child's inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// The child's row is sized by Pattern's inherited-attribute count because the child is
		// itself a Pattern.
		childInheritedAttributes[i_p] = new common.Lazy[NPattern.num_inh_attrs];
	}

	/**
	 * Holds the child either unforced or, after the first getChild, its forced value.
	 */
	private Object child_p;

	/**
	 * isUniqueInvocation is handed to the base class unchanged; the location is the one annotation
	 * this production carries.
	 */
	public PpatternNot(final boolean isUniqueInvocation, final Object c_p, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_p = c_p;
	}

	/**
	 * Convenience form that passes false for isUniqueInvocation.
	 */
	public PpatternNot(final Object c_p, final Object a_silver_core_location) {
		this(false, c_p, a_silver_core_location);
	}

	/**
	 * Forces the child and writes the result back into child_p, so later calls and getChildLazy
	 * see the forced value; any index but 0 yields null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_p = common.Util.demand(child_p);
		default: return null;
		}
	}

	/**
	 * Returns the child as stored, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_p;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * No forwarding: every attribute must come from the equations below, and evalForward throws if
	 * it is reached anyway.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternNot erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternNot"; }


	static void initProductionAttributeDefinitions() {
		// Errors are exactly the child's errors; negation adds no checks of its own.
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
			}
		};
		// What the negated pattern binds is declared, for its test, but not visible.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// patternDefs is empty as well, while the decls equation below still passes the child's
		// declarations up.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// The child's declarations are kept, so anything p needs declared is still emitted even
		// though its bindings are hidden.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
			}
		};
		// Wraps the child's transform in a not-expression at this node's location: if p's test is
		// the expression c, the result is !c.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnotExpr(context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location());
			}
		};
		// The child is matched against the same expected type as the negation itself.
		childInheritedAttributes[i_p][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
			}
		};
		// transformIn is copied from the parent unchanged as well.
		childInheritedAttributes[i_p][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
			}
		};
		// Prints '!' directly followed by the child with no space: a child that prints as x gives
		// !x.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Pcat(new silver.langutil.pp.Ptext(new common.StringCatter("!")), context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern));
			}
		};
	}

	/**
	 * Single shared descriptor that lets the runtime build and inspect this production without an
	 * instance.
	 */
	public static final common.RTTIManager.Prodleton<PpatternNot> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PpatternNot> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternNot> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternNot"; }
		@Override public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Pattern ::= p::Pattern"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Rebuilds a node from arrays in declaration order: children[0] is p and annos[0] is the
		 * location.
		 */
		@Override public PpatternNot constructDirect(final Object[] children, final Object[] annos) { return new PpatternNot(children[0], annos[0]); }
	}
}
