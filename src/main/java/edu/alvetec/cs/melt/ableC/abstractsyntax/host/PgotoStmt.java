/*
 * Represents a goto statement that names a label. It prints as "goto", then the label's
 * pretty-print, then a semicolon. It adds nothing to errors, lifted global declarations, function
 * definitions or label definitions. Its defs are derived from its own globalDecls through
 * PglobalDeclsDefs, which gives an empty list while globalDecls is empty.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt.
 * <pre>top::Stmt ::= l::Name</pre>
 */
public final class PgotoStmt extends NStmt {
	/**
	 * Index of the label child, used by both getChild and childInheritedAttributes.
	 */
	public static final int i_l = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// The label gets a row of Name inherited-attribute slots; this production fills none of
		// them.
		childInheritedAttributes[i_l] = new common.Lazy[NName.num_inh_attrs];
	}

	/**
	 * May hold an unevaluated label until getChild forces it and caches the value.
	 */
	private Object child_l;

	public PgotoStmt(final boolean isUniqueInvocation, final Object c_l) {
		super(isUniqueInvocation);
		this.child_l = c_l;
	}

	public PgotoStmt(final Object c_l) {
		this(false, c_l);
	}

	/**
	 * Forces and caches the label at index 0; any other index returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_l = common.Util.demand(child_l);
		default: return null;
		}
	}

	/**
	 * Returns the label as stored, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_l;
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
	 * No forwarding; evalForward throws if it is ever called.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Concatenates three parts in order, so a label named out prints as goto out;
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("goto ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_l, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(";")), common.ConsCell.nil))));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// No errors are reported here, and this equation does not check the label against
				// any label definitions.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A goto lifts nothing to the top level, which also leaves the defs below empty.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A goto refers to a label but defines none, so it adds nothing to labelDefs.
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Reads this node's own globalDecls rather than a child's, so defs follows
				// whatever globalDecls is set to; with the nil set above, PglobalDeclsDefs returns
				// the empty list.
				return PglobalDeclsDefs.invoke(context.originCtx, context.contextSynthesizedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PgotoStmt> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PgotoStmt> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PgotoStmt> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt"; }
		@Override public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Stmt ::= l::Name"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Rebuilds the node with children[0] as the label; annos is not read.
		 */
		@Override public PgotoStmt constructDirect(final Object[] children, final Object[] annos) { return new PgotoStmt(children[0]); }
	}
}
