/*
 * Builds a function definition from eight children: storage classes, special specifiers, a base
 * type, a type modifier, a name, attributes, parameter declarations and a body. The base type's
 * typerep feeds the modifier as its baseType. The modifier's finished typerep then becomes the
 * function's single value definition. Environments are layered so that the modifier sees the
 * declarations the base type lifts, while the body also sees the function itself and, in a new
 * scope, the modifier's definitions. Errors, lifted declarations and the printed form are gathered
 * from the children. typesGlobalDecls supplies the two type children's lifted declarations to the
 * body environment and to globalDecls.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl.
 * <pre>top::FunctionDecl ::= storage::StorageClasses fnquals::SpecialSpecifiers bty::BaseTypeExpr mty::TypeModifierExpr name::Name attrs::Attributes ds::Decls body::Stmt</pre>
 */
public final class PfunctionDecl extends NFunctionDecl {
	/**
	 * Indices match the constructor's argument order and the children order in constructDirect;
	 * every equation reaches the children through them.
	 */
	public static final int i_storage = 0;
	public static final int i_fnquals = 1;
	public static final int i_bty = 2;
	public static final int i_mty = 3;
	public static final int i_name = 4;
	public static final int i_attrs = 5;
	public static final int i_ds = 6;
	public static final int i_body = 7;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses", "edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes", "edu:umn:cs:melt:ableC:abstractsyntax:host:Decls", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];

