/* Stands in for the templating extension, which cannot be had here: a value parameter of a template. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * A value parameter of the given type.
 * <pre>top::TemplateParameter ::= bty::BaseTypeExpr n::Name mty::TypeModifierExpr</pre>
 */
public final class PvalueTemplateParameter extends NTemplateParameter {
	public static final int i_bty = 0;
	public static final int i_n = 1;
	public static final int i_mty = 2;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		childInheritedAttributes[i_bty] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_mty] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr.num_inh_attrs];
	}

	private Object child_bty;
	private Object child_n;
	private Object child_mty;

	public PvalueTemplateParameter(final boolean isUniqueInvocation, final Object c_bty, final Object c_n, final Object c_mty) {
		super(isUniqueInvocation);
		this.child_bty = c_bty;
		this.child_n = c_n;
		this.child_mty = c_mty;
	}

	public PvalueTemplateParameter(final Object c_bty, final Object c_n, final Object c_mty) {
		this(false, c_bty, c_n, c_mty);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_bty = common.Util.demand(child_bty);
		case 1: return child_n = common.Util.demand(child_n);
		case 2: return child_mty = common.Util.demand(child_mty);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_bty;
		case 1: return child_n;
		case 2: return child_mty;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter"; }


	static void initProductionAttributeDefinitions() {
		// This stub defines only name and kind here and leaves the pp slot null, unlike the
		// templating extension's production, which also defines pp for a value parameter.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Pjust(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName(context.childAsIsLazy(i_bty), context.childAsIsLazy(i_mty)));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PvalueTemplateParameter> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PvalueTemplateParameter> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PvalueTemplateParameter> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateParameter"; }
		@Override public common.RTTIManager.Nonterminalton<NTemplateParameter> getNonterminalton() { return NTemplateParameter.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TemplateParameter ::= bty::BaseTypeExpr n::Name mty::TypeModifierExpr"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PvalueTemplateParameter constructDirect(final Object[] children, final Object[] annos) { return new PvalueTemplateParameter(children[0], children[1], children[2]); }
	}
}
