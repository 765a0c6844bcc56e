/*
 * Builds one non-empty link of a match statement's clause list: a head clause c and the remaining
 * list rest, which ends in the clause-list terminator. The constructors store both children as
 * given, and getChild forces a stored child on first access and keeps the forced value. Attribute
 * rules live in two static tables that every instance shares and that
 * initProductionAttributeDefinitions fills. Inherited context flows down unchanged from the list
 * to both children. Errors, definitions, the lowered statement and the printed form flow up by
 * combining c's result with rest's, and the Prodleton gives reflective access to the name,
 * signature and a constructor taking children and annotations.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consStmtClause.
 * <pre>top::StmtClauses ::= c::StmtClause rest::StmtClauses</pre>
 */
public final class PconsStmtClause extends NStmtClauses {
	/**
	 * Child positions used as indexes into childInheritedAttributes and by getChild, getChildLazy
	 * and the childDecorated calls below; they must match the order of childTypes and of the
	 * constructor arguments.
	 */
	public static final int i_c = 0;
	public static final int i_rest = 1;
	/**
	 * Qualified nonterminal names of the children, in the same order as i_c and i_rest; the
	 * Prodleton hands out this same array.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StmtClause", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StmtClauses"};
	/**
	 * One rule per synthesized attribute, indexed by the Init attribute numbers for StmtClauses;
	 * all instances share it, and each slot stays null until initProductionAttributeDefinitions
	 * sets it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer index is the child position and the inner index is an inherited attribute number
	 * of that child's nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Each row is sized by its child's own inherited-attribute count because the two children
		// are different nonterminals; this runs at class load, so the rows exist before
		// initProductionAttributeDefinitions writes into them.
		childInheritedAttributes[i_c] = new common.Lazy[NStmtClause.num_inh_attrs];
		childInheritedAttributes[i_rest] = new common.Lazy[NStmtClauses.num_inh_attrs];
	}

	/**
	 * Holds either the child itself or a not-yet-forced value, which getChild replaces with the
	 * forced result.
	 */
	private Object child_c;
	private Object child_rest;

	/**
	 * The location annotation and the flag go to the superclass unchanged, and the children are
	 * stored without being forced.
	 */
	public PconsStmtClause(final boolean isUniqueInvocation, final Object c_c, final Object c_rest, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
		this.child_rest = c_rest;
	}

	/**
	 * Shortcut that passes false for isUniqueInvocation; constructDirect builds through this form.
	 */
	public PconsStmtClause(final Object c_c, final Object c_rest, final Object a_silver_core_location) {
		this(false, c_c, c_rest, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Util.demand forces the stored value and the assignment caches it, so later calls return
		// the same object without forcing again.
		case 0: return child_c = common.Util.demand(child_c);
		case 1: return child_rest = common.Util.demand(child_rest);
		// Any index other than 0 or 1 yields null rather than an exception.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored value as is, which may still be unforced if getChild has not yet been
		// called for it.
		case 0: return child_c;
		case 1: return child_rest;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * This production defines its attributes itself rather than forwarding, so evalForward is not
	 * meant to be reached and throws if it is.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consStmtClause erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consStmtClause"; }


	/**
	 * Must run before any instance is decorated; it fills the shared tables, so one call covers
	 * every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// The head clause gets the list's expectedTypes, transformIn and endLabelName unchanged,
		// each passed as the parent's lazy value.
		childInheritedAttributes[i_c][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses);
			}
		};
		childInheritedAttributes[i_c][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses);
			}
		};
		childInheritedAttributes[i_c][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses);
			}
		};
		// rest receives the same three values plus matchLocation, so each later link sees the
		// context that was given to the first link.
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses);
			}
		};
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses);
			}
		};
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses);
			}
		};
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchLocation__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_matchLocation__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses);
			}
		};
		// Errors are c's errors followed by rest's, joined with the list instance of alt; when
		// rest is the terminator, the result is just c's errors.
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_c, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses)}, null);
			}
		};
		// The clauses are tried in order; the first that matches jumps to the end.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(context.childDecoratedSynthesizedLazy(i_c, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses));
			}
		};
		// functionDefs and labelDefs are gathered the same way as errors, head clause first, so
		// the list's definitions appear in clause order.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_c, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses)}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_c, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses)}, null);
			}
		};
		// one clause a line, with no line after the last
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Forcing rest through childDecorated and testing its node decides the layout. For
				// A, B and the terminator, the inner link sees the terminator and yields B.pp
				// alone, and the outer link yields ppConcat of A.pp, line and B.pp. A list with
				// only one clause prints that clause's pp with no separator.
				return context.childDecorated(i_rest).getNode() instanceof PfailureStmtClause ? context.childDecorated(i_c).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause) : silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_c, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClause), new common.ConsCell(new silver.langutil.pp.Pline(), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rest, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StmtClauses), common.ConsCell.nil))));
			}
		};
	}

	/**
	 * Single shared descriptor for this production, which getProdleton returns for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PconsStmtClause> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconsStmtClause> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsStmtClause> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consStmtClause"; }
		@Override public common.RTTIManager.Nonterminalton<NStmtClauses> getNonterminalton() { return NStmtClauses.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StmtClauses ::= c::StmtClause rest::StmtClauses"; }
		@Override public int getChildCount() { return 2; }
		/**
		 * One annotation, the location, which constructDirect reads from annos[0].
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children must hold c and then rest, and annos must hold the location first; neither
		 * array is checked.
		 */
		@Override public PconsStmtClause constructDirect(final Object[] children, final Object[] annos) { return new PconsStmtClause(children[0], children[1], annos[0]); }
	}
}
