/*
 * Represents a MaybeInitializer node that holds one Initializer child, for a declaration that has
 * an initializer. The child is stored as given and forced on first use through getChild, while
 * getChildLazy hands back whatever is stored. The static tables synthesizedAttributes and
 * childInheritedAttributes are shared by every instance and are filled by
 * initProductionAttributeDefinitions, which must run before any attribute here is evaluated.
 * Pretty printing puts " = " in front of the child's output, and errors pass straight through from
 * the child.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:justInitializer.
 * <pre>top::MaybeInitializer ::= i::Initializer</pre>
 */
public final class PjustInitializer extends NMaybeInitializer {
	/**
	 * Index of the sole child in getChild, getChildLazy and childInheritedAttributes.
	 */
	public static final int i_i = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer"};
	/**
	 * Sized by num_syn_attrs from the parent type; slots that initProductionAttributeDefinitions
	 * leaves null have no definition on this production.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Slot 0 gets one entry per inherited attribute of Initializer, but nothing is assigned
		// into it here, so this node sets no inherited attribute on the child.
		childInheritedAttributes[i_i] = new common.Lazy[NInitializer.num_inh_attrs];
	}

	private Object child_i;

	public PjustInitializer(final boolean isUniqueInvocation, final Object c_i) {
		super(isUniqueInvocation);
		this.child_i = c_i;
	}

	public PjustInitializer(final Object c_i) {
		this(false, c_i);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the stored child and writes the result back, so later calls skip the forcing; any
		// index other than 0 yields null rather than an exception.
		case 0: return child_i = common.Util.demand(child_i);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_i;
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
		// hasForward returns false, so this is reached only when a caller ignores that answer.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:justInitializer erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:justInitializer"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeInitializer] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds a two-element list, the text " = " and then the child's pp taken lazily,
				// and concatenates it into one document; an initializer that prints as 5 makes
				// this node print as " = 5".
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(" = ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_i, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer), common.ConsCell.nil)));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeInitializer] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The child's errors are returned unchanged; this node adds none of its own.
				return context.childDecoratedSynthesizedLazy(i_i, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PjustInitializer> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PjustInitializer> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PjustInitializer> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:justInitializer"; }
		@Override public common.RTTIManager.Nonterminalton<NMaybeInitializer> getNonterminalton() { return NMaybeInitializer.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::MaybeInitializer ::= i::Initializer"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Only children[0] is read, and annos is ignored because this production has no
		 * annotations.
		 */
		@Override public PjustInitializer constructDirect(final Object[] children, final Object[] annos) { return new PjustInitializer(children[0]); }
	}
}
