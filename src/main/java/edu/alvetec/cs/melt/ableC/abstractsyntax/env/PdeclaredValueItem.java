/*
 * Value item for a declared name, holding one child: the declared type. Its only equation gives
 * typerep as that child, and directCallHandler is left to the default set in env's Init. The node
 * never forwards. Its prodleton lets the runtime build and describe it by name.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * A name that a declaration binds, as a variable, a function or a type, with the type it was declared with.
 * <pre>top::ValueItem ::= typerep::Type</pre>
 */
public final class PdeclaredValueItem extends NValueItem {
	/**
	 * Child slot of the declared type, used by getChild and by the typerep equation.
	 */
	public static final int i_typerep = 0;
	/**
	 * The child's nonterminal name, reported through the prodleton.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Type"};
	/**
	 * Indexed by ValueItem's synthesized slots. Only typerep, at slot 0, is filled, and that
	 * happens in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, holding equations for that child's inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Sized by Type's inherited count. The entries stay null, since this class sets no
		// equations for them.
		childInheritedAttributes[i_typerep] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or, after getChild, the demanded value.
	 */
	private Object child_typerep;

	public PdeclaredValueItem(final boolean isUniqueInvocation, final Object c_typerep) {
		super(isUniqueInvocation);
		this.child_typerep = c_typerep;
	}

	public PdeclaredValueItem(final Object c_typerep) {
		this(false, c_typerep);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Demands the child and stores the result back, so the thunk is forced at most once. Any
		// other index gives null.
		case 0: return child_typerep = common.Util.demand(child_typerep);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored object as is; it may still be an unforced thunk.
		case 0: return child_typerep;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Returns false, so evalForward is never expected to be called.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if something calls it despite hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:declaredValueItem erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:declaredValueItem"; }

	/**
	 * Package-private and called from env's Init before this production is registered.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// typerep is the declared type child itself, so a variable declared int has
				// typerep int.
				return context.childAsIs(i_typerep);
			}
		};
	}

	/**
	 * Single descriptor instance, registered with RTTIManager in env's Init.
	 */
	public static final common.RTTIManager.Prodleton<PdeclaredValueItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdeclaredValueItem> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdeclaredValueItem> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:declaredValueItem"; }
		@Override public common.RTTIManager.Nonterminalton<NValueItem> getNonterminalton() { return NValueItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ValueItem ::= typerep::Type"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Builds the item from children[0]. The annos array is not read, because the annotation
		 * count is zero.
		 */
		@Override public PdeclaredValueItem constructDirect(final Object[] children, final Object[] annos) { return new PdeclaredValueItem(children[0]); }
	}
}
