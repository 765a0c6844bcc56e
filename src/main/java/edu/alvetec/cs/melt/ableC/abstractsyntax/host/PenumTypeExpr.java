/*
 * Models a base type written as an enum declaration preceded by qualifiers. pp joins the
 * qualifiers' pp and the declaration's pp. defs passes through the declaration's definitions, so
 * the enumerators become visible wherever this type expression's defs are used. typerep is a
 * builtin signed int carrying the qualifiers. The declaration child therefore feeds pp and defs
 * but has no effect on the type.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * An enum type given by its declaration, which defines its items.
 * <pre>top::BaseTypeExpr ::= q::Qualifiers def::EnumDecl</pre>
 */
public final class PenumTypeExpr extends NBaseTypeExpr {
	public static final int i_q = 0;
	public static final int i_def = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:EnumDecl"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Qualifiers and EnumDecl each get a table sized by their own inherited-attribute count.
		childInheritedAttributes[i_q] = new common.Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_def] = new common.Lazy[NEnumDecl.num_inh_attrs];
	}

	private Object child_q;
	private Object child_def;

	public PenumTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_def) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_def = c_def;
	}

	public PenumTypeExpr(final Object c_q, final Object c_def) {
		this(false, c_q, c_def);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_q = common.Util.demand(child_q);
		// The declaration is forced and cached on first access through this method.
		case 1: return child_def = common.Util.demand(child_def);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumTypeExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumTypeExpr"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The two parts are joined with no separator inserted, so any space between the
				// qualifiers and the "enum" keyword must come from the Qualifiers pp.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_def, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumDecl), common.ConsCell.nil)));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The EnumDecl's defs pass through untouched, and those in turn come only from its
				// items.
				return context.childDecoratedSynthesizedLazy(i_def, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumDecl);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The qualifiers child is passed lazily and undecorated, and the declaration is
				// ignored. Every enum built by this production therefore has the same
				// representation as a qualified signed int. For const enum E { A }, the typerep is
				// a builtin signed int with the const qualifiers.
				return new PbuiltinType(context.childAsIsLazy(i_q), new PsignedType(new PintType()));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PenumTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PenumTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PenumTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() { return NBaseTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BaseTypeExpr ::= q::Qualifiers def::EnumDecl"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Position 0 is the qualifiers and position 1 the declaration. There are no annotations to
		 * read.
		 */
		@Override public PenumTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PenumTypeExpr(children[0], children[1]); }
	}
}
