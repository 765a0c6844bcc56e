/*
 * Represents a LabelItem, the environment entry for a label, whose one child is the Location where
 * the label is defined. There is no initProductionAttributeDefinitions, so its
 * synthesized-attribute table stays all null and the node only carries its location. PlabelStmt
 * builds one of these for each label it declares and pairs it with the label's name.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem.
 * <pre>top::LabelItem ::= sourceLocation::Location</pre>
 */
public final class PlabelItem extends NLabelItem {
	/**
	 * Index of the location child in every child accessor and table.
	 */
	public static final int i_sourceLocation = 0;
	/**
	 * The child's type is silver:core's Location, which is why the inherited table below is sized
	 * by silver.core.NLocation.
	 */
	public static final String[] childTypes = {"silver:core:Location"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// An empty array sized to Location's inherited attributes; nothing is assigned into it.
		childInheritedAttributes[i_sourceLocation] = new common.Lazy[silver.core.NLocation.num_inh_attrs];
	}

	private Object child_sourceLocation;

	public PlabelItem(final boolean isUniqueInvocation, final Object c_sourceLocation) {
		super(isUniqueInvocation);
		this.child_sourceLocation = c_sourceLocation;
	}

	public PlabelItem(final Object c_sourceLocation) {
		this(false, c_sourceLocation);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the location on first read and keeps the forced value in the field.
		case 0: return child_sourceLocation = common.Util.demand(child_sourceLocation);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_sourceLocation;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem"; }

	public static final common.RTTIManager.Prodleton<PlabelItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PlabelItem> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlabelItem> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem"; }
		@Override public common.RTTIManager.Nonterminalton<NLabelItem> getNonterminalton() { return NLabelItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::LabelItem ::= sourceLocation::Location"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * The single child must be a Location; annos is not read.
		 */
		@Override public PlabelItem constructDirect(final Object[] children, final Object[] annos) { return new PlabelItem(children[0]); }
	}
}
