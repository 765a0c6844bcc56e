/*
 * Wraps an already-built type as a base type expression node with a single child. Its type
 * representation is that child returned as is, with no decoration, and its printed form is the
 * text showType produces for the same child. Lazy child storage and the static attribute tables
 * follow the same pattern as the other productions: getChild forces and caches, and the tables are
 * shared across instances and filled once by initProductionAttributeDefinitions.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A base type expression standing for a type already known.
 * <pre>top::BaseTypeExpr ::= t::Type</pre>
 */
public final class PtypeBaseTypeExpr extends NBaseTypeExpr {
	public static final int i_t = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Type"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, and the static block sizes slot i_t to the inherited-attribute
	 * count of Type.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_t] = new common.Lazy[NType.num_inh_attrs];
	}

	private Object child_t;

	public PtypeBaseTypeExpr(final boolean isUniqueInvocation, final Object c_t) {
		super(isUniqueInvocation);
		this.child_t = c_t;
	}

	public PtypeBaseTypeExpr(final Object c_t) {
		this(false, c_t);
	}

	/**
	 * The forced value replaces the stored one, so repeated calls reuse it; index 1 or higher
	 * gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_t = common.Util.demand(child_t);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_t;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:typeBaseTypeExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeBaseTypeExpr"; }


	/**
	 * typerep uses childAsIs, so the child is handed back without being decorated and without any
	 * inherited values. pp passes the lazy child to showType and leaves it to force the value.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_t);
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Ptext(PshowType.invoke(context.originCtx, context.childAsIsLazy(i_t)));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtypeBaseTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtypeBaseTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeBaseTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeBaseTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() { return NBaseTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BaseTypeExpr ::= t::Type"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Annotations are ignored because this production has none, and children must hold at
		 * least one element.
		 */
		@Override public PtypeBaseTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PtypeBaseTypeExpr(children[0]); }
	}
}
