/* Stands in for the templating extension, which cannot be had here: the nonterminal of one template argument. */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

/**
 * Base of one template argument: a type or a value.
 */
public abstract class NTemplateArgName extends common.Node implements silver.core.Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__TemplateArgName;
	public static final int num_syn_attrs = Init.count_syn__ON__TemplateArgName;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NTemplateArgName(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	protected Object anno_silver_core_location;

	@Override
	public final silver.core.NLocation getAnno_silver_core_location() {
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	@Override
	public final Object getAnno(final String name) {
		if (name.equals("silver:core:location")) return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final String[] getAnnoNames() {
		return new String[] {"silver:core:location"};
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

	public static final common.RTTIManager.Nonterminalton<NTemplateArgName> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTemplateArgName> {
		@Override
		public final String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName"; }
		@Override
		public final String[] getOccursInh() { return occurs_inh; }
	}
}
