/*
 * Wraps a declaration that was already decorated elsewhere so it can stand where a plain
 * declaration is expected. Its one child is held as a decorated node. pp, defs and errors are each
 * read straight from that node and are not recomputed, so they agree with the earlier decoration.
 * No inherited attributes are prepared for the child, because this node never decorates it again.
 * initProductionAttributeDefinitions must run first to fill the shared synthesized table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A declaration already decorated elsewhere.
 * <pre>top::Decl ::= d::Decorated Decl</pre>
 */
public final class PdecDecl extends NDecl {
	public static final int i_d = 0;
	public static final String[] childTypes = {"Decorated edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has one outer slot, but no static block allocates its inner array, so
	 * getChildInheritedAttributes(0) returns null; the already decorated child needs none.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_d;

	public PdecDecl(final boolean isUniqueInvocation, final Object c_d) {
		super(isUniqueInvocation);
		this.child_d = c_d;
	}

	public PdecDecl(final Object c_d) {
		this(false, c_d);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Demanded once and stored back, so later reads skip the demand.
		case 0: return child_d = common.Util.demand(child_d);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_d;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decDecl"; }


	/**
	 * Each entry casts the child from childAsIs to common.DecoratedNode and asks it for the same
	 * attribute on the Decl type; a child of any other kind makes the cast throw
	 * ClassCastException.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return ((common.DecoratedNode) context.childAsIs(i_d)).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The definitions are exactly those of the wrapped declaration, taken from the
				// environment it was decorated in, not the one around this wrapper.
				return ((common.DecoratedNode) context.childAsIs(i_d)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return ((common.DecoratedNode) context.childAsIs(i_d)).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PdecDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdecDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdecDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decDecl"; }
		@Override public common.RTTIManager.Nonterminalton<NDecl> getNonterminalton() { return NDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decl ::= d::Decorated Decl"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * One child and no annotations, matching the single-argument constructor.
		 */
		@Override public PdecDecl constructDirect(final Object[] children, final Object[] annos) { return new PdecDecl(children[0]); }
	}
}
