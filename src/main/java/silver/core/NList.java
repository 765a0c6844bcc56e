package silver.core;

import common.Decorator;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

import java.util.LinkedList;

/**
 * This is the abstract super class of all nonterminals of type 
 * silver:core:List.
 *
 */
public abstract class NList extends Node {
	// these are the attribute counts these implementing productions must have.
	public static final int num_inh_attrs = Init.count_inh__ON__List;
	/**
	 * The arrays below are sized once from these counts when the class loads, and every List
	 * production indexes them by attribute occurrence.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__List;
	
	protected NList() {
		super();
	}
	
	@Override
	public final int getNumberOfInhAttrs() {
		return NList.num_inh_attrs;
	}
	
	@Override
	public final int getNumberOfSynAttrs() {
		return NList.num_syn_attrs;
	}
	
	public static final String[] occurs_inh = new String[NList.num_inh_attrs];
	public static final String[] occurs_syn = new String[NList.num_syn_attrs];
	
	/**
	 * An index outside 0 to num_syn_attrs - 1 throws ArrayIndexOutOfBoundsException, and a slot
	 * that was never filled returns null.
	 */
	@Override
	public final Lazy getDefaultSynthesized(int i) {
		return NList.defaultSynthesizedAttributes[i];
	}
	
	// This is the list of decorator information
	public static final LinkedList<Decorator> decorators = new LinkedList<Decorator>();
	
	// Remember that these are by occurrence.
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NList.num_syn_attrs];

	public final String getNameOfInhAttr(int attrOccurrence) {
		return NList.occurs_inh[attrOccurrence];
	}
	
	public final String getNameOfSynAttr(int attrOccurrence) {
		return NList.occurs_syn[attrOccurrence];
	}
	
	/**
	 * Returns a fresh empty array on each call, which matches getAnno accepting no name at all.
	 */
	@Override
	public final String[] getAnnoNames() {
		return new String[0];
	}
	
	// List has no annotations, so any lookup is an error.
	@Override
	public final Object getAnno(String name) {
		throw new SilverInternalError("Invalid annotation " + name) ;
	}

	// The nonterminalton for this nonterminal.
	
	public static final RTTIManager.Nonterminalton<NList> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NList> {
		@Override
		public String getName() {
			// This must match the base type name that the List productions use when they build
			// their type representations.
			return "silver:core:List";
		}
		@Override
		public String[] getOccursInh() {
			return NList.occurs_inh;
		}
	}
}
