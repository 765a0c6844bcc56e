/*
 * Represents a match expression over one or more scrutinee expressions and a list of expression
 * clauses, and lowers it to plain host C by forwarding. Pretty-printing, error collection and the
 * result type are defined directly in this class. Code generation happens in evalForward: when the
 * collected errors are empty, it wraps the scrutinee setup, a result variable, the clauses'
 * generated code and an end label into a statement expression whose value is that variable. The
 * node gives its clauses three inherited values taken from the scrutinees, plus a fresh label
 * name, so the clauses can test and jump without seeing the scrutinee expressions. Until
 * initProductionAttributeDefinitions runs, the table slots it fills stay null.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * An expression match: the value of the first clause whose patterns match the scrutinees.
 * <pre>top::Expr ::= scrutinees::Exprs clauses::ExprClauses</pre>
 */
public final class PmatchExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {
	/**
	 * Child slot indices, used both by getChild and as the first index into
	 * childInheritedAttributes. They must follow the order of the constructor arguments and of
	 * childTypes.
	 */
	public static final int i_scrutinees = 0;
	public static final int i_clauses = 1;
	/**
	 * Qualified nonterminal names of the two children, in slot order, handed out by
	 * Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:ExprClauses"};
	/**
	 * One slot per synthesized attribute of the Expr nonterminal, indexed by the Init attribute
	 * constants and shared by every instance. Slots this class never assigns stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block allocates the rows and
	 * initProductionAttributeDefinitions fills individual entries.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal, so the
		// Init indices used below address it directly.
		childInheritedAttributes[i_scrutinees] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs.num_inh_attrs];
		childInheritedAttributes[i_clauses] = new common.Lazy[NExprClauses.num_inh_attrs];
	}

	/**
	 * Holds either the child itself or a value not yet forced; getChild overwrites it with the
	 * forced result.
	 */
	private Object child_scrutinees;
	private Object child_clauses;

	/**
	 * The flag is passed through to the NExpr constructor untouched; the location becomes this
	 * node's only annotation.
	 */
	public PmatchExpr(final boolean isUniqueInvocation, final Object c_scrutinees, final Object c_clauses, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_scrutinees = c_scrutinees;
		this.child_clauses = c_clauses;
	}

	public PmatchExpr(final Object c_scrutinees, final Object c_clauses, final Object a_silver_core_location) {
		this(false, c_scrutinees, c_clauses, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// demand forces the stored value and the field is overwritten with the result, so a later
		// call returns the forced child without forcing it again.
		case 0: return child_scrutinees = common.Util.demand(child_scrutinees);
		case 1: return child_clauses = common.Util.demand(child_clauses);
		// Indices other than 0 and 1 yield null rather than throwing.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns whatever is stored, forced or not, without triggering evaluation.
		case 0: return child_scrutinees;
		case 1: return child_clauses;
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
	 * Returning true makes evalForward the place where this node's translation is built, unlike
	 * the pattern productions, which throw there.
	 */
	@Override
	public boolean hasForward() { return true; }
	/**
	 * Only the translation's outline is fixed here: the scrutinees' transform comes first, then
	 * _match_result is declared with the clauses' typerep and no initializer, then the clauses'
	 * transform, then the end label. The label name is read back from the decorated clauses
	 * child's inherited endLabelName instead of being built again, so it is the same name the
	 * clauses were given.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reads this node's own errors attribute, which is defined below as the clause errors
		// followed by the scrutinee errors.
		final common.ConsCell errors = (common.ConsCell) context.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		// On any error the forward is an error expression at this node's location carrying those
		// errors, so the translation is only built when both children are error-free.
		if (!errors.nil()) return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(errors, ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location());
		// ({ scrutinee temporaries; T _match_result; clauses; _end_N: ; _match_result; })
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(context.childDecoratedSynthesizedLazy(i_scrutinees, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_clauses, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter("_match_result"), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location()), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer()), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator()))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt(context.childDecoratedSynthesizedLazy(i_clauses, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlabelStmt(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname((common.StringCatter) context.childDecorated(i_clauses).inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location()), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt())))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(new common.StringCatter("_match_result"), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location()), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location()), ((silver.core.Alocation) context.getNode()).getAnno_silver_core_location());
	}
	/**
	 * Same qualified production name that Prodleton.getName returns.
	 */
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:matchExpr"; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Joins the scrutinee docs with commas inside parentheses and nests the clause doc
				// by 2 inside braces; for scrutinees a and b this prints match (a, b) followed by
				// the indented clauses in braces.
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter("match")), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(silver.langutil.pp.Pparens.invoke(context.originCtx, silver.langutil.pp.PppImplode.invoke(context.originCtx, silver.langutil.pp.Pcomma.invoke(context.originCtx), context.childDecoratedSynthesizedLazy(i_scrutinees, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs))), new common.ConsCell(silver.langutil.pp.Pspace.invoke(context.originCtx), new common.ConsCell(silver.langutil.pp.Pbraces.invoke(context.originCtx, silver.langutil.pp.Pnestlines.invoke(context.originCtx, 2, context.childDecoratedSynthesizedLazy(i_clauses, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses))), common.ConsCell.nil))))));
			}
		};
		childInheritedAttributes[i_scrutinees][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentPosition__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The scrutinee list always receives 0 as its argumentPosition from this
				// production.
				return 0;
			}
		};
		childInheritedAttributes[i_clauses][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The clauses see the scrutinee typereps, one per scrutinee in order, as their
				// expected types.
				return context.childDecoratedSynthesizedLazy(i_scrutinees, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
		};
		childInheritedAttributes[i_clauses][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The clauses receive the scrutinees' scrutineeRefs, not the scrutinee
				// expressions, as the values their generated code starts from.
				return context.childDecoratedSynthesizedLazy(i_scrutinees, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_scrutineeRefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
		};
		// One end label per match, which every clause jumps to.
		childInheritedAttributes[i_clauses][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_endLabelName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Each evaluation takes a fresh genInt value; for example 7 gives _end_7.
				// evalForward reads this same inherited value from the clauses child, so the
				// emitted label carries the name the clauses were handed.
				return new common.StringCatter("_end_" + silver.core.PgenInt.invoke(context.originCtx));
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// List alt appends the two lists with clause errors first, so the result is empty
				// only when both children report nothing, which is the condition evalForward
				// checks.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_clauses, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses), context.childDecoratedSynthesizedLazy(i_scrutinees, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)}, null);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The match's type is the clauses' typerep, the same value used to declare
				// _match_result, so the variable read at the end has the type this node reports.
				return context.childDecoratedSynthesizedLazy(i_clauses, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_ExprClauses);
			}
		};
	}

	/**
	 * Single shared descriptor returned by every instance's getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PmatchExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PmatchExpr> getProdleton() { return prodleton; }

	/**
	 * Runtime descriptor that lets generic code name this production, inspect its signature and
	 * rebuild a node from child and annotation arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PmatchExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:matchExpr"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= scrutinees::Exprs clauses::ExprClauses"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Expects children in slot order and the location in annos[0]; the rebuilt node always has
		 * isUniqueInvocation false.
		 */
		@Override public PmatchExpr constructDirect(final Object[] children, final Object[] annos) { return new PmatchExpr(children[0], children[1], annos[0]); }
	}
}
