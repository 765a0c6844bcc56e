/*
 * Represents one function parameter, built from storage classes, a base type, type modifiers, an
 * optional name and attributes. Type information flows in one direction: the base type's typerep
 * is given to the modifiers as their baseType, and the modifiers' typerep becomes the parameter's
 * typerep and the type of the value it defines. The name child decides the rest: a named parameter
 * gets its Name's location and one value definition, while an unnamed one gets a builtin location
 * and no definitions. Children may be held unevaluated until getChild forces them. All definitions
 * sit in static tables that initProductionAttributeDefinitions fills.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:parameterDecl.
 * <pre>top::ParameterDecl ::= storage::StorageClasses bty::BaseTypeExpr mty::TypeModifierExpr name::MaybeName attrs::Attributes</pre>
 */
public final class PparameterDecl extends NParameterDecl {
	/**
	 * These indices give the child positions, which are also the row numbers in
	 * childInheritedAttributes and the child numbers used when reading child attributes. They must
	 * match the constructor's argument order and the order in constructDirect.
	 */
	public static final int i_storage = 0;
	public static final int i_bty = 1;
	public static final int i_mty = 2;
	public static final int i_name = 3;
	public static final int i_attrs = 4;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses", "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeName", "edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"};
	/**
	 * The number of local attributes comes from Init and sizes the three local tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parameterDecl;
	/**
	 * This holds the name of each local attribute by index, as returned by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * Each local attribute has a row for its inherited attributes, sized elsewhere. Rows stay null
	 * unless assigned.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one row per child, five in all. The static block below sizes each row to that child
	 * type's inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];

	static {
		childInheritedAttributes[i_storage] = new common.Lazy[NStorageClasses.num_inh_attrs];
		childInheritedAttributes[i_bty] = new common.Lazy[NBaseTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_mty] = new common.Lazy[NTypeModifierExpr.num_inh_attrs];
		childInheritedAttributes[i_name] = new common.Lazy[NMaybeName.num_inh_attrs];
		childInheritedAttributes[i_attrs] = new common.Lazy[NAttributes.num_inh_attrs];
	}

	/**
	 * These fields hold the five children, each possibly unevaluated until getChild forces it.
	 */
	private Object child_storage;
	private Object child_bty;
	private Object child_mty;
	private Object child_name;
	private Object child_attrs;

	/**
	 * Unlike expression nodes, this production takes no location annotation; only the uniqueness
	 * flag goes to the base class.
	 */
	public PparameterDecl(final boolean isUniqueInvocation, final Object c_storage, final Object c_bty, final Object c_mty, final Object c_name, final Object c_attrs) {
		super(isUniqueInvocation);
		this.child_storage = c_storage;
		this.child_bty = c_bty;
		this.child_mty = c_mty;
		this.child_name = c_name;
		this.child_attrs = c_attrs;
	}

	public PparameterDecl(final Object c_storage, final Object c_bty, final Object c_mty, final Object c_name, final Object c_attrs) {
		this(false, c_storage, c_bty, c_mty, c_name, c_attrs);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Each case forces the child and stores the result back into its field, so later calls
		// return the evaluated value. Indices outside 0 to 4 yield null.
		case 0: return child_storage = common.Util.demand(child_storage);
		case 1: return child_bty = common.Util.demand(child_bty);
		case 2: return child_mty = common.Util.demand(child_mty);
		case 3: return child_name = common.Util.demand(child_name);
		case 4: return child_attrs = common.Util.demand(child_attrs);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// The children are returned as stored, without forcing, so callers may receive unevaluated
		// values.
		case 0: return child_storage;
		case 1: return child_bty;
		case 2: return child_mty;
		case 3: return child_name;
		case 4: return child_attrs;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 5; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * These four methods expose the static local-attribute tables by index, with no bounds
	 * checking beyond Java's own.
	 */
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:parameterDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:parameterDecl"; }


	/**
	 * Each slot holds an independent lazy definition, so the order of the assignments below does
	 * not affect results. The method must run before any lookup relies on these slots.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Global declarations come only from the base type child.
				return context.childDecoratedSynthesizedLazy(i_bty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		childInheritedAttributes[i_mty][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_bty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The parameter's type is the modifiers' typerep, which already includes the base
				// type supplied through baseType.
				return context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
			}
		};
		// Where the parameter is named; an unnamed one is placed at its type.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// childAsIs returns the child undecorated, so the instanceof test sees the
				// production class itself. For a PjustName, the location annotation of its inner
				// Name is used. Any other MaybeName yields a builtin location labelled "host".
				final Object n = context.childAsIs(i_name);
				return n instanceof PjustName ? ((NName) ((common.Node) n).getChild(PjustName.i_n)).getAnno_silver_core_location() : silver.core.PbuiltinLoc.invoke(context.originCtx, new common.StringCatter("host"));
			}
		};
		// A named parameter is a variable of the function body.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A named parameter yields a one-element list whose entry pairs the Name's name
				// with a declared item typed by the modifiers' typerep. Any other MaybeName yields
				// the empty list, so unnamed parameters add nothing to the environment.
				final Object n = context.childAsIs(i_name);
				return n instanceof PjustName ? new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef(context.childDecorated(i_name).childDecorated(PjustName.i_n).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PdeclaredValueItem(context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr))), common.ConsCell.nil) : common.ConsCell.nil;
			}
		};
		// e.g. "Expr *l": base type, modifiers before and after the name
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The pieces are concatenated in this order: base type, a space, the modifiers'
				// lpp, the name, then the modifiers' rpp. This lets modifiers print on both sides
				// of the name. An unnamed parameter contributes whatever its MaybeName prints.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_bty, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_name, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeName), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), common.ConsCell.nil))))));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The errors of the base type and the modifiers are combined through the List Alt
				// instance's alt member. Base-type errors come first, followed by modifier errors.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_bty, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), context.childDecoratedSynthesizedLazy(i_mty, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr)}, null);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PparameterDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PparameterDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PparameterDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:parameterDecl"; }
		@Override public common.RTTIManager.Nonterminalton<NParameterDecl> getNonterminalton() { return NParameterDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ParameterDecl ::= storage::StorageClasses bty::BaseTypeExpr mty::TypeModifierExpr name::MaybeName attrs::Attributes"; }
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Children are passed in index order 0 to 4. There are no annotations, so annos is not
		 * read.
		 */
		@Override public PparameterDecl constructDirect(final Object[] children, final Object[] annos) { return new PparameterDecl(children[0], children[1], children[2], children[3], children[4]); }
	}
}
