/*
 * Describes one kind of syntax-tree node for the runtime: its attribute counts and name tables,
 * the location annotation each node carries, and the index lookups the Node base class makes.
 * Subclasses pass a location, possibly still unevaluated, to the constructor.
 * DecorationSiteWrapper stands in for an already decorated node, forwarding decoration and
 * structure queries and refusing the rest. The static nonterminalton reports the kind's name and
 * shares the occurs_inh array the instance methods read.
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

public abstract class NShiftOp_c extends Node implements Alocation {
  
  /**
   * Both counts are read from Init during class initialisation, and the arrays below are sized
   * from them, so these two declarations must stay above the arrays.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ShiftOp_c;
  public static final int num_syn_attrs = Init.count_syn__ON__ShiftOp_c;
  
  /**
   * Created with null entries, where slot i names attribute i; the name getters return a slot as
   * it is, null included.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  /**
   * Holds either the location or a value that Util.demand evaluates to it; once the getter has
   * run, the field holds the evaluated NLocation.
   */
  protected Object anno_silver_core_location;
  protected NShiftOp_c(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }
  /**
   * Writes the demanded result back over the field, so later calls reuse it instead of evaluating
   * again; a value that is not an NLocation fails here with ClassCastException.
   */
  public final NLocation getAnno_silver_core_location() {
    final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  public final String[] getAnnoNames() { return new String[]{ "silver:core:location" }; }
  /**
   * Only the exact name from getAnnoNames is accepted; any other string throws
   * SilverInternalError, and a null s throws NullPointerException from equals.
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
   * These getters are plain array lookups: an index below 0, or at or above the matching count,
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
   * Lets a decorated node be used where an undecorated node of this kind is expected: decorating
   * the wrapper decorates ref, and type, name, children and prodleton come from ref's node.
   */
  public static final class DecorationSiteWrapper extends NShiftOp_c {
    
    private DecoratedNode ref;
    
    public DecorationSiteWrapper(DecoratedNode ref) {
      // The cast fails unless ref's node is of this kind, and reading the location here forces
      // that node's annotation at construction time.
      super(true, ((NShiftOp_c)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    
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
     * This method and each one after it throw SilverInternalError, because the wrapper has no
     * children, locals, forward or synthesized attributes of its own; all decoration goes through
     * ref.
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
   * A single shared instance that describes this kind for run-time type information.
   */
  public static final RTTIManager.Nonterminalton<NShiftOp_c> nonterminalton = new Nonterminalton();
  
  @SuppressWarnings("serial")
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NShiftOp_c> {
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c";
    }
    
    /**
     * Returns occurs_inh itself rather than a copy, so a caller writing into it changes the names
     * this class reports.
     */
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
  }
      
}
