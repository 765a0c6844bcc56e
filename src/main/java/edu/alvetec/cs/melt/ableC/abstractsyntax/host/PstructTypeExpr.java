/*
 * Represents a struct used as a base type: a qualifier list plus a full struct declaration. Its
 * defs are the declaration's defs. Its type is a struct tag type named by the declaration's name,
 * with the qualifiers attached; an unnamed declaration gives an error type instead. Printing puts
 * the qualifiers before the declaration. The typerep code reaches into the declaration child using
 * PstructDecl's name index, so it relies on that index. initProductionAttributeDefinitions fills
 * the shared static tables and must run before any attribute is read.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:structTypeExpr.
 * <pre>top::BaseTypeExpr ::= q::Qualifiers def::StructDecl</pre>
 */
public final class PstructTypeExpr extends NBaseTypeExpr {
	public static final int i_q = 0;
	public static final int i_def = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:StructDecl"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Rows are sized in the static block. No inherited definitions are set for either child here,
	 * so their entries stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_q] = new common.Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_def] = new common.Lazy[NStructDecl.num_inh_attrs];
	}

	/**
	 * Each field holds its constructor argument until getChild stores the demanded value.
	 */
	private Object child_q;
	private Object child_def;

	public PstructTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_def) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_def = c_def;
	}

	public PstructTypeExpr(final Object c_q, final Object c_def) {
		this(false, c_q, c_def);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_q = common.Util.demand(child_q);
		case 1: return child_def = common.Util.demand(child_def);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		// Returns stored values without demanding them.
		case 1: return child_def;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structTypeExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:structTypeExpr"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Passes the struct declaration's defs up unchanged, so a named struct used as a
				// type still defines its tag.
				return context.childDecoratedSynthesizedLazy(i_def, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl);
			}
		};
		// An anonymous struct has no tag to know it by.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Reaches two levels down, first to the StructDecl child and then to its name
				// child at PstructDecl.i_name, to see which MaybeName production it is.
				final common.DecoratedNode n = context.childDecorated(i_def).childDecorated(PstructDecl.i_name);
				// Example: for a struct named p, the result is tagType(the qualifier list,
				// "struct", p). The qualifiers are passed undecorated via childAsIsLazy, and the
				// tag kind is always the fixed text struct.
				return n.getNode() instanceof PjustName ? new PtagType(context.childAsIsLazy(i_q), new common.StringCatter("struct"), n.childDecorated(PjustName.i_n).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)) : new PerrorType();
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Qualifiers first, then the declaration, with no space added here; the
				// declaration's own printing begins with the text "struct ".
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_def, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl), common.ConsCell.nil)));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PstructTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PstructTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstructTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:structTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() { return NBaseTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BaseTypeExpr ::= q::Qualifiers def::StructDecl"; }
		@Override public int getChildCount() { return 2; }
		/**
		 * Zero annotations, so constructDirect ignores annos.
		 */
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children must list q and def in that order.
		 */
		@Override public PstructTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PstructTypeExpr(children[0], children[1]); }
	}
}
