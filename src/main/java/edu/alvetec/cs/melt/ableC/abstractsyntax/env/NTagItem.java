/*
 * Defines the abstract node type for TagItem values as a subclass of common.Node, carrying the
 * attribute metadata its subclasses share. Inherited and synthesized attribute counts come from
 * Init. They size static arrays of names and defaults that all instances read by index. A nested
 * wrapper delegates decoration and tree-shape queries to an existing DecoratedNode. A static
 * Nonterminalton gives the runtime the qualified type name and the inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

public abstract class NTagItem extends common.Node {
	protected NTagItem(boolean unique){
		super(unique);
	}
	@Override
	public final java.lang.String[] getAnnoNames() {
		// TagItem defines no annotations; a new empty array per call keeps callers from affecting
		// one another.
		return new String[] { };
	}
	@Override
	public final java.lang.Object getAnno(java.lang.String attr) {
		// Because no annotations exist, the lookup fails for any name, null included, by throwing
		// an internal error.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + attr);
	}

	/**
	 * Declared ahead of occurs_inh because it sets that array's length; reversing the order would
	 * be an illegal forward reference and fail to compile.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TagItem;
	/**
	 * Elements are null until assigned. getNameOfInhAttr and the Nonterminalton share this array,
	 * so their views stay identical.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public static final int num_syn_attrs = Init.count_syn__ON__TagItem;
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Stores an optional default for each synthesized-attribute index; a missing entry makes
	 * getDefaultSynthesized return null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * With, say, two synthesized attributes, index 2 throws ArrayIndexOutOfBoundsException; the
	 * name lookups below behave the same way.
	 */
	@Override
	public final common.Lazy getDefaultSynthesized(int index){ return defaultSynthesizedAttributes[index]; }

	@Override
	public final String getNameOfSynAttr(int attrOccurrence) { return occurs_syn[attrOccurrence]; }

	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	@Override
	public final String getNameOfInhAttr(int attrOccurrence) { return occurs_inh[attrOccurrence]; }

	/**
	 * Places an already decorated TagItem where a node is expected. decorate forwards to the
	 * referenced DecoratedNode, structure queries read its node, and attribute-evaluation hooks
	 * throw.
	 */
	public final static class DecorationSiteWrapper
		extends NTagItem
	{
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		/**
		 * Only the constructor assigns it; if it were null, every forwarding call would throw
		 * NullPointerException.
		 */
		private common.DecoratedNode ref;
		@Override
		public final common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh){
			// Returns ref's decoration for this parent and these inherited attributes, so the
			// wrapper never holds attribute state of its own.
			return ref.decorate(parent, inh);
		}
		@Override
		public final common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh0, common.DecoratedNode origin, boolean originIsFwd){
			return ref.decorate(parent, inh0, origin, originIsFwd);
		}
		@Override
		public final common.TypeRep getType() {
			// Type, name, children and prodleton all read from ref.getNode(), so the wrapper
			// mirrors the wrapped node's structure.
			return ref.getNode().getType();
		}
		@Override
		public final String getName() {
			return ref.getNode().getName();
		}
		@Override
		public final int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public final Object getChild(int index) {
			return ref.getNode().getChild(index);
		}
		@Override
		public final Object getChildLazy(int index) {
			return ref.getNode().getChildLazy(index);
		}
		@Override
		public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * These hooks are meant for a node decorated directly. Because decorate only ever forwards
		 * to ref, a call here is misuse, so every hook throws an internal error.
		 */
		@Override
		public final common.Lazy getChildDecSite(int index){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Lazy[] getChildInheritedAttributes(int index){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final int getNumberOfLocalAttrs(){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final String getNameOfLocalAttr(int attrOccurrence){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Lazy getLocal(int index){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Lazy getLocalDecSite(int index){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final boolean getLocalIsForward(int index){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Lazy[] getLocalInheritedAttributes(int index){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final boolean hasForward(){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Node evalForward(final common.DecoratedNode context){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Node evalUndecorate(final common.DecoratedNode context){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Lazy[] getForwardInheritedAttributes(){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Lazy getSynthesized(int index){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * Built once when the class initializes; it is the runtime-type handle for TagItem.
	 */
	public final static common.RTTIManager.Nonterminalton<NTagItem> nonterminalton = new Nonterminalton();
	public final static class Nonterminalton extends common.RTTIManager.Nonterminalton<NTagItem> {
		@Override
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:TagItem";
		}
		/**
		 * Exposes the shared occurs_inh array rather than a copy, so editing it changes the names
		 * reported for every TagItem node.
		 */
		@Override
		public final String[] getOccursInh() { return occurs_inh; }
	}
}
