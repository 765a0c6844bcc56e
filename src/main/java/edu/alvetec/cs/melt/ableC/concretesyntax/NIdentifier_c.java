/*
 * Gives one kind of tree node a source location annotation, plus attribute tables that every
 * instance of that kind shares. Init supplies the inherited and synthesized attribute counts when
 * the class loads, and those counts size the static arrays that the getters index into. The
 * location stays unevaluated until it is first read, and is then cached in place. A nested wrapper
 * lets an already-decorated node act as an undecorated child by forwarding decoration and
 * structure queries to it. The Nonterminalton gives the runtime type manager this kind's name and
 * its inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public abstract class NIdentifier_c extends common.Node implements silver.core.Alocation {
 protected NIdentifier_c(final boolean isUnique, Object a_silver_core_location) {
  super(isUnique);
  this.anno_silver_core_location = a_silver_core_location;
 }
 /**
  * Passes the stored value through common.Util.demand, casts the result to NLocation and writes it
  * back over the field, so later calls hand demand the computed location rather than the original
  * value; a result of any other type throws ClassCastException here.
  */
 public final silver.core.NLocation getAnno_silver_core_location() {
  final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
  anno_silver_core_location = result;
  return result;
 }
 protected Object anno_silver_core_location;
 /**
  * Builds a new array on each call, so one caller can edit it without affecting another.
  */
 public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
 /**
  * Only the exact, case-sensitive string silver:core:location matches; any other name throws
  * SilverInternalError, and a null name throws NullPointerException from equals.
  */
 public final Object getAnno(final String name) {
  if(name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
  throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
 }
 /**
  * Both counts are read once, at class initialisation, and fix the lengths of the three arrays
  * below; those arrays start with null entries, and a getter index outside 0..count-1 throws
  * ArrayIndexOutOfBoundsException.
  */
 public final static int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_inh__ON__Identifier_c;
 public final static int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_syn__ON__Identifier_c;
 public final static String[] occurs_inh = new String[num_inh_attrs];
 public final static String[] occurs_syn = new String[num_syn_attrs];
 public final static common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

 public final int getNumberOfSynAttrs() { return num_syn_attrs; }
 public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
 public final String getNameOfSynAttr(final int index) {return occurs_syn[index];}

 public final int getNumberOfInhAttrs() { return num_inh_attrs; }
 public final String getNameOfInhAttr(final int index) {return occurs_inh[index];}

 /**
  * Stands in for a node that has already been decorated, so decorating this wrapper yields the
  * held node's decoration instead of one of its own.
  */
 public static final class DecorationSiteWrapper extends NIdentifier_c {
  private common.DecoratedNode ref;
  /**
   * The cast requires the referenced node to be of this kind, or it throws ClassCastException;
   * reading its location here forces that value at construction, and true is always passed as
   * isUnique.
   */
  public DecorationSiteWrapper(final common.DecoratedNode ref) { super(true, ((edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c)ref.getNode()).getAnno_silver_core_location()); this.ref = ref; }
  /**
   * Both decorate overloads pass the new parent and inherited values to the held decoration rather
   * than decorating this wrapper.
   */
  public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh) { return ref.decorate(parent, inh); }
  public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode fwdInheritedRef, final boolean intentionallyBlank) { return ref.decorate(parent, inh, fwdInheritedRef, intentionallyBlank); }
  public final common.TypeRep getType() { return ref.getNode().getType(); }
  public final String getName() { return ref.getNode().getName(); }
  public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
  public final Object getChild(final int i) { return ref.getNode().getChild(i); }
  public final Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
  public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
  /**
   * Every hook from here to the end of the wrapper serves direct decoration of this node, which
   * the decorate overrides bypass, so each one throws SilverInternalError instead of answering.
   */
  public final common.Lazy getChildDecSite( final int i ) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final common.Lazy[] getChildInheritedAttributes( final int i ) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final String getNameOfLocalAttr( final int i ) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final common.Lazy getLocal( final int i ) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final common.Lazy getLocalDecSite( final int i ) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final boolean getLocalIsForward( final int i ) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final common.Lazy[] getLocalInheritedAttributes( final int i ) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  public final common.Lazy getSynthesized( final int i ) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
 }

 public static final common.RTTIManager.Nonterminalton<NIdentifier_c> nonterminalton = new Nonterminalton();
 public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NIdentifier_c> {
  public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"; }
  /**
   * Returns the shared static array itself, not a copy, so any edit made through it changes the
   * table this class reads.
   */
  public final String[] getOccursInh() { return NIdentifier_c.occurs_inh; }
 }
}
