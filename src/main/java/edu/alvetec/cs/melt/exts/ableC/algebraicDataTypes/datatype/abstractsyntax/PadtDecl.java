/*
 * Models one datatype declaration with the children attrs, n and cs, and keeps in static tables,
 * shared by every instance, the equations that turn it into plain C declarations.
 * initProductionAttributeDefinitions fills those tables, and their slots stay null until it runs.
 * On decoration, n's name and the given name inherited from the parent feed locals that build a
 * type expression, a tag enum and a struct with a tag field and a contents union. transform chains
 * these with a refId definition and the constructor functions from cs. In turn, cs receives an
 * environment extended with the datatype's name, plus the given and declared names.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

/**
 * A datatype declaration: datatype n { cs };
 * <pre>top::ADTDecl ::= attrs::Attributes n::Name cs::ConstructorList</pre>
 */
public final class PadtDecl extends NADTDecl {
	/**
	 * Child positions: they match the constructor's argument order, the getChild cases, the order
	 * of childTypes and the rows of childInheritedAttributes.
	 */
	public static final int i_attrs = 0;
	public static final int i_n = 1;
	public static final int i_cs = 2;
	/**
	 * Qualified nonterminal names of the three children, in child-index order, reported to the
	 * runtime through the Prodleton.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ConstructorList"};
	/**
	 * The count comes from Init and sizes the local tables below, which hold locals such as
	 * adtTypeExpr and adtStructDecl.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init constants for this production's locals; getLocal reads from here, and an
	 * index with no stored equation yields null.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Equation table for synthesized attributes, indexed by Init's ADTDecl constants; because it
	 * is static, every PadtDecl evaluates the same equations, and only the DecoratedNode context
	 * passed to eval differs.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, three in all, each holding the inherited equations this production
	 * supplies to that child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		// Each row is sized by that child's own inherited count, because the child's Init index
		// picks the slot, as in the env slot set for n later.
		childInheritedAttributes[i_attrs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes.num_inh_attrs];
		childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_cs] = new common.Lazy[NConstructorList.num_inh_attrs];
	}

	/**
	 * Each field holds either a finished value or one still to be forced; getChild overwrites it
	 * with the forced result.
	 */
	private Object child_attrs;
	private Object child_n;
	private Object child_cs;

	/**
	 * Children and location are kept unforced, so building the node does no work until a child or
	 * the location is read.
	 */
	public PadtDecl(final boolean isUniqueInvocation, final Object c_attrs, final Object c_n, final Object c_cs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_attrs = c_attrs;
		this.child_n = c_n;
		this.child_cs = c_cs;
	}

