/*
 * Holds static attribute metadata for one nonterminal type and serves it through final accessors
 * that every concrete node of the type inherits. Counts come from Init, and the name and default
 * arrays are sized from them. DecorationSiteWrapper adapts an existing DecoratedNode to this type
 * by delegation. The Nonterminalton exposes the type's qualified name and inherited-attribute
 * names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NRuntimeMod extends Node {
  /**
   * These Init counts set the lengths of occurs_inh, occurs_syn and defaultSynthesizedAttributes.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_inh__ON__RuntimeMod;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_syn__ON__RuntimeMod;
  /**
   * Starts with every slot null, and nothing in this class writes to it.
   */
  public static final String[] occurs_inh = new String[NRuntimeMod.num_inh_attrs];
  public static final String[] occurs_syn = new String[NRuntimeMod.num_syn_attrs];
  /**
   * A slot left null makes getDefaultSynthesized return null for that index.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NRuntimeMod.num_syn_attrs];

  protected NRuntimeMod(boolean isUnique) {
    super(isUnique);
  }
	;

  /**
   * Returns a new empty array each time, since the type has no annotations.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  }

  /**
   * Always throws, since no annotation name is valid for this type.
   */
  public final Object getAnno(String name) {
    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() {
    return NRuntimeMod.num_syn_attrs;
  }

  /**
   * For example, with num_syn_attrs of 2, indices 0 and 1 read slots and index 2 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Lazy getDefaultSynthesized(int index) {
    return NRuntimeMod.defaultSynthesizedAttributes[index];
  }

  public final String getNameOfSynAttr(int index) {
    return NRuntimeMod.occurs_syn[index];
  }

  public final int getNumberOfInhAttrs() {
    return NRuntimeMod.num_inh_attrs;
  }

  public final String getNameOfInhAttr(int index) {
    return NRuntimeMod.occurs_inh[index];
  }

  /**
   * Lets a decorated node fill a slot typed as this nonterminal. Decoration and structural queries
   * are answered from ref, and the decoration hooks throw.
   */
  public static final class DecorationSiteWrapper extends NRuntimeMod {

    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    /**
     * The wrapper adds no decoration of its own; ref produces the result from the given parent and
     * inherited attributes.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return this.ref.decorate(parent, inhs);
    }

    /**
     * The forwarding form, which passes all four arguments through to ref.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    /**
     * Every structural query reads ref.getNode(), so results match the wrapped node exactly.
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
     * This and every hook below throw, because decoration is delegated to ref and these hooks
     * should never be reached on the wrapper.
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
   * Built after the static arrays, which come earlier in declaration order.
   */
  public static final RTTIManager.Nonterminalton<NRuntimeMod> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NRuntimeMod> {

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:RuntimeMod";
    }

    /**
     * Returns the live shared array, so changes made through it are seen by every node of this
     * type.
     */
    public String[] getOccursInh() {
      return NRuntimeMod.occurs_inh;
    }

  }

}
