/*
 * Builds the tree node for a character constant from two children, the num string and a prefix
 * node, and defines one synthesized attribute, pp, built from the num text. Children are stored
 * unforced until getChild demands them. The attribute tables are static and shared by every
 * instance, and stay null until initProductionAttributeDefinitions fills them, so that call must
 * come before any pp is evaluated. Prodleton lets the runtime rebuild a node from arrays of
 * children and annotations.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A character constant.
 * <pre>top::Expr ::= num::String c::CharPrefix</pre>
 */
public final class PcharacterConstant extends NExpr {
	public static final int i_num = 0;
	public static final int i_c = 1;
	/**
	 * The num child is a plain string, not a node, so its type slot is null and it gets no
	 * inherited-attribute table; only the prefix child at index 1 gets one, sized from
	 * NCharPrefix.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_c] = new common.Lazy[NCharPrefix.num_inh_attrs];
	}

	private Object child_num;
	private Object child_c;

	/**
	 * The location goes to the superclass as the node's single annotation, which matches
	 * getAnnoCount of 1 and annos[0] in constructDirect.
	 */
	public PcharacterConstant(final boolean isUniqueInvocation, final Object c_num, final Object c_c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_num = c_num;
		this.child_c = c_c;
	}

	public PcharacterConstant(final Object c_num, final Object c_c, final Object a_silver_core_location) {
		this(false, c_num, c_c, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Stores the demanded value back in the field, so later calls and getChildLazy see the
		// forced child; any index other than 0 or 1 gives null.
		case 0: return child_num = common.Util.demand(child_num);
		case 1: return child_c = common.Util.demand(child_c);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_num;
		case 1: return child_c;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:characterConstant erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:characterConstant"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The num child is wrapped unforced through childAsIsLazy; the prefix child is not
				// read for pp.
				return new silver.langutil.pp.Ptext(context.childAsIsLazy(i_num));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PcharacterConstant> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PcharacterConstant> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PcharacterConstant> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:characterConstant"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= num::String c::CharPrefix"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PcharacterConstant constructDirect(final Object[] children, final Object[] annos) { return new PcharacterConstant(children[0], children[1], annos[0]); }
	}
}
