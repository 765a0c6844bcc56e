/*
 * Represents a type supplied by an extension, built from qualifiers q and an extension-type child
 * sub. It reports sub's maybeRefId as its own and answers withoutAttributes with its undecorated
 * self. q plays no part in either equation. Children are forced on demand and cached, and the node
 * never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A type defined by an extension.
 * <pre>top::Type ::= q::Qualifiers sub::ExtType</pre>
 */
public final class PextType extends NType {
	/**
	 * Child indices follow the constructor arguments and the children array in constructDirect: q
	 * is 0 and sub is 1.
	 */
	public static final int i_q = 0;
	public static final int i_sub = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Each child's slot is sized by its own nonterminal's inherited-attribute count:
		// Qualifiers for q and ExtType for sub. This class sets no inherited equations.
		childInheritedAttributes[i_q] = new common.Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_sub] = new common.Lazy[NExtType.num_inh_attrs];
	}

	private Object child_q;
	private Object child_sub;

	/**
	 * isUniqueInvocation only goes to the superclass; the two-argument constructor passes false.
	 */
	public PextType(final boolean isUniqueInvocation, final Object c_q, final Object c_sub) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_sub = c_sub;
	}

	public PextType(final Object c_q, final Object c_sub) {
		this(false, c_q, c_sub);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_q = common.Util.demand(child_q);
		// Only the requested child is forced, so asking for sub leaves q deferred.
		case 1: return child_sub = common.Util.demand(child_sub);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		// Returns the stored value without forcing it.
		case 1: return child_sub;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:extType erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:extType"; }


	/**
	 * Fills two synthesized slots; the rest stay null as far as this class is concerned.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Delegated wholly to sub, so whatever reference id the extension type computes,
				// including none, becomes this type's.
				return context.childDecoratedSynthesizedLazy(i_sub, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		// An extension type carries no attributes of its own to drop.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutAttributes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Returns the node as built, with its qualifier child included.
				return context.undecorate();
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PextType> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PextType> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PextType> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:extType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Type ::= q::Qualifiers sub::ExtType"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Order matters: children[0] must be the qualifiers and children[1] the extension type.
		 */
		@Override public PextType constructDirect(final Object[] children, final Object[] annos) { return new PextType(children[0], children[1]); }
	}
}
