/*
 * Describes one node kind to an attribute runtime built on Node, DecoratedNode and RTTIManager:
 * its inherited and synthesized attribute names and its default synthesized thunks, in static
 * arrays sized from Init. All instances share these arrays, and the final accessors read them by
 * index, while annotation lookups never succeed. DecorationSiteWrapper lets an already decorated
 * node fill a place typed as this kind. It sends decoration and tree-shape queries to that node,
 * and the remaining Node hooks throw SilverInternalError. The Nonterminalton singleton reports the
 * kind's name and inherited-attribute table to RTTIManager.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NMaybeExpr extends Node {
    /**
     * Taken from Init once when the class initializes; they bound every index used with the arrays
     * below.
     */
    public static final int num_inh_attrs = Init.count_inh__ON__MaybeExpr;
    public static final int num_syn_attrs = Init.count_syn__ON__MaybeExpr;
    public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    /**
     * Holds one default per synthesized attribute at the same index as its name in occurs_syn;
     * slots not filled stay null.
     */
    public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

    public final int getNumberOfSynAttrs() {
         return num_syn_attrs;
    }
    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException, while a valid but unset
     * slot yields null.
     */
    public final Lazy getDefaultSynthesized(final int i) {
         return defaultSynthesizedAttributes[i];
    }
    public final String getNameOfSynAttr(final int i) {
         return occurs_syn[i];
    }
    public final String[] getAnnoNames() { return new String[0]; }
    public final int getNumberOfInhAttrs() {
         return num_inh_attrs;
    }
    public final String getNameOfInhAttr(final int i) {
         return occurs_inh[i];
    }
    /**
     * There are no annotations on this kind, so every lookup throws and the message includes the
     * name that was asked for.
     */
    public final Object getAnno(final String name) {
         throw new SilverInternalError("Invalid annotation "+name);
    }

    protected NMaybeExpr(final boolean unique) { super(unique); }

    /**
     * Stands in for an already decorated node: decorating the wrapper decorates ref, and the type,
     * name and child getters read ref's node.
     */
    public static final class DecorationSiteWrapper extends NMaybeExpr {
        private DecoratedNode ref;
        public DecorationSiteWrapper(final DecoratedNode r) {
            super(true);
            ref = r;
        }
        /**
         * Forwards parent and inherited thunks to ref as they are and returns ref's result, so the
         * wrapper holds no decoration state.
         */
        public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
            return ref.decorate(parent, inhs);
        }
        public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardInhDecSite, final boolean frwrd) {
            return ref.decorate(parent, inhs, forwardInhDecSite, frwrd);
        }
        public TypeRep getType() { return ref.getNode().getType(); }
        public String getName() { return ref.getNode().getName(); }
        public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
        /**
         * Children are fetched from ref's node on every call, not cached, so they match whatever
         * node ref currently wraps.
         */
        public Object getChild(final int i) { return ref.getNode().getChild(i); }
        public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
        public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

        // None of these functions should ever be called - if we get called directly, then we must
        // have been decorated.
        public Lazy getChildDecSite(final int c) {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public Lazy[] getChildInheritedAttributes(int index) {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public int getNumberOfLocalAttrs() {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public String getNameOfLocalAttr(int index) {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public Lazy getLocal(int index) {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public Lazy getLocalDecSite(int index) {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public boolean getLocalIsForward(int index) {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public Lazy[] getLocalInheritedAttributes(int index) {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public boolean hasForward() {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public Node evalForward(DecoratedNode decorated) {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public Node evalUndecorate(DecoratedNode decorated) {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public Lazy[] getForwardInheritedAttributes() {
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        @Override
        public Lazy getSynthesized(int index) {
            // Any synthesized lookup made directly on the wrapper always throws; the values live
            // on the DecoratedNode that decorate returns.
            throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
    }

    /**
     * Created once at class initialization and shared by all users of this kind.
     */
    public static final RTTIManager.Nonterminalton<NMaybeExpr> nonterminalton = new Nonterminalton();
    public static final class Nonterminalton extends RTTIManager.Nonterminalton<NMaybeExpr> {
        public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"; }
        /**
         * Returns occurs_inh by reference, not as a copy, so a caller's writes change the names
         * every instance reports.
         */
        public String[] getOccursInh() { return occurs_inh; }
    }
}
