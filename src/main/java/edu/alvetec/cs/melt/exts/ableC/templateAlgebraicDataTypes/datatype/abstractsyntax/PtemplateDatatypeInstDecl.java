/*
 * Represents one instantiation of a template datatype as a Decl that does not forward. It has
 * three children: the template's given name and the instance name as plain strings, and a datatype
 * declaration. The datatype child is decorated with this node's environment and the given name.
 * Its refId feeds a lookup in the global environment, and its instance transform is wrapped in a
 * decls node kept as a local. Printing, errors and definitions each repeat one test: if the lookup
 * returns an empty list they come from that local, otherwise they are empty. Because every value
 * is lazy, the local is only built when the test selects it.
 */
package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax;

/**
 * One instantiation, named instName, of the template datatype givenName.
 * <pre>top::Decl ::= givenName::String instName::String adt::ADTDecl</pre>
 */
public final class PtemplateDatatypeInstDecl extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl {
	/**
	 * Child positions; only i_adt gets an inherited-attribute row, since the two String children
	 * take no inherited attributes.
	 */
	public static final int i_givenName = 0;
	public static final int i_instName = 1;
	public static final int i_adt = 2;
	/**
	 * Null marks the two String children, which have no nonterminal type.
	 */
	public static final String[] childTypes = {null, null, "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl"};
	/**
	 * Local count from the grammar's Init; refId, typeDecl and typeDeclDefs are stored at indices
	 * from that same numbering.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * One row per local; the row for typeDecl holds the environment equation it is decorated with.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

	static {
		// Only the datatype child gets a row, sized by its nonterminal's inherited count; the rows
		// for both string children stay null.
		childInheritedAttributes[i_adt] = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl.num_inh_attrs];
	}

	/**
	 * Child fields may start as thunks and are replaced by their values once getChild forces them.
	 */
	private Object child_givenName;
	private Object child_instName;
	private Object child_adt;

	/**
	 * The flag goes to the base node; the three-argument constructor passes false.
	 */
	public PtemplateDatatypeInstDecl(final boolean isUniqueInvocation, final Object c_givenName, final Object c_instName, final Object c_adt) {
		super(isUniqueInvocation);
		this.child_givenName = c_givenName;
		this.child_instName = c_instName;
		this.child_adt = c_adt;
	}

	public PtemplateDatatypeInstDecl(final Object c_givenName, final Object c_instName, final Object c_adt) {
		this(false, c_givenName, c_instName, c_adt);
	}

	/**
	 * Forces the indexed child and stores the result back, so repeated calls reuse it; any index
	 * outside 0 to 2 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_givenName = common.Util.demand(child_givenName);
		case 1: return child_instName = common.Util.demand(child_instName);
		case 2: return child_adt = common.Util.demand(child_adt);
		default: return null;
		}
	}

	/**
	 * Returns the child as stored, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_givenName;
		case 1: return child_instName;
		case 2: return child_adt;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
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
	 * False, so the runtime takes every attribute from this production's own tables and does not
	 * ask for a forward tree.
	 */
	@Override
	public boolean hasForward() { return false; }
	/**
	 * Throws SilverInternalError on every call, since hasForward returns false.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateDatatypeInstDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateDatatypeInstDecl"; }


	/**
	 * Fills the equation tables; it must run before any node of this production is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// The C of the instance, printed once, as its definitions are made once.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Looks refId up in a global environment built from this node's env. If the lookup
				// yields an empty list, the decorated decls local supplies the printout. If an
				// entry is found, the result is a text node built from an empty string, so this
				// instance prints nothing.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId.invoke(context.originCtx, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_37_2_refId__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl), edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv.invoke(context.originCtx, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl))).nil() ? context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_42_2_typeDecl__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : new silver.langutil.pp.Ptext(new common.StringCatter(""));
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Uses the same lookup as pp: when it is empty, the errors come from the decls
				// local; when an entry is found, the result is the empty list, so that instance
				// reports no errors of its own.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId.invoke(context.originCtx, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_37_2_refId__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl), edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv.invoke(context.originCtx, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl))).nil() ? context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_42_2_typeDecl__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : common.ConsCell.nil;
			}
		};
		// The datatype child is decorated with this declaration's environment.
		childInheritedAttributes[i_adt][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// adtGivenName is the raw givenName string child, not the instance name.
		childInheritedAttributes[i_adt][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_givenName);
			}
		};
		// This instance's refId, taken from the datatype child; each of the three guarded
		// equations looks it up.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_37_2_refId__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(i_adt).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refId__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
			}
		};
		// Wraps the child's instance-declaration transform, demanded lazily, in a decls node; only
		// a guarded equation's true branch ever builds and decorates it.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_42_2_typeDecl__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls(context.childDecoratedSynthesizedLazy(i_adt, edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_instDeclTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl));
			}
		};
		// The decls local is decorated with the same environment as this declaration.
		localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_42_2_typeDecl__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// Definitions of the decorated decls local, kept as their own local so the defs equation
		// can return them unchanged.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_51_2_typeDeclDefs__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_42_2_typeDecl__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// an instantiation is declared once
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Uses the lookup and global environment as pp and errors do: an empty lookup
				// contributes typeDeclDefs, and a found entry contributes the empty list. Each of
				// the three equations runs this lookup itself rather than sharing one result.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId.invoke(context.originCtx, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_37_2_refId__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl), edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv.invoke(context.originCtx, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl))).nil() ? context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_51_2_typeDeclDefs__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeInstDecl) : common.ConsCell.nil;
			}
		};
	}

	/**
	 * Single shared runtime descriptor for this production.
	 */
	public static final common.RTTIManager.Prodleton<PtemplateDatatypeInstDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtemplateDatatypeInstDecl> getProdleton() { return prodleton; }

	/**
	 * Describes the production to the runtime: its name, its Decl nonterminal, its signature,
	 * three children and no annotations.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateDatatypeInstDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateDatatypeInstDecl"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decl ::= givenName::String instName::String adt::ADTDecl"; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Rebuilds the node from children[0] to children[2], dropping annos and using false for
		 * the uniqueness flag.
		 */
		@Override public PtemplateDatatypeInstDecl constructDirect(final Object[] children, final Object[] annos) { return new PtemplateDatatypeInstDecl(children[0], children[1], children[2]); }
	}
}
