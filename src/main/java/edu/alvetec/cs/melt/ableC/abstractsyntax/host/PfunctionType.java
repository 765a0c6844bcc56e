/*
 * Represents a function type value with a result Type, a list of parameter types and a variadic
 * flag. Only the result child is a tree node with inherited-attribute slots; the parameter list
 * and the flag are plain values, marked by null in childTypes and given no row in
 * childInheritedAttributes. The only equation defined here, withoutAttributes, returns the plain
 * node behind its decoration.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * The type of a function: its result, its parameter types and whether it takes more arguments.
 * <pre>top::Type ::= result::Type params::[Type] variadic::Boolean</pre>
 */
public final class PfunctionType extends NType {
	public static final int i_result = 0;
	public static final int i_params = 1;
	public static final int i_variadic = 2;
	/**
	 * Order matches the index constants: result, params, variadic.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Type", null, null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Three rows, one per child; only row i_result is allocated below, so the rows for params and
	 * variadic stay null, and getChildInheritedAttributes returns null for them.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_result] = new common.Lazy[NType.num_inh_attrs];
	}

	/**
	 * Each child field may hold an unevaluated value until getChild forces and caches it.
	 */
	private Object child_result;
	private Object child_params;
	private Object child_variadic;

	public PfunctionType(final boolean isUniqueInvocation, final Object c_result, final Object c_params, final Object c_variadic) {
		super(isUniqueInvocation);
		this.child_result = c_result;
		this.child_params = c_params;
		this.child_variadic = c_variadic;
	}

	public PfunctionType(final Object c_result, final Object c_params, final Object c_variadic) {
		this(false, c_result, c_params, c_variadic);
	}

	/**
	 * Forces and caches the child at index 0, 1 or 2; any other index gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_result = common.Util.demand(child_result);
		case 1: return child_params = common.Util.demand(child_params);
		case 2: return child_variadic = common.Util.demand(child_variadic);
		default: return null;
		}
	}

	/**
	 * Returns children as stored, without forcing them.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_result;
		case 1: return child_params;
		case 2: return child_variadic;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionType erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionType"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutAttributes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Gives back the undecorated node, with result, params and variadic kept as they
				// are.
				return context.undecorate();
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PfunctionType> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PfunctionType> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionType> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Type ::= result::Type params::[Type] variadic::Boolean"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Children are taken in index order: children[0] is result, [1] is params and [2] is
		 * variadic; annos is not read because this production has no annotations.
		 */
		@Override public PfunctionType constructDirect(final Object[] children, final Object[] annos) { return new PfunctionType(children[0], children[1], children[2]); }
	}
}
