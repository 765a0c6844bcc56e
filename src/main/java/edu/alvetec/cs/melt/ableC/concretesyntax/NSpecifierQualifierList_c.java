/*
 * Holds the runtime description of one node kind, namely how many inherited and synthesized
 * attributes it has and what they are called, together with the source-location annotation stored
 * on each node. Concrete node classes extend the abstract class and hand their location to its
 * constructor, and that location is evaluated only when first read. The nested
 * DecorationSiteWrapper wraps a node that is already decorated: decoration and tree-shape queries
 * go to it, and every other Node hook throws. The nonterminalton gives this kind's name and the
 * same occurs_inh array the instance getters index.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NSpecifierQualifierList_c extends Node implements Alocation {
  
  /**
   * Taken from Init when the class is initialised; both arrays below use these values as their
   * lengths, so these declarations have to come first.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__SpecifierQualifierList_c;
  public static final int num_syn_attrs = Init.count_syn__ON__SpecifierQualifierList_c;
  
  /**
   * Both arrays start with null entries; index i in each holds the name of attribute i, matching
   * the numbering used by getNameOfInhAttr and getNameOfSynAttr.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * May hold an unevaluated value until the getter runs, after which it holds the NLocation that
   * Util.demand produced.
   */
  protected Object anno_silver_core_location;
  protected NSpecifierQualifierList_c(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * Demands the stored value, casts it, and stores the result back in the field so the next call
   * finds it already evaluated; if the demanded value is not an NLocation, the cast throws
   * ClassCastException.
   */
  public final NLocation getAnno_silver_core_location() {
    final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  public final String[] getAnnoNames() { return new String[]{ "silver:core:location" }; }
  /**
   * Answers only "silver:core:location"; any other name raises SilverInternalError, and passing
   * null raises NullPointerException at the equals call.
   */
  public final Object getAnno(final String s) {
    if (s.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new SilverInternalError("Invalid annotation " + s);
  }
  
  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * Same index numbering as occurs_syn; an out-of-range index throws
   * ArrayIndexOutOfBoundsException, like the other index getters here.
   */
  @Override
  public final Lazy getDefaultSynthesized(int index) {
    return defaultSynthesizedAttributes[index];
  }
  @Override
  public final String getNameOfSynAttr(int index) {
    return occurs_syn[index];
  }
  @Override
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  @Override
  public final String getNameOfInhAttr(int index) {
    return occurs_inh[index];
  }
      
  
  /**
   * Wraps a decorated node so it can be passed as an undecorated one: both decorate overloads
   * delegate to ref, and the structural getters read from ref's node.
   */
  public static final class DecorationSiteWrapper extends NSpecifierQualifierList_c {
    
    private DecoratedNode ref;
    
    public DecorationSiteWrapper(DecoratedNode ref) {
      // Casts ref's node to this kind, which fails for any other kind, and reads its location at
      // once, so that node's annotation is evaluated when the wrapper is built.
      super(true, ((NSpecifierQualifierList_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    
    /**
     * Returns whatever ref produces for the same context and inherited attributes, so the wrapper
     * itself is never the decorated node.
     */
    @Override
    public DecoratedNode decorate(DecoratedNode context, Lazy[] inherited) {
      return ref.decorate(context, inherited);
    }
    @Override
    public DecoratedNode decorate(DecoratedNode context, Lazy[] inherited, DecoratedNode forward, boolean inhProvidesForward) {
      return ref.decorate(context, inherited, forward, inhProvidesForward);
    }
    
    @Override
    public TypeRep getType() {
      return ref.getNode().getType();
    }
    @Override
    public String getName() {
      return ref.getNode().getName();
    }
    @Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override
    public Object getChild(int index) {
      return ref.getNode().getChild(index);
    }
    @Override
    public Object getChildLazy(int index) {
      return ref.getNode().getChildLazy(index);
    }
    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    
    /**
     * Every hook from here to the end of the wrapper throws SilverInternalError, since only the
     * node behind ref is ever decorated.
     */
    @Override // Should never happen
    public Lazy getChildDecSite(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public Lazy[] getChildInheritedAttributes(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public String getNameOfLocalAttr(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public Lazy getLocal(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public Lazy getLocalDecSite(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public boolean getLocalIsForward(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public Lazy[] getLocalInheritedAttributes(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public Node evalForward(DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public Node evalUndecorate(DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override // Should never happen
    public Lazy getSynthesized(int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
  /**
   * One shared instance for the whole program, giving run-time type information for this kind.
   */
  public static final RTTIManager.Nonterminalton<NSpecifierQualifierList_c> nonterminalton = new Nonterminalton();
  
  @SuppressWarnings("serial")
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSpecifierQualifierList_c> {
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c";
    }
    
    /**
     * Hands out the shared occurs_inh array, not a copy; a change made by the caller is visible to
     * every instance.
     */
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
      
}
