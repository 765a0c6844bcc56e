/*
 * Metadata and a wrapper for one nonterminal type. The abstract class holds attribute counts read
 * from Init and name tables sized from those counts, and every concrete node of the type reports
 * them through final accessors. DecorationSiteWrapper lets an already decorated node stand in for
 * an undecorated node of this type. The Nonterminalton in a static field exposes the type's
 * qualified name and its inherited-attribute name table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NLhsOrRhsRuntimeMod extends Node {
  /**
   * Both counts are read from Init when the class initializes, and they fix the valid index range,
   * 0 to count minus 1, of every table and accessor below.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_inh__ON__LhsOrRhsRuntimeMod;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_syn__ON__LhsOrRhsRuntimeMod;
  /**
   * Created with every slot null, and this class never writes to it, so a name lookup returns null
   * for any slot not set elsewhere.
   */
  public static final String[] occurs_inh = new String[NLhsOrRhsRuntimeMod.num_inh_attrs];
  public static final String[] occurs_syn = new String[NLhsOrRhsRuntimeMod.num_syn_attrs];
  /**
   * Indexed like occurs_syn; getDefaultSynthesized hands back whatever the slot holds, including
   * null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NLhsOrRhsRuntimeMod.num_syn_attrs];

  protected NLhsOrRhsRuntimeMod(boolean isUnique) {
    super(isUnique);
  }
	;

  /**
   * A new zero-length array on each call: the type declares no annotations, and the method is
   * final, so subclasses cannot add any.
   */
  public final String[] getAnnoNames() {
    return new String[0];
  }

  /**
   * The annotation list is empty, so every name is invalid and this always throws, with the
   * requested name in the message.
   */
  public final Object getAnno(String name) {
    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() {
    return NLhsOrRhsRuntimeMod.num_syn_attrs;
  }

  /**
   * A plain table lookup: index 0 gives slot 0 or null if it is unset, and an index of
   * num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
   */
  public final Lazy getDefaultSynthesized(int index) {
    return NLhsOrRhsRuntimeMod.defaultSynthesizedAttributes[index];
  }

  public final String getNameOfSynAttr(int index) {
    return NLhsOrRhsRuntimeMod.occurs_syn[index];
  }

  public final int getNumberOfInhAttrs() {
    return NLhsOrRhsRuntimeMod.num_inh_attrs;
  }

  public final String getNameOfInhAttr(int index) {
    return NLhsOrRhsRuntimeMod.occurs_inh[index];
  }

  /**
   * Decoration requests go to ref, structural queries go to the node behind ref, and every hook
   * used when decorating a node directly throws.
   */
  public static final class DecorationSiteWrapper extends NLhsOrRhsRuntimeMod {

    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true);
      this.ref = ref;
    }

    /**
     * The returned decoration comes from ref, built with the caller's parent and inherited
     * attributes, not from this wrapper's own tables.
     */
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      return this.ref.decorate(parent, inhs);
    }

    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }

    /**
     * These queries read ref.getNode(), so the wrapper reports the wrapped node's structure.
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
     * This and every hook below throw SilverInternalError, because decoration goes through ref and
     * these per-node tables are never meant to be read from the wrapper.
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
   * Static fields initialize in declaration order, so this is built after the arrays it refers to.
   */
  public static final RTTIManager.Nonterminalton<NLhsOrRhsRuntimeMod> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NLhsOrRhsRuntimeMod> {

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:LhsOrRhsRuntimeMod";
    }

    /**
     * Returns the shared array itself rather than a copy, so writing into it changes what
     * getNameOfInhAttr reports for every node of this type.
     */
    public String[] getOccursInh() {
      return NLhsOrRhsRuntimeMod.occurs_inh;
    }

  }

}
