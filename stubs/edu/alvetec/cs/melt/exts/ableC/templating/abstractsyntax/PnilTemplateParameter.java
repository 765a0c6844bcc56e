/* Stands in for the templating extension, which cannot be had here: the empty template parameter list. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter.
 * <pre>top::TemplateParameters ::= </pre>
 */
public final class PnilTemplateParameter extends NTemplateParameters {
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public PnilTemplateParameter(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnilTemplateParameter() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Ptext(new common.StringCatter(""));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PnilTemplateParameter> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnilTemplateParameter> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilTemplateParameter> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter"; }
		@Override public common.RTTIManager.Nonterminalton<NTemplateParameters> getNonterminalton() { return NTemplateParameters.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TemplateParameters ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PnilTemplateParameter constructDirect(final Object[] children, final Object[] annos) { return new PnilTemplateParameter(); }
	}
}
