/*
 * Wraps a statement that was already decorated elsewhere so it can be placed where a plain
 * statement belongs. The single child is kept as a decorated node, and six attributes (pp, errors,
 * globalDecls, functionDefs, labelDefs and defs) are read straight from it rather than recomputed,
 * so they agree with its earlier decoration. The child gets no inherited attributes from this
 * node. The shared static table must be filled by initProductionAttributeDefinitions before any
 * node is decorated.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A statement already decorated elsewhere.
 * <pre>top::Stmt ::= s::Decorated Stmt</pre>
 */
public final class PdecStmt extends NStmt {
	public static final int i_s = 0;
	public static final String[] childTypes = {"Decorated edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * No static block allocates the inner array, so getChildInheritedAttributes(0) gives null; the
	 * wrapped statement is not decorated again.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	/**
	 * Holds the decorated statement; getChild replaces it with the demanded value on first access.
	 */
	private Object child_s;

	public PdecStmt(final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		this.child_s = c_s;
	}

	public PdecStmt(final Object c_s) {
		this(false, c_s);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Writing the demanded value back means the demand runs only once; indexes other than 0
		// return null.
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decStmt erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decStmt"; }


	/**
	 * Every entry follows the same pattern: cast the as-is child to common.DecoratedNode and read
	 * the attribute of the same name on the Stmt type. A child of any other kind makes the cast
	 * throw ClassCastException.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return ((common.DecoratedNode) context.childAsIs(i_s)).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return ((common.DecoratedNode) context.childAsIs(i_s)).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Global declarations gathered inside the wrapped statement still reach the
				// enclosing code.
				return ((common.DecoratedNode) context.childAsIs(i_s)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Function definitions come from the environment of the earlier decoration, not
				// from any environment around this node.
				return ((common.DecoratedNode) context.childAsIs(i_s)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Labels defined in the wrapped statement are reported upward unchanged, so a goto
				// elsewhere in the function can still find them.
				return ((common.DecoratedNode) context.childAsIs(i_s)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Environment definitions pass through as well, so names the statement declares
				// stay visible to what follows it.
				return ((common.DecoratedNode) context.childAsIs(i_s)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PdecStmt> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdecStmt> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdecStmt> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decStmt"; }
		@Override public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Stmt ::= s::Decorated Stmt"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Takes children[0] as the decorated statement; annos is unused, since a statement here
		 * carries no annotation.
		 */
		@Override public PdecStmt constructDirect(final Object[] children, final Object[] annos) { return new PdecStmt(children[0]); }
	}
}
