/*
 * Cons node of a pattern list, matching a list of patterns against parallel inherited lists of
 * expected types and values. Each step peels one element off the inherited expectedTypes and
 * transformIn lists for the head pattern and passes the remainder to the tail. Going up, the test
 * expressions of the patterns are joined with an and-expression, and declarations, definitions,
 * errors and pretty-printed parts are concatenated head first. The tail's environment is extended
 * with what the head defines, and the count attribute adds one per cons.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consPattern.
 * <pre>top::PatternList ::= p::Pattern rest::PatternList</pre>
 */
public final class PconsPattern extends NPatternList {
	/**
	 * Child positions, shared by the attribute tables, getChild and the context accessors.
	 */
	public static final int i_p = 0;
	public static final int i_rest = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:Pattern", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:PatternList"};
	/**
	 * Entries are null until initProductionAttributeDefinitions installs them, so decoration
	 * before that call finds no equation.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Row i_p is sized for Pattern inherited attributes and row i_rest for PatternList ones,
	 * matching each child's type.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_p] = new common.Lazy[NPattern.num_inh_attrs];
		childInheritedAttributes[i_rest] = new common.Lazy[NPatternList.num_inh_attrs];
	}

	/**
	 * Either child may be a deferred value; getChild replaces it with the forced node.
	 */
	private Object child_p;
	private Object child_rest;

	/**
	 * No location is taken: this production declares zero annotations, and the locations needed
	 * below are read from the head pattern instead.
	 */
	public PconsPattern(final boolean isUniqueInvocation, final Object c_p, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_p = c_p;
		this.child_rest = c_rest;
	}

	/**
	 * Convenience constructor that passes false for uniqueness.
	 */
	public PconsPattern(final Object c_p, final Object c_rest) {
		this(false, c_p, c_rest);
	}

	/**
	 * Forces the child at index 0 or 1 and caches it; any other index returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_p = common.Util.demand(child_p);
		case 1: return child_rest = common.Util.demand(child_rest);
		default: return null;
		}
	}

	/**
	 * Hands back the raw stored child without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_p;
		case 1: return child_rest;
		default: return null;
		}
	}

	/**
	 * Fixed at two children, matching the two cases that getChild and getChildLazy handle.
	 */
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * No forwarding: evalForward only throws, naming the production.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consPattern erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consPattern"; }


	/**
	 * Fills the static equation tables for this production: the inherited equations come first,
	 * then the synthesized ones, then the errors collection.
	 */
	static void initProductionAttributeDefinitions() {
		// Each pattern takes the next expected type and value; a list longer than them gets the error type and an error expression.
		childInheritedAttributes[i_p][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Evaluates the parent's expectedTypes list at once to inspect it; with a list of
				// two types T1, T2 the head pattern gets T1.
				final common.ConsCell l = (common.ConsCell) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList);
				return l.nil() ? new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType() : l.head();
			}
		};
		childInheritedAttributes[i_p][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.ConsCell l = (common.ConsCell) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList);
				// The error expression borrows the head pattern's location, read by forcing the
				// undecorated child, so it is placed at the surplus pattern.
				return l.nil() ? new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(common.ConsCell.nil, ((silver.core.Alocation) context.childAsIs(i_p)).getAnno_silver_core_location()) : l.head();
			}
		};
		// The tail gets the remaining types: T1, T2 leaves T2 for the next cons, and T2 alone
		// leaves an empty list. An empty list is passed on as is rather than calling tail on it,
		// so further patterns keep getting the empty case.
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.ConsCell l = (common.ConsCell) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedTypes__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList);
				return l.nil() ? l : l.tail();
			}
		};
		// transformIn is peeled in step with expectedTypes, so the nth pattern gets the nth value
		// together with the nth type.
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.ConsCell l = (common.ConsCell) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList);
				return l.nil() ? l : l.tail();
			}
		};
		// Later patterns see the names earlier ones bind.
		childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The head's defs come before its patternDefs in the combined list, and the result
				// is layered over the parent's env with addEnv.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)}, null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList));
			}
		};
		// Builds the list's test as head and rest, nesting to the right: for p1, p2 it is p1 and
		// (p2 and whatever the terminating node yields), located at the head pattern.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PandExpr(context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList), ((silver.core.Alocation) context.childAsIs(i_p)).getAnno_silver_core_location());
			}
		};
		// Declarations from the head precede those of the rest.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList)}, null);
			}
		};
		// defs and patternDefs below follow the same head-then-rest concatenation; the env
		// equation above reads the head's two parts separately.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList)}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_rest, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList)}, null);
			}
		};
		// Builds a list of pretty-printed docs, one per pattern, by prepending the head's pp to
		// the rest's pps.
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList));
			}
		};
		// The count is one more than the rest's count, so three conses over an end that reports 0
		// yield 3; unlike the other equations it decorates the rest and reads its count directly
		// to unbox the Integer.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return (Integer) context.childDecorated(i_rest).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList) + 1;
			}
		};
		// Creates the errors collection only if the slot is empty, so a collection already
		// installed there is kept rather than replaced.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_p, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_PatternList)}, null);
			}
		});
	}

	/**
	 * Shared runtime descriptor for this production.
	 */
	public static final common.RTTIManager.Prodleton<PconsPattern> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconsPattern> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsPattern> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:consPattern"; }
		@Override public common.RTTIManager.Nonterminalton<NPatternList> getNonterminalton() { return NPatternList.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::PatternList ::= p::Pattern rest::PatternList"; }
		@Override public int getChildCount() { return 2; }
		/**
		 * Zero annotations, so constructDirect ignores annos and builds the node from children[0]
		 * and children[1] alone.
		 */
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PconsPattern constructDirect(final Object[] children, final Object[] annos) { return new PconsPattern(children[0], children[1]); }
	}
}
