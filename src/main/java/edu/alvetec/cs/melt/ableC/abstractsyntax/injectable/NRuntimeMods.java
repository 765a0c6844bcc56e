/*
 * Static attribute metadata and delegation support for a nonterminal type. Attribute counts come
 * from Init, and the name and default tables sized from them are read through final accessors that
 * every concrete node of the type inherits. DecorationSiteWrapper stands in for an already
 * decorated node by forwarding decoration and structure queries to it. The Nonterminalton gives
 * the type's qualified name and inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NRuntimeMods extends Node {
  /**
   * Every table below takes its length from these two counts, so valid indices run from 0 to count
   * minus 1.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_inh__ON__RuntimeMods;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_syn__ON__RuntimeMods;
  /**
   * Allocated with all slots null, and not filled by any code in this class.
   */
  public static final String[] occurs_inh = new String[NRuntimeMods.num_inh_attrs];
  public static final String[] occurs_syn = new String[NRuntimeMods.num_syn_attrs];
  /**
   * Parallel to occurs_syn, with one possible default per synthesized attribute.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NRuntimeMods.num_syn_attrs];

  protected NRuntimeMods(boolean isUnique) {
    super(isUnique);
  }

  /**
   * Zero annotations on this type, so the array is empty.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  }

  /**
   * Throws for any name, because the annotation list is empty.
   */
  public final Object getAnno(String name) {
    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() {
    return NRuntimeMods.num_syn_attrs;
  }

  /**
   * A direct array read; an unset slot yields null and an out-of-range index throws.
   */
  public final Lazy getDefaultSynthesized(int index) {
    return NRuntimeMods.defaultSynthesizedAttributes[index];
  }

  public final String getNameOfSynAttr(int index) {
    return NRuntimeMods.occurs_syn[index];
  }

  public final int getNumberOfInhAttrs() {
    return NRuntimeMods.num_inh_attrs;
  }

  public final String getNameOfInhAttr(int index) {
    return NRuntimeMods.occurs_inh[index];
  }

  /**
   * Delegating adapter from a DecoratedNode to this node type; only decoration and structure
   * queries work.
   */
  public static final class DecorationSiteWrapper extends NRuntimeMods {

    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    /**
     * Decoration is handed to ref with the caller's parent and inherited attributes unchanged.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return this.ref.decorate(parent, inhs);
    }

    /**
     * The forwarding variant, passed through to ref in the same way.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    /**
     * All structural answers come from the node wrapped by ref.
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
     * This and every hook below throw SilverInternalError, since the wrapper is never decorated
     * directly.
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
   * Created after the static arrays, following declaration order.
   */
  public static final RTTIManager.Nonterminalton<NRuntimeMods> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRuntimeMods> {

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:RuntimeMods";
    }

    /**
     * Gives callers the shared array itself, so writes to it affect every node of this type.
     */
    public String[] getOccursInh() {
      return NRuntimeMods.occurs_inh;
    }

  }

}
