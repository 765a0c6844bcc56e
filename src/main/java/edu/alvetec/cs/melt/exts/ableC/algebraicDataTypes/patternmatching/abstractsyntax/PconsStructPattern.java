/*
 * Builds one link of a struct pattern list: a field pattern p followed by the rest of the list.
 * The tag environment and transformIn pass unchanged to both children. Field names are threaded
 * left to right: the head takes the list's names and the tail takes what the head leaves. Going
 * up, the lowered expression is andExpr of the head's and the tail's, and the definition,
 * declaration and error lists are appended head first. The printed forms are collected into a list
 * with one entry per pattern, the rule tables are static and shared and filled once by
 * initProductionAttributeDefinitions, and the node carries no location annotation.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consStructPattern.
 * <pre>top::StructPatternList ::= p::StructPattern rest::StructPatternList</pre>
 */
public final class PconsStructPattern extends NStructPatternList {
	/**
	 * Child positions for p and rest, used to index childInheritedAttributes and by the
	 * childDecorated calls; they follow the order of childTypes and of the constructor arguments.
	 */
	public static final int i_p = 0;
	public static final int i_rest = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StructPattern", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StructPatternList"};
	/**
	 * Synthesized rules for StructPatternList, indexed by the Init attribute numbers and shared by
	 * all instances; each slot is null until initProductionAttributeDefinitions sets it, and the
	 * errors slot then holds a collection object.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Each row is sized by its child's own inherited count because p and rest belong to
		// different nonterminals; this runs at class load, before the rules are stored.
		childInheritedAttributes[i_p] = new common.Lazy[NStructPattern.num_inh_attrs];
		childInheritedAttributes[i_rest] = new common.Lazy[NStructPatternList.num_inh_attrs];
	}

	private Object child_p;
	private Object child_rest;

	/**
	 * There is no location annotation: only the flag goes to the superclass, and the children are
	 * kept unforced.
	 */
	public PconsStructPattern(final boolean isUniqueInvocation, final Object c_p, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_p = c_p;
		this.child_rest = c_rest;
	}

	/**
	 * Passes false for isUniqueInvocation; constructDirect builds through this form.
	 */
	public PconsStructPattern(final Object c_p, final Object c_rest) {
		this(false, c_p, c_rest);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the child on its first request and stores the result, so repeated calls return
		// the same forced value.
		case 0: return child_p = common.Util.demand(child_p);
		case 1: return child_rest = common.Util.demand(child_rest);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// May return an unforced value if getChild has not yet been called for this index; any
		// other index gives null.
		case 0: return child_p;
		case 1: return child_rest;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * All attributes are defined here, so forwarding is not expected and evalForward throws.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consStructPattern erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consStructPattern"; }


	/**
	 * Fills the shared tables; it must run before decoration, and one call is enough for every
	 * instance.
	 */
	static void initProductionAttributeDefinitions() {
		// givenTagEnv and transformIn reach both children unchanged, as the parent's lazy values.
		childInheritedAttributes[i_p][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenTagEnv__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenTagEnv__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList);
			}
		};
		childInheritedAttributes[i_p][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList);
			}
		};
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenTagEnv__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenTagEnv__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList);
			}
		};
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList);
			}
		};
		// Lowering nests the conjunction to the right: for p1, p2 and the end of the list, the
		// result is andExpr(p1.transform, andExpr(p2.transform, end.transform)), with
		// global_builtin as the third argument at every level.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PandExpr(context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList), edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.global_builtin);
			}
		};
		// defs, patternDefs and decls each append p's list before rest's, so entries come out in
		// pattern order.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList)}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList)}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList)}, null);
			}
		};
		// pps is a list rather than one document: p's single pp is consed onto rest's pps, so p1
		// and p2 give p1.pp, then p2.pp, then whatever the end of the list contributes.
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList));
			}
		};
		// p takes the parent's givenFieldNames through inherited, which demands the value at once,
		// unlike the lazy passing used for the other inherited attributes.
		childInheritedAttributes[i_p][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenFieldNames__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenFieldNames__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList);
			}
		};
		// the fields left after p took its own
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenFieldNames__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Evaluating this decorates p and demands its remainingFieldNames, so rest's names
				// depend on p's. For p1 and p2, the parent's names go to p1, p1's remaining names
				// go to p2, and p2's remaining names go to the next link.
				return context.childDecorated(i_p).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_remainingFieldNames__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern);
			}
		};
		// errors is a collection attribute: the slot gets a CAerrors object only if it is still
		// empty, so an object already there is kept, and the cast below requires the slot to hold
		// a CollectionAttribute.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPattern), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList)}, null);
			}
		});
	}

	/**
	 * One shared descriptor, which getProdleton returns for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PconsStructPattern> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconsStructPattern> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsStructPattern> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consStructPattern"; }
		@Override public common.RTTIManager.Nonterminalton<NStructPatternList> getNonterminalton() { return NStructPatternList.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StructPatternList ::= p::StructPattern rest::StructPatternList"; }
		@Override public int getChildCount() { return 2; }
		/**
		 * Zero annotations, matching the constructors, which take no location; constructDirect
		 * ignores annos.
		 */
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PconsStructPattern constructDirect(final Object[] children, final Object[] annos) { return new PconsStructPattern(children[0], children[1]); }
	}
}
