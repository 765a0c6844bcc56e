/*
 * Base type for StructDeclarators tree nodes, with attribute tables that every concrete subclass
 * shares through static fields. Counts of inherited and synthesized attributes come from Init and
 * size three arrays, which the final accessor methods index by attribute number. A nested wrapper
 * stands in for a node already decorated elsewhere. It passes decoration calls and structural
 * queries to that decorated node and refuses every request that would decorate the wrapper itself.
 * A static Nonterminalton gives RTTIManager the nonterminal's name and inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NStructDeclarators extends Node {
	/**
	 * These counts fix the length of the arrays below, so an attribute index is valid only from
	 * zero to one less than its count.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__StructDeclarators;
	public static final int num_syn_attrs = Init.count_syn__ON__StructDeclarators;
	/**
	 * Allocated here with one slot per attribute; no code in this class writes the entries, so
	 * they read as null until assigned.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed by synthesized attribute number in getDefaultSynthesized, which returns whatever the
	 * slot holds, null if nothing was stored.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NStructDeclarators(final boolean isUnique) {
		super(isUnique);
	}

	/**
	 * Returns a fresh empty array on each call; getAnno matches it by rejecting every name it is
	 * given.
	 */
	public final String[] getAnnoNames() { return new String[0]; }

	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * These are plain array lookups with no range check of their own: with three synthesized
	 * attributes, i = 3 throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	public static final class DecorationSiteWrapper extends NStructDeclarators {
		private DecoratedNode ref;

		/**
		 * Passes true as isUnique to Node; ref is assigned only here.
		 */
		public DecorationSiteWrapper(final DecoratedNode context) {
			super(true);
			this.ref = context;
		}

		/**
		 * Decoration goes to the wrapped node with the caller's parent and inherited attributes,
		 * so the result is the wrapped node's decoration rather than one of this wrapper.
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
		 * Type, name, children and prodleton come from the undecorated node behind ref, so the
		 * wrapper reports the same shape as what it wraps.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * Every method that would decorate the wrapper's own children, locals, forward or
		 * synthesized attributes throws SilverInternalError, which keeps callers on the decorate
		 * path above.
		 */
		@Override
		public Lazy getChildDecSite(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getChildInheritedAttributes(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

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
	 * Single shared instance, created when the class initializes.
	 */
	public static final RTTIManager.Nonterminalton<NStructDeclarators> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStructDeclarators> {
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarators"; }
		/**
		 * Returns the occurs_inh array itself, not a copy, so later writes to its entries show
		 * through here.
		 */
		public String[] getOccursInh() { return NStructDeclarators.occurs_inh; }
	}
}
