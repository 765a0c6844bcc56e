/*
 * Turns show(e) on a datatype value into a direct call of that datatype's show function. It lifts
 * the function's declaration to the top level the first time it is needed. The adtLookup local
 * finds e's datatype declaration through the refId in e's type. evalForward reads the show
 * function's name from that declaration and calls it with e as its single argument. The decl local
 * builds the function from the datatype's showTransform and decorates it in the global
 * environment. globalDecls adds it after e's own global declarations unless the name is already
 * bound, and the forward's environment adds these definitions so the generated call can see the
 * function.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string;

/**
 * show(e) for a datatype value e: a call of the datatype's show function.
 * <pre>top::Expr ::= e::Expr</pre>
 */
public final class PshowADT extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {
	public static final int i_e = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Number of local attributes on this production; it sizes the three local arrays below, which
	 * getLocal and the related accessors index into.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * One row of inherited equations per local; only the decl local's row is written in this file,
	 * for env, controlStmtContext and isTopLevel.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Inherited equations given to the forward tree in place of this node's own; only env is set,
	 * so the forwarded call sees the lifted show function.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// The e row holds one slot per Expr inherited attribute; only env is given below.
		childInheritedAttributes[i_e] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
	}

	/**
	 * Either e or a lazy thunk for it; getChild forces and stores the value so it is demanded
	 * once.
	 */
	private Object child_e;

	/**
	 * The location annotation is passed on to the host Expr base and later reused for the
	 * generated name and call.
	 */
	public PshowADT(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}

	public PshowADT(final Object c_e, final Object a_silver_core_location) {
		this(false, c_e, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_e = common.Util.demand(child_e);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_e;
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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return true; }
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Takes the first declaration adtLookup found and converts its showFnName to a Java string
		// for the Pname below.
		final String fn = ((common.DecoratedNode) ((common.ConsCell) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_33_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT)).head()).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl).toString();
		// Builds directCallExpr(name(fn), [e]) with e taken undecorated through childAsIs, so the
		// forward decorates e afresh under the forward's environment. This node's location is used
		// for both the name and the call.
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter(fn), getAnno_silver_core_location()), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr(context.childAsIs(i_e), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr()), getAnno_silver_core_location());
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showADT"; }


	static void initProductionAttributeDefinitions() {
		// e gets the same env as this node, unchanged.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// the declaration of e's datatype
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_33_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// e's typerep goes through refIds, which yields an empty list unless the type is a
				// datatype extension type. The result is handed to PadtRefIdItem.declOf, and the
				// code below reads it as a list whose head is the decorated ADTDecl.
				return edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtRefIdItem.declOf(refIds(context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
			}
		};
		// the show function, declared where the datatype is
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_39_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Wraps the datatype's showTransform in Pdecls so it can be decorated as one host
				// declaration list and handed out as a global declaration.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls(((common.DecoratedNode) ((common.ConsCell) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_33_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT)).head()).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.string.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl));
			}
		};
		// The show function is declared at the top level, where the datatype is.
		localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_39_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Only the global part of the call site's env is given, so names bound locally
				// around show(e) are not visible inside the lifted function.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv.invoke(context.originCtx, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
		localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_39_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Starts from the host's initial control-statement context rather than inheriting
				// one from the call site.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext;
			}
		};
		localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_39_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return true;
			}
		};
		// The show function is lifted once: only where its name is not yet bound.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The same lookup the forward uses; the lift test below checks it for emptiness
				// before reading its head.
				final common.ConsCell adt = (common.ConsCell) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_33_2_adtLookup__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT);
				// lift is true only when a declaration was found and looking up its showFnName in
				// this node's env yields nothing. For example, found and unbound gives true, and
				// found but already bound gives false. An empty lookup gives false without calling
				// head().
				final boolean lift = !adt.nil() && edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(context.originCtx, ((common.DecoratedNode) adt.head()).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).nil();
				// The Alt List member appends: e's own globalDecls come first, then at most one
				// pair of the show function's name and the decorated decl local. A lifted function
				// therefore yields e's decls plus exactly one entry.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), lift ? new common.ConsCell(new silver.core.Ppair(((common.DecoratedNode) adt.head()).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_ADTShow_sv_39_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_string_showADT)), common.ConsCell.nil) : common.ConsCell.nil}, null);
			}
		};
		// The call sees the show function it lifts.
		forwardInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The forward's env is this node's env extended by the definitions of this node's
				// globalDecls, that is, e's declarations plus any show function lifted above, so
				// the name in the forwarded call resolves.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, edu.alvetec.cs.melt.ableC.abstractsyntax.host.PglobalDeclsDefs.invoke(context.originCtx, context.contextSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
	}

	/** The items bound, in the global scope of env, to the refId of the datatype whose extension type t is. */
	static common.ConsCell refIds(final Object t, final Object env) {
		// t may be a thunk; it is forced before the type test.
		final common.Node type = (common.Node) common.Util.demand(t);
		// Any other type, such as a host int or an extension type whose sub is not an ADT
		// extension type, gives the empty list.
		if (!(type instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType) || !(type.getChild(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType.i_sub) instanceof edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtExtType)) return common.ConsCell.nil;
		// The refId is a child of the ADT extension type, reached through the extension type's sub
		// child.
		final Object refId = ((common.Node) type.getChild(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType.i_sub)).getChild(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.PadtExtType.i_refId);
		// The lookup runs in the global part of env only, with no origin context, so a local
		// binding of the same refId is not consulted.
		return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId.invoke(null, refId, edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv.invoke(null, env));
	}

	public static final common.RTTIManager.Prodleton<PshowADT> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PshowADT> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PshowADT> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showADT"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= e::Expr"; }
		@Override public int getChildCount() { return 1; }
		/**
		 * One annotation, the location, which constructDirect takes from annos[0].
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PshowADT constructDirect(final Object[] children, final Object[] annos) { return new PshowADT(children[0], annos[0]); }
	}

	/**
	 * Factory used when the production is called as a function value; it takes e as children[0]
	 * and the location as annotations[0].
	 */
	public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> {
		@Override
		public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PshowADT(children[0], annotations[0]);
		}
		@Override
		public final common.TypeRep getType() {
			// Function type with one Expr child and a named location annotation of type Location,
			// returning Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:string:showADT"; }
	}
}
