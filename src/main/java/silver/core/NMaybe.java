/*
 * Root class of the silver:core:Maybe nonterminal. It sizes shared static attribute tables from
 * Init's counts at class load and answers count and name queries from them. Annotation lookup
 * always throws. It adds a shortcut that reads a synthesized attribute by decorating the value on
 * the spot.
 */
package silver.core;

/**
 * Base of silver:core:Maybe<a>: just a value, or nothing.
 */
public abstract class NMaybe extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Maybe;
	public static final int num_syn_attrs = Init.count_syn__ON__Maybe;
	/**
	 * Entries start as nulls and are read by index through getNameOfInhAttr.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	protected NMaybe(final boolean isUnique) {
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

	/** A Maybe takes no inherited attributes, so its synthesized ones can be read off it directly. */
	public final Object synthesized(final int index) {
		// Each call makes a new decoration with no parent and no inherited attributes, then reads
		// the attribute at the index. An out-of-range index fails inside that decoration.
		return decorate(null, null).synthesized(index);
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

	/**
	 * A single static descriptor; getOccursInh returns the shared occurs_inh array itself.
	 */
	public static final common.RTTIManager.Nonterminalton<NMaybe> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMaybe> {
		@Override
		public final String getName() { return "silver:core:Maybe"; }
		@Override
		public final String[] getOccursInh() { return occurs_inh; }
	}
}
