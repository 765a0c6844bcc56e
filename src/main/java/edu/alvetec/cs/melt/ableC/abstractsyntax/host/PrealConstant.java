/*
 * Represents an expression made of one numeric-constant child c, plus a location annotation. Its
 * type and printing are read from the constant child, using the attribute indexes for
 * NumericConstant rather than those for Expr. Its error list is always empty, whatever the child
 * holds. initProductionAttributeDefinitions fills the static synthesized table once, and every
 * node of this production shares that table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A numeric constant used as an expression.
 * <pre>top::Expr ::= c::NumericConstant</pre>
 */
public final class PrealConstant extends NExpr {
	public static final int i_c = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has a single row, for c, sized by NumericConstant's inherited-attribute count;
	 * initProductionAttributeDefinitions sets no inherited definitions in it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_c] = new common.Lazy[NNumericConstant.num_inh_attrs];
	}

	private Object child_c;

	public PrealConstant(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		// The location annotation is passed to the superclass constructor rather than stored in
		// this class.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}

	public PrealConstant(final Object c_c, final Object a_silver_core_location) {
		this(false, c_c, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Stores the demanded child back into child_c; indexes other than 0 give null rather than
		// throwing.
		case 0: return child_c = common.Util.demand(child_c);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_c;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The Expr typerep slot is filled from the child's NumericConstant typerep slot.
				// The two Init indexes belong to different nonterminals, so using the Expr index
				// on the child would read a different attribute.
				return context.childDecoratedSynthesizedLazy(i_c, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Returns the empty list without decorating c, so this expression reports no
				// errors, even ones its child might compute.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Printing is the constant's own pp, with nothing added around it.
				return context.childDecoratedSynthesizedLazy(i_c, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PrealConstant> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PrealConstant> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PrealConstant> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= c::NumericConstant"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] becomes c and annos[0] the location.
		 */
		@Override public PrealConstant constructDirect(final Object[] children, final Object[] annos) { return new PrealConstant(children[0], annos[0]); }
	}
}
