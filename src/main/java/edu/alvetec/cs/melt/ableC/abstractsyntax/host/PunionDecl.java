/*
 * Describes a union declaration with attributes, an optional name and a list of member items, and
 * derives the definitions it introduces and its printed form. When the name is present, the union
 * contributes a tag definition whose item carries the members' memberDefs, placed ahead of the
 * definitions found inside the members. When the name is absent, only the inner definitions are
 * passed on. Printing produces the union keyword, the name, and the members inside braces. Lazy
 * child storage and static equation tables follow the same pattern as the other productions.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A union declaration with its members.
 * <pre>top::UnionDecl ::= attrs::Attributes name::MaybeName dcls::StructItemList</pre>
 */
public final class PunionDecl extends NUnionDecl {
	public static final int i_attrs = 0;
	public static final int i_name = 1;
	public static final int i_dcls = 2;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeName", "edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, and the static block sizes each from that child's
	 * inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_attrs] = new common.Lazy[NAttributes.num_inh_attrs];
		childInheritedAttributes[i_name] = new common.Lazy[NMaybeName.num_inh_attrs];
		childInheritedAttributes[i_dcls] = new common.Lazy[NStructItemList.num_inh_attrs];
	}

	private Object child_attrs;
	private Object child_name;
	private Object child_dcls;

	public PunionDecl(final boolean isUniqueInvocation, final Object c_attrs, final Object c_name, final Object c_dcls) {
		super(isUniqueInvocation);
		this.child_attrs = c_attrs;
		this.child_name = c_name;
		this.child_dcls = c_dcls;
	}

	public PunionDecl(final Object c_attrs, final Object c_name, final Object c_dcls) {
		this(false, c_attrs, c_name, c_dcls);
	}

	/**
	 * Forces and caches the child at that index; other indices give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_attrs = common.Util.demand(child_attrs);
		case 1: return child_name = common.Util.demand(child_name);
		case 2: return child_dcls = common.Util.demand(child_dcls);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_attrs;
		case 1: return child_name;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl"; }

	static void initProductionAttributeDefinitions() {
		// A named union declares its tag, with its members; the tags declared in its members are declared too.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The name is decorated so that its production can be checked: only a PjustName
				// counts as named.
				final common.DecoratedNode n = context.childDecorated(i_name);
				// The members' defs are read at once and cast to a list, because both branches
				// below return them.
				final common.ConsCell nested = (common.ConsCell) context.childDecorated(i_dcls).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList);
				// In the named case, one tagDef is consed onto the front, keyed by the name of
				// PjustName's child i_n and holding a struct tag item with the lazy memberDefs.
				// Any other MaybeName production returns nested unchanged. For example, if the
				// members define two tags, a named union yields three definitions and an unnamed
				// one yields two.
				return n.getNode() instanceof PjustName ? new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PtagDef(n.childDecorated(PjustName.i_n).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PstructTagItem(context.childDecoratedSynthesizedLazy(i_dcls, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList))), nested) : nested;
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Lays out "union ", the name's pp, and a space, then the members' pp passed
				// through nestlines with 2 and wrapped by braces, all concatenated in that order.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("union ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_name, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeName), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(silver.langutil.pp.Pbraces.invoke(context.originCtx, silver.langutil.pp.Pnestlines.invoke(context.originCtx, 2, context.childDecoratedSynthesizedLazy(i_dcls, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList))), common.ConsCell.nil)))));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PunionDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PunionDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PunionDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl"; }
		@Override public common.RTTIManager.Nonterminalton<NUnionDecl> getNonterminalton() { return NUnionDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::UnionDecl ::= attrs::Attributes name::MaybeName dcls::StructItemList"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Builds a non-unique instance from the first three children; annotations are not read.
		 */
		@Override public PunionDecl constructDirect(final Object[] children, final Object[] annos) { return new PunionDecl(children[0], children[1], children[2]); }
	}
}
