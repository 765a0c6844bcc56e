/*
 * Represents an assignment-expression node whose only child is a constant, and gives it the same
 * abstract syntax as that constant. The constructor stores the child as given. getChild forces the
 * child on first use, while getChildLazy returns it untouched. The child-type,
 * synthesized-attribute and child-inherited tables are static, so every instance shares them. The
 * attribute slots stay null until initProductionAttributeDefinitions fills them, so that call must
 * come before ast is demanded. The nested Prodleton lets the runtime rebuild the node from arrays
 * of children and annotations.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * An assignment expression that is just a constant.
 * <pre>top::AssignExpr_c ::= c::Constant_c</pre>
 */
public final class PconstantAssignExpr_c extends NAssignExpr_c {
	/**
	 * Index of the constant child. It must agree with case 0 in getChild and getChildLazy and with
	 * row 0 of childInheritedAttributes.
	 */
	public static final int i_c = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Constant_c"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Only row 0 exists. It is sized by the constant nonterminal's inherited-attribute count,
		// so each of that child's inherited attributes has a slot.
		childInheritedAttributes[i_c] = new common.Lazy[NConstant_c.num_inh_attrs];
	}

	private Object child_c;

	public PconstantAssignExpr_c(final Object c_c, final Object a_silver_core_location) {
		super(a_silver_core_location);
		this.child_c = c_c;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The demanded value is written back into the field, so later calls return the stored
		// result instead of demanding again. Any index other than 0 yields null rather than
		// throwing.
		case 0: return child_c = common.Util.demand(child_c);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_c;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:constantAssignExpr_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:constantAssignExpr_c"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// No new node is built here. The ast of this production is exactly the ast
				// synthesized by the decorated constant child, so the constant's translation
				// passes straight through.
				return context.childDecorated(i_c).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PconstantAssignExpr_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconstantAssignExpr_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconstantAssignExpr_c> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:constantAssignExpr_c"; }
		@Override public common.RTTIManager.Nonterminalton<NAssignExpr_c> getNonterminalton() { return NAssignExpr_c.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::AssignExpr_c ::= c::Constant_c"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] becomes the constant and annos[0] the location. Arrays shorter than the
		 * counts reported above throw ArrayIndexOutOfBoundsException.
		 */
		@Override public PconstantAssignExpr_c constructDirect(final Object[] children, final Object[] annos) { return new PconstantAssignExpr_c(children[0], annos[0]); }
	}
}
