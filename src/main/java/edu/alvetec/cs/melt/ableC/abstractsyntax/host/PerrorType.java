/*
 * Represents a type node with no children that stands for something already found to be in error.
 * It defines one attribute, withoutAttributes, which returns the undecorated node itself, and it
 * never forwards. Its Prodleton lets the runtime name and rebuild the node from arrays without
 * knowing the class.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * The type of something already found to be in error.
 * <pre>top::Type ::= </pre>
 */
public final class PerrorType extends NType {
	/**
	 * Empty because the production has no children.
	 */
	public static final String[] childTypes = {};
	/**
	 * Indexed by the attribute numbers from Init; a slot stays null until
	 * initProductionAttributeDefinitions fills it, and this class fills only the withoutAttributes
	 * slot.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows, so any call to getChildInheritedAttributes throws ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public PerrorType(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PerrorType() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		// With no children, every index, including 0, yields null.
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorType erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorType"; }


	/**
	 * Until this method runs, the withoutAttributes slot is null and getSynthesized returns null
	 * for it.
	 */
	static void initProductionAttributeDefinitions() {
		// none of these types carries attributes to remove
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutAttributes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// context.undecorate() hands back the plain tree node; with no children, there is
				// nothing to rebuild.
				return context.undecorate();
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PerrorType> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PerrorType> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorType> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Type ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays are ignored, since the production takes neither children nor annotations.
		 */
		@Override public PerrorType constructDirect(final Object[] children, final Object[] annos) { return new PerrorType(); }
	}
}
