/*
 * Models an enum declaration made of an optional name and a list of items. Both children are
 * stored as possibly-lazy values, and getChild forces and caches them.
 * initProductionAttributeDefinitions installs two equations into the shared static table. pp
 * prints the keyword, the name and the braced items. defs takes the environment definitions from
 * the item list only. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * An enum declaration with its items.
 * <pre>top::EnumDecl ::= name::MaybeName dcls::EnumItemList</pre>
 */
public final class PenumDecl extends NEnumDecl {
	public static final int i_name = 0;
	public static final int i_dcls = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeName", "edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItemList"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Each child gets an inherited-attribute table sized for its own nonterminal, at index
		// i_name or i_dcls.
		childInheritedAttributes[i_name] = new common.Lazy[NMaybeName.num_inh_attrs];
		childInheritedAttributes[i_dcls] = new common.Lazy[NEnumItemList.num_inh_attrs];
	}

	private Object child_name;
	private Object child_dcls;

	public PenumDecl(final boolean isUniqueInvocation, final Object c_name, final Object c_dcls) {
		super(isUniqueInvocation);
		this.child_name = c_name;
		this.child_dcls = c_dcls;
	}

	public PenumDecl(final Object c_name, final Object c_dcls) {
		this(false, c_name, c_dcls);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The forced value replaces the thunk in the field, so child_name is evaluated at most
		// once through this path.
		case 0: return child_name = common.Util.demand(child_name);
		case 1: return child_dcls = common.Util.demand(child_dcls);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// The field may still hold an unevaluated thunk at this point. Out-of-range indexes give
		// null.
		case 0: return child_name;
		case 1: return child_dcls;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumDecl"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Concatenates the text "enum ", the MaybeName's pp, a space, and then the item
				// list's pp indented by 2 with nestlines and wrapped in braces. For a name foo the
				// output starts "enum foo {". How the items are laid out inside the braces is
				// decided by the item list's own pp.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("enum ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_name, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeName), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(silver.langutil.pp.Pbraces.invoke(context.originCtx, silver.langutil.pp.Pnestlines.invoke(context.originCtx, 2, context.childDecoratedSynthesizedLazy(i_dcls, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItemList))), common.ConsCell.nil)))));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Only the items contribute definitions. The optional name adds nothing in this
				// equation, so the tag itself is not entered here.
				return context.childDecoratedSynthesizedLazy(i_dcls, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItemList);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PenumDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PenumDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PenumDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumDecl"; }
		@Override public common.RTTIManager.Nonterminalton<NEnumDecl> getNonterminalton() { return NEnumDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::EnumDecl ::= name::MaybeName dcls::EnumItemList"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Children are taken by position: 0 is the name and 1 is the item list. annos is ignored
		 * because getAnnoCount is 0.
		 */
		@Override public PenumDecl constructDirect(final Object[] children, final Object[] annos) { return new PenumDecl(children[0], children[1]); }
	}
}
