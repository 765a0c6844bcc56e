/*
 * Runtime metadata for a nonterminal type: static counts from Init set the size of the
 * attribute-name and default tables that the final accessors read. A nested DecorationSiteWrapper
 * presents an existing DecoratedNode as a node of this type by passing decoration and structure
 * queries to it. The static nonterminalton describes the type by name and inherited attributes.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NLhsOrRhsRuntimeMods extends Node {
  /**
   * Read from Init at class initialization; every array here is sized from these values, and any
   * index passed to the accessors must stay below them.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_inh__ON__LhsOrRhsRuntimeMods;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_syn__ON__LhsOrRhsRuntimeMods;
  /**
   * Every slot is null from creation, and this class never fills any of them.
   */
  public static final String[] occurs_inh = new String[NLhsOrRhsRuntimeMods.num_inh_attrs];
  public static final String[] occurs_syn = new String[NLhsOrRhsRuntimeMods.num_syn_attrs];
  /**
   * One slot per synthesized attribute, in the same order as occurs_syn.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NLhsOrRhsRuntimeMods.num_syn_attrs];

  protected NLhsOrRhsRuntimeMods(boolean isUnique) {
    super(isUnique);
  }

  /**
   * No annotations exist on this type, so a fresh empty array is returned.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  }

  /**
   * With no annotations declared, every call throws and names the rejected annotation.
   */
  public final Object getAnno(String name) {
    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() {
    return NLhsOrRhsRuntimeMods.num_syn_attrs;
  }

  /**
   * Returns the stored default, or null if the slot was never filled; an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Lazy getDefaultSynthesized(int index) {
    return NLhsOrRhsRuntimeMods.defaultSynthesizedAttributes[index];
  }

  public final String getNameOfSynAttr(int index) {
    return NLhsOrRhsRuntimeMods.occurs_syn[index];
  }

  public final int getNumberOfInhAttrs() {
    return NLhsOrRhsRuntimeMods.num_inh_attrs;
  }

  public final String getNameOfInhAttr(int index) {
    return NLhsOrRhsRuntimeMods.occurs_inh[index];
  }

  /**
   * Wraps a decorated node so it can appear where an undecorated node of this type is required.
   * Only decoration and structural queries are supported, and the rest fail fast.
   */
  public static final class DecorationSiteWrapper extends NLhsOrRhsRuntimeMods {

    private DecoratedNode ref;

    /**
     * Passes true as isUnique to Node and keeps ref as given.
     */
    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    /**
     * Decorating the wrapper decorates ref instead, with the same parent and inherited attributes.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return this.ref.decorate(parent, inhs);
    }

    /**
     * The same delegation for the forwarding form, passing fwdParent and prodFwrd through
     * unchanged.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    /**
     * Type, name, children and prodleton all come from the node underneath ref.
     */
    public TypeRep getType() {
      return this.ref.getNode().getType();
    }

    public String getName() {
      return this.ref.getNode().getName();
    }

    public int getNumberOfChildren() {
      return this.ref.getNode().getNumberOfChildren();
    }

    public Object getChild(final int child) {
      return this.ref.getNode().getChild(child);
    }

    public Object getChildLazy(final int child) {
      return this.ref.getNode().getChildLazy(child);
    }

    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return this.ref.getNode().getProdleton();
    }

    /**
     * This and every hook below throw SilverInternalError, because decorate never runs on the
     * wrapper itself, so these tables should not be consulted.
     */
    public Lazy getChildDecSite(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getChildInheritedAttributes(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalUndecorate(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

  }

  /**
   * Initialized after the arrays above because of declaration order.
   */
  public static final RTTIManager.Nonterminalton<NLhsOrRhsRuntimeMods> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NLhsOrRhsRuntimeMods> {

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:LhsOrRhsRuntimeMods";
    }

    /**
     * Hands out the shared occurs_inh array directly, not a copy.
     */
    public String[] getOccursInh() {
      return NLhsOrRhsRuntimeMods.occurs_inh;
    }

  }

}
