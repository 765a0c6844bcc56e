/* Stands in for the templating extension, which cannot be had here: a value given as a template argument. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * A value argument.
 * <pre>top::TemplateArgName ::= e::Expr</pre>
 */
public final class PvalueTemplateArgName extends NTemplateArgName {
	public static final int i_e = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * No initProductionAttributeDefinitions fills this array in this stub, so every slot stays
	 * null and getSynthesized gives null for pp and every other attribute, unlike the templating
	 * extension, whose production defines its synthesized attributes such as pp from the
	 * expression child.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_e] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
	}

	private Object child_e;

	public PvalueTemplateArgName(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public PvalueTemplateArgName(final Object c_e, final Object a_silver_core_location) {
		this(false, c_e, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_e = common.Util.demand(child_e);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_e;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName"; }

	public static final common.RTTIManager.Prodleton<PvalueTemplateArgName> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PvalueTemplateArgName> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PvalueTemplateArgName> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName"; }
		@Override public common.RTTIManager.Nonterminalton<NTemplateArgName> getNonterminalton() { return NTemplateArgName.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TemplateArgName ::= e::Expr"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PvalueTemplateArgName constructDirect(final Object[] children, final Object[] annos) { return new PvalueTemplateArgName(children[0], annos[0]); }
	}
}
