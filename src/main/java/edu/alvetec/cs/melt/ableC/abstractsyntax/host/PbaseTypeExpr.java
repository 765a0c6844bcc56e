/*
 * Holds the empty type modifier, which applies no change to the base type. Its type is whatever
 * base type the parent passes down, and it prints as nothing. It has no children, so every child
 * lookup gives null. Its attribute definitions are installed into the shared synthesizedAttributes
 * table by initProductionAttributeDefinitions, and the Prodleton exposes it for reflective
 * construction.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * No modifier: the base type itself.
 * <pre>top::TypeModifierExpr ::= </pre>
 */
public final class PbaseTypeExpr extends NTypeModifierExpr {
	/**
	 * Empty arrays, because the production has no children to describe or to feed inherited
	 * attributes.
	 */
	public static final String[] childTypes = {};
	/**
	 * Shared by all instances and indexed by TypeModifierExpr's synthesized attribute numbers;
	 * initProductionAttributeDefinitions fills three of its entries.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	/**
	 * Nothing is stored beyond the flag handed to the superclass.
	 */
	public PbaseTypeExpr(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PbaseTypeExpr() {
		this(false);
	}

	/**
	 * Every index gives null, since there is no child to return.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:baseTypeExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:baseTypeExpr"; }


	/**
	 * Puts the attribute definitions into the shared table; getSynthesized returns null for an
	 * attribute until this has run.
	 */
	static void initProductionAttributeDefinitions() {
		// The resulting type is the inherited baseType unchanged, so for a plain declaration like
		// int x the base type int is also the final type.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		// The left and right printing halves are both empty text, so the declarator prints with
		// nothing around the name.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Ptext(new common.StringCatter(""));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Ptext(new common.StringCatter(""));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PbaseTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PbaseTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PbaseTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:baseTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NTypeModifierExpr> getNonterminalton() { return NTypeModifierExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeModifierExpr ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays are ignored, because the production takes no children and no annotations.
		 */
		@Override public PbaseTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PbaseTypeExpr(); }
	}
}