	/**
	 * Shorthand for the non-unique case; constructDirect uses it.
	 */
	public PadtDecl(final Object c_attrs, final Object c_n, final Object c_cs, final Object a_silver_core_location) {
		this(false, c_attrs, c_n, c_cs, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forcing and writing the child back means later reads get the stored result without
		// forcing again.
		case 0: return child_attrs = common.Util.demand(child_attrs);
		case 1: return child_n = common.Util.demand(child_n);
		case 2: return child_cs = common.Util.demand(child_cs);
		// An index outside 0 to 2 gives null instead of an exception.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the field as stored, without forcing; after a getChild call on the same index it
		// already holds the forced value.
		case 0: return child_attrs;
		case 1: return child_n;
		case 2: return child_cs;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * Rows are indexed by i_attrs, i_n and i_cs; the returned row is the shared static array, not
	 * a copy.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	/**
	 * Every attribute here has its own equation, so evalForward should never be reached, and it
	 * throws if called anyway.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDecl"; }


	/**
	 * Stores every equation of this production into the static tables. Until it has run, a
	 * decorated PadtDecl finds null in those slots. Each equation is a Lazy whose eval receives
	 * the decorated node as context and reaches children, locals and inherited values through it.
	 */
	static void initProductionAttributeDefinitions() {
		// The constructors see the datatype's type name, so that a parameter may refer to the datatype.
		childInheritedAttributes[i_cs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds a one-element definition list in which n's name maps to a declared value
				// whose type is the typerep of the decorated adtTypeExpr local. addEnv then layers
				// this over the env the declaration inherits, so cs sees the outer scope plus this
				// one name.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef(context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PdeclaredValueItem(context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr))), common.ConsCell.nil), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A declaration's errors are exactly its constructor list's errors; neither attrs
				// nor n contributes any here.
				return context.childDecoratedSynthesizedLazy(i_cs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
			}
		};
		// The value type of the datatype: a struct, named after the declared name, that holds the tag and the contents.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The ext type carries three strings: the inherited given name, n's name and this
				// node's own refId. For a declaration named Tree whose given name is also Tree, it
				// receives Tree, Tree and the refId ending in :Tree. The cast to StringCatter
				// assumes the parent supplies adtGivenName as a string.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeBaseTypeExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(), new PadtExtType((common.StringCatter) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), (common.StringCatter) context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), (common.StringCatter) context.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl))));
			}
		};
		// The tags are named after the given name, so all instances of a template share them.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtEnumDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// For a given name of Tree the enum is named Tree_tag. Its items are cs's
				// enumItems, and the nil declarator declares the enum type only, with no variable.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PenumTypeExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PenumDecl(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter((common.StringCatter) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), new common.StringCatter("_tag")), Init.global_builtin)), context.childDecoratedSynthesizedLazy(i_cs, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_enumItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator());
			}
		};
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtStructDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// For n named List this builds struct List_s { enum G_tag tag; union List_contents
				// { ... } contents; }. Here G is the given name and the union members are cs's
				// structItems. So the struct and union follow the declared name, while the enum
				// referenced by the tag field follows the given name, as in adtEnumDecl.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructTypeExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter((common.StringCatter) context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.StringCatter("_s")), Init.global_builtin)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructItem(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructItem(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PenumSEU(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter((common.StringCatter) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), new common.StringCatter("_tag")), Init.global_builtin)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructDeclarator(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructField(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter("tag"), Init.global_builtin), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute()), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructDeclarator())), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructItem(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructItem(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionTypeExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter((common.StringCatter) context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.StringCatter("_contents")), Init.global_builtin)), context.childDecoratedSynthesizedLazy(i_cs, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_structItems__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructDeclarator(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructField(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter("contents"), Init.global_builtin), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute()), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructDeclarator())), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructItem())), Init.global_builtin)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator());
			}
		};
		// No declarations come before the type name; the datatype is found by its refId once its struct is declared.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_preDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Empty, so the first defsDecl in transform contributes nothing.
				return common.ConsCell.nil;
			}
		};
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_postDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A single definition mapping this node's refId to an item wrapping the decorated
				// node, so a lookup by refId reaches this declaration itself.
				return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PrefIdDef((common.StringCatter) context.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), new PadtRefIdItem(context)), common.ConsCell.nil);
			}
		};
		// No functions beyond the constructors, which a plain datatype declares itself and a template instantiates.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtProtos__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// With adtProtos and adtDecls both nilDecl, transform's tail reduces to cs's
				// funDecls.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl();
			}
		};
		// transform appends this after cs's funDecls, so anything defined here would follow the
		// constructor functions.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl();
			}
		};
		// The C declarations: the type name, the tags, the struct, then the constructor functions.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The typedef names an undecorated copy of the adtTypeExpr local after n. The enum
				// and struct declarations follow, and then the postDefs defsDecl. The tail is
				// wrapped in Thunks, so appendDecls runs only when that part of the list is
				// demanded; adtProtos is placed before cs's funDecls and adtDecls after them.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdefsDecl(context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_preDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefDecls(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtTypeExpr__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator(common.Thunk.transformUndecorate(context.childDecoratedLazy(i_n)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer()), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator())), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtEnumDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtStructDecl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdefsDecl(context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_postDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new common.Thunk<Object>(() -> edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendDecls.invoke(context.originCtx, common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtProtos__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)), new common.Thunk<Object>(() -> edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendDecls.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_cs, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_funDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDecl)))))))))));
			}
		};
		// an allocate declaration finds the datatype by this id
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// For n named Tree the id is the fixed prefix ending in algebraicDataTypes:
				// followed by Tree. Only the name enters it, so two declarations with the same
				// name get the same id.
				return new common.StringCatter(new common.StringCatter("edu:umn:cs:melt:exts:ableC:algebraicDataTypes:"), (common.StringCatter) context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name));
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Passes n's name through unchanged.
				return context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The constructors come straight from the constructor list.
				return context.childDecorated(i_cs).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_constructors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList);
			}
		};
		childInheritedAttributes[i_n][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// n gets the declaration's inherited environment as is, without the added entry
				// that cs receives.
				return context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
			}
		};
		childInheritedAttributes[i_cs][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Copied from the parent unchanged, so the tag names that cs uses match the
				// Tree_tag style enum built by adtEnumDecl.
				return context.inherited(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
			}
		};
		// the name declared, which differs from the given name in a template instantiation
		childInheritedAttributes[i_cs][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtDeclName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ConstructorList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The same string from n that names the struct, the union and the refId.
				return context.childDecorated(i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			}
		};
	}

	/**
	 * Runtime descriptor of this production; constructDirect rebuilds a node from child and
	 * annotation arrays.
	 */
	public static final common.RTTIManager.Prodleton<PadtDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PadtDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PadtDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:adtDecl"; }
		@Override public common.RTTIManager.Nonterminalton<NADTDecl> getNonterminalton() { return NADTDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ADTDecl ::= attrs::Attributes n::Name cs::ConstructorList"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Reads children 0 to 2 in the order of childTypes and annotation 0 as the location, then
		 * builds a non-unique node.
		 */
		@Override public PadtDecl constructDirect(final Object[] children, final Object[] annos) { return new PadtDecl(children[0], children[1], children[2], annos[0]); }
	}
}
