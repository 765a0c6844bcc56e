/*
 * Abstract parent of all StructItemList nodes, holding attribute metadata that is sized once from
 * Init counts and shared by every instance. The final methods answer attribute queries by indexing
 * the static arrays, with no checks beyond Java's own bounds checks. The nested
 * DecorationSiteWrapper holds a DecoratedNode: decorate calls and child or type queries go to it,
 * while any attempt to decorate the wrapper's own contents throws SilverInternalError. The
 * nonterminalton singleton publishes the nonterminal name and its inherited-attribute names for
 * runtime type information.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NStructItemList extends Node {
	/**
	 * Both counts are read once when the class initializes, so array lengths stay fixed
	 * afterwards.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__StructItemList;
	public static final int num_syn_attrs = Init.count_syn__ON__StructItemList;
	/**
	 * Only allocated here, with each entry null until some other code assigns a name to it.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * getDefaultSynthesized returns these slots directly, with no fallback when a slot is empty.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NStructItemList(final boolean isUnique) {
		super(isUnique);
	}

	/**
	 * Each call builds a new zero-length array; with no annotation names declared, getAnno rejects
	 * every request.
	 */
	public final String[] getAnnoNames() { return new String[0]; }

	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Attribute number i maps straight to an array slot: for a count of four, indices 0 to 3 work
	 * and 4 throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * Lets a decoration that already exists fill a StructItemList position in another tree without
	 * being rebuilt.
	 */
	public static final class DecorationSiteWrapper extends NStructItemList {
		private DecoratedNode ref;

		/**
		 * Marked unique via super(true); the context is stored once and not replaced.
		 */
		public DecorationSiteWrapper(final DecoratedNode context) {
			super(true);
			this.ref = context;
		}

		/**
		 * Delegates decoration to ref, so inherited attributes supplied by the new parent are
		 * applied to the wrapped node.
		 */
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
			return ref.decorate(parent, inh);
		}
		/**
		 * The four-argument form also passes forwardParent and dropFirstChild through untouched.
		 */
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode forwardParent, final boolean dropFirstChild) {
			return ref.decorate(parent, inh, forwardParent, dropFirstChild);
		}

		/**
		 * These queries go to ref.getNode(), so child counts and children match the wrapped tree,
		 * not anything held by the wrapper.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * Throws because this wrapper has no children of its own to decorate; decoration must go
		 * through decorate above.
		 */
		@Override
		public Lazy getChildDecSite(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getChildInheritedAttributes(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		/**
		 * All local, forward, undecorate and synthesized hooks throw, so a wrapper reached by
		 * ordinary attribute evaluation fails loudly instead of returning empty data.
		 */
		@Override public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalForward(final DecoratedNode decorated) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalUndecorate(final DecoratedNode undecorated) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * Created once at class load and shared by all users of this nonterminal.
	 */
	public static final RTTIManager.Nonterminalton<NStructItemList> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStructItemList> {
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList"; }
		/**
		 * Returns the static occurs_inh array by reference.
		 */
		public String[] getOccursInh() { return NStructItemList.occurs_inh; }
	}
}
