package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:labelStmt.
 * <pre>top::Stmt ::= l::Name s::Stmt</pre>
 */
public final class PlabelStmt extends NStmt {
	public static final int i_l = 0;
	public static final int i_s = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_l] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_s] = new common.Lazy[NStmt.num_inh_attrs];
	}

	private Object child_l;
	private Object child_s;

	public PlabelStmt(final boolean isUniqueInvocation, final Object c_l, final Object c_s) {
		super(isUniqueInvocation);
		this.child_l = c_l;
		this.child_s = c_s;
	}

	public PlabelStmt(final Object c_l, final Object c_s) {
		this(false, c_l, c_s);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_l = common.Util.demand(child_l);
		case 1: return child_s = common.Util.demand(child_s);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_l;
		case 1: return child_s;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:labelStmt erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:labelStmt"; }

	public static final common.RTTIManager.Prodleton<PlabelStmt> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PlabelStmt> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlabelStmt> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:labelStmt"; }
		@Override public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Stmt ::= l::Name s::Stmt"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PlabelStmt constructDirect(final Object[] children, final Object[] annos) { return new PlabelStmt(children[0], children[1]); }
	}
}