	static {
		// One inherited slot array per child, each sized by its own nonterminal's count; only mty
		// and body receive equations below, so the other children's slots stay null here.
		childInheritedAttributes[i_storage] = new common.Lazy[NStorageClasses.num_inh_attrs];
		childInheritedAttributes[i_fnquals] = new common.Lazy[NSpecialSpecifiers.num_inh_attrs];
		childInheritedAttributes[i_bty] = new common.Lazy[NBaseTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_mty] = new common.Lazy[NTypeModifierExpr.num_inh_attrs];
		childInheritedAttributes[i_name] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_attrs] = new common.Lazy[NAttributes.num_inh_attrs];
		childInheritedAttributes[i_ds] = new common.Lazy[NDecls.num_inh_attrs];
		childInheritedAttributes[i_body] = new common.Lazy[NStmt.num_inh_attrs];
	}

	/**
	 * Each field holds a deferred value until getChild forces it, then the evaluated child.
	 */
	private Object child_storage;
	private Object child_fnquals;
	private Object child_bty;
	private Object child_mty;
	private Object child_name;
	private Object child_attrs;
	private Object child_ds;
	private Object child_body;

	/**
	 * isUniqueInvocation only goes to the superclass; the eight-argument constructor passes false.
	 */
	public PfunctionDecl(final boolean isUniqueInvocation, final Object c_storage, final Object c_fnquals, final Object c_bty, final Object c_mty, final Object c_name, final Object c_attrs, final Object c_ds, final Object c_body) {
		super(isUniqueInvocation);
		this.child_storage = c_storage;
		this.child_fnquals = c_fnquals;
		this.child_bty = c_bty;
		this.child_mty = c_mty;
		this.child_name = c_name;
		this.child_attrs = c_attrs;
		this.child_ds = c_ds;
		this.child_body = c_body;
	}

	public PfunctionDecl(final Object c_storage, final Object c_fnquals, final Object c_bty, final Object c_mty, final Object c_name, final Object c_attrs, final Object c_ds, final Object c_body) {
		this(false, c_storage, c_fnquals, c_bty, c_mty, c_name, c_attrs, c_ds, c_body);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Each case forces only its own child and caches the result in the matching field.
		case 0: return child_storage = common.Util.demand(child_storage);
		case 1: return child_fnquals = common.Util.demand(child_fnquals);
		case 2: return child_bty = common.Util.demand(child_bty);
		case 3: return child_mty = common.Util.demand(child_mty);
		case 4: return child_name = common.Util.demand(child_name);
		case 5: return child_attrs = common.Util.demand(child_attrs);
		case 6: return child_ds = common.Util.demand(child_ds);
		case 7: return child_body = common.Util.demand(child_body);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Lazy access returns the field unforced, for all eight children alike.
		case 0: return child_storage;
		case 1: return child_fnquals;
		case 2: return child_bty;
		case 3: return child_mty;
		case 4: return child_name;
		case 5: return child_attrs;
		case 6: return child_ds;
		case 7: return child_body;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 8; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl"; }


	/**
	 * Until this runs, every slot of both static arrays is null, so decorating a node before then
	 * finds no equations.
	 */
	static void initProductionAttributeDefinitions() {
		childInheritedAttributes[i_mty][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The modifier builds the full function type on top of this, so mty.typerep
				// depends on bty.typerep.
				return context.childDecoratedSynthesizedLazy(i_bty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
			}
		};
		// The parameters see what the result type lifts to the top level.
		childInheritedAttributes[i_mty][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Takes the environment the declaration inherits and adds the definitions made
				// from bty's lifted declarations; mty's own lifted declarations are not part of
				// this environment.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, PglobalDeclsDefs.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_bty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr)), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl));
			}
		};
		// The body sees what the function's types lift to the top level, the function itself and, in a scope of their own, its parameters; it starts outside any loop or switch.
		childInheritedAttributes[i_body][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Built from the inside out. First come the inherited environment plus the
				// definitions from both type children's lifted declarations. Then comes the
				// function's own defs, then a new scope holding mty.defs. Because the function's
				// definition sits outside that scope, a recursive call inside the body finds it in
				// the environment.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv.invoke(context.originCtx, edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, context.contextSynthesizedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl), edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, PglobalDeclsDefs.invoke(context.originCtx, typesGlobalDecls(context)), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl)))));
			}
		};
		childInheritedAttributes[i_body][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The body starts from the global initial control context, whatever context
				// surrounds the declaration.
				return Init.global_initialControlStmtContext;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A one-element list binding name.name to mty.typerep, the type after the
				// modifiers are applied to bty. body.env reads this list through
				// contextSynthesizedLazy.
				return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef(context.childDecoratedSynthesizedLazy(i_name, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PdeclaredValueItem(context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr))), common.ConsCell.nil);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Errors come in this order: bty, mty, ds, body. storage, fnquals, name and attrs
				// contribute none here.
				final Object typeErrors = new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_bty, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), context.childDecoratedSynthesizedLazy(i_mty, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr)}, null);
				final Object bodyErrors = new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_ds, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls), context.childDecoratedSynthesizedLazy(i_body, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
				// Joins the two halves so that type errors come before the errors of the
				// declarations and the body.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {typeErrors, bodyErrors}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The lifted declarations of the result and parameter types come before those
				// raised from the body.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {typesGlobalDecls(context), context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
			}
		};
		// The declarations the function lifts to the top level come first.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Prints, in order: the lifted declarations, storage, fnquals, bty, a space, mty's
				// lpp, the name, mty's rpp, a line break and the body. ds and attrs are not
				// printed. Splitting mty into lpp and rpp lets the modifier print text both before
				// and after the name.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(PconsDecl.lifted(context.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl)), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_storage, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClasses), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_fnquals, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_SpecialSpecifiers), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_bty, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_lpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_name, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_rpp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr), new common.ConsCell(new silver.langutil.pp.Pline(), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_body, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), common.ConsCell.nil)))))))))));
			}
		};
	}

	/** The declarations that the function's types, its result and its parameters, lift to the top level. */
	private static Object typesGlobalDecls(final common.DecoratedNode context) {
		// Puts mty.globalDecls after bty.globalDecls; both body.env and the globalDecls equation
		// call this, so they see the same list.
		return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_bty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), context.childDecoratedSynthesizedLazy(i_mty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr)}, null);
	}

	public static final common.RTTIManager.Prodleton<PfunctionDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PfunctionDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl"; }
		@Override public common.RTTIManager.Nonterminalton<NFunctionDecl> getNonterminalton() { return NFunctionDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::FunctionDecl ::= storage::StorageClasses fnquals::SpecialSpecifiers bty::BaseTypeExpr mty::TypeModifierExpr name::Name attrs::Attributes ds::Decls body::Stmt"; }
		@Override public int getChildCount() { return 8; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] through children[7] must follow the order storage, fnquals, bty, mty, name,
		 * attrs, ds, body.
		 */
		@Override public PfunctionDecl constructDirect(final Object[] children, final Object[] annos) { return new PfunctionDecl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]); }
	}
}
