/*
 * Represents a statement that carries only a list of messages: it prints as an empty statement, a
 * lone semicolon, and its errors attribute is exactly that list. It contributes nothing to
 * globalDecls, functionDefs or labelDefs. Its defs are derived from its own globalDecls, which is
 * empty. Equations are installed into the shared static array by
 * initProductionAttributeDefinitions, and the child is held lazily until getChild forces it.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A statement that only carries messages.
 * <pre>top::Stmt ::= msg::[Message]</pre>
 */
public final class PwarnStmt extends NStmt {
	public static final int i_msg = 0;
	/**
	 * The child is a plain list rather than a nonterminal, so its type-name slot is null.
	 */
	public static final String[] childTypes = {null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row for the message child; no static block sizes it, so it stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	/**
	 * The message list or a thunk for it; getChild forces it and caches the result.
	 */
	private Object child_msg;

	public PwarnStmt(final boolean isUniqueInvocation, final Object c_msg) {
		super(isUniqueInvocation);
		this.child_msg = c_msg;
	}

	public PwarnStmt(final Object c_msg) {
		this(false, c_msg);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_msg = common.Util.demand(child_msg);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_msg;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:warnStmt erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:warnStmt"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Prints only a semicolon, so the messages leave no trace in the printed code.
				return new silver.langutil.pp.Ptext(new common.StringCatter(";"));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// errors is the message list itself, taken undecorated with childAsIs; an empty
				// list yields no errors.
				return context.childAsIs(i_msg);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// No top-level declarations are lifted from this statement.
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
				// Reads this node's own globalDecls through contextSynthesizedLazy; since that
				// equation returns nil, globalDeclsDefs receives an empty list.
				return PglobalDeclsDefs.invoke(context.originCtx, context.contextSynthesizedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PwarnStmt> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PwarnStmt> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PwarnStmt> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:warnStmt"; }
		@Override public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Stmt ::= msg::[Message]"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Only children[0] is used, and annos is ignored.
		 */
		@Override public PwarnStmt constructDirect(final Object[] children, final Object[] annos) { return new PwarnStmt(children[0]); }
	}
}
