/*
 * Marks the end of a struct member list. The node has no children and keeps no per-instance state.
 * Its attributes report no member definitions, no environment definitions and empty printed text.
 * Those definitions live in static tables that initProductionAttributeDefinitions fills and
 * getSynthesized reads by attribute index. The nested Prodleton lets runtime type code name the
 * node and rebuild it from empty child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * No member declarations.
 * <pre>top::StructItemList ::= </pre>
 */
public final class PnilStructItem extends NStructItemList {
	public static final String[] childTypes = {};
	/**
	 * There is one slot per synthesized attribute of the list type, shared by every instance.
	 * Slots stay null until initProductionAttributeDefinitions assigns them, so getSynthesized
	 * returns null for an attribute this class does not define.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The array has zero rows because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	/**
	 * The uniqueness flag is only forwarded to the list base class; no children need storing.
	 */
	public PnilStructItem(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnilStructItem() {
		this(false);
	}

	/**
	 * Any index yields null because the production has no children; getChildLazy below behaves the
	 * same way.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so reaching this method is reported as an internal error rather
	 * than taken as a normal path.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilStructItem erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilStructItem"; }

	/**
	 * Each eval ignores its context and returns a constant: the empty list for memberDefs and
	 * defs, and empty text for pp. This method must run before getSynthesized can return these
	 * definitions.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Ptext(new common.StringCatter(""));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PnilStructItem> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnilStructItem> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilStructItem> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilStructItem"; }
		@Override public common.RTTIManager.Nonterminalton<NStructItemList> getNonterminalton() { return NStructItemList.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StructItemList ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays are ignored, since the Prodleton reports zero children and zero annotations.
		 */
		@Override public PnilStructItem constructDirect(final Object[] children, final Object[] annos) { return new PnilStructItem(); }
	}
}
