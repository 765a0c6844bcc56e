/*
 * Binds a datatype's ref-id in the environment to its decorated declaration, held as the single
 * child. Its one attribute equation passes the declaration's constructors attribute up unchanged,
 * so a lookup through the ref-id sees the same constructor list as the declaration. The static
 * declOf helpers work the other way. Given items found in the environment, they inspect only the
 * first, walk its forwards, and extract the stored child if the item turns out to be of the
 * requested kind.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

/**
 * What a datatype's refId is bound to: its declaration.
 * <pre>top::RefIdItem ::= adt::Decorated ADTDecl</pre>
 */
public final class PadtRefIdItem extends edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem {
	public static final int i_adt = 0;
	public static final String[] childTypes = {"Decorated edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * A single row, left null: the child is typed as already decorated, and no inherited equations
	 * for it are set in this file.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_adt;

	public PadtRefIdItem(final boolean isUniqueInvocation, final Object c_adt) {
		super(isUniqueInvocation);
		this.child_adt = c_adt;
	}

	public PadtRefIdItem(final Object c_adt) {
		this(false, c_adt);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_adt = common.Util.demand(child_adt);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_adt;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtRefIdItem erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtRefIdItem"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The child is taken decorated and its own constructors attribute is returned as
				// is, so the item and the declaration can never disagree.
				return context.childDecorated(i_adt).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
			}
		};
	}

	/** The declaration bound by the first of the items, as a one-element list when that is a datatype's item; else the empty list. */
	public static common.ConsCell declOf(final common.ConsCell items) {
		// Uses this class and child 0, so a match yields the decorated ADTDecl held by the item,
		// e.g. [d] for an item built as adtRefIdItem(d).
		return declOf(items, PadtRefIdItem.class, i_adt);
	}

	/** Child 'child' of the first item, as a one-element list, when that item (after its forwards) is of the given kind; else the empty list. */
	public static common.ConsCell declOf(final common.ConsCell items, final Class<? extends common.Node> kind, final int child) {
		// An empty input is returned as the result itself, which is already the empty list.
		if (items.nil()) return items;
		// Only the head is examined; later items are ignored even if they match. The head is
		// decorated with a null parent and null inherited attributes before its forward chain is
		// walked.
		for (common.DecoratedNode item = ((common.Node) items.head()).decorate(null, null); ; item = item.forward()) {
			// Matching uses the runtime class of each node in the chain, so an item that forwards,
			// possibly through several steps, to the wanted kind also matches. The child is
			// returned as stored, without decorating it again.
			if (kind.isInstance(item.getNode())) return new common.ConsCell(item.childAsIs(child), common.ConsCell.nil);
			// Testing hasForward before the next forward() call ends the walk at the first node
			// that has no forward, instead of asking it for one.
			if (!item.getNode().hasForward()) return common.ConsCell.nil;
		}
	}

	public static final common.RTTIManager.Prodleton<PadtRefIdItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PadtRefIdItem> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PadtRefIdItem> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtRefIdItem"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::RefIdItem ::= adt::Decorated ADTDecl"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Uses the first two array slots as qualifiers and name; annos are ignored.
		 */
		@Override public PadtRefIdItem constructDirect(final Object[] children, final Object[] annos) { return new PadtRefIdItem(children[0]); }
	}
}
