/*
 * Common base for tree nodes of one nonterminal kind. It stores each node's source-location
 * annotation and serves attribute counts, names and defaults from static arrays shared across
 * instances. The array lengths come from Init counts. A nested wrapper forwards decoration and
 * structure queries to a node that is already decorated and throws on the rest of the decoration
 * interface. A nested singleton reports the kind's runtime name and inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

@SuppressWarnings("all")
public abstract class NAsmOperand extends Node implements Alocation
{
  /**
   * Set once at class initialization; a count of 4 makes indices 0 to 3 valid in the tables below,
   * and index 4 throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__AsmOperand;
  public static final int num_syn_attrs = Init.count_syn__ON__AsmOperand;
  /**
   * Created with null in every slot; since the array is public and static, any entry written here
   * applies to all nodes of this kind and to the singleton below.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Read unchanged by getDefaultSynthesized, so any slot that is never set yields null.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NAsmOperand(final boolean isUnique, final Object __location) { super(isUnique); anno_silver_core_location = __location; }
  protected Object anno_silver_core_location;
  /**
   * Demands the stored value through Util.demand, casts it to NLocation and keeps the result in
   * the field, so later calls skip the demand; a value that is not an NLocation throws
   * ClassCastException.
   */
  public final NLocation getAnno_silver_core_location() { final NLocation result = (NLocation)Util.demand(anno_silver_core_location); anno_silver_core_location = result; return result;}
  public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
  /**
   * A name other than the one returned by getAnnoNames throws SilverInternalError; a null name
   * throws NullPointerException.
   */
  public final Object getAnno(final String name) { if(name.equals("silver:core:location")) {  return this.getAnno_silver_core_location(); } throw new SilverInternalError("Invalid annotation " + name); }
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

  public static final class DecorationSiteWrapper extends NAsmOperand
  {
    private DecoratedNode ref;
    /**
     * The wrapped node must belong to this kind, or the cast throws ClassCastException; its
     * location is demanded during construction.
     */
    public DecorationSiteWrapper(final DecoratedNode r) { super(true, ((NAsmOperand)r.getNode()).getAnno_silver_core_location()); ref = r; }
    /**
     * Delegating to ref means the result is the wrapped node's decoration, and this wrapper is
     * never decorated itself.
     */
    @Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) { return ref.decorate(parent, inh); }
    @Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode undecPrnt, final boolean dcrtFromPrntsFwrd) { return ref.decorate(parent, inh, undecPrnt, dcrtFromPrntsFwrd); }
    @Override public TypeRep getType() { return ref.getNode().getType(); }
    @Override public String getName() { return ref.getNode().getName(); }
    @Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override public Object getChild(final int index) { return ref.getNode().getChild(index); }
    @Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
    @Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
    /**
     * These calls are reached only when this node itself is decorated, which never happens because
     * decorate delegates, so each one throws SilverInternalError.
     */
    @Override public Lazy getChildDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    @Override public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }
  /**
   * Single runtime descriptor for this kind, built at class initialization.
   */
  public static final RTTIManager.Nonterminalton<NAsmOperand> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAsmOperand>
  {
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:AsmOperand"; }
    /**
     * Returns the same static array, not a copy.
     */
    @Override public String[] getOccursInh() { return NAsmOperand.occurs_inh; }
  }
}
