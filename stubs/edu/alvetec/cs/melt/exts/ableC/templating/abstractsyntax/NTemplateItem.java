/* Stands in for the templating extension, which cannot be had here: the nonterminal of what a template name is bound to. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * Base of what a template name is bound to.
 */
public abstract class NTemplateItem extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__TemplateItem;
	public static final int num_syn_attrs = Init.count_syn__ON__TemplateItem;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NTemplateItem(final boolean isUnique) {
		super(isUnique);
	}

	@Override
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final String[] getAnnoNames() {
		return new String[] {};
	}

	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	@Override
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	public static final common.RTTIManager.Nonterminalton<NTemplateItem> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTemplateItem> {
		@Override
		public final String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem"; }
		@Override
		public final String[] getOccursInh() { return occurs_inh; }
	}
}
