/*
 * Cons node of the expression-clause list: it pairs one clause with the remaining list and defines
 * how list-level attributes come from those two children. Inherited values arriving at the list
 * are passed unchanged to both children, so every clause sees the same expected types, transform
 * input and end label. Upward results join the head's result with the tail's in source order:
 * errors and pretty-printing concatenate, the generated statement sequences head before tail, and
 * a rebuilt list supports appending clauses at the end. The equations live in static tables
 * installed by initProductionAttributeDefinitions, which has to run before decoration because
 * until then every table entry is null.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * An expression clause, then the rest; the clauses have the type of the first.
 * <pre>top::ExprClauses ::= c::ExprClause rest::ExprClauses</pre>
 */
public final class PconsExprClause extends NExprClauses {
	/**
	 * Child positions used both as array indices in the tables and as the index argument to
	 * getChild and the context child accessors.
	 */
	public static final int i_c = 0;
	public static final int i_rest = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ExprClause", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ExprClauses"};
	/**
	 * Indexed by Init attribute ids; entries stay null until initProductionAttributeDefinitions
	 * fills them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, each sized to the inherited-attribute count of that child's own type, so
	 * the head row uses ExprClause counts and the tail row ExprClauses counts.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_c] = new common.Lazy[NExprClause.num_inh_attrs];
		childInheritedAttributes[i_rest] = new common.Lazy[NExprClauses.num_inh_attrs];
	}

	/**
	 * Children may be held as deferred values; getChild swaps each for the evaluated node on first
	 * access.
	 */
	private Object child_c;
	private Object child_rest;

	/**
	 * isUniqueInvocation goes to the base node; the children and location are stored without being
	 * forced.
	 */
	public PconsExprClause(final boolean isUniqueInvocation, final Object c_c, final Object c_rest, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
		this.child_rest = c_rest;
	}

	/**
	 * Convenience form that marks the node as not unique.
	 */
	public PconsExprClause(final Object c_c, final Object c_rest, final Object a_silver_core_location) {
		this(false, c_c, c_rest, a_silver_core_location);
	}

	/**
	 * Forces the requested child and caches the result in its field, so repeated calls do not
	 * demand it again; an index other than 0 or 1 returns null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_c = common.Util.demand(child_c);
		case 1: return child_rest = common.Util.demand(child_rest);
		default: return null;
		}
	}

	/**
	 * Returns the stored child as is, possibly still unevaluated, without the caching that
	 * getChild performs.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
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
	 * This production defines all its attributes directly and never forwards, so evalForward only
	 * throws if it is reached despite this flag.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consExprClause erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consExprClause"; }

	/**
	 * Installs every attribute equation of this production into the static tables; calling it
	 * again just replaces the entries with equivalent new objects.
	 */
	static void initProductionAttributeDefinitions() {
		// The head clause receives the list's expected types unchanged; the next two entries copy
		// transformIn and endLabelName the same way.
		childInheritedAttributes[i_c][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses);
			}
		};
		childInheritedAttributes[i_c][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses);
			}
		};
		childInheritedAttributes[i_c][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses);
			}
		};
		// The tail gets the same three values as the head, so a clause deep in the list sees
		// exactly what the first one sees.
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses);
			}
		};
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses);
			}
		};
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses);
			}
		};
		// Only the tail receives appendedExprClauses: the head is copied unchanged below, so the
		// value just travels down the list to whatever node ends it.
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_appendedExprClauses__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_appendedExprClauses__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses);
			}
		};
		// Rebuilds the list one cons at a time: the head is reused as is and the tail is replaced
		// by the tail's own appendedExprClausesRes, so for clauses A, B the result starts A, B in
		// that order followed by whatever the end of the list produces. The new node reuses this
		// node's location.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_appendedExprClausesRes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new PconsExprClause(context.childAsIsLazy(i_c), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_appendedExprClausesRes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location());
			}
		};
		// Pretty-prints the head, a line break, then the rest, so each clause lands on its own
		// line.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_c, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause), new common.ConsCell(new silver.langutil.pp.Pline(), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rest, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses), common.ConsCell.nil))));
			}
		};
		// The list's type is taken from the head clause only; the tail's typerep is never
		// consulted here.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_c, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause);
			}
		};
		// Errors are the head's list followed by the tail's, combined with the list alt operation.
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_c, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses)}, null);
			}
		};
		// Sequences the head's generated statement before the tail's, so clause code appears in
		// source order.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(context.childDecoratedSynthesizedLazy(i_c, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClause), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses));
			}
		};
	}

	/**
	 * Runtime descriptor used to reconstruct or inspect nodes of this production generically.
	 */
	public static final common.RTTIManager.Prodleton<PconsExprClause> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconsExprClause> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsExprClause> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consExprClause"; }
		@Override public common.RTTIManager.Nonterminalton<NExprClauses> getNonterminalton() { return NExprClauses.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::ExprClauses ::= c::ExprClause rest::ExprClauses"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Expects exactly two children and one annotation, in the order of the declared child
		 * types; shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		@Override public PconsExprClause constructDirect(final Object[] children, final Object[] annos) { return new PconsExprClause(children[0], children[1], annos[0]); }
	}
}
