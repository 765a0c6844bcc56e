/*
 * Represents a top-level function declaration as a Decl node with one FunctionDecl child. It
 * passes that child's pretty-print and errors up unchanged. Its defs are the child's own defs
 * followed by the definitions of the declarations the child lifts to the top level, which
 * PglobalDeclsDefs derives from the child's globalDecls. The static tables hold one lazy equation
 * per attribute index and are filled by initProductionAttributeDefinitions. The Prodleton lets the
 * runtime describe the node and rebuild it from an array of children.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration.
 * <pre>top::Decl ::= f::FunctionDecl</pre>
 */
public final class PfunctionDeclaration extends NDecl {
	/**
	 * Index of the only child; it selects both the row in childInheritedAttributes and the case in
	 * getChild.
	 */
	public static final int i_f = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the row for f is sized to the number of inherited attributes a
	 * FunctionDecl carries, so equations for the child can be stored by attribute index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_f] = new common.Lazy[NFunctionDecl.num_inh_attrs];
	}

	/**
	 * Holds either the child itself or a value not yet evaluated; getChild replaces it with the
	 * forced value.
	 */
	private Object child_f;

	public PfunctionDeclaration(final boolean isUniqueInvocation, final Object c_f) {
		super(isUniqueInvocation);
		this.child_f = c_f;
	}

	public PfunctionDeclaration(final Object c_f) {
		this(false, c_f);
	}

	/**
	 * Forces the child on first access and stores the result back, so later calls reuse it without
	 * evaluating again; any index other than 0 yields null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_f = common.Util.demand(child_f);
		default: return null;
		}
	}

	/**
	 * Returns the child as stored, without forcing it, for callers that must not trigger
	 * evaluation.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_f;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Returns false, so evalForward is not expected to run; it throws an internal error if
	 * reached.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration"; }


	static void initProductionAttributeDefinitions() {
		// Each equation reads the child's attribute lazily, so nothing in the child is evaluated
		// until this node's attribute is demanded.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_f, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
			}
		};
		// What the function lifts to the top level is declared after it too.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The lifted part is wrapped in a Thunk, so it is computed only when the list is
				// walked past the child's own defs; for example, child defs [a] and lifted defs
				// [b, c] give [a, b, c].
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_f, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl), new common.Thunk<Object>(() -> PglobalDeclsDefs.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_f, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl)))}, null);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_f, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PfunctionDeclaration> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PfunctionDeclaration> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionDeclaration> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration"; }
		@Override public common.RTTIManager.Nonterminalton<NDecl> getNonterminalton() { return NDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decl ::= f::FunctionDecl"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PfunctionDeclaration constructDirect(final Object[] children, final Object[] annos) { return new PfunctionDeclaration(children[0]); }
	}
}
