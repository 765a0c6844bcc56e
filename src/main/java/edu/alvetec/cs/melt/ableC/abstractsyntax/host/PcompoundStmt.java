/*
 * Builds the block node, which wraps one statement and passes most of its synthesized attributes
 * straight up from it. The body's env is a new scope opened on the block's own env. The block's
 * defs come only from its globalDecls, so definitions the body makes locally are not part of the
 * block's defs. The attribute tables are static, shared by all instances, and stay null until
 * initProductionAttributeDefinitions runs. pp wraps the body's text in braces with a nesting of 2.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A block.
 * <pre>top::Stmt ::= s::Stmt</pre>
 */
public final class PcompoundStmt extends NStmt {
	public static final int i_s = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Only the body has an inherited-attribute table, sized for a Stmt; its env entry is set
		// in initProductionAttributeDefinitions.
		childInheritedAttributes[i_s] = new common.Lazy[NStmt.num_inh_attrs];
	}

	private Object child_s;

	/**
	 * This constructor lets the caller choose isUniqueInvocation; the one-argument form always
	 * passes false.
	 */
	public PcompoundStmt(final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		this.child_s = c_s;
	}

	public PcompoundStmt(final Object c_s) {
		this(false, c_s);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the body and keeps the forced value in the field, so getChildLazy returns it
		// afterwards; any index but 0 gives null.
		case 0: return child_s = common.Util.demand(child_s);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_s;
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
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:compoundStmt erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:compoundStmt"; }


	static void initProductionAttributeDefinitions() {
		// The body is a scope of its own.
		childInheritedAttributes[i_s][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The outer env is passed unforced through contextInheritedLazy and becomes the
				// base of the new scope.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv.invoke(context.originCtx, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// errors, globalDecls, functionDefs and labelDefs are copied unchanged from the
				// body, so errors and declarations raised inside the block still reach the
				// enclosing statement.
				return context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_s, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_s, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_s, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Reads this block's own globalDecls, which is the body's, and turns them into
				// definitions with PglobalDeclsDefs; the body's defs attribute is never read here.
				return PglobalDeclsDefs.invoke(context.originCtx, context.contextSynthesizedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The nesting width is fixed at 2, so changing it changes how every block prints.
				return silver.langutil.pp.Pbraces.invoke(context.originCtx, silver.langutil.pp.Pnestlines.invoke(context.originCtx, 2, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PcompoundStmt> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PcompoundStmt> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PcompoundStmt> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:compoundStmt"; }
		@Override public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Stmt ::= s::Stmt"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * annos is not read, in line with getAnnoCount of 0: this production carries no location
		 * annotation.
		 */
		@Override public PcompoundStmt constructDirect(final Object[] children, final Object[] annos) { return new PcompoundStmt(children[0]); }
	}
}
