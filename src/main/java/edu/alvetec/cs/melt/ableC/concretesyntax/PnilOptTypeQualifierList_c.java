/*
 * Represents the absence of optional type qualifiers and yields an empty qualifier for the
 * typeQualifiers attribute. It has no children, so its child tables are empty and its child
 * accessors always return null. The location annotation is its only stored data.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * No type qualifiers where they are optional.
 * <pre>top::OptTypeQualifierList_c ::= </pre>
 */
public final class PnilOptTypeQualifierList_c extends NOptTypeQualifierList_c {
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * A zero-length table means getChildInheritedAttributes throws ArrayIndexOutOfBoundsException
	 * for any index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];


	public PnilOptTypeQualifierList_c(final Object a_silver_core_location) {
		super(a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// No child exists, so every index lands here and yields null.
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:nilOptTypeQualifierList_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:nilOptTypeQualifierList_c"; }


	static void initProductionAttributeDefinitions() {
		// This production fills the typeQualifiers slot rather than an ast slot. Until this method
		// runs, getSynthesized returns null for that slot.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A new PnilQualifier is created on each evaluation. It matches the PnilQualifier
				// used by the enum-tag, int-declaration and int-parameter translations for their
				// unqualified types.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier();
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PnilOptTypeQualifierList_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnilOptTypeQualifierList_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilOptTypeQualifierList_c> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:nilOptTypeQualifierList_c"; }
		@Override public common.RTTIManager.Nonterminalton<NOptTypeQualifierList_c> getNonterminalton() { return NOptTypeQualifierList_c.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::OptTypeQualifierList_c ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Only annos[0] is read. The children array is ignored, as the zero child count implies.
		 */
		@Override public PnilOptTypeQualifierList_c constructDirect(final Object[] children, final Object[] annos) { return new PnilOptTypeQualifierList_c(annos[0]); }
	}
}
