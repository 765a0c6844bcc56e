/*
 * Resolves a base type written as a typedef name with qualifiers. Its typerep comes from looking
 * the name up as a value in the environment passed down to it and taking the type recorded for the
 * first match. It falls back to an error type when the lookup finds nothing. Its printed form is
 * the qualifiers followed by the name, and children and attribute tables follow the same lazy,
 * static-table pattern as the other productions.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:typedefTypeExpr.
 * <pre>top::BaseTypeExpr ::= q::Qualifiers name::Name</pre>
 */
public final class PtypedefTypeExpr extends NBaseTypeExpr {
	public static final int i_q = 0;
	public static final int i_name = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Both children are nonterminals, so the static block sizes inner tables for both the
	 * qualifiers and the name.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_q] = new common.Lazy[NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_name] = new common.Lazy[NName.num_inh_attrs];
	}

	private Object child_q;
	private Object child_name;

	public PtypedefTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_name) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_name = c_name;
	}

	public PtypedefTypeExpr(final Object c_q, final Object c_name) {
		this(false, c_q, c_name);
	}

	/**
	 * Forces and keeps the child value; an index other than 0 or 1 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_q = common.Util.demand(child_q);
		case 1: return child_name = common.Util.demand(child_name);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		case 1: return child_name;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:typedefTypeExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:typedefTypeExpr"; }


	/**
	 * Only typerep and pp are defined here, and the env used by typerep is read from the parent
	 * through contextInheritedLazy.
	 */
	static void initProductionAttributeDefinitions() {
		// The type the name was declared with, or the error type when it names nothing.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The key is the name child's name attribute and the scope is the env this node
				// inherited; lookupValue returns its matches as a list.
				final common.ConsCell items = edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_name, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
				// On an empty list a new error type is returned, so an unknown name does not throw
				// here. Otherwise only the head is used and any later matches are ignored. The
				// head is decorated with this node as parent and no inherited attributes before
				// its typerep is read, so that attribute must be computable without inherited
				// values.
				return items.nil() ? new PerrorType() : ((common.Node) items.head()).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Places the qualifiers' pp directly before the name's pp, with no separator added
				// here.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_name, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), common.ConsCell.nil)));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtypedefTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtypedefTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypedefTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:typedefTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() { return NBaseTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BaseTypeExpr ::= q::Qualifiers name::Name"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Builds a non-unique instance from children[0] and children[1]; annotations are ignored.
		 */
		@Override public PtypedefTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PtypedefTypeExpr(children[0], children[1]); }
	}
}
