/*
 * Represents an expression that failed to be built. It carries its error messages as a list child,
 * plus a location annotation. pp prints a C comment marker, typerep is the error type, and errors
 * returns the message list unchanged, so the messages surface wherever errors are collected from
 * the tree. The node does not forward.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * An expression standing for the errors found where it was built.
 * <pre>top::Expr ::= msg::[Message]</pre>
 */
public final class PerrorExpr extends NExpr {
	public static final int i_msg = 0;
	/**
	 * The child is a list, not a nonterminal, so its type entry is null. No inherited-attribute
	 * table is created for it, and getChildInheritedAttributes(0) returns null.
	 */
	public static final String[] childTypes = {null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_msg;

	public PerrorExpr(final boolean isUniqueInvocation, final Object c_msg, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_msg = c_msg;
	}

	public PerrorExpr(final Object c_msg, final Object a_silver_core_location) {
		this(false, c_msg, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the message list and caches it in the field for later calls.
		case 0: return child_msg = common.Util.demand(child_msg);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_msg;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Printed as a C comment, so the emitted code marks where errors occurred without
				// adding any expression tokens.
				return new silver.langutil.pp.Ptext(new common.StringCatter("/* errors */"));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A new PerrorType is built regardless of what the messages say.
				return new PerrorType();
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Returns the message list exactly as given, without decorating it. An empty list
				// yields no errors, even though the node is an error expression.
				return context.childAsIs(i_msg);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PerrorExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PerrorExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= msg::[Message]"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * annos[0] is the location, matching getAnnoCount returning 1.
		 */
		@Override public PerrorExpr constructDirect(final Object[] children, final Object[] annos) { return new PerrorExpr(children[0], annos[0]); }
	}
}
