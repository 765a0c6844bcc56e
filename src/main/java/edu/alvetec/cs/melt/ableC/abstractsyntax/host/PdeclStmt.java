/*
 * Wraps a single declaration as a statement. The one child is decorated with isTopLevel set to
 * false, and the statement's pretty-print, errors and global declarations are taken straight from
 * it. The environment definitions are the definitions built from those global declarations plus
 * the child's own definitions, while the function and label definitions are empty. Attribute rules
 * live in static tables that getSynthesized and getChildInheritedAttributes index, so
 * initProductionAttributeDefinitions has to run before any node of this kind is evaluated.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt.
 * <pre>top::Stmt ::= d::Decl</pre>
 */
public final class PdeclStmt extends NStmt {
	public static final int i_d = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"};
	/**
	 * One slot per synthesized attribute of the statement nonterminal, shared by every instance;
	 * slots this class does not define stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the declaration's row is sized in the static block to the declaration
	 * nonterminal's inherited attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_d] = new common.Lazy[NDecl.num_inh_attrs];
	}

	/**
	 * Holds either the child itself or a not-yet-evaluated value; getChild replaces it with the
	 * evaluated result the first time it is asked.
	 */
	private Object child_d;

	/**
	 * isUniqueInvocation is passed on unchanged to the superclass; the one-argument constructor
	 * below always passes false.
	 */
	public PdeclStmt(final boolean isUniqueInvocation, final Object c_d) {
		super(isUniqueInvocation);
		this.child_d = c_d;
	}

	public PdeclStmt(final Object c_d) {
		this(false, c_d);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the child and stores the result back, so later calls skip the demand step; any
		// index other than 0 yields null.
		case 0: return child_d = common.Util.demand(child_d);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_d;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt"; }


	static void initProductionAttributeDefinitions() {
		// The wrapped declaration is told it is not at top level, since it sits inside a
		// statement.
		childInheritedAttributes[i_d][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return false;
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_d, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_d, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// The inner declaration's global declarations pass up unchanged, so an enclosing scope can
		// collect them.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_d, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// A declaration statement contributes no function or label definitions, so both lists are
		// empty.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Builds definitions from the global declarations via globalDeclsDefs and joins
				// them with the child's own definitions through the list Alt instance, with the
				// global ones first.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {PglobalDeclsDefs.invoke(context.originCtx, context.contextSynthesizedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)), context.childDecoratedSynthesizedLazy(i_d, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)}, null);
			}
		};
	}

	/**
	 * A single shared descriptor that exposes this production's name, shape and tables for runtime
	 * inspection.
	 */
	public static final common.RTTIManager.Prodleton<PdeclStmt> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdeclStmt> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdeclStmt> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt"; }
		@Override public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Stmt ::= d::Decl"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Rebuilds a node from a one-element child array through the non-unique constructor; the
		 * annotation array is ignored.
		 */
		@Override public PdeclStmt constructDirect(final Object[] children, final Object[] annos) { return new PdeclStmt(children[0]); }
	}
}
