/*
 * The non-empty node of a datatype's constructor list, with a head constructor c and the rest of
 * the list cl. Each synthesized equation combines the head's result with the tail's list result,
 * head first, so every output keeps source order. Errors and constructors are joined by list
 * concatenation, and enum items, struct items and function declarations by a host cons node. The
 * given name and declared name are copied unchanged from this node to both children, so each
 * constructor down the list sees the same pair. Nothing is forwarded.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

/**
 * Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:consConstructor.
 * <pre>top::ConstructorList ::= c::Constructor cl::ConstructorList</pre>
 */
public final class PconsConstructor extends NConstructorList {
	public static final int i_c = 0;
	public static final int i_cl = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:Constructor", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Two rows, for the head constructor and the tail list, sized in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Row sizes follow each child's nonterminal, so the adtGivenName and adtDeclName slots set
		// later fall inside the arrays.
		childInheritedAttributes[i_c] = new common.Lazy[NConstructor.num_inh_attrs];
		childInheritedAttributes[i_cl] = new common.Lazy[NConstructorList.num_inh_attrs];
	}

	private Object child_c;
	private Object child_cl;

	public PconsConstructor(final boolean isUniqueInvocation, final Object c_c, final Object c_cl) {
		super(isUniqueInvocation);
		this.child_c = c_c;
		this.child_cl = c_cl;
	}

	public PconsConstructor(final Object c_c, final Object c_cl) {
		this(false, c_c, c_cl);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// The forced value replaces the stored child, so later calls begin from the evaluated head
		// or tail.
		case 0: return child_c = common.Util.demand(child_c);
		case 1: return child_cl = common.Util.demand(child_cl);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_c;
		case 1: return child_cl;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:consConstructor erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:consConstructor"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The list instance's alt concatenates, so c's errors come before cl's errors;
				// e.g. [e1] and [e2, e3] give [e1, e2, e3]. Both operands are passed through
				// childDecoratedSynthesizedLazy, not computed here.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_c, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), context.childDecoratedSynthesizedLazy(i_cl, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList)}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Each constructor adds exactly one enum item, its enumItem, followed by the
				// tail's items. For constructors Leaf then Node, Leaf's item comes first and
				// Node's second, which keeps the enum in declaration order.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsEnumItem(context.childDecoratedSynthesizedLazy(i_c, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), context.childDecoratedSynthesizedLazy(i_cl, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Same shape as enumItems: one struct item per constructor, prepended to the
				// struct items of the rest of the list.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructItem(context.childDecoratedSynthesizedLazy(i_c, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItem__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), context.childDecoratedSynthesizedLazy(i_cl, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// One function declaration per constructor, its funDecl, consed onto the
				// declarations of the rest of the list in the same order.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(context.childDecoratedSynthesizedLazy(i_c, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), context.childDecoratedSynthesizedLazy(i_cl, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList));
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Unlike the cons-built attributes, this uses list append, because the head
				// supplies its own constructors as a list. The Semigroup instance is built around
				// the list Alt instance anew on each evaluation.
				return new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_c, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor), context.childDecoratedSynthesizedLazy(i_cl, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList)}, null);
			}
		};
		// The given name received by this list is handed to the head constructor unchanged.
		childInheritedAttributes[i_c][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
			}
		};
		// The tail gets the same given name under the list's attribute, which carries it down the
		// whole list to the last cons node.
		childInheritedAttributes[i_cl][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
			}
		};
		// The declared name received by this list is handed to the head constructor unchanged.
		childInheritedAttributes[i_c][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_Constructor] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
			}
		};
		// The tail gets the same declared name, so every constructor in the list is built against
		// one declaration name.
		childInheritedAttributes[i_cl][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PconsConstructor> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconsConstructor> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsConstructor> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:consConstructor"; }
		@Override public common.RTTIManager.Nonterminalton<NConstructorList> getNonterminalton() { return NConstructorList.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ConstructorList ::= c::Constructor cl::ConstructorList"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Uses the first two array slots as head and tail; annos are ignored.
		 */
		@Override public PconsConstructor constructDirect(final Object[] children, final Object[] annos) { return new PconsConstructor(children[0], children[1]); }
	}
}
