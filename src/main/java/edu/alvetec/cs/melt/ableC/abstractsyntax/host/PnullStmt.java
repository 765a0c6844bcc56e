/*
 * Represents the empty statement, which prints as a lone semicolon. The node has no children and
 * no per-instance state. initProductionAttributeDefinitions fills a static table shared by all
 * instances: four kinds of definitions or declarations come back empty, pp is ";", and errors gets
 * a fallback only if no definition is already present. getSynthesized reads that table by index.
 * The nested Prodleton describes the node and builds it from empty arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * The empty statement.
 * <pre>top::Stmt ::= </pre>
 */
public final class PnullStmt extends NStmt {
	public static final String[] childTypes = {};
	/**
	 * This table has one slot per synthesized statement attribute and is shared by every instance.
	 * Slots stay null until initProductionAttributeDefinitions runs.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The array has zero rows because there are no children, so any index passed to
	 * getChildInheritedAttributes throws.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];

	/**
	 * The uniqueness flag is passed to the base class; nothing else is stored.
	 */
	public PnullStmt(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnullStmt() {
		this(false);
	}

	/**
	 * With no children, every index yields null, both here and in getChildLazy.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	/**
	 * This is reached only if forwarding is attempted despite hasForward returning false, and it
	 * is reported as an internal error.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nullStmt erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nullStmt"; }


	/**
	 * globalDecls, functionDefs, labelDefs and defs each evaluate to the empty list without
	 * reading the context, so an empty statement contributes nothing to any of them.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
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
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The printed form is a single semicolon, since the statement has no other text.
				return new silver.langutil.pp.Ptext(new common.StringCatter(";"));
			}
		};
		// errors is assigned only when its slot is still null, so a definition already stored
		// there is kept. Otherwise the slot gets a silver.langutil.CAerrors built with the same
		// attribute index.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
	}

	public static final common.RTTIManager.Prodleton<PnullStmt> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnullStmt> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnullStmt> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nullStmt"; }
		@Override public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Stmt ::= "; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Both arrays are ignored, matching the child and annotation counts of zero.
		 */
		@Override public PnullStmt constructDirect(final Object[] children, final Object[] annos) { return new PnullStmt(); }
	}
}
