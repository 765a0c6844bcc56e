/*
 * Builds one non-empty link of an argument-expression list, holding a head expression and the rest
 * of the list, and defines how attribute values flow across that pair. Synthesized lists (errors,
 * global declarations, type representations, pretty-printed forms) put the head's value before the
 * tail's, so a whole list yields them in argument order. Going down the list, the tail receives
 * the argument position plus one and the expected-type list minus its first entry, so each head is
 * checked against the type at its own position. The call flags pass to the tail unchanged. The
 * static tables are shared by every instance and hold null in each slot until
 * initProductionAttributeDefinitions fills it.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:consExpr.
 * <pre>top::Exprs ::= h::Expr t::Exprs</pre>
 */
public final class PconsExpr extends NExprs {
	/**
	 * Child indices, used by getChild and getChildLazy and as the rows of
	 * childInheritedAttributes.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Silver type names of the children in index order, handed out by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"};
	/**
	 * One slot per synthesized attribute of Exprs, indexed by the Init constants; a slot that
	 * initProductionAttributeDefinitions does not set stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block sizes each row by the inherited-attribute count of that
	 * child's nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// The head is an Expr, so its row is sized by Expr's count;
		// initProductionAttributeDefinitions places no definitions in this row.
		childInheritedAttributes[i_h] = new common.Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[NExprs.num_inh_attrs];
	}

	/**
	 * Holds either the child itself or an unevaluated value; getChild overwrites it with the
	 * demanded result.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * Stores both children as given, without evaluating them, and passes the uniqueness flag to
	 * the superclass.
	 */
	public PconsExpr(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	/**
	 * Same as the full constructor with the uniqueness flag false; Prodleton.constructDirect
	 * builds nodes through this one.
	 */
	public PconsExpr(final Object c_h, final Object c_t) {
		this(false, c_h, c_t);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Assigning the demanded value back into the field means later calls return it without
		// demanding again.
		case 0: return child_h = common.Util.demand(child_h);
		case 1: return child_t = common.Util.demand(child_t);
		// Any index other than 0 or 1 yields null rather than an exception.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns whatever is stored, unevaluated unless getChild has already replaced it.
		switch (index) {
		case 0: return child_h;
		case 1: return child_t;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * This production has no forward, so evalForward is not meant to be reached and throws if it
	 * is.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consExpr"; }


	/**
	 * Fills the static tables; each entry is a Lazy whose eval receives the decorated node of this
	 * production and reads its children and inherited values through it.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Joins the head's errors and the tail's with the List instance of Alt, the head's
				// first.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Conses the head's typerep onto the tail's typereps, giving one type per argument
				// in order.
				return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Global declarations of the head come before those of the tail.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)}, null);
			}
		};
		childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentPosition__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// If this link has position 1, its tail gets 2 and the link after that 3, so the
				// head's position is its argument number in the error text below.
				return (Integer) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentPosition__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs) + 1;
			}
		};
		childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.ConsCell ts = (common.ConsCell) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				// The first expected type belongs to this head, so the tail gets the rest. An
				// empty list stays empty, so for a call with expected types [int, char*] and four
				// arguments, the third and fourth both see an empty list.
				return ts.nil() ? ts : ts.tail();
			}
		};
		childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callVariadic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Passed to the tail as is, so every link sees the same call flag.
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callVariadic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
		};
		childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Every link sees the same call expression, which the error messages print.
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
		};
		// The head is checked against the type expected at its position; past the last one only a variadic function takes more.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Types expected for this argument and the ones after it; the first is this
				// head's.
				final common.ConsCell ts = (common.ConsCell) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				// The head's location is where either error is reported.
				final silver.core.NLocation l = ((NExpr) context.childAsIs(i_h)).getAnno_silver_core_location();
				final common.ConsCell here;
				// An empty list means this head is past the last expected type; because the tail
				// keeps the empty list, each further argument takes this branch too and gets its
				// own error.
				if (ts.nil()) {
					// A variadic call accepts the extra argument with no error; otherwise the
					// error names the call expression, pretty-printed at width 80.
					here = (Boolean) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callVariadic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs) ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(l, new common.StringCatter("Too many arguments to " + silver.langutil.pp.Pshow.invoke(context.originCtx, 80, ((common.DecoratedNode) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)))), common.ConsCell.nil);
				} else {
					// Computed only in this branch, where there is an expected type to compare it
					// with.
					final Object given = context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					// Compares the expected type first with the given type; a mismatch gives one
					// error reading Argument, the position, of, the printed call, the expected
					// type shown with showType, and the type that was given.
					here = PcompatibleTypes.invoke(context.originCtx, ts.head(), given) ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(l, new common.StringCatter("Argument " + context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentPosition__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs) + " of " + silver.langutil.pp.Pshow.invoke(context.originCtx, 80, ((common.DecoratedNode) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)) + " expected " + PshowType.invoke(context.originCtx, ts.head()) + ", but got " + PshowType.invoke(context.originCtx, given))), common.ConsCell.nil);
				}
				// Puts this link's zero or one error ahead of the errors from the rest of the
				// arguments.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {here, context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)}, null);
			}
		};
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Pretty-printed form of each argument, the head's first, kept as a list rather
				// than joined.
				return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs));
			}
		};
	}

	/**
	 * Single shared runtime description of this production, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PconsExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconsExpr> getProdleton() { return prodleton; }

	/**
	 * Describes this production at run time: its name, its nonterminal, its signature, two
	 * children, no annotations, and a way to build a node from a child array.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NExprs> getNonterminalton() { return NExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Exprs ::= h::Expr t::Exprs"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * The annotation array is not read, since the production declares none; children[0] is the
		 * head and children[1] the tail.
		 */
		@Override public PconsExpr constructDirect(final Object[] children, final Object[] annos) { return new PconsExpr(children[0], children[1]); }
	}
}
