/* Stands in for the templating extension, which cannot be had here: a non-empty template parameter list: its names,
 * kinds and source form. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter.
 * <pre>top::TemplateParameters ::= h::TemplateParameter t::TemplateParameters</pre>
 */
public final class PconsTemplateParameter extends NTemplateParameters {
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_h] = new common.Lazy[NTemplateParameter.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[NTemplateParameters.num_inh_attrs];
	}

	private Object child_h;
	private Object child_t;

	public PconsTemplateParameter(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsTemplateParameter(final Object c_h, final Object c_t) {
		this(false, c_h, c_t);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_h = common.Util.demand(child_h);
		case 1: return child_t = common.Util.demand(child_t);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_h;
		case 1: return child_t;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter"; }


	static void initProductionAttributeDefinitions() {
		// The elements, separated by commas.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_t) instanceof PnilTemplateParameter ? context.childDecorated(i_h).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter) : silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(", ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters), common.ConsCell.nil))));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PconsTemplateParameter> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconsTemplateParameter> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsTemplateParameter> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter"; }
		@Override public common.RTTIManager.Nonterminalton<NTemplateParameters> getNonterminalton() { return NTemplateParameters.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TemplateParameters ::= h::TemplateParameter t::TemplateParameters"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PconsTemplateParameter constructDirect(final Object[] children, final Object[] annos) { return new PconsTemplateParameter(children[0], children[1]); }
	}
}
