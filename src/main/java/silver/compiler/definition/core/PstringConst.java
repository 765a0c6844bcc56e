/*
 * Represents a string-literal expression node with one child, the String_t token, which stays lazy
 * until getChild demands it. The unparse equation set up in initProductionAttributeDefinitions
 * reads that token through the decorated context and returns its lexeme unchanged. The Prodleton
 * lets runtime reflection build the node from a children array and an annotation array, and the
 * location annotation goes straight to NExpr.
 */
package silver.compiler.definition.core;

/**
 * A string literal expression; it unparses as its lexeme.
 * <pre>top::Expr ::= s::String_t</pre>
 */
public final class PstringConst extends NExpr {
	public static final int i_s = 0;
	public static final String[] childTypes = {null};
	/**
	 * Sized by the num_syn_attrs that NExpr supplies; every slot is null until
	 * initProductionAttributeDefinitions fills the unparse entry.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row for the single child, but that row is never allocated here, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_s;

	public PstringConst(final Object c_s, final Object a_silver_core_location) {
		super(a_silver_core_location);
		this.child_s = c_s;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the child and writes the result back into child_s, so later calls reuse the
		// forced value; any other index yields null.
		case 0: return child_s = common.Util.demand(child_s);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored value as is, which may still be unforced if getChild(0) has not run.
		case 0: return child_s;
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
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:stringConst erroneously claimed to forward");
	}
	@Override
	public String getName() { return "silver:compiler:definition:core:stringConst"; }


	static void initProductionAttributeDefinitions() {
		// Until this runs, getSynthesized for the unparse index returns null on every stringConst
		// node.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// childAsIs takes the child undecorated, and the cast expects child s to be a
				// TString_t.
				return ((TString_t) context.childAsIs(i_s)).lexeme;
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PstringConst> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PstringConst> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstringConst> {
		@Override public String getName() { return "silver:compiler:definition:core:stringConst"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= s::String_t"; }
		@Override public int getChildCount() { return 1; }
		/**
		 * The single annotation is the location, which constructDirect takes from annos[0].
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] becomes s and annos[0] the location, so each array needs at least one entry
		 * or indexing throws.
		 */
		@Override public PstringConst constructDirect(final Object[] children, final Object[] annos) { return new PstringConst(children[0], annos[0]); }
	}
}
