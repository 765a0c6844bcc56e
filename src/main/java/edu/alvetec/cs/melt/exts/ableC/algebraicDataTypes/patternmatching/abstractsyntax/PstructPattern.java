/*
 * Defines the struct pattern, whose one child is a list of field patterns, and the static
 * equations that connect it to the type being matched. The expected type and environment inherited
 * by this node are fed to memberDefs, and its result becomes two inherited attributes for the
 * list: the ordered field names and an environment of the members. The list's transform input is
 * copied from the parent. In return, its errors, definitions, declarations, transform and printed
 * items are passed up. This node adds one check of its own, that the expected type is a tag type,
 * and wraps the printed items in braces.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.patternmatching.abstractsyntax;

/**
 * A struct pattern { ps }.
 * <pre>top::Pattern ::= ps::StructPatternList</pre>
 */
public final class PstructPattern extends NPattern {
	/**
	 * Index of the field-pattern list child.
	 */
	public static final int i_ps = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:StructPatternList"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Row sized for a StructPatternList, the child's type, not for Pattern.
		childInheritedAttributes[i_ps] = new common.Lazy[NStructPatternList.num_inh_attrs];
	}

	/**
	 * Unforced until the first getChild, then the forced list.
	 */
	private Object child_ps;

	public PstructPattern(final boolean isUniqueInvocation, final Object c_ps, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_ps = c_ps;
	}

	public PstructPattern(final Object c_ps, final Object a_silver_core_location) {
		this(false, c_ps, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Caches the forced list in child_ps; other indices return null.
		case 0: return child_ps = common.Util.demand(child_ps);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_ps;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:structPattern erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:structPattern"; }


	static void initProductionAttributeDefinitions() {
		// The fields of the expected struct, in declaration order, and their types.
		childInheritedAttributes[i_ps][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenFieldNames__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Starts from the empty list, because the result is built back to front.
				common.ConsCell names = common.ConsCell.nil;
				// Buffer of field names in the order memberDefs yields them.
				final java.util.ArrayList<Object> all = new java.util.ArrayList<Object>();
				// Walks the member definitions obtained from the expected type and environment,
				// forcing each head and reading its child at PvalueDef's name index. Every element
				// must therefore be a node with a child at that position.
				for (common.ConsCell ds = edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberDefs.invoke(context.originCtx, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)); !ds.nil(); ds = ds.tail()) all.add(((common.Node) common.Util.demand(ds.head())).getChild(edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef.i_name));
				// Prepending from the last index keeps the original order: names a, b, c are
				// pushed as c, then b, then a, giving the list (a, b, c).
				for (int i = all.size() - 1; i >= 0; i--) names = new common.ConsCell(all.get(i), names);
				return names;
			}
		};
		childInheritedAttributes[i_ps][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_givenTagEnv__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Calls memberDefs again with the same inputs, separately from the call above. It
				// wraps the result in a global-scope environment and decorates it with this
				// context and no inherited attributes, so the list can look fields up by name.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalScopeEnv(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberDefs.invoke(context.originCtx, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern))).decorate(context, (common.Lazy[]) null);
			}
		};
		childInheritedAttributes[i_ps][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The list receives this pattern's transform input unchanged.
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transformIn__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Decorates the expected type with no inherited attributes and takes its
				// withoutAttributes form; the check below sees only that form.
				final Object t = ((common.Node) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_expectedType__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutAttributes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
				// Appends one error to the list's errors unless the type is a tag type or the
				// error type. For example, a pointer as the expected type gives 'Struct pattern
				// expected to match a struct type (got ' followed by that type's showType text and
				// ')'.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_ps, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList), t instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagType || t instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(((silver.core.Alocation) context.getNode()).getAnno_silver_core_location(), new common.StringCatter("Struct pattern expected to match a struct type (got " + edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType.invoke(context.originCtx, t) + ")")), common.ConsCell.nil)}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Environment definitions are those of the field patterns.
				return context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Pattern definitions also come from the list.
				return context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_patternDefs__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Declarations come from the list as well.
				return context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The transform is the list's own, with no extra wrapping at this level.
				return context.childDecoratedSynthesizedLazy(i_ps, Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList);
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_Pattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Joins the list's printed items with the comma document through ppImplode and
				// wraps the result in braces, so items x and y appear separated by that comma
				// inside a single pair of braces.
				return silver.langutil.pp.Pbraces.invoke(context.originCtx, silver.langutil.pp.PppImplode.invoke(context.originCtx, silver.langutil.pp.Pcomma.invoke(context.originCtx), context.childDecoratedSynthesizedLazy(i_ps, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_patternmatching_abstractsyntax_StructPatternList)));
			}
		};
	}

	/**
	 * Shared descriptor returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PstructPattern> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PstructPattern> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PstructPattern> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:patternmatching:abstractsyntax:structPattern"; }
		@Override public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Pattern ::= ps::StructPatternList"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is the field-pattern list and annos[0] the location.
		 */
		@Override public PstructPattern constructDirect(final Object[] children, final Object[] annos) { return new PstructPattern(children[0], annos[0]); }
	}
}
