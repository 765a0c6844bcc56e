/*
 * Supplies the runtime with what it needs to know about one node kind: how many inherited and
 * synthesized attributes it has and their names, the location annotation on every node, and
 * index-based accessors for the Node base class. The location reaches the field through the
 * protected constructor and is evaluated only on first read. DecorationSiteWrapper lets a
 * decorated node act as an undecorated one by sending decoration and shape queries to it, while
 * every other hook throws. The nonterminalton reports the kind's name and returns the occurs_inh
 * table that the instance getters also read.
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

public abstract class NStorageClassSpecifier_c extends Node implements Alocation {
  
  /**
   * Fixed when the class initialises, from values held in Init; the arrays below use them as their
   * lengths, so they are declared before those arrays.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__StorageClassSpecifier_c;
  public static final int num_syn_attrs = Init.count_syn__ON__StorageClassSpecifier_c;
  
  /**
   * Both tables begin filled with null; attribute i's name sits at index i, and the getters hand
   * back the slot unchanged.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * Holds the location in whatever form the subclass passed, possibly unevaluated, until the
   * getter replaces it with the evaluated NLocation.
   */
  protected Object anno_silver_core_location;
  protected NStorageClassSpecifier_c(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * Stores the demanded value back into the field so the work is not repeated on later calls; if
   * the value is not an NLocation, the cast throws ClassCastException.
   */
  public final NLocation getAnno_silver_core_location() {
    final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  /**
   * Builds a new array on each call, so a caller that changes it does not affect the node.
   */
  public final String[] getAnnoNames() { return new String[]{ "silver:core:location" }; }
  /**
   * Recognises only "silver:core:location"; an unknown name throws SilverInternalError, and null
   * throws NullPointerException at equals.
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
   * Array lookup with no bounds check of its own; an index outside 0 to num_syn_attrs minus 1
   * throws ArrayIndexOutOfBoundsException.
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
   * Wraps a decorated node: decoration is delegated to ref, and type, name, children and prodleton
   * are taken from ref's node.
   */
  public static final class DecorationSiteWrapper extends NStorageClassSpecifier_c {
    
    private DecoratedNode ref;
    
    public DecorationSiteWrapper(DecoratedNode ref) {
      // Throws ClassCastException if ref's node is a different kind, and evaluates that node's
      // location immediately by calling its getter.
      super(true, ((NStorageClassSpecifier_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    
    /**
     * The wrapper returns ref's decoration rather than building one of its own, so context and
     * inherited attributes go straight to ref.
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
     * Each remaining hook throws SilverInternalError; a wrapper has no locals, children, forward
     * or synthesized attributes of its own to give.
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
   * Shared static instance giving this kind's run-time type information.
   */
  public static final RTTIManager.Nonterminalton<NStorageClassSpecifier_c> nonterminalton = new Nonterminalton();
  
  @SuppressWarnings("serial")
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStorageClassSpecifier_c> {
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c";
    }
    
    /**
     * Returns the class's own occurs_inh array, not a copy, so changes made through it are seen by
     * every instance getter.
     */
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
      
}
