/*
 * Represents the C integer type long as an IntegerType node with no children. Its only synthesized
 * attribute is pp, which prints the fixed text "long"; each child accessor returns null and the
 * child tables are empty. The static attribute table is shared by every instance and is filled by
 * initProductionAttributeDefinitions.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:longType.
 * <pre>top::IntegerType ::= </pre>
 */
public final class PlongType extends NIntegerType {
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows, since there are no children; getChildInheritedAttributes with any index therefore
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public PlongType(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PlongType() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		// The switch has only a default case, so any index, 0 included, yields null.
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:longType erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:longType"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntegerType] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A new text document on each evaluation; no child or inherited attribute is
				// consulted.
				return new silver.langutil.pp.Ptext(new common.StringCatter("long"));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PlongType> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PlongType> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlongType> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:longType"; }
		@Override public common.RTTIManager.Nonterminalton<NIntegerType> getNonterminalton() { return NIntegerType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::IntegerType ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays are ignored, as the node has no children and no annotations.
		 */
		@Override public PlongType constructDirect(final Object[] children, final Object[] annos) { return new PlongType(); }
	}
}
