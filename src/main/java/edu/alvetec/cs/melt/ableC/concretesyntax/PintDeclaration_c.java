/*
 * Builds the abstract declaration for a plain 'int name;' declaration: one signed int variable
 * with no storage class, no attributes, no qualifiers and no initializer. The three children are
 * the int keyword, the identifier and the semicolon. Only the identifier feeds the result. Each
 * child is kept as given until getChild demands it, after which the demanded value replaces the
 * stored one.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

/**
 * The declaration of one int variable.
 * <pre>top::InitiallyUnqualifiedDeclaration_c ::= k::Int_t id::Identifier_c s::Semi_t</pre>
 */
public final class PintDeclaration_c extends NInitiallyUnqualifiedDeclaration_c {
	public static final int i_k = 0;
	public static final int i_id = 1;
	public static final int i_s = 2;
	/**
	 * Only index 1 names a nonterminal. The two null entries are the keyword and semicolon
	 * terminals.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		// Rows 0 and 2 are left null because terminals take no inherited attributes. Only the
		// identifier row is allocated.
		childInheritedAttributes[i_id] = new common.Lazy[NIdentifier_c.num_inh_attrs];
	}

	private Object child_k;
	private Object child_id;
	private Object child_s;

	public PintDeclaration_c(final Object c_k, final Object c_id, final Object c_s, final Object a_silver_core_location) {
		super(a_silver_core_location);
		this.child_k = c_k;
		this.child_id = c_id;
		this.child_s = c_s;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Cases 0 to 2 follow i_k, i_id and i_s, and any other index gives null. Each case caches
		// the demanded child in its field.
		case 0: return child_k = common.Util.demand(child_k);
		case 1: return child_id = common.Util.demand(child_id);
		case 2: return child_s = common.Util.demand(child_s);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_k;
		case 1: return child_id;
		case 2: return child_s;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:intDeclaration_c erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:intDeclaration_c"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The result nests as variableDecls(no storage class, no attribute, signed int
				// built-in type with no qualifiers, declarator list). The single declarator
				// carries the identifier's ast, baseTypeExpr, no attributes and
				// nothingInitializer. nilDeclarator then ends the list, so exactly one declarator
				// appears; for example, 'int x;' yields one declarator named by x's ast.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsignedType(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintType())), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator(context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer()), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator()));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PintDeclaration_c> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PintDeclaration_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PintDeclaration_c> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:intDeclaration_c"; }
		@Override public common.RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclaration_c> getNonterminalton() { return NInitiallyUnqualifiedDeclaration_c.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::InitiallyUnqualifiedDeclaration_c ::= k::Int_t id::Identifier_c s::Semi_t"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0], [1] and [2] are the keyword, identifier and semicolon, and annos[0] is the
		 * location. The order must match the indexes declared above.
		 */
		@Override public PintDeclaration_c constructDirect(final Object[] children, final Object[] annos) { return new PintDeclaration_c(children[0], children[1], children[2], annos[0]); }
	}
}
