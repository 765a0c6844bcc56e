/* Stands in for the templating extension, which cannot be had here: the empty template argument list. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName.
 * <pre>top::TemplateArgNames ::= </pre>
 */
public final class PnilTemplateArgName extends NTemplateArgNames {
	public static final String[] childTypes = {};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public PnilTemplateArgName(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnilTemplateArgName() {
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Ptext(new common.StringCatter(""));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PnilTemplateArgName> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnilTemplateArgName> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilTemplateArgName> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName"; }
		@Override public common.RTTIManager.Nonterminalton<NTemplateArgNames> getNonterminalton() { return NTemplateArgNames.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TemplateArgNames ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PnilTemplateArgName constructDirect(final Object[] children, final Object[] annos) { return new PnilTemplateArgName(); }
	}
}
