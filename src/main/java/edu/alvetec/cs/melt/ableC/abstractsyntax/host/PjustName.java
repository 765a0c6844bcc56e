/*
 * Represents a MaybeName node that wraps one Name child, used where a name may be present. The
 * child is stored as given, forced and cached on first use through getChild, and returned unforced
 * by getChildLazy. The static attribute tables are shared by every instance, and
 * initProductionAttributeDefinitions fills in the synthesized ones before use. Only pp is defined
 * here, and it is the child's pp unchanged.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:justName.
 * <pre>top::MaybeName ::= n::Name</pre>
 */
public final class PjustName extends NMaybeName {
	public static final int i_n = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
	/**
	 * Only the pp slot is filled in; any other synthesized attribute of MaybeName has no
	 * definition in this table.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// The child's inherited slots are allocated but never assigned here, so the Name gets no
		// inherited attribute from this node.
		childInheritedAttributes[i_n] = new common.Lazy[NName.num_inh_attrs];
	}

	private Object child_n;

	public PjustName(final boolean isUniqueInvocation, final Object c_n) {
		super(isUniqueInvocation);
		this.child_n = c_n;
	}

	public PjustName(final Object c_n) {
		this(false, c_n);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The assignment caches the forced child in the field; index 1 and above return null.
		case 0: return child_n = common.Util.demand(child_n);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:justName erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:justName"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeName] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// No separator or padding is added, so the node prints exactly as its Name child
				// prints.
				return context.childDecoratedSynthesizedLazy(i_n, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PjustName> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PjustName> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PjustName> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:justName"; }
		@Override public common.RTTIManager.Nonterminalton<NMaybeName> getNonterminalton() { return NMaybeName.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::MaybeName ::= n::Name"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Ignores annos; the child is passed on as given, so it may still be unforced.
		 */
		@Override public PjustName constructDirect(final Object[] children, final Object[] annos) { return new PjustName(children[0]); }
	}
}
