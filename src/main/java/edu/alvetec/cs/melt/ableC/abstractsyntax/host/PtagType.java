/*
 * Represents a tagged type as a tree node holding three children: a qualifiers node and two plain
 * values, the keyword and the tag name. Children are stored as given and are forced only when
 * getChild asks for them, and the forced result then replaces the stored value. Attribute
 * behaviour lives in static per-production tables shared by every instance, which
 * initProductionAttributeDefinitions fills; the only attribute defined here returns the node
 * itself undecorated. The nested Prodleton lets generic code inspect the production and rebuild it
 * from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A struct or union type, known by its tag.
 * <pre>top::Type ::= q::Qualifiers kwd::String name::String</pre>
 */
public final class PtagType extends NType {
	public static final int i_q = 0;
	public static final int i_kwd = 1;
	public static final int i_name = 2;
	/**
	 * Only the first child has a nonterminal type, and the null entries mark the keyword and name
	 * as plain values. For that reason the static block gives only index i_q an
	 * inherited-attribute table, so getChildInheritedAttributes(1) or
	 * getChildInheritedAttributes(2) returns null.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", null, null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_q] = new common.Lazy[NQualifiers.num_inh_attrs];
	}

	private Object child_q;
	private Object child_kwd;
	private Object child_name;

	public PtagType(final boolean isUniqueInvocation, final Object c_q, final Object c_kwd, final Object c_name) {
		super(isUniqueInvocation);
		this.child_q = c_q;
		this.child_kwd = c_kwd;
		this.child_name = c_name;
	}

	public PtagType(final Object c_q, final Object c_kwd, final Object c_name) {
		this(false, c_q, c_kwd, c_name);
	}

	/**
	 * Forcing writes back into the field, so a child is demanded at most once through this path;
	 * an index outside 0 to 2 yields null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_q = common.Util.demand(child_q);
		case 1: return child_kwd = common.Util.demand(child_kwd);
		case 2: return child_name = common.Util.demand(child_name);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_q;
		case 1: return child_kwd;
		case 2: return child_name;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:tagType erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:tagType"; }

	/**
	 * This must run before any instance's getSynthesized is used, because until then the table
	 * entries are null. withoutAttributes gives back the undecorated node, so the tag type passes
	 * through unchanged.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutAttributes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.undecorate();
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtagType> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtagType> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtagType> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:tagType"; }
		@Override public common.RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Type ::= q::Qualifiers kwd::String name::String"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PtagType constructDirect(final Object[] children, final Object[] annos) { return new PtagType(children[0], children[1], children[2]); }
	}
}
