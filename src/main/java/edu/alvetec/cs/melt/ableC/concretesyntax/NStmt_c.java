/*
 * Defines how the runtime sees nodes of one kind: the counts and names of their attributes, the
 * location annotation on each node, and the indexed lookups that Node asks for. Each concrete
 * subclass passes its location to the protected constructor, which stores it in a possibly
 * unevaluated form for the getter to evaluate later. DecorationSiteWrapper makes an existing
 * decorated node usable as a node of this kind, delegating decoration and structure to it and
 * throwing on all other hooks. The nonterminalton singleton names the kind and returns the
 * occurs_inh array shared with the instance getters.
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

public abstract class NStmt_c extends Node implements Alocation {
  
  /**
   * Read from Init as the class initialises; the name and default arrays below take their lengths
   * from these values, so the order of declarations matters.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Stmt_c;
  public static final int num_syn_attrs = Init.count_syn__ON__Stmt_c;
  
  /**
   * Allocated with null slots; the name getters return slot i directly, so an unfilled slot comes
   * back as null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * Starts as whatever the subclass passed in, which may still need evaluating, and is replaced by
   * the evaluated NLocation on the first getter call.
   */
  protected Object anno_silver_core_location;
  protected NStmt_c(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * Util.demand evaluates the stored value, and writing the result back means later calls get the
   * stored NLocation without evaluating again; a non-NLocation result throws ClassCastException at
   * the cast.
   */
  public final NLocation getAnno_silver_core_location() {
    final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  public final String[] getAnnoNames() { return new String[]{ "silver:core:location" }; }
  /**
   * Accepts exactly one name; anything else throws SilverInternalError, and a null argument throws
   * NullPointerException before the comparison completes.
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
   * The index must be at least 0 and below num_syn_attrs, otherwise the lookup throws
   * ArrayIndexOutOfBoundsException; the inherited getters below follow the same rule with
   * num_inh_attrs.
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
      
  
  public static final class DecorationSiteWrapper extends NStmt_c {
    
    private DecoratedNode ref;
    
    public DecorationSiteWrapper(DecoratedNode ref) {
      // ref's node must be of this kind or the cast throws, and its location is forced here
      // because the getter is called while the wrapper is being built.
      super(true, ((NStmt_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    
    /**
     * Both overloads return the result of decorating ref, passing the arguments through unchanged.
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
     * From here on, each hook throws SilverInternalError, because a wrapper is never decorated
     * directly; only ref is.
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
   * A static singleton carrying this kind's run-time type information.
   */
  public static final RTTIManager.Nonterminalton<NStmt_c> nonterminalton = new Nonterminalton();
  
  @SuppressWarnings("serial")
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NStmt_c> {
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:Stmt_c";
    }
    
    /**
     * The same array object the instance methods index, not a copy, so writes through it affect
     * all of them.
     */
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
      
}
