/*
 * Lets a group of declarations stand where a single declaration is expected. The one child holds
 * the group, and this node's pretty-print, environment definitions and errors are all taken
 * unchanged from it. Each value is read lazily, so nothing in the group is evaluated until the
 * attribute is asked for. There is no forward, so initProductionAttributeDefinitions must have
 * filled the tables before use.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Several declarations as one.
 * <pre>top::Decl ::= ds::Decls</pre>
 */
public final class Pdecls extends NDecl {
	public static final int i_ds = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Row of inherited attribute rules for the group, sized to its nonterminal's inherited
		// count; this class puts no rules in it.
		childInheritedAttributes[i_ds] = new common.Lazy[NDecls.num_inh_attrs];
	}

	/**
	 * Stored as given; getChild forces and caches it on the first call.
	 */
	private Object child_ds;

	public Pdecls(final boolean isUniqueInvocation, final Object c_ds) {
		super(isUniqueInvocation);
		this.child_ds = c_ds;
	}

	public Pdecls(final Object c_ds) {
		this(false, c_ds);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Any index other than 0 yields null.
		case 0: return child_ds = common.Util.demand(child_ds);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_ds;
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
		// Reached only if hasForward is ignored; raising an internal error surfaces that mismatch.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decls erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decls"; }


	static void initProductionAttributeDefinitions() {
		// Each of the three attributes below is a pass-through, and childDecoratedSynthesizedLazy
		// defers reading the group's value until it is needed.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_ds, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_ds, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<Pdecls> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pdecls> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pdecls> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decls"; }
		@Override public common.RTTIManager.Nonterminalton<NDecl> getNonterminalton() { return NDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decl ::= ds::Decls"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Builds from children[0] alone; the annotation array is unused since the annotation count
		 * is 0.
		 */
		@Override public Pdecls constructDirect(final Object[] children, final Object[] annos) { return new Pdecls(children[0]); }
	}
}
