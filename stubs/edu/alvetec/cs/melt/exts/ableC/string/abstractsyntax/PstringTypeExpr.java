/* Stands in for the string extension, which cannot be had here: its string type expression, which
 * prints its source form; the string type itself is the extension's own and is not here. */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

/**
 * The string type, written at l.
 * <pre>top::BaseTypeExpr ::= q::Qualifiers l::a</pre>
 */
public final class PstringTypeExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr {
	public static final int i_q = 0;
	public static final int i_l = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_q] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers.num_inh_attrs];
	}

	private Object child_q;
	private Object child_l;

	public PstringTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_l) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_l = c_l;
	}

	public PstringTypeExpr(final Object c_q, final Object c_l) {
		this(false, c_q, c_l);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_q = common.Util.demand(child_q);
		case 1: return child_l = common.Util.demand(child_l);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		case 1: return child_l;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringTypeExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringTypeExpr"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Ptext(new common.StringCatter("string"));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PstringTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PstringTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstringTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BaseTypeExpr ::= q::Qualifiers l::a"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PstringTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PstringTypeExpr(children[0], children[1]); }
	}
}
