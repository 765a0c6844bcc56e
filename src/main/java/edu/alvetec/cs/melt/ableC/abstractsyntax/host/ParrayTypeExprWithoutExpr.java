/*
 * Holds an array type modifier that has no size expression, such as the empty brackets in a
 * declaration like int x[]. Its three children are the element modifier, the qualifiers written
 * inside the brackets and a size modifier. getChild hands them to the attribute evaluator, and the
 * evaluator's per-child tables come from childInheritedAttributes. The Prodleton lets reflective
 * code name the production and rebuild it from an array of children.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithoutExpr.
 * <pre>top::TypeModifierExpr ::= element::TypeModifierExpr indexQualifiers::Qualifiers sizeModifier::ArraySizeModifier</pre>
 */
public final class ParrayTypeExprWithoutExpr extends NTypeModifierExpr {
	/**
	 * Child slot indices; getChild, getChildLazy and the static block all use 0, 1 and 2 in this
	 * same order.
	 */
	public static final int i_element = 0;
	public static final int i_indexQualifiers = 1;
	public static final int i_sizeModifier = 2;
	/**
	 * Nonterminal names of the children, in slot order, read back through Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier"};
	/**
	 * One entry per synthesized attribute of TypeModifierExpr, shared by every instance and read
	 * by getSynthesized.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		// Each child's table is sized by that child's own nonterminal, because the three children
		// carry different inherited attributes.
		childInheritedAttributes[i_element] = new common.Lazy[NTypeModifierExpr.num_inh_attrs];
		childInheritedAttributes[i_indexQualifiers] = new common.Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_sizeModifier] = new common.Lazy[NArraySizeModifier.num_inh_attrs];
	}

	private Object child_element;
	private Object child_indexQualifiers;
	private Object child_sizeModifier;

	/**
	 * Children may be unevaluated values; they are only forced when getChild asks for them.
	 */
	public ParrayTypeExprWithoutExpr(final boolean isUniqueInvocation, final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier) {
		super(isUniqueInvocation);
		this.child_element = c_element;
		this.child_indexQualifiers = c_indexQualifiers;
		this.child_sizeModifier = c_sizeModifier;
	}

	public ParrayTypeExprWithoutExpr(final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier) {
		this(false, c_element, c_indexQualifiers, c_sizeModifier);
	}

	/**
	 * Forces the child with common.Util.demand and stores the result back in the field, so later
	 * calls reuse the forced value; any index outside 0 to 2 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_element = common.Util.demand(child_element);
		case 1: return child_indexQualifiers = common.Util.demand(child_indexQualifiers);
		case 2: return child_sizeModifier = common.Util.demand(child_sizeModifier);
		default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, which may be a value getChild has not yet
	 * evaluated.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_element;
		case 1: return child_indexQualifiers;
		case 2: return child_sizeModifier;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Returns false, so evalForward is only reached if the runtime is inconsistent, and it then
	 * throws an internal error.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithoutExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithoutExpr"; }

	public static final common.RTTIManager.Prodleton<ParrayTypeExprWithoutExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<ParrayTypeExprWithoutExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<ParrayTypeExprWithoutExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithoutExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NTypeModifierExpr> getNonterminalton() { return NTypeModifierExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeModifierExpr ::= element::TypeModifierExpr indexQualifiers::Qualifiers sizeModifier::ArraySizeModifier"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Rebuilds the node from children in slot order with the two-argument-per-child
		 * constructor, so isUniqueInvocation is false; annos is ignored because the production has
		 * no annotations.
		 */
		@Override public ParrayTypeExprWithoutExpr constructDirect(final Object[] children, final Object[] annos) { return new ParrayTypeExprWithoutExpr(children[0], children[1], children[2]); }
	}
}
