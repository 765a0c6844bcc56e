/*
 * Gives the empty constructor list of a datatype: a node with no children and no forward, whose
 * every attribute is an empty value. Errors and constructors are empty lists. The enum items,
 * struct items and function declarations are the host's empty item and declaration nodes, so a
 * list ending here adds no C of its own. Its attribute array is filled only by
 * initProductionAttributeDefinitions.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

/**
 * Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:nilConstructor.
 * <pre>top::ConstructorList ::= </pre>
 */
public final class PnilConstructor extends NConstructorList {
	public static final String[] childTypes = {};
	/**
	 * Indexed by ConstructorList synthesized attribute index; the five slots set below are the
	 * only ones this file fills.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows: there is no child to pass inherited attributes to, so any index into this array
	 * is out of range.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	public PnilConstructor(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnilConstructor() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		// With no children, every index, 0 included, yields null.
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
	/**
	 * No forward, so every attribute this node answers must come from its own equations.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if something calls evalForward although hasForward is false; it throws
		// rather than return a tree.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:nilConstructor erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:nilConstructor"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// An empty constructor list reports no errors.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Empty host enum item list, so the generated enum gains no items here.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilEnumItem();
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Empty host struct item list for the generated struct.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructItem();
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// No functions are declared for an empty list, only the host's empty declaration
				// node.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl();
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The list of constructors itself is empty.
				return common.ConsCell.nil;
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PnilConstructor> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnilConstructor> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilConstructor> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:nilConstructor"; }
		@Override public common.RTTIManager.Nonterminalton<NConstructorList> getNonterminalton() { return NConstructorList.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ConstructorList ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays are ignored, since the production has no children and no annotations.
		 */
		@Override public PnilConstructor constructDirect(final Object[] children, final Object[] annos) { return new PnilConstructor(); }
	}
}
