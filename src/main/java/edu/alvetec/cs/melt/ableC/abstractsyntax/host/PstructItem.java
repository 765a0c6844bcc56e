/*
 * Represents one member line of a struct: attributes, a base type expression, and a list of
 * declarators that share that base type. The base type's typerep flows down to the declarators as
 * their inherited baseType. The declarators' memberDefs flow back up unchanged as this item's
 * memberDefs. The item's environment defs come only from the base type, so when a struct type is
 * written as a member's type, its tag definitions come out through here. Printing yields the base
 * type, a space, the declarators and a semicolon. initProductionAttributeDefinitions fills the
 * shared static tables and must run first.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:structItem.
 * <pre>top::StructItem ::= attrs::Attributes ty::BaseTypeExpr dcls::StructDeclarators</pre>
 */
public final class PstructItem extends NStructItem {
	public static final int i_attrs = 0;
	public static final int i_ty = 1;
	public static final int i_dcls = 2;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes", "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarators"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Sized in the static block; only the dcls row gets a definition (baseType) in
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_attrs] = new common.Lazy[NAttributes.num_inh_attrs];
		childInheritedAttributes[i_ty] = new common.Lazy[NBaseTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_dcls] = new common.Lazy[NStructDeclarators.num_inh_attrs];
	}

	/**
	 * Each field holds its constructor argument until getChild swaps in the demanded value.
	 */
	private Object child_attrs;
	private Object child_ty;
	private Object child_dcls;

	public PstructItem(final boolean isUniqueInvocation, final Object c_attrs, final Object c_ty, final Object c_dcls) {
		// No location is passed up, because this production takes no annotation.
		super(isUniqueInvocation);
		this.child_attrs = c_attrs;
		this.child_ty = c_ty;
		this.child_dcls = c_dcls;
	}

	public PstructItem(final Object c_attrs, final Object c_ty, final Object c_dcls) {
		this(false, c_attrs, c_ty, c_dcls);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_attrs = common.Util.demand(child_attrs);
		case 1: return child_ty = common.Util.demand(child_ty);
		case 2: return child_dcls = common.Util.demand(child_dcls);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_attrs;
		case 1: return child_ty;
		// Returns stored values without demanding them.
		case 2: return child_dcls;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structItem erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:structItem"; }


	static void initProductionAttributeDefinitions() {
		// The dcls child's inherited baseType is ty's typerep, so every declarator in the list
		// starts from the same base type. Example: for a line declaring x and y with base type
		// int, both declarators see int as baseType.
		childInheritedAttributes[i_dcls][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarators] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Passes the declarators' member definitions through without adding any.
				return context.childDecoratedSynthesizedLazy(i_dcls, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarators);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Takes defs from the base type only; the declarators add none here. If ty is a
				// PstructTypeExpr, this is that struct's defs, including its tag when it is named.
				return context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Example: if ty prints as int and the declarators print as x, the result reads
				// int x; with one space added between them and the semicolon appended directly.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_dcls, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarators), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(";")), common.ConsCell.nil)))));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PstructItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PstructItem> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstructItem> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:structItem"; }
		@Override public common.RTTIManager.Nonterminalton<NStructItem> getNonterminalton() { return NStructItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StructItem ::= attrs::Attributes ty::BaseTypeExpr dcls::StructDeclarators"; }
		@Override public int getChildCount() { return 3; }
		/**
		 * Zero annotations, so constructDirect ignores annos.
		 */
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children must list attrs, ty and dcls in that order.
		 */
		@Override public PstructItem constructDirect(final Object[] children, final Object[] annos) { return new PstructItem(children[0], children[1], children[2]); }
	}
}
