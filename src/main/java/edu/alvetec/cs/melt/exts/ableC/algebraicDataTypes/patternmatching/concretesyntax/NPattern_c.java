/*
 * Abstract base for Pattern_c parse nodes, the nonterminal that PsinglePatternList_c takes as its
 * child. It stores the location annotation and serves attribute and annotation queries from static
 * arrays sized by Init counts. PsinglePatternList_c reads num_inh_attrs here to size its child's
 * inherited-attribute row. Two constructors let a subclass either forward a uniqueness flag or use
 * Node's no-argument constructor.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.concretesyntax;

/**
 * Base of every production of the nonterminal edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c. Its attribute counts come from Init and must be final when this class loads.
 */
public abstract class NPattern_c extends common.Node implements silver.core.Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__Pattern_c;
	public static final int num_syn_attrs = Init.count_syn__ON__Pattern_c;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Used by subclasses that pass a uniqueness flag on to Node.
	 */
	protected NPattern_c(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * Used by subclasses that do not pass a uniqueness flag.
	 */
	protected NPattern_c(final Object a_silver_core_location) {
		super();
		this.anno_silver_core_location = a_silver_core_location;
	}

	protected Object anno_silver_core_location;

	@Override
	public final silver.core.NLocation getAnno_silver_core_location() {
		// The first call replaces the stored value with the demanded NLocation; a result that is
		// not an NLocation throws ClassCastException.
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

	public static final common.RTTIManager.Nonterminalton<NPattern_c> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NPattern_c> {
		@Override
		public final String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:concretesyntax:Pattern_c"; }
		@Override
		public final String[] getOccursInh() { return occurs_inh; }
	}
}
