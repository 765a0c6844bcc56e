/*
 * Represents a C variable declaration made of storage classes, attributes, a base type and a list
 * of declarators as a four-child node. The base type is the hub: its typerep becomes the
 * declarators' baseType, and the declarations it lifts to the top level are added to the
 * declarators' env and merged with their own into globalDecls. defs and errors likewise join the
 * type's list with the declarators', while the attributes child is read by none of these
 * equations. The pretty print chooses between a bare type followed by a semicolon and one with
 * declarators. Equations sit in static arrays shared by all instances and are filled by
 * initProductionAttributeDefinitions.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:variableDecls.
 * <pre>top::Decl ::= storage::StorageClasses attrs::Attributes ty::BaseTypeExpr dcls::Declarators</pre>
 */
public final class PvariableDecls extends NDecl {
	/**
	 * Child indexes in constructor order, used by the accessors and by every equation below.
	 */
	public static final int i_storage = 0;
	public static final int i_attrs = 1;
	public static final int i_ty = 2;
	public static final int i_dcls = 3;
	/**
	 * Nonterminal names of the four children in index order.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses", "edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes", "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Inherited-attribute equations per child; of these rows, only the declarators' row receives
	 * entries here, for env and baseType.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	static {
		childInheritedAttributes[i_storage] = new common.Lazy[NStorageClasses.num_inh_attrs];
		childInheritedAttributes[i_attrs] = new common.Lazy[NAttributes.num_inh_attrs];
		childInheritedAttributes[i_ty] = new common.Lazy[NBaseTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_dcls] = new common.Lazy[NDeclarators.num_inh_attrs];
	}

	/**
	 * Each child may hold a thunk until getChild forces it and stores the result back.
	 */
	private Object child_storage;
	private Object child_attrs;
	private Object child_ty;
	private Object child_dcls;

	/**
	 * Arguments follow child index order; the four-argument constructor passes false for
	 * isUniqueInvocation.
	 */
	public PvariableDecls(final boolean isUniqueInvocation, final Object c_storage, final Object c_attrs, final Object c_ty, final Object c_dcls) {
		super(isUniqueInvocation);
		this.child_storage = c_storage;
		this.child_attrs = c_attrs;
		this.child_ty = c_ty;
		this.child_dcls = c_dcls;
	}

	public PvariableDecls(final Object c_storage, final Object c_attrs, final Object c_ty, final Object c_dcls) {
		this(false, c_storage, c_attrs, c_ty, c_dcls);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_storage = common.Util.demand(child_storage);
		case 1: return child_attrs = common.Util.demand(child_attrs);
		case 2: return child_ty = common.Util.demand(child_ty);
		case 3: return child_dcls = common.Util.demand(child_dcls);
		// Indexes outside 0..3 return null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_storage;
		case 1: return child_attrs;
		case 2: return child_ty;
		case 3: return child_dcls;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 4; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * No forward exists, so evalForward only throws.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:variableDecls erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:variableDecls"; }


	static void initProductionAttributeDefinitions() {
		// The declarators see what the type lifts to the top level, so that it is lifted once.
		childInheritedAttributes[i_dcls][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Converts the type's globalDecls into defs with globalDeclsDefs and adds them on
				// top of the env this Decl inherits. Both the type's globalDecls and the parent
				// env are passed lazily, so neither is computed until the declarators read env.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, PglobalDeclsDefs.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr)), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl));
			}
		};
		// The declarations the type and the declarators lift to the top level.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Combines the two lists with the List instance of alt, placing the type's entries
				// before the declarators'.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), context.childDecoratedSynthesizedLazy(i_dcls, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators)}, null);
			}
		};
		// The declarators receive the base type's typerep as their baseType, passed lazily.
		childInheritedAttributes[i_dcls][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// When the declarators child, taken undecorated through childAsIs, is a
				// PnilDeclarator, the output is storage, type and a semicolon. Otherwise a space
				// and the declarators go between the type and the semicolon, so a type printing
				// int and declarators printing x give int x; after the storage printout. No
				// separator follows storage here, so any spacing after it must come from its own
				// pp.
				return context.childAsIs(i_dcls) instanceof PnilDeclarator ? silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_storage, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClasses), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(";")), common.ConsCell.nil)))) : silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_storage, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClasses), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_dcls, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(";")), common.ConsCell.nil))))));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// defs are the type's defs followed by the declarators', combined the same way as
				// globalDecls.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), context.childDecoratedSynthesizedLazy(i_dcls, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators)}, null);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// errors follow the same pattern, type's messages first; storage and attributes
				// add no messages in this equation.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), context.childDecoratedSynthesizedLazy(i_dcls, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators)}, null);
			}
		};
	}

	/**
	 * One shared descriptor for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PvariableDecls> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PvariableDecls> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PvariableDecls> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:variableDecls"; }
		@Override public common.RTTIManager.Nonterminalton<NDecl> getNonterminalton() { return NDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decl ::= storage::StorageClasses attrs::Attributes ty::BaseTypeExpr dcls::Declarators"; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Rebuilds a node from children in the order storage, attrs, ty, dcls; annos is unused.
		 */
		@Override public PvariableDecls constructDirect(final Object[] children, final Object[] annos) { return new PvariableDecls(children[0], children[1], children[2], children[3]); }
	}
}
