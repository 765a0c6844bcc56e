/*
 * Type-checks and prints a function call. The callee's computed type drives everything. From it
 * the call gives the argument list its expected parameter types and whether the callee is
 * variadic. It also passes down the callee itself and the starting argument position. The call's
 * type is the callee's result type. Errors from the callee, the arguments and the argument check
 * are gathered, and a message is added when the callee's type is neither a function nor an error
 * type. The callee's type is read separately in each definition that needs it.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A call of the function the expression gives: the arguments are checked against its parameter types.
 * <pre>top::Expr ::= f::Expr a::Exprs</pre>
 */
public final class PcallExpr extends NExpr {
	/**
	 * Slot 0 is the callee and slot 1 the argument list; every attribute definition below uses
	 * these indices.
	 */
	public static final int i_f = 0;
	public static final int i_a = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"};
	/**
	 * Shared by every instance and indexed by Expr's synthesized attribute numbers.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// The callee table is sized by Expr's inherited attributes and the argument table by
		// Exprs', so each holds only its own nonterminal's attributes.
		childInheritedAttributes[i_f] = new common.Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_a] = new common.Lazy[NExprs.num_inh_attrs];
	}

	private Object child_f;
	private Object child_a;

	/**
	 * The location annotation goes to the superclass; the errors definition reads it back to place
	 * the not-a-function message.
	 */
	public PcallExpr(final boolean isUniqueInvocation, final Object c_f, final Object c_a, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_f = c_f;
		this.child_a = c_a;
	}

	public PcallExpr(final Object c_f, final Object c_a, final Object a_silver_core_location) {
		this(false, c_f, c_a, a_silver_core_location);
	}

	/**
	 * Forces the child and caches the forced value in its field; any index other than 0 or 1 gives
	 * null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_f = common.Util.demand(child_f);
		case 1: return child_a = common.Util.demand(child_a);
		default: return null;
		}
	}

	/**
	 * Returns the child as stored, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_f;
		case 1: return child_a;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:callExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:callExpr"; }

	/**
	 * Must run before evaluation, because it fills both the shared synthesized table and the
	 * argument child's inherited table.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Prints the callee, then the arguments in parentheses joined by a comma and a
				// space, so a callee f with arguments a and b prints as f(a, b).
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_f, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(silver.langutil.pp.Pparens.invoke(context.originCtx, silver.langutil.pp.PppImplode.invoke(context.originCtx, new silver.langutil.pp.Ptext(new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs))), common.ConsCell.nil)));
			}
		};
		// A function gives its parameter types; anything else no types, with any number of arguments.
		childInheritedAttributes[i_a][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final Object t = context.childDecorated(i_f).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				// The parameter list is passed lazily through getChildLazy, so it is only
				// evaluated if the argument check reads it.
				return t instanceof PfunctionType ? ((common.Node) t).getChildLazy(PfunctionType.i_params) : common.ConsCell.nil;
			}
		};
		childInheritedAttributes[i_a][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callVariadic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final Object t = context.childDecorated(i_f).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				// A non-function callee counts as variadic, so its arguments are never reported
				// for being too many.
				return t instanceof PfunctionType ? ((common.Node) t).getChild(PfunctionType.i_variadic) : Boolean.TRUE;
			}
		};
		childInheritedAttributes[i_a][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentPosition__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Argument numbering starts at 1, so the first argument is position 1.
				return 1;
			}
		};
		childInheritedAttributes[i_a][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The decorated callee is given to the arguments so their checks can refer to it.
				return context.childDecorated(i_f);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final Object t = context.childDecorated(i_f).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				// A function gives its result type, and anything else gives an error type; for
				// example, calling a function returning int yields int.
				return t instanceof PfunctionType ? ((common.Node) t).getChild(PfunctionType.i_result) : new PerrorType();
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final Object t = context.childDecorated(i_f).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				// Errors are appended in this order: callee, arguments, argument check, then the
				// not-a-function message, which is left out when the callee's type is a function
				// or already an error type.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_f, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs), new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs), t instanceof PfunctionType || t instanceof PerrorType ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(((silver.core.Alocation) context.getNode()).getAnno_silver_core_location(), new common.StringCatter("Called object is not a function, but " + PshowType.invoke(context.originCtx, t))), common.ConsCell.nil)}, null)}, null)}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Global declarations from the callee come first, followed by those from the
				// arguments.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_f, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_a, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)}, null);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PcallExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PcallExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PcallExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:callExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= f::Expr a::Exprs"; }
		@Override public int getChildCount() { return 2; }
		/**
		 * The single annotation is the location, which constructDirect reads from annos[0].
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Rebuilds the call from the callee, the argument list and the location annotation, in
		 * that order.
		 */
		@Override public PcallExpr constructDirect(final Object[] children, final Object[] annos) { return new PcallExpr(children[0], children[1], annos[0]); }
	}
}
