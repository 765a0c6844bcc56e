/*
 * Defines the guard pattern, whose single child is a host expression rather than a Pattern, and
 * the static attribute equations shared by all its nodes. The errors equation reads the
 * expression's type and accepts only builtin, pointer or error types, appending one message
 * otherwise. The transform hands back the undecorated expression itself as the test. Environment
 * definitions come from the expression, while pattern definitions and declarations are empty. The
 * equation tables are filled by initProductionAttributeDefinitions and stay null until then.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * A guard pattern when (e): matches when e holds.
 * <pre>top::Pattern ::= e::Expr</pre>
 */
public final class PpatternWhen extends NPattern {
	/**
	 * Index of the expression child.
	 */
	public static final int i_e = 0;
	/**
	 * The child's type is a host Expr, not a Pattern.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Row sized by Expr's inherited-attribute count because the child is an expression.
		childInheritedAttributes[i_e] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
	}

	/**
	 * Unforced until getChild demands it; after that it holds the forced expression.
	 */
	private Object child_e;

	public PpatternWhen(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public PpatternWhen(final Object c_e, final Object a_silver_core_location) {
		this(false, c_e, a_silver_core_location);
	}

	/**
	 * Forces and caches the expression child; other indices give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_e = common.Util.demand(child_e);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_e;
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
	 * No forward; evalForward throws if it is ever called.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternWhen erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternWhen"; }


	static void initProductionAttributeDefinitions() {
		// The condition must be a scalar: a number or a pointer.
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Reads the expression's type strictly, because the instanceof tests below need
				// the value itself rather than a thunk.
				final Object t = context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				// The expression's own errors come first, joined with the List Alt instance's alt
				// to either nothing or one error; builtin, pointer and error types add nothing.
				// For example, a condition of struct type yields its own errors followed by 'when
				// condition must be a scalar, but has type' and the showType text of that type, at
				// this node's location.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), t instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinType || t instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType || t instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(((silver.core.Alocation) context.getNode()).getAnno_silver_core_location(), new common.StringCatter("when condition must be a scalar, but has type " + edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType.invoke(context.originCtx, t))), common.ConsCell.nil)}, null);
			}
		};
		// Definitions made inside the expression are passed up as the pattern's environment
		// definitions.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// A guard binds no pattern variables.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// It contributes no declarations either.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		// childAsIs returns the expression as given, so the condition itself becomes the match
		// test with no wrapping.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_e);
			}
		};
		// Concatenates the text 'when', a space and the parenthesised expression: an expression
		// printing as x gives when (x).
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("when")), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(silver.langutil.pp.Pparens.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), common.ConsCell.nil))));
			}
		};
	}

	/**
	 * Shared descriptor returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PpatternWhen> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PpatternWhen> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternWhen> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:patternWhen"; }
		@Override public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Pattern ::= e::Expr"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Takes the expression from children[0] and the location from annos[0].
		 */
		@Override public PpatternWhen constructDirect(final Object[] children, final Object[] annos) { return new PpatternWhen(children[0], annos[0]); }
	}
}
