/*
 * Abstract node type for StructItem, sharing per-nonterminal attribute metadata across all its
 * concrete productions. Init supplies how many inherited and synthesized attributes exist, and
 * those numbers size the name arrays and the default-synthesized array that the final getters
 * read. DecorationSiteWrapper lets an already decorated node occupy a StructItem position. It
 * forwards both decorate overloads and the structural queries to that node and throws on the rest.
 * The static nonterminalton reports the nonterminal name and the inherited-attribute names to
 * RTTIManager.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NStructItem extends Node {
	/**
	 * Each index from zero up to this count minus one names one inherited attribute in occurs_inh.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__StructItem;
	public static final int num_syn_attrs = Init.count_syn__ON__StructItem;
	/**
	 * Sized by the counts above; this class allocates the name arrays but assigns none of their
	 * entries.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One Lazy per synthesized attribute, returned as is by getDefaultSynthesized; an unfilled
	 * slot yields null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NStructItem(final boolean isUnique) {
		super(isUnique);
	}

	/**
	 * No annotations exist on this nonterminal, so the name list is empty and getAnno throws for
	 * any name.
	 */
	public final String[] getAnnoNames() { return new String[0]; }

	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Index i goes straight into the array: with two synthesized attributes, i = 5 fails with
	 * ArrayIndexOutOfBoundsException rather than a Silver error.
	 */
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * Wraps a DecoratedNode so it can be placed where an undecorated NStructItem is expected.
	 */
	public static final class DecorationSiteWrapper extends NStructItem {
		private DecoratedNode ref;

		/**
		 * The wrapper is always built as unique through super(true), and holds only the given
		 * context.
		 */
		public DecorationSiteWrapper(final DecoratedNode context) {
			super(true);
			this.ref = context;
		}

		/**
		 * Both overloads pass every argument unchanged to ref, including forwardParent and
		 * dropFirstChild in the second, so decoration reuses the wrapped node.
		 */
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
			return ref.decorate(parent, inh);
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode forwardParent, final boolean dropFirstChild) {
			return ref.decorate(parent, inh, forwardParent, dropFirstChild);
		}

		/**
		 * Structural queries read through ref.getNode(), the plain node underneath the decoration,
		 * so getChild(0) here gives that node's first child.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * Child decoration sites and child inherited attributes are refused because the wrapper is
		 * never decorated itself; only the wrapped node is.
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
		 * Locals, forwarding, undecoration and synthesized lookups all throw the same
		 * SilverInternalError for the same reason.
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
	 * One instance for the whole nonterminal, built at class initialization.
	 */
	public static final RTTIManager.Nonterminalton<NStructItem> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStructItem> {
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem"; }
		/**
		 * Hands out the shared occurs_inh array directly, so callers see the same entries the
		 * getters read.
		 */
		public String[] getOccursInh() { return NStructItem.occurs_inh; }
	}
}
