/*
 * Defines the abstract node type for RefIdItem values, extending common.Node with the attribute
 * bookkeeping its subclasses inherit. Attribute counts come from Init and fix the size of static
 * name and default arrays. Every instance shares those arrays and reads them by index. An inner
 * wrapper passes decoration and structural queries to an already decorated node. A static
 * Nonterminalton supplies the qualified type name and the inherited-attribute names for runtime
 * type information.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

public abstract class NRefIdItem extends common.Node {
	protected NRefIdItem(boolean unique){
		super(unique);
	}
	@Override
	public final java.lang.String[] getAnnoNames() {
		// RefIdItem has no annotations, hence an empty array, built fresh on each call so that no
		// caller can alter another's result.
		return new String[] { };
	}
	@Override
	public final java.lang.Object getAnno(java.lang.String attr) {
		// No annotation names are valid for this type, so every call throws, whatever attr holds,
		// null included.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + attr);
	}

	/**
	 * Gives the length of occurs_inh and so must be declared first; a simple-name forward
	 * reference in a static initializer is a compile error.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__RefIdItem;
	/**
	 * Starts as all nulls. Both getNameOfInhAttr and the Nonterminalton read this same array, so
	 * one write is seen through both.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public static final int num_syn_attrs = Init.count_syn__ON__RefIdItem;
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Per-index default for each synthesized attribute; where no default is stored,
	 * getDefaultSynthesized returns null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Indexes are not checked: a negative index or one at num_syn_attrs or above throws
	 * ArrayIndexOutOfBoundsException, as do the name lookups below.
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
	 * Lets a RefIdItem that is already decorated occupy a node position. Decoration is delegated
	 * to the referenced DecoratedNode and shape queries to its node, while all attribute hooks
	 * throw.
	 */
	public final static class DecorationSiteWrapper
		extends NRefIdItem
	{
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		/**
		 * Fixed after construction; a null here would surface as NullPointerException from each
		 * delegating method.
		 */
		private common.DecoratedNode ref;
		@Override
		public final common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh){
			// Yields ref's own decoration for the given parent and inherited attributes; no
			// decoration of the wrapper is ever created.
			return ref.decorate(parent, inh);
		}
		@Override
		public final common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh0, common.DecoratedNode origin, boolean originIsFwd){
			return ref.decorate(parent, inh0, origin, originIsFwd);
		}
		@Override
		public final common.TypeRep getType() {
			// Type, name, children and prodleton are all taken from ref.getNode(), so callers see
			// the wrapped node's structure.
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
		 * Only a node decorated directly would use these hooks. With decoration always passed on
		 * to ref, reaching one means misuse, so each throws rather than returning a value.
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
	 * Single instance built at class initialization, acting as the runtime-type handle for
	 * RefIdItem.
	 */
	public final static common.RTTIManager.Nonterminalton<NRefIdItem> nonterminalton = new Nonterminalton();
	public final static class Nonterminalton extends common.RTTIManager.Nonterminalton<NRefIdItem> {
		@Override
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem";
		}
		/**
		 * Returns the shared occurs_inh array by reference, so changing an element changes the
		 * inherited-attribute names for all RefIdItem nodes.
		 */
		@Override
		public final String[] getOccursInh() { return occurs_inh; }
	}
}
