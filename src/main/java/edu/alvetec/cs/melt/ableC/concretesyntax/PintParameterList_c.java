/*
 * Supplies two attributes for a parameter list holding one named int parameter: the abstract
 * parameter list and the list of identifiers it declares. Both equations read the same identifier
 * child. Each wraps its result as a one-element list through silver.core.Pcons, with an origin
 * context built from this node. The int keyword child is stored and reachable through getChild,
 * but neither equation reads it.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * A parameter list of one int parameter with a name.
 * <pre>top::ParameterList_c ::= k::Int_t id::Identifier_c</pre>
 */
public final class PintParameterList_c extends NParameterList_c {
	public static final int i_k = 0;
	public static final int i_id = 1;
	/**
	 * The keyword terminal has a null type entry. Only the identifier at index 1 is typed.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Only the identifier row is allocated. Row 0 stays null because the keyword is a
		// terminal.
		childInheritedAttributes[i_id] = new common.Lazy[NIdentifier_c.num_inh_attrs];
	}

	private Object child_k;
	private Object child_id;

	public PintParameterList_c(final Object c_k, final Object c_id, final Object a_silver_core_location) {
		super(a_silver_core_location);
		this.child_k = c_k;
		this.child_id = c_id;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Demanded children are written back, so repeated calls reuse the stored result. Indexes
		// outside 0 and 1 give null.
		case 0: return child_k = common.Util.demand(child_k);
		case 1: return child_id = common.Util.demand(child_id);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_k;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:intParameterList_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:intParameterList_c"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The single parameter declaration has no storage class, a signed int built-in
				// type with no qualifiers, baseTypeExpr, the identifier wrapped in justName, and
				// no attributes. Consing it onto ConsCell.nil gives a list of length one; for
				// example, 'int x' yields a list whose only entry names x.
				return silver.core.Pcons.invoke(new common.OriginContext(context.getNode(), null), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsignedType(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintType())), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName(context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute()), common.ConsCell.nil);
			}
		};
		// declaredIdents takes the identifier's ast itself rather than the parameter declaration,
		// so this list holds just the name. Here it also has exactly one entry.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return silver.core.Pcons.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), common.ConsCell.nil);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PintParameterList_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PintParameterList_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PintParameterList_c> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:intParameterList_c"; }
		@Override public common.RTTIManager.Nonterminalton<NParameterList_c> getNonterminalton() { return NParameterList_c.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ParameterList_c ::= k::Int_t id::Identifier_c"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is the keyword, children[1] the identifier and annos[0] the location.
		 */
		@Override public PintParameterList_c constructDirect(final Object[] children, final Object[] annos) { return new PintParameterList_c(children[0], children[1], annos[0]); }
	}
}
