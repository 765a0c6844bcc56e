/*
 * Stands for an empty declaration list: it has no children and its ast is the empty list. The
 * constructor takes only the location annotation. Every child lookup returns null, because the
 * switch statements contain only a default case.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * An empty declaration list.
 * <pre>top::DeclarationList_c ::= </pre>
 */
public final class PnilDeclarationList_c extends NDeclarationList_c {
	/**
	 * Both child tables have length zero, so there is no static block filling rows. Calling
	 * getChildInheritedAttributes with any index throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];


	public PnilDeclarationList_c(final Object a_silver_core_location) {
		super(a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// With no children, every index, including 0, falls to this default and gives null.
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:nilDeclarationList_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:nilDeclarationList_c"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The equation returns the shared ConsCell.nil rather than building a list, so
				// every empty declaration list yields the same empty value.
				return common.ConsCell.nil;
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PnilDeclarationList_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnilDeclarationList_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilDeclarationList_c> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:nilDeclarationList_c"; }
		@Override public common.RTTIManager.Nonterminalton<NDeclarationList_c> getNonterminalton() { return NDeclarationList_c.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::DeclarationList_c ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * The children array is never read, so it may be empty. Only annos[0], the location, is
		 * used.
		 */
		@Override public PnilDeclarationList_c constructDirect(final Object[] children, final Object[] annos) { return new PnilDeclarationList_c(annos[0]); }
	}
}
