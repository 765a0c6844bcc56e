/*
 * Describes a function declarator in a type expression: a result modifier, a parameter list, a
 * variadic flag and qualifiers. It builds the function's type as a PfunctionType from the result's
 * typerep and the parameters' typereps. It prints as the result's left part, then the
 * parenthesized parameter list, then the result's right part. Top-level lifted declarations and
 * scope definitions come from the parameters, and errors combine the result's errors with the
 * parameters' errors. The base type inherited from above is handed to the result child unchanged.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs.
 * <pre>top::TypeModifierExpr ::= result::TypeModifierExpr args::Parameters variadic::Boolean q::Qualifiers</pre>
 */
public final class PfunctionTypeExprWithArgs extends NTypeModifierExpr {
	public static final int i_result = 0;
	public static final int i_args = 1;
	public static final int i_variadic = 2;
	public static final int i_q = 3;
	/**
	 * The variadic child has no grammar type name, so it gets no inherited-attribute row; each of
	 * the other three children gets one in the static block.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	static {
		// Each row is sized by its child's own inherited-attribute count, so the equations for
		// that child can be stored at the Init index of the attribute.
		childInheritedAttributes[i_result] = new common.Lazy[NTypeModifierExpr.num_inh_attrs];
		childInheritedAttributes[i_args] = new common.Lazy[NParameters.num_inh_attrs];
		childInheritedAttributes[i_q] = new common.Lazy[NQualifiers.num_inh_attrs];
	}

	/**
	 * Child fields may start out unevaluated; getChild overwrites each one with its forced value.
	 */
	private Object child_result;
	private Object child_args;
	private Object child_variadic;
	private Object child_q;

	public PfunctionTypeExprWithArgs(final boolean isUniqueInvocation, final Object c_result, final Object c_args, final Object c_variadic, final Object c_q) {
		super(isUniqueInvocation);
		this.child_result = c_result;
		this.child_args = c_args;
		this.child_variadic = c_variadic;
		this.child_q = c_q;
	}

	public PfunctionTypeExprWithArgs(final Object c_result, final Object c_args, final Object c_variadic, final Object c_q) {
		this(false, c_result, c_args, c_variadic, c_q);
	}

	/**
	 * Forces and caches children 0 to 3 in the order result, args, variadic, q; any other index
	 * returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_result = common.Util.demand(child_result);
		case 1: return child_args = common.Util.demand(child_args);
		case 2: return child_variadic = common.Util.demand(child_variadic);
		case 3: return child_q = common.Util.demand(child_q);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_result;
		case 1: return child_args;
		case 2: return child_variadic;
		case 3: return child_q;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 4; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Returns false; evalForward throws an internal error if it is ever called.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs"; }


	static void initProductionAttributeDefinitions() {
		// What the parameters' types lift to the top level.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_args, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
			}
		};
		// The left part is exactly the result's left part; this production adds nothing of its own
		// to it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_result, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds the right part as the parenthesized parameter list followed by the
				// result's right part. The parameters' pps are joined with ", ", and when variadic
				// is true ", ..." is appended inside the parentheses. For example, pps [int a,
				// char b] print as (int a, char b, ...) with variadic true and as (int a, char b)
				// with variadic false. The variadic child is forced and cast here because the
				// choice has to be made before the document can be built.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(silver.langutil.pp.Pparens.invoke(context.originCtx, (Boolean) context.childAsIs(i_variadic) ? silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(silver.langutil.pp.PppImplode.invoke(context.originCtx, new silver.langutil.pp.Ptext(new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(i_args, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(", ...")), common.ConsCell.nil))) : silver.langutil.pp.PppImplode.invoke(context.originCtx, new silver.langutil.pp.Ptext(new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(i_args, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters))), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_result, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), common.ConsCell.nil)));
			}
		};
		// The result modifier applies to the result type, so "int *f(int)" returns a pointer.
		childInheritedAttributes[i_result][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The result's typerep, the parameters' typereps and the variadic flag are all
				// passed on unforced, so building the PfunctionType evaluates none of them. For
				// example, a result typerep int, parameter typereps [char, double] and variadic
				// false give functionType(int, [char, double], false).
				return new PfunctionType(context.childDecoratedSynthesizedLazy(i_result, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), context.childDecoratedSynthesizedLazy(i_args, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childAsIsLazy(i_variadic));
			}
		};
		// The parameters are in scope in a function body.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_args, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Appends the result's errors before the parameters' errors, so result errors [e1]
				// and parameter errors [e2, e3] give [e1, e2, e3].
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_result, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), context.childDecoratedSynthesizedLazy(i_args, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)}, null);
			}
		};
	}

	/**
	 * One shared Prodleton instance, returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PfunctionTypeExprWithArgs> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PfunctionTypeExprWithArgs> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionTypeExprWithArgs> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionTypeExprWithArgs"; }
		@Override public common.RTTIManager.Nonterminalton<NTypeModifierExpr> getNonterminalton() { return NTypeModifierExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeModifierExpr ::= result::TypeModifierExpr args::Parameters variadic::Boolean q::Qualifiers"; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Maps children[0..3] to result, args, variadic and q, in index order.
		 */
		@Override public PfunctionTypeExprWithArgs constructDirect(final Object[] children, final Object[] annos) { return new PfunctionTypeExprWithArgs(children[0], children[1], children[2], children[3]); }
	}
}
