package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * The type n<ts>.
 * <pre>top::BaseTypeExpr ::= q::Qualifiers n::Name ts::TemplateArgNames</pre>
 */
public final class PtemplateTypedefTypeExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr {
	public static final int i_q = 0;
	public static final int i_n = 1;
	public static final int i_ts = 2;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_q] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_ts] = new common.Lazy[NTemplateArgNames.num_inh_attrs];
	}

	private Object child_q;
	private Object child_n;
	private Object child_ts;

	public PtemplateTypedefTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_n, final Object c_ts) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_n = c_n;
		this.child_ts = c_ts;
	}

	public PtemplateTypedefTypeExpr(final Object c_q, final Object c_n, final Object c_ts) {
		this(false, c_q, c_n, c_ts);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_q = common.Util.demand(child_q);
		case 1: return child_n = common.Util.demand(child_n);
		case 2: return child_ts = common.Util.demand(child_ts);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		case 1: return child_n;
		case 2: return child_ts;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr"; }

	public static final common.RTTIManager.Prodleton<PtemplateTypedefTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtemplateTypedefTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateTypedefTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BaseTypeExpr ::= q::Qualifiers n::Name ts::TemplateArgNames"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PtemplateTypedefTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PtemplateTypedefTypeExpr(children[0], children[1], children[2]); }
	}
}
