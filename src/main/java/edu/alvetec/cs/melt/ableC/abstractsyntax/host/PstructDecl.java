/*
 * Represents a struct declaration with attributes, an optional name and a list of member items. It
 * defines two attributes: the environment definitions it contributes, and its printed form. The
 * defs value joins a tag definition (only for a named struct, built from the name and the items'
 * memberDefs) with the defs the items produce themselves. PstructTypeExpr passes these defs up as
 * its own and reads this node's name child to build its type. The static block sizes each child's
 * inherited table from that child's nonterminal count. initProductionAttributeDefinitions fills
 * the shared tables and has to run before any attribute is read.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:structDecl.
 * <pre>top::StructDecl ::= attrs::Attributes name::MaybeName dcls::StructItemList</pre>
 */
public final class PstructDecl extends NStructDecl {
	public static final int i_attrs = 0;
	public static final int i_name = 1;
	public static final int i_dcls = 2;
	/**
	 * Runtime type names of the children in index order; they must agree with i_attrs, i_name and
	 * i_dcls.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeName", "edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_attrs] = new common.Lazy[NAttributes.num_inh_attrs];
		childInheritedAttributes[i_name] = new common.Lazy[NMaybeName.num_inh_attrs];
		childInheritedAttributes[i_dcls] = new common.Lazy[NStructItemList.num_inh_attrs];
	}

	/**
	 * Each child field starts as the constructor argument and is replaced by its demanded value on
	 * the first getChild call for its index.
	 */
	private Object child_attrs;
	private Object child_name;
	private Object child_dcls;

	public PstructDecl(final boolean isUniqueInvocation, final Object c_attrs, final Object c_name, final Object c_dcls, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_attrs = c_attrs;
		this.child_name = c_name;
		this.child_dcls = c_dcls;
	}

	public PstructDecl(final Object c_attrs, final Object c_name, final Object c_dcls, final Object a_silver_core_location) {
		this(false, c_attrs, c_name, c_dcls, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_attrs = common.Util.demand(child_attrs);
		case 1: return child_name = common.Util.demand(child_name);
		case 2: return child_dcls = common.Util.demand(child_dcls);
		// Indexes outside 0..2 give null rather than throwing.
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:structDecl"; }


	static void initProductionAttributeDefinitions() {
		// A named struct declares its tag, with its members; the tags declared in its members are declared too.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The name child is checked by its production, because only a PjustName carries a
				// name to define a tag with.
				final common.DecoratedNode n = context.childDecorated(i_name);
				// The items' defs are read and cast to a list before the branch, so they are
				// computed in both cases. A value that is not a list would fail the cast here.
				final common.ConsCell nested = (common.ConsCell) context.childDecorated(i_dcls).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList);
				// Example: for a struct named p whose items' defs are [d1, d2], the result is
				// [tagDef(p, structTagItem(memberDefs of the items)), d1, d2]; for an anonymous
				// struct it is just [d1, d2]. The name is read at once with synthesized, while the
				// member list is handed over through childDecoratedSynthesizedLazy rather than
				// computed here.
				return n.getNode() instanceof PjustName ? new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PtagDef(n.childDecorated(PjustName.i_n).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PstructTagItem(context.childDecoratedSynthesizedLazy(i_dcls, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList))), nested) : nested;
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Prints the text "struct ", then the MaybeName's printed form, then a space, then
				// braces enclosing the items' printed form nested by an indent of 2. No separator
				// is added between the items; any spacing among them comes from the list's own
				// printing.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("struct ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_name, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeName), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(silver.langutil.pp.Pbraces.invoke(context.originCtx, silver.langutil.pp.Pnestlines.invoke(context.originCtx, 2, context.childDecoratedSynthesizedLazy(i_dcls, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList))), common.ConsCell.nil)))));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PstructDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PstructDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstructDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:structDecl"; }
		@Override public common.RTTIManager.Nonterminalton<NStructDecl> getNonterminalton() { return NStructDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StructDecl ::= attrs::Attributes name::MaybeName dcls::StructItemList"; }
		@Override public int getChildCount() { return 3; }
		/**
		 * One annotation, the location, which constructDirect takes from annos[0].
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children must list attrs, name and dcls in that order, following the index constants.
		 */
		@Override public PstructDecl constructDirect(final Object[] children, final Object[] annos) { return new PstructDecl(children[0], children[1], children[2], annos[0]); }
	}
}
