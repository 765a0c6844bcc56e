/*
 * Represents member access on an expression, with dot or arrow chosen by a Boolean child, and
 * computes the accessed member's type by looking the member's name up among the member definitions
 * of the left side's type. The Boolean child is not a tree node: its childTypes entry is null and
 * it gets no inherited-attribute row, so getChildInheritedAttributes(1) returns null. The
 * pretty-print joins the left expression, the operator and the name, while errors and global
 * declarations come only from the left expression. As in the other productions, the shared
 * attribute table is filled by initProductionAttributeDefinitions and the Prodleton rebuilds nodes
 * from arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:memberExpr.
 * <pre>top::Expr ::= lhs::Expr deref::Boolean rhs::Name</pre>
 */
public final class PmemberExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {
	public static final int i_lhs = 0;
	public static final int i_deref = 1;
	public static final int i_rhs = 2;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Three rows for three children, but only rows 0 and 2 are allocated below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_lhs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
		// The name child gets a row sized by Name's inherited count rather than Expr's.
		childInheritedAttributes[i_rhs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
	}

	private Object child_lhs;
	/**
	 * The equations cast this child to Boolean, so a value of any other type makes them throw
	 * ClassCastException.
	 */
	private Object child_deref;
	private Object child_rhs;

	public PmemberExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_lhs = c_lhs;
		this.child_deref = c_deref;
		this.child_rhs = c_rhs;
	}

	public PmemberExpr(final Object c_lhs, final Object c_deref, final Object c_rhs, final Object a_silver_core_location) {
		this(false, c_lhs, c_deref, c_rhs, a_silver_core_location);
	}

	/**
	 * Forces any of the three children, including the Boolean, and stores the result back in
	 * place; indexes outside 0 to 2 give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_lhs = common.Util.demand(child_lhs);
		case 1: return child_deref = common.Util.demand(child_deref);
		case 2: return child_rhs = common.Util.demand(child_rhs);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_lhs;
		case 1: return child_deref;
		case 2: return child_rhs;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:memberExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:memberExpr"; }


	static void initProductionAttributeDefinitions() {
		// The type the member is declared with in the struct or union the left side has, or points to with ->.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Starts from the left operand's own type; for s.x this is the struct type itself.
				Object t = context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				// In the arrow form the left type must be a pointer, and its target replaces it:
				// for p->x with p of type pointer-to-struct, t becomes the struct type. A
				// non-pointer type gives an error type, which is still passed to the lookup below.
				if ((Boolean) context.childAsIs(i_deref)) t = t instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType ? ((common.Node) t).getChild(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType.i_target) : new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType();
				// The member is matched by the string form of the name attribute, so the
				// comparison below is plain string equality.
				final Object member = context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name).toString();
				// memberDefs receives the adjusted type and the environment inherited by this
				// node, passed lazily, and yields a cons list walked from head to tail.
				for (common.ConsCell ds = edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberDefs.invoke(context.originCtx, t, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); !ds.nil(); ds = ds.tail()) {
					final common.Node d = common.Util.demand(ds.head());
					// The first definition whose name equals the member wins, so with duplicate
					// names the earlier one in the list decides; its item is decorated under this
					// node with no inherited attributes and its typerep returned.
					if (d.getChild(edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef.i_name).toString().equals(member)) return ((common.Node) d.getChild(edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef.i_item)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
				}
				// An empty list or no matching name gives an error type rather than an exception.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType();
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Operands are not parenthesized: the pieces are the left pp, then "->" when deref
				// is true or "." otherwise, then the name's pp, giving p->x or s.x.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter((Boolean) context.childAsIs(i_deref) ? "->" : ".")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), common.ConsCell.nil))));
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Errors are the left operand's only; the name child adds none.
				return context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Global declarations likewise come only from the left operand.
				return context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PmemberExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PmemberExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PmemberExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:memberExpr"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= lhs::Expr deref::Boolean rhs::Name"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children holds lhs, the Boolean and the name in that order; annos[0] is the location.
		 */
		@Override public PmemberExpr constructDirect(final Object[] children, final Object[] annos) { return new PmemberExpr(children[0], children[1], children[2], annos[0]); }
	}
}
