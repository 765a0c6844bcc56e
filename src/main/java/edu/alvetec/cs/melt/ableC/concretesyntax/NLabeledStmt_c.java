/*
 * Abstract node base holding the attribute tables for its kind, whose sizes come from Init, and
 * one location annotation that starts unforced and is cached after the first demand. The count and
 * name getters read those shared tables by index. The DecorationSiteWrapper lets an already
 * decorated node stand where this kind is expected, and the Nonterminalton gives runtime lookups
 * its qualified name and inherited-attribute names.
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

public abstract class NLabeledStmt_c extends Node implements Alocation {
/**
 * These counts are read once, during class initialization, and every array below takes its length
 * from them.
 */
public static final int num_inh_attrs = Init.count_inh__ON__LabeledStmt_c;
public static final int num_syn_attrs = Init.count_syn__ON__LabeledStmt_c;
/**
 * Allocated with null entries; getNameOfInhAttr and getNameOfSynAttr simply return the entry at
 * the index, so an unset slot reads as null.
 */
public static final String[] occurs_inh = new String[num_inh_attrs];
public static final String[] occurs_syn = new String[num_syn_attrs];
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * May hold an unforced value until getAnno_silver_core_location first runs and replaces it with
 * the NLocation.
 */
protected Object anno_silver_core_location;
protected NLabeledStmt_c(final boolean isUnique, final Object a_silver_core_location) {
super(isUnique); anno_silver_core_location = a_silver_core_location;
}
public final NLocation getAnno_silver_core_location() {
// Util.demand yields the location, and the cast throws ClassCastException if the result is not an
// NLocation.
NLocation result = (NLocation) Util.demand(anno_silver_core_location);
// Caching the forced value lets repeat reads skip recomputing it from the original value.
anno_silver_core_location = result;
return result;
}
public final String[] getAnnoNames() {
return new String[]{"silver:core:location"};
}
public final Object getAnno(final String name) {
// For example, getAnno("silver:core:location") returns the cached location, while any other string
// throws SilverInternalError; passing null throws NullPointerException.
if (name.equals("silver:core:location")) return getAnno_silver_core_location();
throw new SilverInternalError("Invalid annotation " + name);
}
public final int getNumberOfSynAttrs() {
return num_syn_attrs;
}
public final Lazy getDefaultSynthesized(final int index) {
return defaultSynthesizedAttributes[index];
}
public final String getNameOfSynAttr(final int index) {
return occurs_syn[index];
}
public final int getNumberOfInhAttrs() {
return num_inh_attrs;
}
public final String getNameOfInhAttr(final int index) {
return occurs_inh[index];
}
/**
 * Represents a node already decorated elsewhere: both decorate overloads and the structural
 * getters delegate to it, and the rest throw.
 */
public static final class DecorationSiteWrapper extends NLabeledStmt_c {
	private DecoratedNode ref;
	/**
	 * Requires the wrapped node to be of this kind, or the cast throws ClassCastException; the
	 * location is copied from it and forced right away.
	 */
	public DecorationSiteWrapper(final DecoratedNode _ref) { super(true, ((NLabeledStmt_c)_ref.getNode()).getAnno_silver_core_location()); ref = _ref; }
	public DecoratedNode decorate(final DecoratedNode _parent, final Lazy[] _inhs) { return ref.decorate(_parent, _inhs); }
	public DecoratedNode decorate(final DecoratedNode _parent, final Lazy[] _inhs, final DecoratedNode forwardParent, final boolean synIndForwardPrd) { return ref.decorate(_parent,  _inhs,  forwardParent,  synIndForwardPrd); }
	/**
	 * These go to ref.getNode(), the undecorated original, so the wrapper reports the same type,
	 * name, children and production.
	 */
	public TypeRep getType() { return ref.getNode().getType(); }
	public String getName() { return ref.getNode().getName(); }
	public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	public Object getChild(final int index) { return ref.getNode().getChild(index); }
	public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
	public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
	/**
	 * Children, locals, forwarding and synthesized values belong to the wrapped decoration, so
	 * each of these methods throws if reached.
	 */
	public Lazy getChildDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
}
public static final RTTIManager.Nonterminalton<NLabeledStmt_c> nonterminalton = new Nonterminalton();
public static final class Nonterminalton extends RTTIManager.Nonterminalton<NLabeledStmt_c> {
public String getName() {
// The qualified name that runtime type lookups use for this kind.
return "edu:umn:cs:melt:ableC:concretesyntax:LabeledStmt_c";
}
public String[] getOccursInh() {
// The live static array, not a copy, is returned, so any change through it affects the whole
// class.
return NLabeledStmt_c.occurs_inh;
}
}
}
