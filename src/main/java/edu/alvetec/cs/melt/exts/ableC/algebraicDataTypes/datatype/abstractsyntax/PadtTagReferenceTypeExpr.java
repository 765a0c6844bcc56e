/*
 * A type expression that names a datatype, with qualifiers and a name as children. It defines no
 * attribute equations of its own and always forwards, so everything about it comes from the
 * forward: a typedef type expression over the same two children. Children are stored lazily and
 * forced on first getChild, with the result written back.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

/**
 * A reference to a datatype by its name, as a type expression.
 * <pre>top::BaseTypeExpr ::= q::Qualifiers n::Name</pre>
 */
public final class PadtTagReferenceTypeExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr {
	public static final int i_q = 0;
	public static final int i_n = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Each row holds one slot per inherited attribute of that child's nonterminal; no slot is
		// filled in this file, so every entry stays null.
		childInheritedAttributes[i_q] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers.num_inh_attrs];
		childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
	}

	private Object child_q;
	private Object child_n;

	public PadtTagReferenceTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_n) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_n = c_n;
	}

	public PadtTagReferenceTypeExpr(final Object c_q, final Object c_n) {
		this(false, c_q, c_n);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_q = common.Util.demand(child_q);
		case 1: return child_n = common.Util.demand(child_n);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		case 1: return child_n;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Must stay true while evalForward builds a node; the non-forwarding productions in this
	 * package return false and throw from evalForward instead.
	 */
	@Override
	public boolean hasForward() { return true; }
	/**
	 * childAsIs passes the qualifiers and name over undecorated, so the typedef expression
	 * receives them as plain children. For example, qualifiers const and name Tree forward to a
	 * typedef reference const Tree.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The datatype is referred to by its type name.
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr(context.childAsIs(i_q), context.childAsIs(i_n));
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtTagReferenceTypeExpr"; }

	public static final common.RTTIManager.Prodleton<PadtTagReferenceTypeExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PadtTagReferenceTypeExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PadtTagReferenceTypeExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtTagReferenceTypeExpr"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::BaseTypeExpr ::= q::Qualifiers n::Name"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Uses the first two array slots as qualifiers and name; annos are ignored.
		 */
		@Override public PadtTagReferenceTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PadtTagReferenceTypeExpr(children[0], children[1]); }
	}
}
