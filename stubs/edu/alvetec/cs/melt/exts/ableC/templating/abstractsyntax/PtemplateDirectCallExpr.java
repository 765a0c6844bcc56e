package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * A call of an instantiation of a template function: n<ts>(args).
 * <pre>top::Expr ::= n::Name ts::TemplateArgNames args::Exprs</pre>
 */
public final class PtemplateDirectCallExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {
	public static final int i_n = 0;
	public static final int i_ts = 1;
	public static final int i_args = 2;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_ts] = new common.Lazy[NTemplateArgNames.num_inh_attrs];
		childInheritedAttributes[i_args] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs.num_inh_attrs];
	}

	private Object child_n;
	private Object child_ts;
	private Object child_args;

	public PtemplateDirectCallExpr(final boolean isUniqueInvocation, final Object c_n, final Object c_ts, final Object c_args, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_n = c_n;
		this.child_ts = c_ts;
		this.child_args = c_args;
	}

	public PtemplateDirectCallExpr(final Object c_n, final Object c_ts, final Object c_args, final Object a_silver_core_location) {
		this(false, c_n, c_ts, c_args, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_n = common.Util.demand(child_n);
		case 1: return child_ts = common.Util.demand(child_ts);
		case 2: return child_args = common.Util.demand(child_args);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
		case 1: return child_ts;
		case 2: return child_args;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr"; }

	public static final common.RTTIManager.Prodleton<PtemplateDirectCallExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtemplateDirectCallExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateDirectCallExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= n::Name ts::TemplateArgNames args::Exprs"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PtemplateDirectCallExpr constructDirect(final Object[] children, final Object[] annos) { return new PtemplateDirectCallExpr(children[0], children[1], children[2], annos[0]); }
	}
}
