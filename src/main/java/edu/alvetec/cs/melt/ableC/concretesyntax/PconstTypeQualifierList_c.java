/*
 * Implements the production that turns a single Const_t token into a type qualifier list. The node
 * holds one child, k, which is demanded on the first getChild(0) and then stored, and the node
 * never forwards. initProductionAttributeDefinitions installs the typeQualifiers equation, which
 * builds a const qualifier followed by nil without consulting the child. Prodleton lets RTTI
 * rebuild the node from child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * The type qualifier list const.
 * <pre>top::TypeQualifierList_c ::= k::Const_t</pre>
 */
public final class PconstTypeQualifierList_c extends NTypeQualifierList_c {
	/**
	 * Index of child k in getChild, getChildLazy and the per-child tables.
	 */
	public static final int i_k = 0;
	/**
	 * One entry per child, left null for k.
	 */
	public static final String[] childTypes = {null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Rows start null, so getChildInheritedAttributes(0) returns null while row
	 * 0 is unset.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_k;

	public PconstTypeQualifierList_c(final Object c_k, final Object a_silver_core_location) {
		super(a_silver_core_location);
		this.child_k = c_k;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Demands the child and stores the result, so getChildLazy afterwards returns the demanded
		// value too; indices other than 0 give null.
		case 0: return child_k = common.Util.demand(child_k);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_k;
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
	/**
	 * hasForward is false, so reaching this is an internal error.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:constTypeQualifierList_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:constTypeQualifierList_c"; }


	static void initProductionAttributeDefinitions() {
		// Until this runs, getSynthesized returns null at this index.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Ignores the context and child k, so every evaluation builds
				// consQualifier(constQualifier, nilQualifier).
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsQualifier(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconstQualifier(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier());
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PconstTypeQualifierList_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconstTypeQualifierList_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconstTypeQualifierList_c> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:constTypeQualifierList_c"; }
		@Override public common.RTTIManager.Nonterminalton<NTypeQualifierList_c> getNonterminalton() { return NTypeQualifierList_c.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeQualifierList_c ::= k::Const_t"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Expects at least one child and one annotation; children[0] becomes k and annos[0]
		 * becomes the location.
		 */
		@Override public PconstTypeQualifierList_c constructDirect(final Object[] children, final Object[] annos) { return new PconstTypeQualifierList_c(children[0], annos[0]); }
	}
}
