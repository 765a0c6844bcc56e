/*
 * Handles an enum type named by its tag, as in 'enum name', and produces the type-specifier list
 * for it. Two children are held: the keyword token and the identifier. Only the identifier takes
 * part in any attribute. The realTypeSpecifiers equation yields a one-element list holding a
 * tag-reference type expression built from no qualifiers, the enum kind and the identifier's ast.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * EnumSpecifier_c ::= 'enum' Identifier_c: a reference to an enum by its tag.
 * <pre>top::EnumSpecifier_c ::= kwd::Enum_t id::Identifier_c</pre>
 */
public final class PenumTagSpecifier_c extends NEnumSpecifier_c {
	public static final int i_kwd = 0;
	public static final int i_id = 1;
	/**
	 * The keyword is a terminal, so its type entry is null. No inherited-attribute row is
	 * allocated for it, and childInheritedAttributes[0] stays null.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Only the identifier, at index 1, gets a row, sized by the identifier nonterminal's
		// inherited-attribute count.
		childInheritedAttributes[i_id] = new common.Lazy[NIdentifier_c.num_inh_attrs];
	}

	private Object child_kwd;
	private Object child_id;

	public PenumTagSpecifier_c(final Object c_kwd, final Object c_id, final Object a_silver_core_location) {
		super(a_silver_core_location);
		this.child_kwd = c_kwd;
		this.child_id = c_id;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Each case caches the demanded child back into its field. Index 0 is the keyword, 1 the
		// identifier, and anything else returns null.
		case 0: return child_kwd = common.Util.demand(child_kwd);
		case 1: return child_id = common.Util.demand(child_id);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_kwd;
		case 1: return child_id;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:enumTagSpecifier_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:enumTagSpecifier_c"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EnumSpecifier_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The list is built directly as a ConsCell ending in ConsCell.nil, so it always
				// has exactly one element. The keyword child is never read. PnilQualifier and
				// PenumSEU are fresh nodes on each evaluation.
				return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PenumSEU(), context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)), common.ConsCell.nil);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PenumTagSpecifier_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PenumTagSpecifier_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PenumTagSpecifier_c> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:enumTagSpecifier_c"; }
		@Override public common.RTTIManager.Nonterminalton<NEnumSpecifier_c> getNonterminalton() { return NEnumSpecifier_c.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::EnumSpecifier_c ::= kwd::Enum_t id::Identifier_c"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is the keyword and children[1] the identifier, in the order given by i_kwd
		 * and i_id. annos[0] is the location.
		 */
		@Override public PenumTagSpecifier_c constructDirect(final Object[] children, final Object[] annos) { return new PenumTagSpecifier_c(children[0], children[1], annos[0]); }
	}
}
