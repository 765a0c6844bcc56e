/*
 * The outermost Env node, holding the top-level definition list as its only child. Lookups scan it
 * after any enclosing scopes, and the scope walks in globalEnv and lookup stop here because it is
 * not a scope node. addEnv rebuilds it with new definitions placed first.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * The global scope: the definitions made at the top level, most recent first.
 * <pre>top::Env ::= defs::[Def]</pre>
 */
public final class PglobalScopeEnv extends NEnv {
	/**
	 * Child slot 0. This is the same index that the scope node uses for its definitions, and
	 * lookup reads it through getChild(0).
	 */
	public static final int i_defs = 0;
	/**
	 * A null entry for the definition list, as with the string child of refIdDef.
	 */
	public static final String[] childTypes = {null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has one row, which no static block fills.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	/**
	 * Holds the list thunk until getChild forces it.
	 */
	private Object child_defs;

	public PglobalScopeEnv(final boolean isUniqueInvocation, final Object c_defs) {
		super(isUniqueInvocation);
		this.child_defs = c_defs;
	}

	public PglobalScopeEnv(final Object c_defs) {
		this(false, c_defs);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the list and caches it. Later calls return the same list without demanding it
		// again.
		case 0: return child_defs = common.Util.demand(child_defs);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the list unforced. addEnv passes it this way into append.
		case 0: return child_defs;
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
	 * Returns false; this production has no forward.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if something calls it despite hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:globalScopeEnv erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:globalScopeEnv"; }

	/**
	 * Registered in env's Init and reports Env as its nonterminal.
	 */
	public static final common.RTTIManager.Prodleton<PglobalScopeEnv> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PglobalScopeEnv> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PglobalScopeEnv> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:globalScopeEnv"; }
		@Override public common.RTTIManager.Nonterminalton<NEnv> getNonterminalton() { return NEnv.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Env ::= defs::[Def]"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Builds a global scope from children[0], ignoring annos.
		 */
		@Override public PglobalScopeEnv constructDirect(final Object[] children, final Object[] annos) { return new PglobalScopeEnv(children[0]); }
	}
}
