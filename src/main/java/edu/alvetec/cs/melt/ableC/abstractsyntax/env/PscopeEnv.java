/*
 * Represents one scope node of the environment tree with two children, a list of definitions and
 * an enclosing environment, reached through common.Node's index-based child protocol. getChild and
 * getChildLazy share the two fields. The first passes a child through common.Util.demand and
 * writes the result back into its field. The second returns whatever the field holds. Attribute
 * equations come from static tables shared by every instance, and the nested Prodleton lets
 * runtime reflection rebuild a node from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * A nested scope: its own definitions, most recent first, inside an outer environment.
 * <pre>top::Env ::= defs::[Def] outer::Env</pre>
 */
public final class PscopeEnv extends NEnv {
	public static final int i_defs = 0;
	public static final int i_outer = 1;
	/**
	 * Slot 0 is null because the defs list carries no nonterminal name here, while slot 1 names
	 * the Env type of outer.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:env:Env"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Only the outer child gets a row, sized by NEnv's inherited-attribute count, so
		// getChildInheritedAttributes(0) returns null.
		childInheritedAttributes[i_outer] = new common.Lazy[NEnv.num_inh_attrs];
	}

	private Object child_defs;
	private Object child_outer;

	public PscopeEnv(final boolean isUniqueInvocation, final Object c_defs, final Object c_outer) {
		super(isUniqueInvocation);
		this.child_defs = c_defs;
		this.child_outer = c_outer;
	}

	public PscopeEnv(final Object c_defs, final Object c_outer) {
		this(false, c_defs, c_outer);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Writing the demanded value back means getChildLazy afterwards returns that value too,
		// not the original stored object.
		case 0: return child_defs = common.Util.demand(child_defs);
		case 1: return child_outer = common.Util.demand(child_outer);
		// Any other index, negative ones included, yields null rather than an exception.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_defs;
		case 1: return child_outer;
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
		// Always throws; hasForward returns false, so no caller following that flag should reach
		// here.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:scopeEnv erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:scopeEnv"; }

	public static final common.RTTIManager.Prodleton<PscopeEnv> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PscopeEnv> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PscopeEnv> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:scopeEnv"; }
		@Override public common.RTTIManager.Nonterminalton<NEnv> getNonterminalton() { return NEnv.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Env ::= defs::[Def] outer::Env"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * annos is ignored and the two-argument constructor is used, so a rebuilt node is never a
		 * unique invocation; an array shorter than two throws ArrayIndexOutOfBoundsException.
		 */
		@Override public PscopeEnv constructDirect(final Object[] children, final Object[] annos) { return new PscopeEnv(children[0], children[1]); }
	}
}
